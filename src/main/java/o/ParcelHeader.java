/*
 * Parcelable record of a code, two flags, a level and a limit. It writes itself as a header with a
 * length, then one tag/value int pair per field.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ParcelHeader extends AbstractSafeParcelable {

    /**
     * The platform looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<ParcelHeader> CREATOR = new ParcelHeaderCreator();
    final int code;

    private final boolean visible;

    public final boolean enabled;
    private final int level;
    private final int limit;

    public final int getCode() {
        return this.code;
    }

    public final boolean isVisible() {
        return this.visible;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final int getLimit() {
        return this.limit;
    }

    public final int getLevel() {
        return this.level;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // Header with a placeholder length, patched once all fields are written
        parcel.writeInt(-45243);
        parcel.writeInt(0);
        // This position is just past the placeholder length int, and later steps count from it.
        int dataPosition = parcel.dataPosition();
        int code = this.code;
        // Fields are written in the order code, enabled, visible, level, limit, each preceded by
        // its own tag int, and booleans are stored as 1 or 0.
        parcel.writeInt(262145);
        parcel.writeInt(code);
        boolean enabled = this.enabled;
        parcel.writeInt(262146);
        parcel.writeInt(enabled ? 1 : 0);
        boolean visible = this.visible;
        parcel.writeInt(262147);
        parcel.writeInt(visible ? 1 : 0);
        int level = this.level;
        parcel.writeInt(262148);
        parcel.writeInt(level);
        int limit = this.limit;
        parcel.writeInt(262149);
        parcel.writeInt(limit);
        // Five pairs of two 4-byte ints give endPosition - dataPosition = 40. Seeking back 4 bytes
        // overwrites the placeholder with that count, and the cursor then returns to the end.
        int endPosition = parcel.dataPosition();
        parcel.setDataPosition(dataPosition - 4);
        parcel.writeInt(endPosition - dataPosition);
        parcel.setDataPosition(endPosition);
    }

    /**
     * The argument order is enabled then visible, which matches the write order but not the field
     * declaration order.
     */
    public ParcelHeader(int code, boolean enabled, boolean visible, int level, int limit) {
        this.code = code;
        this.enabled = enabled;
        this.visible = visible;
        this.level = level;
        this.limit = limit;
    }
}
