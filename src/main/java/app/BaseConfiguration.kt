package app

interface BaseConfiguration {
    fun getTypeIds(valid: Boolean): List<Int>
}
