/*
 * Holds int constants and attribute-id arrays as static fields of the nested Attrs class, all
 * assigned in one static initializer.
 */
package o;

public final class ViewAttrs {

    /**
     * Attribute arrays and the indices of entries within them.
     */
    public static final class Attrs {
        /**
         * The index constants take values from 0 to 11 and several share a value, such as index2A,
         * index2B, index2C and index2D all being 2; values 10 and 11 fit only twelveAttrs, since
         * the other arrays hold 5, 7, 10 and 2 entries.
         */
        public static final int index3A;
        public static final int index2A;
        public static final int index4A;
        public static final int index2B;
        public static final int index6A;
        public static final int index0A;
        public static final int index4B;
        public static final int index1A;
        public static final int index3B;
        public static final int index1B;
        public static final int index7A;
        public static final int index8A;
        public static final int index5A;
        public static final int index1C;
        /**
         * accessId shares the value 9 with index9, and readId shares the value 0 with index0A to
         * index0D.
         */
        public static final int accessId;
        public static final int index3C;
        public static final int index4C;
        public static final int index5B;
        public static final int index2C;
        public static final int index6B;
        public static final int index0B;
        public static final int index7B;
        public static final int index1D;
        public static final int index1E;
        public static final int index3D;
        public static final int index11;
        public static final int index4D;
        public static final int index10;
        public static final int index8B;
        public static final int index5C;
        public static final int index0C;
        public static final int index9;
        public static final int index0D;
        public static final int index6C;
        public static final int index2D;
        public static final int readId;
        /**
         * Each array is in ascending numeric order, so inserting an entry shifts the position of
         * every later entry.
         */
        public static final int[] writeAttrs;
        public static final int[] sevenAttrs;
        public static final int[] tenAttrs;
        public static final int[] twelveAttrs;
        /**
         * twoAttrs and writeAttrs share their first entry.
         */
        public static final int[] twoAttrs;

        static {
            index3A = 3;
            index2A = 2;
            index4A = 4;
            index2B = 2;
            index6A = 6;
            index0A = 0;
            index4B = 4;
            index1A = 1;
            index3B = 3;
            index1B = 1;
            index7A = 7;
            index8A = 8;
            index5A = 5;
            index1C = 1;
            accessId = 9;
            index3C = 3;
            index4C = 4;
            index5B = 5;
            index2C = 2;
            index6B = 6;
            index0B = 0;
            index7B = 7;
            index1D = 1;
            index1E = 1;
            index3D = 3;
            index11 = 11;
            index4D = 4;
            index10 = 10;
            index8B = 8;
            index5C = 5;
            index0C = 0;
            index9 = 9;
            index0D = 0;
            index6C = 6;
            index2D = 2;
            readId = 0;
            // writeAttrs holds 5 entries, so only index constants from 0 to 4 address a position
            // in it.
            writeAttrs = new int[]{16843173, 16843551, 16844359, 2130968643, 2130969245};
            sevenAttrs = new int[]{2130969139, 2130969140, 2130969141, 2130969142, 2130969143, 2130969144, 2130969145};
            tenAttrs = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969137, 2130969146, 2130969147, 2130969148, 2130969885};
            twelveAttrs = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
            twoAttrs = new int[]{16843173, 16844052};
        }
    }
}
