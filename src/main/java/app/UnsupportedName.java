package app;

// None of these members is usable on this type; each call fails with a NullPointerException.
public final class UnsupportedName extends ReferenceName {
    @Override
    public final String toString() {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final boolean equals(Object other) {
        // Because equals also fails, instances can't serve as keys in hash-based collections.
        throw null;
    }
}
