package hr.telleza.android.muci.ui.database

import androidx.room.RoomDatabase as DatabaseBase
import o.BillerDao
import o.PaymentStatusDao
import support.PoiDao
import support.PoiMetaDao
import support.PoiSearchDao

/**
 * Abstract accessors for the POI DAOs (and o.PoiRepository's biller and payment-state DAOs); a concrete subclass provides the instances.
 */
abstract class POIDatabase : DatabaseBase() {

    abstract fun poiDao(): PoiDao

    abstract fun poiMetaDao(): PoiMetaDao

    abstract fun poiSearchDao(): PoiSearchDao

    abstract fun billerDao(): BillerDao

    abstract fun paymentStatusDao(): PaymentStatusDao

}
