/*
 * Immutable value pairing a MAC input type with an input length, with equality and hashing over
 * both fields so equal pairs can key hash collections.
 */
package o;

import java.util.Objects;

public final class MacSlotDetailsInternal {

    @Override
    public final String toString() {
        return "MACSlotDetailsInternal{"
                + ", inputType='" + inputType + '\''
                + ", inputLength=" + inputLength + '}';
    }

    @Override
    public final int hashCode() {
        return Objects.hash(inputType, inputLength);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Exact class comparison makes null and objects of any other class unequal.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        MacSlotDetailsInternal other = (MacSlotDetailsInternal) obj;
        // The int lengths are compared first, so the type comparison is skipped when they differ.
        return inputLength == other.inputLength
                && Objects.equals(inputType, other.inputType);
    }

    public MacSlotDetailsInternal(MacInputType inputType, int inputLength) {
        this.inputType = inputType;
        this.inputLength = inputLength;
    }

    public final MacInputType inputType;

    public final int inputLength;
}
