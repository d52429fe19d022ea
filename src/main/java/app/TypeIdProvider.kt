package app

interface TypeIdProvider {
    fun typeId(): Int
}
