/*
 * Value holder for a language row whose equality covers all four fields, selected included.
 */
package app.model;

import java.util.Objects;

/**
 * An app language: flag icon, shown name, language code, and whether it is the chosen one. Equal
 * when all four match, so a fresh list's entry finds its twin in another list.
 */
public final class LanguageModel {
    public int iconRes;
    public String name;
    public String languageCode;
    public boolean selected;

    public LanguageModel(int iconRes, String name, String languageCode) {
        this.iconRes = iconRes;
        this.name = name;
        this.languageCode = languageCode;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LanguageModel)) {
            return false;
        }
        LanguageModel model = (LanguageModel) other;
        return iconRes == model.iconRes && selected == model.selected && Objects.equals(name, model.name) && Objects.equals(languageCode, model.languageCode);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal entries always produce the same
        // hash.
        return Objects.hash(iconRes, name, languageCode, selected);
    }
}
