package o

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A country's stored digest (table country_digest; o.CountryDigestDaoImpl reads and writes it). */
@Entity(tableName = "country_digest")
class CountryDigest(@PrimaryKey val countryId: String, val digest: String)
