/*
 * Holds integer resource identifiers for styleable attribute sets, together with constant
 * positions into those sets, plus one string id. Each nested class pairs int arrays of attribute
 * ids with int constants that give a slot inside one of those arrays. The arrays have the shape
 * Android's obtainStyledAttributes accepts, where a position then selects an entry of the returned
 * TypedArray. Nothing here ties a position to a particular array, so each position must stay below
 * the length of the array it is used with. The class keeps no state and does no work beyond
 * assigning these constants.
 */
package o;

/**
 * Acts only as a namespace: it declares no fields or methods of its own, just nested constant
 * holders.
 */
public final class ResourceIds {

    /**
     * Pairs one five-entry array with five named positions, and two one-entry arrays with position
     * 0.
     */
    public static final class attr {
        // Positions of attributes within the arrays below
        public static final int NAMED_ATTRS_NAME = 0;
        /**
         * Each numbered name matches the array slot holding that number. NAMED_ATTRS_2130968996 is
         * 3 because NAMED_ATTRS[3] is 2130968996, and the 2130968995, 2130968598 and 2130969761
         * names map the same way to 2, 1 and 4.
         */
        public static final int NAMED_ATTRS_2130968996 = 3;
        /**
         * A one-entry array has only slot 0, so both SINGLE_ATTR index constants are 0; any larger
         * value would fall outside the array.
         */
        public static final int SINGLE_ATTR_2130969541_INDEX = 0;
        public static final int NAMED_ATTRS_2130969761 = 4;
        public static final int SINGLE_ATTR_2130969155_INDEX = 0;
        public static final int NAMED_ATTRS_2130968995 = 2;
        public static final int NAMED_ATTRS_2130968598 = 1;
        /**
         * Reordering these entries silently breaks the NAMED_ATTRS_ positions above, since each
         * position is tied to the slot of the number in its name. NAMED_ATTRS_NAME refers to slot
         * 0.
         */
        public static final int[] NAMED_ATTRS = {16842755, 2130968598, 2130968995, 2130968996, 2130969761};
        public static final int[] SINGLE_ATTR_2130969541 = {2130969541};
        public static final int[] SINGLE_ATTR_2130969155 = {2130969155};
    }


    // Styleable attribute id sets and the index positions used within them.
    public static final class AttrIndexes {
        /**
         * The digit in each name equals its value. The trailing letter only tells apart constants
         * with the same value: INDEX_0_A through INDEX_0_J are ten constants that are all 0.
         */
        public static final int INDEX_0_A = 0;
        public static final int INDEX_2_A = 2;
        public static final int INDEX_6_A = 6;
        /**
         * A position of 7 fits only arrays of eight or more entries. Here those are
         * ATTRS_7F040060, ATTRS_7F04018C, ATTRS_7F04026D and ATTRS_7F040050.
         */
        public static final int INDEX_7_A = 7;
        public static final int INDEX_4_A = 4;
        public static final int INDEX_1_A = 1;
        /**
         * INDEX_8_A and INDEX_8_B are the largest positions here. They fit only the two nine-entry
         * arrays, ATTRS_7F040060 and ATTRS_7F040050; every other array below has at most eight
         * entries.
         */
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
         * Nine entries, so valid positions run from 0 to 8.
         */
        public static final int[] ATTRS_7F040060 = new int[]{2130968672, 2130968727, 2130969051, 2130969137,
                2130969180, 2130969504, 2130969815, 2130969816, 2130969901};
        /**
         * Eight entries, positions 0 to 7.
         */
        public static final int[] ATTRS_7F04018C = new int[]{2130968972, 2130968973, 2130968974, 2130968975,
                2130968976, 2130968977, 2130968978, 2130968979};
        /**
         * Eight entries, positions 0 to 7, so INDEX_8_ values are out of range for it.
         */
        public static final int[] ATTRS_7F04026D = new int[]{2130969197, 2130969207, 2130969373, 2130969431,
                2130969551, 2130969818, 2130969819, 2130969820};
        /**
         * One-entry arrays like this accept only position 0; any INDEX_ constant above 0 would
         * read past the end.
         */
        public static final int[] ATTRS_7F0401B1 = new int[]{2130969009};
        /**
         * The same id can sit in several arrays at different slots. 2130969137 is slot 0 here but
         * slot 3 in ATTRS_7F040060, so a position only has meaning together with its array.
         */
        public static final int[] ATTRS_7F040231 = new int[]{2130969137};
        /**
         * Four entries, positions 0 to 3; the INDEX_3_ constants are the largest that fit.
         */
        public static final int[] ATTRS_7F040015 = new int[]{2130968597, 2130969209, 2130969381, 2130969554};
        public static final int[] ATTRS_7F0401A6 = new int[]{2130968998};
        /**
         * Nine entries. 2130968664 is absent from this run and sits alone in ATTRS_7F040058, so
         * its value is read at position 0 of that array instead.
         */
        public static final int[] ATTRS_7F040050 = new int[]{2130968656, 2130968657, 2130968658, 2130968659,
                2130968660, 2130968661, 2130968662, 2130968663, 2130968665};
        public static final int[] ATTRS_7F04041F = new int[]{2130969631};
        public static final int[] ATTRS_7F040058 = new int[]{2130968664};
    }


