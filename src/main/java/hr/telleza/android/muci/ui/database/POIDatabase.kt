package hr.telleza.android.muci.ui.database

import androidx.room.RoomDatabase as DatabaseBase
import support.PoiDao
import support.PoiMetaDao
import support.PoiSearchDao

/**
 * Abstract accessors for the three POI DAOs; a concrete subclass provides the instances.
 */
abstract class POIDatabase : DatabaseBase() {

    abstract fun poiDao(): PoiDao

    abstract fun poiMetaDao(): PoiMetaDao

    abstract fun poiSearchDao(): PoiSearchDao

}
