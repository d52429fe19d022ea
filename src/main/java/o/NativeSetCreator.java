/*
 * Rebuilds ParcelableState objects from a Parcel and allocates arrays of them for Android's
 * Parcelable framework.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

final class NativeSetCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel source) {
		return new ParcelableState(source);
	}

	@Override
	public final Object[] newArray(int size) {
		// Allocating ParcelableState[] rather than Object[] lets callers cast the result to the
		// element type.
		return new ParcelableState[size];
	}
}