    /* Indexes into the attribute arrays below, and the arrays themselves. */
    public static final class Styleable {
        /**
         * The numbering of ID_ names says nothing about their values: ID_1 is 12, ID_2 is 7, and
         * many share a value. The name alone therefore does not tell which ATTRS_ array a constant
         * belongs to.
         */
        public static final int ID_1 = 12;
        public static final int ID_10 = 9;
        public static final int ID_100 = 1;
        public static final int ID_101 = 1;
        public static final int ID_102 = 5;
        public static final int ID_103 = 4;
        public static final int ID_104 = 2;
        public static final int ID_105 = 3;
        public static final int ID_106 = 6;
        public static final int ID_107 = 8;
        public static final int ID_108 = 4;
        public static final int ID_109 = 17;
        public static final int ID_11 = 17;
        public static final int ID_110 = 4;
        public static final int ID_111 = 12;
        public static final int ID_112 = 2;
        /**
         * ID_113 and ID_27 are 28, the last slot of the 29-entry ATTRS_1. ID_114 at 29 needs an
         * array of at least 30 entries, which here means ATTRS_26 or ATTRS_11.
         */
        public static final int ID_113 = 28;
        public static final int ID_114 = 29;
        public static final int ID_115 = 1;
        public static final int ID_116 = 4;
        public static final int ID_117 = 9;
        public static final int ID_118 = 3;
        public static final int ID_119 = 0;
        public static final int ID_12 = 3;
        public static final int ID_120 = 2;
        public static final int ID_121 = 11;
        public static final int ID_122 = 4;
        public static final int ID_123 = 10;
        public static final int ID_124 = 12;
        public static final int ID_125 = 20;
        public static final int ID_126 = 19;
        public static final int ID_127 = 0;
        public static final int ID_128 = 9;
        public static final int ID_129 = 14;
        public static final int ID_13 = 2;
        public static final int ID_130 = 6;
        public static final int ID_131 = 5;
        public static final int ID_132 = 2;
        public static final int ID_133 = 1;
        public static final int ID_134 = 15;
        public static final int ID_135 = 13;
        public static final int ID_136 = 15;
        public static final int ID_137 = 16;
        public static final int ID_138 = 13;
        public static final int ID_139 = 2;
        public static final int ID_14 = 14;
        public static final int ID_140 = 3;
        public static final int ID_141 = 7;
        public static final int ID_142 = 2;
        public static final int ID_143 = 0;
        public static final int ID_144 = 17;
        public static final int ID_145 = 3;
        public static final int ID_146 = 1;
        public static final int ID_147 = 1;
        public static final int ID_148 = 20;
        public static final int ID_149 = 5;
        public static final int ID_15 = 15;
        public static final int ID_150 = 13;
        public static final int ID_151 = 4;
        public static final int ID_152 = 6;
        public static final int ID_153 = 3;
        public static final int ID_154 = 5;
        public static final int ID_155 = 2;
        public static final int ID_156 = 7;
        public static final int ID_157 = 9;
        public static final int ID_158 = 11;
        public static final int ID_159 = 24;
        public static final int ID_16 = 13;
        public static final int ID_160 = 25;
        public static final int ID_161 = 21;
        public static final int ID_162 = 2;
        public static final int ID_163 = 1;
        public static final int ID_164 = 0;
        public static final int ID_165 = 22;
        public static final int ID_166 = 6;
        public static final int ID_167 = 0;
        public static final int ID_168 = 0;
        public static final int ID_169 = 4;
        public static final int ID_17 = 13;
        public static final int ID_170 = 1;
        public static final int ID_171 = 15;
        public static final int ID_172 = 14;
        public static final int ID_173 = 21;
        public static final int ID_174 = 11;
        public static final int ID_175 = 26;
        public static final int ID_176 = 1;
        public static final int ID_177 = 2;
        public static final int ID_178 = 18;
        public static final int ID_179 = 8;
        public static final int ID_18 = 22;
        public static final int ID_180 = 27;
        public static final int ID_181 = 16;
        public static final int ID_182 = 0;
        public static final int ID_183 = 0;
        public static final int ID_184 = 7;
        public static final int ID_185 = 10;
        public static final int ID_186 = 18;
        public static final int ID_187 = 0;
        public static final int ID_188 = 3;
        public static final int ID_189 = 16;
        public static final int ID_19 = 20;
        public static final int ID_190 = 3;
        public static final int ID_191 = 4;
        public static final int ID_192 = 6;
        public static final int ID_193 = 7;
        public static final int ID_194 = 10;
        public static final int ID_195 = 0;
        public static final int ID_196 = 1;
        public static final int ID_197 = 11;
        public static final int ID_198 = 8;
        public static final int ID_199 = 0;
        public static final int ID_2 = 7;
        public static final int ID_20 = 26;
        public static final int ID_200 = 6;
        public static final int ID_201 = 8;
        public static final int ID_202 = 7;
        public static final int ID_203 = 12;
        public static final int ID_204 = 14;
        public static final int ID_205 = 23;
        public static final int ID_206 = 22;
        public static final int ID_207 = 5;
        public static final int ID_208 = 14;
        public static final int ID_209 = 19;
        public static final int ID_21 = 12;
        public static final int ID_210 = 8;
        public static final int ID_211 = 2;
        public static final int ID_212 = 5;
        public static final int ID_213 = 8;
        public static final int ID_214 = 10;
        public static final int ID_215 = 11;
        public static final int ID_216 = 0;
        public static final int ID_217 = 5;
        public static final int ID_218 = 1;
        public static final int ID_219 = 1;
        public static final int ID_22 = 1;
        public static final int ID_220 = 0;
        public static final int ID_23 = 25;
        public static final int ID_24 = 8;
        public static final int ID_25 = 0;
        public static final int ID_26 = 0;
        public static final int ID_27 = 28;
        public static final int ID_28 = 4;
        public static final int ID_29 = 5;
        public static final int ID_3 = 14;
        public static final int ID_30 = 2;
        public static final int ID_31 = 1;
        /**
         * Every value of 30 or more, from 86 (ID_59) up to 126 (ID_70), fits only ATTRS_11, the
         * sole array with more than 30 entries. It holds 127 entries, so 126 is its final slot.
         */
        public static final int ID_32 = 118;
        public static final int ID_33 = 117;
        public static final int ID_34 = 12;
        public static final int ID_35 = 3;
        public static final int ID_36 = 120;
        public static final int ID_37 = 10;
        public static final int ID_38 = 0;
        public static final int ID_39 = 116;
        public static final int ID_4 = 18;
        public static final int ID_40 = 119;
        public static final int ID_41 = 0;
        public static final int ID_42 = 1;
        public static final int ID_43 = 123;
        public static final int ID_44 = 1;
        public static final int ID_45 = 125;
        public static final int ID_46 = 4;
        public static final int ID_47 = 9;
        public static final int ID_48 = 121;
        public static final int ID_49 = 13;
        public static final int ID_5 = 0;
        public static final int ID_50 = 3;
        public static final int ID_51 = 1;
        public static final int ID_52 = 9;
        public static final int ID_53 = 7;
        public static final int ID_54 = 124;
        public static final int ID_55 = 0;
        public static final int ID_56 = 12;
        public static final int ID_57 = 6;
        public static final int ID_58 = 10;
        public static final int ID_59 = 86;
        public static final int ID_6 = 15;
        public static final int ID_60 = 11;
        public static final int ID_61 = 27;
        public static final int ID_62 = 5;
        public static final int ID_63 = 122;
        public static final int ID_64 = 2;
        public static final int ID_65 = 3;
        public static final int ID_66 = 2;
        public static final int ID_67 = 1;
        public static final int ID_68 = 3;
        public static final int ID_69 = 2;
        public static final int ID_7 = 0;
        public static final int ID_70 = 126;
        public static final int ID_71 = 7;
        public static final int ID_72 = 15;
        public static final int ID_73 = 13;
        public static final int ID_74 = 0;
        public static final int ID_75 = 0;
        public static final int ID_76 = 3;
        public static final int ID_77 = 0;
        public static final int ID_78 = 0;
        public static final int ID_79 = 1;
        public static final int ID_8 = 7;
        public static final int ID_80 = 2;
        public static final int ID_81 = 3;
        public static final int ID_82 = 1;
        public static final int ID_83 = 3;
        public static final int ID_84 = 2;
        public static final int ID_85 = 4;
        public static final int ID_86 = 6;
        public static final int ID_87 = 2;
        public static final int ID_88 = 2;
        public static final int ID_89 = 1;
        public static final int ID_9 = 10;
        public static final int ID_90 = 3;
        public static final int ID_91 = 2;
        public static final int ID_92 = 1;
        public static final int ID_93 = 0;
        public static final int ID_94 = 3;
        public static final int ID_95 = 5;
        public static final int ID_96 = 4;
        public static final int ID_97 = 0;
        public static final int ID_98 = 19;
        public static final int ID_99 = 5;

