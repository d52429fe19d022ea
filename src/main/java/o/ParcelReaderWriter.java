/*
 * Reads and writes id-tagged fields on an Android Parcel. Each field is a length word, an id word
 * and then its data. setOutputField starts a field with a zero length and records where it began,
 * and closeField later fills in that length. readField uses those lengths to skip from field to
 * field inside a start..end window until it reaches the wanted id. createSubParcel opens a nested
 * reader over the same parcel that shares the method and class caches.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import java.lang.reflect.Method;

public final class ParcelReaderWriter extends BaseParcel {
    private final int end;
    /**
     * Grows by two spaces at each createSubParcel nesting level.
     */
    private final String indent;
    /**
     * Id of the field being written; -1 until the first setOutputField, so closeField does nothing
     * before then.
     */
    private int mCurrentKey;
    private int mCurrentKeyRead;
    /**
     * Maps each written field id to the parcel position of its length word.
     */
    private final SparseIntArray mPositionMap;
    private final Parcel parcel;
    /**
     * Read cursor: the position of the next field header to look at; starts at start.
     */
    private int position;
    private final int start;

    private ParcelReaderWriter(Parcel parcel, int start, int end, String indent, JsonCreator<String, Method> reader, JsonCreator<String, Method> writer, JsonCreator<String, Class> classes) {
        super(reader, writer, classes);
        this.mPositionMap = new SparseIntArray();
        this.mCurrentKey = -1;
        this.mCurrentKeyRead = -1;
        this.parcel = parcel;
        this.start = start;
        this.end = end;
        this.position = start;
        this.indent = indent;
    }

    public ParcelReaderWriter(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new JsonCreator<String, Method>(), new JsonCreator<String, Method>(), new JsonCreator<String, Class>());
    }

    @Override
    public final void writeByteArray(byte[] bArr) {
        // Null is written as length -1, which readByteArray turns back into null.
        if (bArr != null) {
            this.parcel.writeInt(bArr.length);
            this.parcel.writeByteArray(bArr);
            return;
        }
        this.parcel.writeInt(-1);
    }

    @Override
    public final void writeInt(int i) {
        this.parcel.writeInt(i);
    }

    @Override
    public final void writeString(String str) {
        this.parcel.writeString(str);
    }

    @Override
    public final void writeParcelable(Parcelable parcelable) {
        this.parcel.writeParcelable(parcelable, 0);
    }

    @Override
    public final void writeBoolean(boolean z) {
        // Booleans are stored as int 1 or 0; readBoolean treats any nonzero value as true.
        this.parcel.writeInt(z ? 1 : 0);
    }

    @Override
    protected final void writeCharSequence(CharSequence charSequence) {
        TextUtils.writeToParcel(charSequence, this.parcel, 0);
    }

    @Override
    protected final CharSequence readCharSequence() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(this.parcel);
    }

    // Walks the stored fields (length, id) until the requested id is reached.
    @Override
    public final boolean readField(int i) {
        while (this.position < this.end && this.mCurrentKeyRead != i) {
            // Ids are compared as decimal strings, so the walk stops once the current id sorts
            // after the wanted one; for example current 3 and wanted 10 give "3" > "10", so this
            // returns false.
            if (String.valueOf(this.mCurrentKeyRead).compareTo(String.valueOf(i)) > 0) {
                return false;
            }
            this.parcel.setDataPosition(this.position);
            int readInt = this.parcel.readInt();
            this.mCurrentKeyRead = this.parcel.readInt();
            // The stored length counts from the length word itself, so this moves the cursor to
            // the next header while the parcel is left at the start of this field's data.
            this.position += readInt;
        }
        // Reaching the window end without a match returns false.
        if (this.mCurrentKeyRead == i) {
            return true;
        }
        return false;
    }

    @Override
    public final int readInt() {
        return this.parcel.readInt();
    }

    @Override
    public final String readString() {
        return this.parcel.readString();
    }

    @Override
    public final byte[] readByteArray() {
        int readInt = this.parcel.readInt();
        if (readInt < 0) {
            return null;
        }
        byte[] bArr = new byte[readInt];
        this.parcel.readByteArray(bArr);
        return bArr;
    }

    @Override
    public final <T extends Parcelable> T readParcelable() {
        // This class's class loader is used to create the parcelable.
        return this.parcel.readParcelable(getClass().getClassLoader());
    }

    // Writes a placeholder length followed by the field id; the length is filled in by closeField().
    @Override
    public final void setOutputField(int i) {
        // Closing the previous field first means fields can be written back to back without
        // separate closeField calls.
        closeField();
        this.mCurrentKey = i;
        this.mPositionMap.put(i, this.parcel.dataPosition());
        this.parcel.writeInt(0);
        this.parcel.writeInt(i);
    }

    @Override
    public final void closeField() {
        int i = this.mCurrentKey;
        if (i >= 0) {
            int i2 = this.mPositionMap.get(i);
            int dataPosition = this.parcel.dataPosition();
            this.parcel.setDataPosition(i2);
            // For example, a field started at 100 with data ending at 124 gets 24 written at 100,
            // and the position goes back to 124.
            this.parcel.writeInt(dataPosition - i2);
            this.parcel.setDataPosition(dataPosition);
        }
    }

    @Override
    public final boolean readBoolean() {
        return this.parcel.readInt() != 0;
    }

    @Override
    protected final BaseParcel createSubParcel() {
        Parcel parcel2 = this.parcel;
        int dataPosition = parcel2.dataPosition();
        int i = this.position;
        // If the cursor has not moved, the nested window runs to this reader's end; otherwise it
        // ends where the current field ends.
        if (i == this.start) {
            i = this.end;
        }
        return new ParcelReaderWriter(parcel2, dataPosition, i, this.indent + "  ", this.readCache, this.writeCache, this.parcelizerCache);
    }
}
