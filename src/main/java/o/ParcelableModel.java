package o;

import android.os.Parcelable;

public interface ParcelableModel extends Parcelable {
}
