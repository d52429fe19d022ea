/*
 * Lets a SparseArray of Parcelable values travel in a Parcel by writing its size, its keys as an
 * int array and its values as a Parcelable array. CREATOR reads them back in that same order.
 */
package support;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

/**
 * 实现了{@link Parcelable}的{@link SparseArray}对象。
 */
public final class SparseParcelableArray extends SparseArray<Parcelable> implements Parcelable {

  public static final Creator<SparseParcelableArray> CREATOR = new ClassLoaderCreator<SparseParcelableArray>() {
    @Override
    public SparseParcelableArray createFromParcel(Parcel parcel) {
      return new SparseParcelableArray(parcel, null);
    }

    @Override
    public SparseParcelableArray createFromParcel(Parcel parcel, ClassLoader loader) {
      return new SparseParcelableArray(parcel, loader);
    }

    @Override
    public SparseParcelableArray[] newArray(int size) {
      return new SparseParcelableArray[size];
    }
  };

  public SparseParcelableArray() {
  }

  /**
   * The leading size sets the length of the key array before readIntArray fills it; keys and
   * values are paired by index.
   */
  public SparseParcelableArray(Parcel in, ClassLoader loader) {
    int size = in.readInt();
    int[] keys = new int[size];
    in.readIntArray(keys);
    Parcelable[] values = in.readParcelableArray(loader);
    for (int i = 0; i < size; i++) {
      put(keys[i], values[i]);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    int size = size();
    int[] keys = new int[size];
    Parcelable[] values = new Parcelable[size];
    for (int i = 0; i < size; i++) {
      // keyAt walks the keys in ascending order, so the reader puts them back in that order.
      keys[i] = keyAt(i);
      values[i] = valueAt(i);
    }
    dest.writeInt(size);
    dest.writeIntArray(keys);
    dest.writeParcelableArray(values, flags);
  }
}
