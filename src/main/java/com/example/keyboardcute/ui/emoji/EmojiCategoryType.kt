/*
 * Lists the emoji categories in a fixed order, pairing each tab icon with the asset file of its
 * emojis.
 */
package com.example.keyboardcute.ui.emoji

/**
 * The emoji categories of the emoji keyboard: [icon] is the emoji shown on the category tab and
 * [path] the asset file that lists the category's emojis.
 */
enum class EmojiCategoryType(val icon: String, val path: String) {
    /**
     * Icons are UTF-16 escapes: a two-unit escape is one surrogate pair and a one-unit escape a
     * single char, so icon lengths are 2 or 1.
     */
    SMILEYS_EMOTION("\uD83D\uDE00", "media/emoji_smileys_emotion.txt"),
    PEOPLE_BODY("\uD83D\uDC4B", "media/emoji_people_body.txt"),
    ACTIVITIES("\u26BD", "media/emoji_activities.txt"),
    ANIMAL_NATURE("\uD83D\uDC3B", "media/emoji_animal_nature.txt"),
    FOOD_DRINK("\uD83C\uDF54", "media/emoji_food_drink.txt"),
    FLAG("\uD83C\uDFC1", "media/emoji_flag.txt"),
    OBJECTS("\uD83D\uDCA1", "media/emoji_objects.txt"),
    TRAVEL_PLACES("\uD83D\uDE97", "media/emoji_travel_places.txt"),
    SYMBOLS("\u2764", "media/emoji_symbols.txt")
}
