package app

class ModelProvider {
    interface Factory {
        fun <T : ManagedModel> create(type: Class<T>, extras: Extras): T
    }
}
