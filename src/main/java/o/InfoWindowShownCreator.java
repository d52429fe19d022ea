package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class InfoWindowShownCreator implements Parcelable.Creator
{
	@Override
	public final Object createFromParcel(final Parcel parcel) {
		final int end = SafeParcelReader.validateObjectHeader(parcel);
		Bundle bundle = null;
		while (parcel.dataPosition() < end) {
			final int header = parcel.readInt();
			// the low 16 bits of the header are the field id; field 2 holds the bundle
			if ((char)header != '\u0002') {
				SafeParcelReader.skipUnknownField(parcel, header);
			}
			else {
				bundle = SafeParcelReader.createBundle(parcel, header);
			}
		}
		SafeParcelReader.ensureAtEnd(parcel, end);
		return new BundleHolder(bundle);
	}
	
	@Override
	public final Object[] newArray(final int n) {
		return new BundleHolder[n];
	}
}
