package app.keys;

/**
 * One key of the preview keyboard: the digit shown in its corner and its label, which for image
 * keys is the path of the key's image.
 */
public final class KeyItem {
    public final String digit;
    public final String letter;

    public KeyItem(String digit, String letter) {
        this.digit = digit;
        this.letter = letter;
    }
}
