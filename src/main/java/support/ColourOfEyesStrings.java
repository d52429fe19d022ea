/*
 * Converts field values to localized full or short texts and parses text back to a value, using
 * the per-locale table from LocaleTexts.of.
 */
package support;

import java.util.Locale;

final class ColourOfEyesStrings extends LocalizedField {
    ColourOfEyesStrings(FieldDescriptor res) {
        super(res);
    }

    @Override
    public final String getText(int value, Locale locale) {
        // The value is used directly as an array index, so an out-of-range value throws.
        return LocaleTexts.of(locale).texts[value];
    }

    @Override
    public final String getShortText(int value, Locale locale) {
        return LocaleTexts.of(locale).shortTexts[value];
    }

    @Override
    public final int parseText(String str, Locale locale) {
        Integer value = (Integer) LocaleTexts.of(locale).valuesByText.get(str);
        // Text missing from the table raises IllegalFieldTextException with the default field
        // type.
        if (value == null) {
            throw new IllegalFieldTextException(FieldTypes.defaultType(), str);
        }
        return value.intValue();
    }

    @Override
    public final int getMaxTextLength(Locale locale) {
        return LocaleTexts.of(locale).maxTextLength;
    }
}
