package support

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import o.PoiEntity

/*
 * The DAOs of the POI database (hr.telleza.android.muci.ui.database.POIDatabase), as o.PoiRepository uses them.
 * No Room annotation processor runs in this build: o.PoiDaoImpl holds the poi_service implementation's copy.
 */

/** The stored POIs (table poi_service): a POI list replaces the rows of the same ids. */
@Dao
interface PoiDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(poi: List<PoiEntity>)

    @Query("SELECT * FROM poi_service")
    fun getPoiList(): LiveData<List<PoiEntity>>
}

/** The POI metadata DAO (no caller reads it). */
@Dao
interface PoiMetaDao

/** The POI search DAO (no caller reads it). */
@Dao
interface PoiSearchDao
