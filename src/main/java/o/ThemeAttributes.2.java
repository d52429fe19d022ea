package o;

public final class ThemeAttributes {
    public static final class Attrs {
        /**
         * Single-attribute array; DEFAULT_INDEX 0 selects its only entry in styled-attribute
         * lookups.
         */
        public static final int[] ATTRS = {2130969727};
        public static final int DEFAULT_INDEX = 0;
    }
}
