/*
 * Holds integer style resource ids as public static final constants in a nested Style class, with
 * no behaviour or state beyond these values.
 */
package support;

/**
 * Style resource ids.
 */
public final class ResourceIds {

    /**
     * Each id is a compile-time constant, so code that reads it has the value copied in when
     * compiled.
     */
    public static final class Style {
        public static final int style1 = 2131886700;
        public static final int style2 = 2131886698;
        public static final int style3 = 2131886702;
        public static final int style4 = 2131886708;
        public static final int style5 = 2131886706;
        public static final int style6 = 2131886710;
        public static final int style7 = 2131886704;
        public static final int style8 = 2131886707;
        public static final int style9 = 2131886711;
        public static final int style10 = 2131886709;
        public static final int style11 = 2131886697;
        public static final int style12 = 2131886701;
        public static final int style13 = 2131886699;
    }
}
