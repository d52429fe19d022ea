package o;

import static org.junit.Assert.assertArrayEquals;

import android.os.Parcel;
import android.os.Parcelable;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A record read back by its creator writes the same parcel again (a null text is left out and stays out). */
@RunWith(RobolectricTestRunner.class)
public class SafeParcelCreatorsTest {
    private static byte[] bytes(Parcelable value) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        byte[] out = parcel.marshall();
        parcel.recycle();
        return out;
    }

    @Test
    public void recordSurvivesItsParcel() {
        ParcelableRecord record = new ParcelableRecord(1, 2, 3, 4L, 5L, "six", null, 8, 9);
        Parcel parcel = Parcel.obtain();
        record.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Parcelable read = (Parcelable) ParcelableRecord.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertArrayEquals(bytes(record), bytes(read));
    }
}
