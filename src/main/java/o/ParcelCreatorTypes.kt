package o

import android.os.Parcel

// What the parcel creators o.ParcelableCreator, o.ParcelEntryCreator, o.ParcelableDataCreator and
// o.ParcelRecordCreator rebuild: each is made from the parcel it is read from; their callers name no field.

/** Rebuilt from a parcel by o.ParcelableCreator. */
class ParcelableEntry(parcel: Parcel)

/** Rebuilt from a parcel by o.ParcelEntryCreator. */
class ParcelEntry(parcel: Parcel)

/** Rebuilt from a parcel by o.ParcelableDataCreator. */
class ParcelableData(parcel: Parcel)

/** Rebuilt from a parcel by o.ParcelRecordCreator. */
class ParcelRecord(parcel: Parcel)
