package o;

/**
 * Holds a single resource id, fixed once when the class loads.
 */
public final class ResourceIds {
    public static final class Strings {
        public static final int stringId;

        static {
            stringId = 2131886705;
        }
    }
}
