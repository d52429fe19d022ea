/*
 * Maps each MethodKind constant to a case number from 1 to 7 so that switch statements over that
 * enum can use a fixed table.
 */
package o;

final class TypeMap {
    // Switch lookup table indexed by MethodKind ordinals
    static final int[] ordinalMap;

    static {
        // Calling values() first forces MethodKind to be initialized before the table is filled.
        MethodKind.values();
        // The table has seven slots, one for each ordinal 0 to 6, and the assignments below fill
        // all of them.
        ordinalMap = new int[7];
        try {
            // For example, ordinal 3 maps to case 1 and ordinal 0 maps to case 6.
            ordinalMap[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMap[4] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMap[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMap[5] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMap[6] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMap[0] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMap[1] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
