package o

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A stored POI: the id and name of a branch or ATM (table poi_service). */
@Entity(tableName = "poi_service")
class PoiEntity(@PrimaryKey val id: String, val name: String)
