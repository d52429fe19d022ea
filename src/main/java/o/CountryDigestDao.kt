package o

/** The stored country digests (o.CountryDigestDaoImpl). */
interface CountryDigestDao {
    fun insert(code: CountryDigest)

    fun update(code: CountryDigest)

    fun getAll(): List<CountryDigest>
}
