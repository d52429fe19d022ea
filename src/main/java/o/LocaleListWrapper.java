/*
 * Holds a platform LocaleList behind a LocaleListImpl delegate and forwards lookup, size,
 * emptiness, tag output, equality, hashing and text to it. Instances come from wrap, from of
 * (which builds a LocaleList from the given locales) or from parse (which splits a comma-separated
 * tag string and converts each piece with Locale.forLanguageTag). One shared empty instance is
 * built when the class loads.
 */
package o;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListWrapper {
    /**
     * Built through of() with no locales, so it wraps an empty LocaleList. empty() returns this
     * same instance each time.
     */
    private static final LocaleListWrapper EMPTY = of();
    private final LocaleListImpl delegate;

    private LocaleListWrapper(LocaleListImpl delegate) {
        this.delegate = delegate;
    }

    public static LocaleListWrapper wrap(LocaleList localeList) {
        return new LocaleListWrapper(new PlatformLocaleList(localeList));
    }

    public static LocaleListWrapper of(Locale... locales) {
        return LocaleListWrapper.wrap(LocaleListFactory.toLocaleList(locales));
    }

    public final Locale getLocale(int index) {
        return this.delegate.get(index);
    }

    public final boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    public final int size() {
        return this.delegate.size();
    }

    public final String toLanguageTags() {
        return this.delegate.toLanguageTags();
    }

    public static LocaleListWrapper empty() {
        return LocaleListWrapper.EMPTY;
    }

    public static LocaleListWrapper parse(String languageTags) {
        // Null or empty input returns the shared empty instance rather than parsing.
        if (languageTags != null && !languageTags.isEmpty()) {

            // The -1 limit keeps trailing empty pieces, so "en," splits into "en" and "" and
            // yields two locales.
            String[] url_fallback_region_denylist = languageTags.split(",", -1);
            Locale[] hmm = new Locale[url_fallback_region_denylist.length];
            for (int i = 0; i < hmm.length; i++) {
                hmm[i] = LocaleParser.forLanguageTag(url_fallback_region_denylist[i]);
            }
            return LocaleListWrapper.of(hmm);
        }

        return LocaleListWrapper.empty();
    }

    @Override
    public final boolean equals(Object other) {
        // Wrappers are equal exactly when their delegates are equal.
        return other instanceof LocaleListWrapper && this.delegate.equals(((LocaleListWrapper) other).delegate);
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }

    static class LocaleListFactory {
        /**
         * Each call builds a new LocaleList from the given array.
         */
        static LocaleList toLocaleList(Locale... locales) {
            return new LocaleList(locales);
        }
    }

    static class LocaleParser {
        private static final Locale[] PSEUDO_LOCALES = new Locale[]{new Locale("en", "XA"), new Locale("ar", "XB")};

        static Locale forLanguageTag(String languageTag) {
            return Locale.forLanguageTag(languageTag);
        }
    }
}