        /**
         * 29 entries, positions 0 to 28.
         */
        public static final int[] ATTRS_1 = new int[]{2130968675, 2130968682, 2130968683, 2130968931, 2130968932, 2130968933, 2130968934, 2130968935, 2130968936, 2130968992, 2130969019, 2130969020, 2130969051, 2130969163, 2130969170, 2130969176, 2130969177, 2130969182, 2130969200, 2130969223, 2130969351, 2130969545, 2130969601, 2130969610, 2130969611, 2130969718, 2130969722, 2130969842, 2130969855};

        /**
         * ATTRS_2 and ATTRS_3 hold one id each, so only a position of 0 is valid for them.
         */
        public static final int[] ATTRS_2 = new int[]{16842931};

        public static final int[] ATTRS_3 = new int[]{16843071};

        /**
         * Six entries, positions 0 to 5.
         */
        public static final int[] ATTRS_4 = new int[]{2130968675, 2130968682, 2130968869, 2130969163, 2130969722, 2130969855};

        public static final int[] ATTRS_5 = new int[]{2130969075, 2130969206};

        public static final int[] ATTRS_6 = new int[]{16842994, 2130968735, 2130968736, 2130969339, 2130969340, 2130969540, 2130969668, 2130969673};

        public static final int[] ATTRS_7 = new int[]{16843033, 2130969692, 2130969840, 2130969841};

