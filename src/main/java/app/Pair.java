/*
 * Immutable holder of two values, either of which may be null. Its equality and hash are built
 * from both values.
 */
package app;

public final class Pair<V1, V2> {
    public final V1 first;
    public final V2 second;

    public Pair(V1 first, V2 second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Pair{first=");
        builder.append(this.first);
        builder.append(", second=");
        builder.append(this.second);
        builder.append('}');
        return builder.toString();
    }

    @Override
    public final int hashCode() {
        V1 firstValue = this.first;
        int secondHash = 0;
        int firstHash = firstValue == null ? 0 : firstValue.hashCode();
        V2 secondValue = this.second;
        if(secondValue != null) {
            secondHash = secondValue.hashCode();
        }

        // A null slot counts as 0. For example, a first hash of 2 and a second hash of 5 give 2 *
        // 31 + 5 = 67.
        return firstHash * 31 + secondHash;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(other == null) {
            return false;
        }

        // Exact class comparison: a subclass instance is never equal to a Pair.
        if(this.getClass() != other.getClass()) {
            return false;
        }

        Pair<?, ?> that = (Pair<?, ?>)other;
        V1 firstValue = this.first;
        // A null first value only matches a null first value; otherwise equals on the first values
        // decides.
        if(firstValue != null ? !firstValue.equals(that.first) : that.first != null) {
            return false;
        }

        V2 secondValue = this.second;
        if(secondValue != null) {
            return secondValue.equals(that.second);
        }

        return that.second == null;
    }
}
