package o;

public final class ResourceIds {
	/**
	 * ATTR_* values are positions in these arrays, so the array order must stay fixed. Positions 0
	 * and 1 fit ATTRS_PAIR, and positions 0 to 6 fit ATTRS_ALL.
	 */
	public final static class Styleable {
		public final static int[] ATTRS_PAIR;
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
			ATTR_0 = 0;
			ATTR_0_ALT = 0;
			ATTR_1 = 1;
			ATTR_1_ALT = 1;
			ATTR_2 = 2;
			ATTR_3 = 3;
			ATTR_4 = 4;
			ATTR_5 = 5;
			ATTR_6 = 6;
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
}
