package o;

/** Argument checks of the o classes that hold a context or a delegate (o.ClassSerializer, o.ItemData). */
public final class Checks {
    private Checks() {
    }

    /** The reference itself; a null one throws. */
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}
