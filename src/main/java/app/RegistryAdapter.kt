package app

abstract class RegistryAdapter<ITEM, WRAPPER : BinderRegistry.Wrapper<ITEM>> {
    abstract fun removeItem(position: Int)
}
