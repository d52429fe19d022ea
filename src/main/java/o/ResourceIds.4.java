package o;

public final class ResourceIds {
    /**
     * Each index constant is 0, the only position in its one-element attribute array.
     */
    public static final class Styleable {
        public static final int ATTRS_PRIMARY_INDEX = 0;
        public static final int ATTRS_SECONDARY_INDEX = 0;
        public static final int ATTRS_LAYOUT_INDEX = 0;
        public static final int[] ATTRS_PRIMARY = new int[]{16842755};
        public static final int[] ATTRS_SECONDARY = new int[]{16842755};
        public static final int[] ATTRS_LAYOUT = new int[]{2130969006};
    }
}
