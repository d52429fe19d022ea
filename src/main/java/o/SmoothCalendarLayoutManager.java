/*
 * Holds two tables of int constants under the nested Attr class, with no logic of its own. ATTRS_A
 * has 59 entries and ATTRS_B has 3, each stored in ascending order. Each ATTRS_A_INDEX_n and
 * ATTRS_B_INDEX_n constant equals n, so it names a position in the matching array rather than an
 * entry's value; for example ATTRS_A[ATTRS_A_INDEX_5] yields the sixth entry. The index constants
 * are declared out of numeric order, but together they cover every position from 0 to 58 of
 * ATTRS_A and from 0 to 2 of ATTRS_B exactly once.
 */
package o;

public final class SmoothCalendarLayoutManager {
	/**
	 * Only static constants live here, so callers reach the arrays and indices through the class
	 * name without any instance.
	 */
	public static final class Attr
	{
		// Indices into ATTRS_A and ATTRS_B
		public static final int ATTRS_A_INDEX_0 = 0;
		public static final int ATTRS_A_INDEX_1 = 1;
		public static final int ATTRS_A_INDEX_3 = 3;
		public static final int ATTRS_A_INDEX_4 = 4;
		public static final int ATTRS_A_INDEX_8 = 8;
		/**
		 * ATTRS_B indices are mixed in among the ATTRS_A ones; the name prefix, not the place in
		 * this list, tells which array an index belongs to.
		 */
		public static final int ATTRS_B_INDEX_0 = 0;
		public static final int ATTRS_A_INDEX_2 = 2;
		public static final int ATTRS_A_INDEX_9 = 9;
		public static final int ATTRS_A_INDEX_6 = 6;
		public static final int ATTRS_A_INDEX_7 = 7;
		public static final int ATTRS_A_INDEX_10 = 10;
		public static final int ATTRS_A_INDEX_12 = 12;
		public static final int ATTRS_A_INDEX_14 = 14;
		public static final int ATTRS_A_INDEX_5 = 5;
		public static final int ATTRS_B_INDEX_1 = 1;
		public static final int ATTRS_A_INDEX_13 = 13;
		public static final int ATTRS_A_INDEX_16 = 16;
		public static final int ATTRS_A_INDEX_18 = 18;
		public static final int ATTRS_A_INDEX_19 = 19;
		public static final int ATTRS_A_INDEX_17 = 17;
		public static final int ATTRS_A_INDEX_15 = 15;
		public static final int ATTRS_A_INDEX_20 = 20;
		public static final int ATTRS_A_INDEX_21 = 21;
		public static final int ATTRS_A_INDEX_22 = 22;
		public static final int ATTRS_A_INDEX_24 = 24;
		public static final int ATTRS_A_INDEX_23 = 23;
		public static final int ATTRS_A_INDEX_29 = 29;
		public static final int ATTRS_A_INDEX_25 = 25;
		public static final int ATTRS_A_INDEX_28 = 28;
		public static final int ATTRS_A_INDEX_27 = 27;
		public static final int ATTRS_A_INDEX_26 = 26;
		public static final int ATTRS_A_INDEX_32 = 32;
		public static final int ATTRS_A_INDEX_31 = 31;
		public static final int ATTRS_A_INDEX_11 = 11;
		public static final int ATTRS_A_INDEX_34 = 34;
		public static final int ATTRS_A_INDEX_30 = 30;
		public static final int ATTRS_A_INDEX_33 = 33;
		public static final int ATTRS_A_INDEX_36 = 36;
		public static final int ATTRS_A_INDEX_39 = 39;
		public static final int ATTRS_A_INDEX_38 = 38;
		public static final int ATTRS_A_INDEX_37 = 37;
		public static final int ATTRS_A_INDEX_35 = 35;
		public static final int ATTRS_A_INDEX_43 = 43;
		public static final int ATTRS_A_INDEX_42 = 42;
		public static final int ATTRS_A_INDEX_41 = 41;
		public static final int ATTRS_A_INDEX_44 = 44;
		public static final int ATTRS_A_INDEX_40 = 40;
		public static final int ATTRS_A_INDEX_47 = 47;
		public static final int ATTRS_A_INDEX_48 = 48;
		public static final int ATTRS_A_INDEX_45 = 45;
		public static final int ATTRS_A_INDEX_49 = 49;
		public static final int ATTRS_A_INDEX_46 = 46;
		public static final int ATTRS_A_INDEX_50 = 50;
		public static final int ATTRS_A_INDEX_51 = 51;
		public static final int ATTRS_B_INDEX_2 = 2;
		public static final int ATTRS_A_INDEX_53 = 53;
		public static final int ATTRS_A_INDEX_52 = 52;
		public static final int ATTRS_A_INDEX_54 = 54;
		public static final int ATTRS_A_INDEX_56 = 56;
		public static final int ATTRS_A_INDEX_55 = 55;
		public static final int ATTRS_A_INDEX_57 = 57;
		public static final int ATTRS_A_INDEX_58 = 58;
		/**
		 * Changing the order or length of this array shifts what every ATTRS_A_INDEX_n refers to,
		 * so the array and its indices must be edited together; the highest index, 58, must stay
		 * below the array length of 59.
		 */
		public static final int[] ATTRS_A = {
			2130968742,
			2130968743,
			2130968744,
			2130968745,
			2130968746,
			2130968748,
			2130968749,
			2130968750,
			2130968751,
			2130968752,
			2130968753,
			2130968754,
			2130968755,
			2130968756,
			2130968757,
			2130968758,
			2130968759,
			2130968760,
			2130968761,
			2130968762,
			2130968763,
			2130968764,
			2130968765,
			2130968766,
			2130968769,
			2130968770,
			2130968771,
			2130968772,
			2130968773,
			2130968774,
			2130968775,
			2130968776,
			2130968777,
			2130968778,
			2130968779,
			2130968780,
			2130968781,
			2130968782,
			2130968783,
			2130968784,
			2130968785,
			2130968786,
			2130968787,
			2130968788,
			2130968792,
			2130968793,
			2130968794,
			2130968795,
			2130968796,
			2130968797,
			2130968798,
			2130968799,
			2130968800,
			2130968801,
			2130968802,
			2130968803,
			2130968804,
			2130968805,
			2130968806
		};
		/**
		 * Three entries, reached through ATTRS_B_INDEX_0 to ATTRS_B_INDEX_2; the same rule holds,
		 * an index of 3 or more would be out of bounds.
		 */
		public static final int[] ATTRS_B = {
			2130969308,
			2130969309,
			2130969310
		};
	}
}
