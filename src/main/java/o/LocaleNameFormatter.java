package o;

import java.util.Locale;

/**
 * Builds locale specific names from a base name and a language.
 */
public interface LocaleNameFormatter {
    String formatPrimary(Locale locale, String baseName, String language);

    String formatAlternate(Locale locale, String baseName, String language);
}
