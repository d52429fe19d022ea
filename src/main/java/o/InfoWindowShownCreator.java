package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class InfoWindowShownCreator implements Parcelable.Creator
{
	@Override
	public final Object createFromParcel(final Parcel parcel) {
		final int end = ParcelReader.readObjectEnd(parcel);
		Bundle bundle = null;
		while (parcel.dataPosition() < end) {
			final int header = parcel.readInt();
			// the low 16 bits of the header are the field id; field 2 holds the bundle
			if ((char)header != '\u0002') {
				ParcelReader.skipField(parcel, header);
			}
			else {
				bundle = ParcelReader.readBundle(parcel, header);
			}
		}
		ParcelReader.checkEnd(parcel, end);
		return new BundleHolder(bundle);
	}
	
	@Override
	public final Object[] newArray(final int n) {
		return new BundleHolder[n];
	}
}
