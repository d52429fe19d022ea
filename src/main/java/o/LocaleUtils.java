/*
 * Maps a Locale to its Android layout direction by delegating to TextUtils through a nested
 * helper. It also builds a Locale with empty language and country once at class load.
 */
package o;

import android.text.TextUtils;

import java.util.Locale;

public final class LocaleUtils
{
    private static final Locale EMPTY_LOCALE;
    
    public static int layoutDirection(final Locale locale) {
        return DirectionHelper.layoutDirection(locale);
    }
    
    static {
        EMPTY_LOCALE = new Locale("", "");
    }
    
    static class DirectionHelper
    {
        static int layoutDirection(final Locale locale) {
            return TextUtils.getLayoutDirectionFromLocale(locale);
        }
    }
}
