package o;

/**
 * Holds styled-attribute id arrays and the positional indexes used to read values from them.
 */
public final class ResourceIds {

    // Styleable attribute id sets and the index positions used within them.
    public static final class Attr {
        /**
         * Each INDEX value is a position within one ATTRS array and only has meaning against that
         * array. INDEX_8_* fits only the nine-entry arrays, and INDEX_7_* needs at least eight
         * entries.
         */
        public static final int INDEX_0_A = 0;
        public static final int INDEX_2_A = 2;
        public static final int INDEX_6_A = 6;
        public static final int INDEX_7_A = 7;
        public static final int INDEX_4_A = 4;
        public static final int INDEX_1_A = 1;
        public static final int INDEX_8_A = 8;
        public static final int INDEX_5_A = 5;
        public static final int INDEX_3_A = 3;
        public static final int INDEX_2_B = 2;
        public static final int INDEX_5_B = 5;
        public static final int INDEX_4_B = 4;
        public static final int INDEX_6_B = 6;
        public static final int INDEX_0_B = 0;
        public static final int INDEX_1_B = 1;
        public static final int INDEX_4_C = 4;
        public static final int INDEX_3_B = 3;
        public static final int INDEX_1_C = 1;
        public static final int INDEX_0_C = 0;
        public static final int INDEX_2_C = 2;
        public static final int INDEX_7_B = 7;
        public static final int INDEX_0_D = 0;
        public static final int INDEX_6_C = 6;
        public static final int INDEX_5_C = 5;
        public static final int INDEX_0_E = 0;
        public static final int INDEX_0_F = 0;
        public static final int INDEX_1_D = 1;
        public static final int INDEX_0_G = 0;
        public static final int INDEX_3_C = 3;
        public static final int INDEX_7_C = 7;
        public static final int INDEX_2_D = 2;
        public static final int INDEX_5_D = 5;
        public static final int INDEX_3_D = 3;
        public static final int INDEX_6_D = 6;
        public static final int INDEX_4_D = 4;
        public static final int INDEX_0_H = 0;
        public static final int INDEX_7_D = 7;
        public static final int INDEX_8_B = 8;
        public static final int INDEX_0_I = 0;
        public static final int INDEX_0_J = 0;
        public static final int INDEX_3_E = 3;
        /**
         * Ids are kept in ascending order, as styled-attribute lookup expects. Inserting, removing
         * or reordering an id shifts every later position and breaks the indexes pointing at them.
         */
        public static final int[] ATTRS_7F040060 = new int[]{2130968672, 2130968727, 2130969051, 2130969137,
                2130969180, 2130969504, 2130969815, 2130969816, 2130969901};
        public static final int[] ATTRS_7F04018C = new int[]{2130968972, 2130968973, 2130968974, 2130968975,
                2130968976, 2130968977, 2130968978, 2130968979};
        public static final int[] ATTRS_7F04026D = new int[]{2130969197, 2130969207, 2130969373, 2130969431,
                2130969551, 2130969818, 2130969819, 2130969820};
        /**
         * Single-entry arrays accept only index 0.
         */
        public static final int[] ATTRS_7F0401B1 = new int[]{2130969009};
        public static final int[] ATTRS_7F040231 = new int[]{2130969137};
        public static final int[] ATTRS_7F040015 = new int[]{2130968597, 2130969209, 2130969381, 2130969554};
        public static final int[] ATTRS_7F0401A6 = new int[]{2130968998};
        public static final int[] ATTRS_7F040050 = new int[]{2130968656, 2130968657, 2130968658, 2130968659,
                2130968660, 2130968661, 2130968662, 2130968663, 2130968665};
        public static final int[] ATTRS_7F04041F = new int[]{2130969631};
        public static final int[] ATTRS_7F040058 = new int[]{2130968664};
    }
}
