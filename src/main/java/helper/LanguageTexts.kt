/*
 * One shared mutable list that starts empty; every reader and writer sees the same instance.
 */
package helper

/**
 * Texts the keyboard adds in the app language. The clipboard panel fills [clipboardTips] with its
 * first-run tips and adds them to the clipboard history.
 */
object LanguageTexts {
    @JvmField
    val clipboardTips: MutableList<String> = ArrayList()
}
