/*
 * Holds a one-element attribute array for Android's orientation attribute, plus a zero constant.
 */
package app;

public final class ThemeAttrs
{

    public static final class Attrs
    {

        public static final int DEFAULT_VALUE = 0;
        public static final int ORIENTATION[] = {
            android.R.attr.orientation
        };


    }

}