        public static final int[] ATTRS_8 = new int[]{16843074, 2130969836, 2130969837, 2130969838};

        public static final int[] ATTRS_9 = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};

        /**
         * 22 entries, positions 0 to 21.
         */
        public static final int[] ATTRS_10 = new int[]{16842804, 2130968668, 2130968669, 2130968670, 2130968671, 2130968673, 2130969032, 2130969033, 2130969034, 2130969035, 2130969037, 2130969038, 2130969039, 2130969040, 2130969055, 2130969107, 2130969138, 2130969147, 2130969249, 2130969332, 2130969765, 2130969814};

        /**
         * 127 entries, by far the longest table here; it is the only array that positions from 30
         * to 126 can address.
         */
        public static final int[] ATTRS_11 = new int[]{16842839, 16842926, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968611, 2130968613, 2130968614, 2130968615, 2130968616, 2130968617, 2130968618, 2130968619, 2130968620, 2130968621, 2130968622, 2130968623, 2130968624, 2130968625, 2130968626, 2130968627, 2130968628, 2130968629, 2130968630, 2130968631, 2130968636, 2130968638, 2130968639, 2130968640, 2130968641, 2130968667, 2130968709, 2130968728, 2130968729, 2130968730, 2130968731, 2130968732, 2130968738, 2130968739, 2130968822, 2130968832, 2130968882, 2130968883, 2130968884, 2130968886, 2130968887, 2130968888, 2130968889, 2130968906, 2130968908, 2130968920, 2130968946, 2130969015, 2130969016, 2130969017, 2130969022, 2130969027, 2130969044, 2130969045, 2130969048, 2130969049, 2130969050, 2130969176, 2130969196, 2130969335, 2130969336, 2130969337, 2130969338, 2130969341, 2130969342, 2130969343, 2130969344, 2130969345, 2130969346, 2130969347, 2130969348, 2130969349, 2130969573, 2130969574, 2130969575, 2130969600, 2130969602, 2130969615, 2130969617, 2130969618, 2130969619, 2130969644, 2130969647, 2130969648, 2130969649, 2130969685, 2130969686, 2130969730, 2130969788, 2130969790, 2130969791, 2130969792, 2130969794, 2130969795, 2130969796, 2130969797, 2130969803, 2130969804, 2130969857, 2130969858, 2130969860, 2130969861, 2130969902, 2130969911, 2130969912, 2130969913, 2130969914, 2130969915, 2130969916, 2130969917, 2130969918, 2130969919, 2130969920};

