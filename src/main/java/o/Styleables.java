/*
 * Holds platform attribute ID arrays for the name, id and tag attributes, with index constants
 * into them, all set once in a static initializer.
 */
package o;

public final class Styleables {

    // Attribute arrays and the index of each attribute within them.
    public static final class Attrs {
        public static final int[] ATTRS_NAME_ID_TAG;
        public static final int[] ATTRS_NAME_TAG;
        public static final int READ_FLAG;
        public static final int VALUE_ONE;
        public static final int VALUE_TWO;
        public static final int VALUE_ZERO;
        public static final int WRITE_FLAG;

        static {
            VALUE_ZERO = 0;
            VALUE_ONE = 1;
            VALUE_TWO = 2;
            // READ_FLAG and WRITE_FLAG are only aliases of indexes 1 and 0.
            READ_FLAG = VALUE_ONE;
            WRITE_FLAG = VALUE_ZERO;
            int[] iArr = new int[3];
            iArr[VALUE_ZERO] = android.R.attr.name;
            iArr[VALUE_ONE] = android.R.attr.id;
            iArr[VALUE_TWO] = android.R.attr.tag;
            ATTRS_NAME_ID_TAG = iArr;
            // Without id, tag is at index 1 here but at index 2 in ATTRS_NAME_ID_TAG.
            iArr = new int[2];
            iArr[VALUE_ZERO] = android.R.attr.name;
            iArr[VALUE_ONE] = android.R.attr.tag;
            ATTRS_NAME_TAG = iArr;
        }
    }
}
