package support;

import java.util.Objects;

/**
 * Public mutable fields; the pin lengths default to 0 and every flag to false.
 */
public final class PinConfiguration {

	public int minPinLength;
	public int maxPinLength;
	public boolean ascendingAllowed;
	public boolean descendingAllowed;
	public boolean equalAllowed;
	public boolean repeatingAllowed;
	public boolean diverseRequired;

	@Override
	public final String toString() {
		return "PinConfiguration{" +
				"minPinLength=" + minPinLength +
				", maxPinLength=" + maxPinLength +
				", ascendingAllowed=" + ascendingAllowed +
				", descendingAllow=" + descendingAllowed +
				", equalAllowed=" + equalAllowed +
				", repeatingAllowed=" + repeatingAllowed +
				", diverseRequired=" + diverseRequired +
				'}';
	}

	// The hash is built from the fields.
	@Override
	public final int hashCode() {
		// The same fields are compared in equals, which keeps
		// the hash consistent with equals.
		return Objects.hash(
				minPinLength,
				maxPinLength,
				ascendingAllowed,
				descendingAllowed,
				equalAllowed,
				repeatingAllowed,
				diverseRequired);
	}

	// Two instances compare equal when all their fields are equal.
	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		final PinConfiguration bundle = (PinConfiguration) o;
		return minPinLength == bundle.minPinLength &&
				maxPinLength == bundle.maxPinLength &&
				ascendingAllowed == bundle.ascendingAllowed &&
				descendingAllowed == bundle.descendingAllowed &&
				equalAllowed == bundle.equalAllowed &&
				repeatingAllowed == bundle.repeatingAllowed &&
				diverseRequired == bundle.diverseRequired;
	}
}
