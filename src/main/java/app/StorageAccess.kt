package app

interface StorageAccess {

    companion object {
        // The system instance is created once when the interface is initialized and not kept.
        init {
            SystemStorage()
        }

        internal class SystemStorage : StorageAccess {
            override fun toString(): String {
                // This fixed name is what gets printed for this instance.
                return "FileSystem.SYSTEM"
            }
        }
    }
}