        public static final int[] ATTRS_12 = new int[]{2130968642};

        public static final int[] ATTRS_13 = new int[]{16843016, 2130968819, 2130968820, 2130968821};

        public static final int[] ATTRS_14 = new int[]{16843015, 2130968733, 2130968740, 2130968741};

        public static final int[] ATTRS_15 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130969020, 2130969025, 2130969496, 2130969664};

        public static final int[] ATTRS_16 = new int[]{16843436, 16843437};

        public static final int[] ATTRS_17 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};

        /**
         * 23 entries, positions 0 to 22. Together with ATTRS_26 and ATTRS_11, it is one of three
         * arrays that a value of 22 can address.
         */
        public static final int[] ATTRS_18 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968612, 2130968632, 2130968634, 2130968644, 2130968930, 2130969190, 2130969191, 2130969555, 2130969662, 2130969863};

        public static final int[] ATTRS_19 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969607, 2130969712};

        /**
         * 16843126 is slot 0 here but slot 1 in ATTRS_23, another case where one id needs
         * different positions in different arrays.
         */
        public static final int[] ATTRS_20 = new int[]{16843126, 16843465, 2130969563};

        public static final int[] ATTRS_21 = new int[]{2130969565, 2130969571};

        /**
         * 17 entries, positions 0 to 16.
         */
        public static final int[] ATTRS_22 = new int[]{16842970, 16843039, 16843296, 16843364, 2130968862, 2130968923, 2130969007, 2130969154, 2130969193, 2130969256, 2130969612, 2130969613, 2130969642, 2130969643, 2130969717, 2130969726, 2130969904};

        public static final int[] ATTRS_23 = new int[]{16842930, 16843126, 16843131, 16843362, 2130969601};

        /**
         * 14 entries, positions 0 to 13.
         */
        public static final int[] ATTRS_24 = new int[]{16843044, 16843045, 16843074, 2130969667, 2130969691, 2130969728, 2130969729, 2130969731, 2130969830, 2130969831, 2130969832, 2130969868, 2130969875, 2130969876};

        /**
         * 16 entries, positions 0 to 15.
         */
        public static final int[] ATTRS_25 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969138, 2130969147, 2130969765, 2130969814};

        /**
         * 30 entries, positions 0 to 29. It shares several ids with ATTRS_1 at shifted slots:
         * 2130968931 is slot 3 in ATTRS_1 but slot 5 here.
         */
        public static final int[] ATTRS_26 = new int[]{16842927, 16843072, 2130968734, 2130968870, 2130968871, 2130968931, 2130968932, 2130968933, 2130968934, 2130968935, 2130968936, 2130969351, 2130969353, 2130969423, 2130969497, 2130969542, 2130969543, 2130969601, 2130969718, 2130969720, 2130969721, 2130969842, 2130969846, 2130969847, 2130969848, 2130969849, 2130969850, 2130969851, 2130969853, 2130969854};

        public static final int[] ATTRS_27 = new int[]{16842752, 16842970, 2130969567, 2130969570, 2130969821};

        public static final int[] ATTRS_28 = new int[]{16842964, 2130968684, 2130968685};

        /**
         * Three entries, positions 0 to 2.
         */
        public static final int[] ATTRS_29 = new int[]{16842960, 16842994, 16842995};

        // Part of this table from the fourth copy.
        public static final int ATTRS_PRIMARY_INDEX = 0;
        /**
         * Three one-entry arrays, each read at position 0. ATTRS_PRIMARY and ATTRS_SECONDARY hold
         * the same id but are distinct array objects, so comparing them by identity gives false.
         */
        public static final int ATTRS_SECONDARY_INDEX = 0;
        public static final int ATTRS_LAYOUT_INDEX = 0;
        public static final int[] ATTRS_PRIMARY = new int[]{16842755};
        public static final int[] ATTRS_SECONDARY = new int[]{16842755};
        public static final int[] ATTRS_LAYOUT = new int[]{2130969006};
    

        // Part of this table from the sixth copy.
		public final static int[] ATTRS_PAIR;
		/**
		 * Because these fields are assigned in the static block below rather than by initializers,
		 * they are not compile-time constants. They cannot serve as switch case labels, and the
		 * first read of any of them triggers this class's initialization.
		 */
		public final static int[] ATTRS_ALL;
		public final static int ATTR_0;
		public final static int ATTR_0_ALT;
		public final static int ATTR_1;
		public final static int ATTR_1_ALT;
		public final static int ATTR_2;
		public final static int ATTR_3;
		public final static int ATTR_4;
		public final static int ATTR_5;
		public final static int ATTR_6;
		
		static {
			// ATTR_0_ALT and ATTR_1_ALT repeat 0 and 1. Only 0 and 1 fit the two-entry ATTRS_PAIR,
			// while 2 to 6 need the seven-entry ATTRS_ALL.
			ATTR_0 = 0;
			ATTR_0_ALT = 0;
			ATTR_1 = 1;
			ATTR_1_ALT = 1;
			ATTR_2 = 2;
			ATTR_3 = 3;
			ATTR_4 = 4;
			ATTR_5 = 5;
			ATTR_6 = 6;
			// The arrays are filled slot by slot, and slot order is what the ATTR_ positions refer
			// to. Reordering these assignments changes which id each position reads.
			int[] iArr1 = new int[2];
			iArr1[0] = 2130969244;
			iArr1[1] = 2130969707;
			ATTRS_PAIR = iArr1;
			int[] iArr2 = new int[7];
			iArr2[0] = 16842931;
			iArr2[1] = 2130969260;
			iArr2[2] = 2130969261;
			iArr2[3] = 2130969262;
			iArr2[4] = 2130969307;
			iArr2[5] = 2130969319;
			iArr2[6] = 2130969320;
			ATTRS_ALL = iArr2;
		}
	
    }

    /**
     * stringId is set in a static block, so like the fields above it is not a compile-time
     * constant.
     */
    public static final class Strings {
        public static final int stringId;

        static {
            // ResourcePackageHolder passes this same value as a literal rather than through this
            // field, so editing one leaves the other unchanged.
            stringId = 2131886705;
        }
    }
}
