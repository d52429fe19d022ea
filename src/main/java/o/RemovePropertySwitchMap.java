/*
 * Fills a seven-slot table once, when the class loads, turning each removeProperty ordinal into a
 * case number from 1 to 7.
 */
package o;

// Maps removeProperty ordinals to the case numbers used by switch statements elsewhere.
final class RemovePropertySwitchMap {
    static final int[] switchMap;

    static {
        removeProperty.write();
        switchMap = new int[7];
        // Each assignment has its own try, so a NoSuchFieldError leaves only that slot at its
        // default 0 and the rest still fill; for example, ordinal 3 becomes case 1.
        try {
            switchMap[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[0] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
