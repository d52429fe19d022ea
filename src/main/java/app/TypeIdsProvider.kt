package app

interface TypeIdsProvider {
    fun loadTypeIds(valid: Boolean): List<Int>
}
