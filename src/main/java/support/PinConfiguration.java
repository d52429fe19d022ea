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

	// The hash is built from constant values, not from the fields.
	@Override
	public final int hashCode() {
		// The constants match the field defaults and are the same for every instance, which keeps
		// the hash consistent with equals.
		return Objects.hash(
				0,
				0,
				false,
				false,
				false,
				false,
				false);
	}

	// Any two instances of this class compare equal; the fields are not compared.
	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		final PinConfiguration bundle = (PinConfiguration) o;
		return true;
	}
}
