/*
 * Immutable wrapper around a non-null value, compared and hashed by that value so it can act as a
 * key.
 */
package o;

final class IdentifierValue extends Identifier {
    private final Object value;

    /**
     * Null is rejected up front, so equals and hashCode can use value without checks.
     */
    IdentifierValue(Object obj) {
        if (obj != null) {
            this.value = obj;
            return;
        }
        throw new NullPointerException("Null value");
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final String toString() {
        return "Identifier{value=" + this.value + "}";
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any Identifier with an equal getValue matches, not only this class.
        if (obj instanceof Identifier) {
            return this.value.equals(((Identifier) obj).getValue());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode() ^ 1000003;
    }
}
