package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class VisitFloatFormatCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = getDelegateType.Vl_(parcel);
        long longValue = 0;
        int intValue = 0;
        // Reads until the end offset: case 1 fills intValue, case 2 fills longValue, anything else
        // is skipped, so absent fields stay 0.
        while (parcel.dataPosition() < end) {
            int header = getDelegateType.Ve_(parcel);
            switch (getDelegateType.IconCompatParcelizer(header)) {
                case 1:
                    intValue = getDelegateType.Vg_(parcel, header);
                    break;
                case 2:
                    longValue = getDelegateType.Vi_(parcel, header);
                    break;
                default:
                    getDelegateType.Vk_(parcel, header);
                    break;
            }
        }
        getDelegateType.UW_(parcel, end);
        return new visitFloatFormat(intValue, longValue);
    }

    @Override
    public final Object[] newArray(int i) {
        return new visitFloatFormat[i];
    }
}
