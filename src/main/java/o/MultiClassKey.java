/*
 * A mutable key of up to three classes. equals and hashCode need first and second to be non-null,
 * while third may be null.
 */
package o;

public final class MultiClassKey {
    public Class<?> first;
    public Class<?> second;
    public Class<?> third;

    /**
     * The fields stay null until they are set directly, so calling equals or hashCode before first
     * and second are assigned throws NullPointerException.
     */
    public MultiClassKey() {
    }

    public MultiClassKey(Class<?> cls, Class<?> cls2, Class<?> cls3) {
        this.first = cls;
        this.second = cls2;
        this.third = cls3;
    }

    @Override
    public final String toString() {
        // The text leaves out third, so keys that differ only in third print the same.
        return "MultiClassKey{first=" + this.first + ", second=" + this.second + '}';
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        MultiClassKey multiClassKey = (MultiClassKey) obj;
        if (this.first.equals(multiClassKey.first) && this.second.equals(multiClassKey.second)) {
            return EqualityUtils.equal(this.third, multiClassKey.third);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.first.hashCode();
        int hashCode2 = this.second.hashCode();
        Class<?> cls = this.third;
        // Computes (h1*31 + h2)*31 + h3, using 0 for a null third, which agrees with equals.
        return (((hashCode * 31) + hashCode2) * 31) + (cls != null ? cls.hashCode() : 0);
    }
}
