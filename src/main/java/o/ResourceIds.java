package o;

public final class ResourceIds {

    public static final class attr {
        // Positions of attributes within the arrays below
        public static final int NAMED_ATTRS_NAME = 0;
        public static final int NAMED_ATTRS_2130968996 = 3;
        public static final int SINGLE_ATTR_2130969541_INDEX = 0;
        public static final int NAMED_ATTRS_2130969761 = 4;
        public static final int SINGLE_ATTR_2130969155_INDEX = 0;
        public static final int NAMED_ATTRS_2130968995 = 2;
        public static final int NAMED_ATTRS_2130968598 = 1;
        /**
         * Order must match the index constants above, e.g. 2130968996 sits at position 3. The
         * single-attribute arrays use position 0.
         */
        public static final int[] NAMED_ATTRS = {16842755, 2130968598, 2130968995, 2130968996, 2130969761};
        public static final int[] SINGLE_ATTR_2130969541 = {2130969541};
        public static final int[] SINGLE_ATTR_2130969155 = {2130969155};
    }
}
