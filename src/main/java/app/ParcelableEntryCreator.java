package app;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableEntryCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        String uri = null;
        // Despite the name, this is the offset where the object's data ends; fields are read until
        // the position reaches it.
        int parcelableStart = ParcelReader.validateObjectHeader(in);
        String title = null;
        String artwork = null;
        String station = null;
        int userMixId = 0;
        int itemCount = 0;
        int artworkColor = 0;
        boolean isSubscribed = false;
        String description = null;

        // Fields may arrive in any order; any never seen keep null, 0 or false.
        while (in.dataPosition() < parcelableStart) {
            int fieldHeader = ParcelReader.readHeader(in);
            switch (ParcelReader.getFieldId(fieldHeader)) {
                // Field ids 1–9 must match the writer's numbering; renumbering breaks reading of
                // existing parcels.
                case 1:
                    uri = ParcelReader.readString(in, fieldHeader);
                    break;
                case 2:
                    title = ParcelReader.readString(in, fieldHeader);
                    break;
                case 3:
                    artwork = ParcelReader.readString(in, fieldHeader);
                    break;
                case 4:
                    station = ParcelReader.readString(in, fieldHeader);
                    break;
                case 5:
                    userMixId = ParcelReader.readInt(in, fieldHeader);
                    break;
                case 6:
                    itemCount = ParcelReader.readInt(in, fieldHeader);
                    break;
                case 7:
                    artworkColor = ParcelReader.readInt(in, fieldHeader);
                    break;
                case 8:
                    isSubscribed = ParcelReader.readBoolean(in, fieldHeader);
                    break;
                case 9:
                    description = ParcelReader.readString(in, fieldHeader);
                    break;
                default:
                    // Unknown ids are skipped, so parcels carrying extra fields still load.
                    ParcelReader.skipField(in, fieldHeader);
                    break;
            }
        }
        // Checks that reading stopped exactly at the end offset.
        ParcelReader.ensureAtEnd(in, parcelableStart);
        return new ParcelableEntry(uri, title, artwork, station,
                userMixId, itemCount, artworkColor, isSubscribed, description);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableEntry[size];
    }
}
