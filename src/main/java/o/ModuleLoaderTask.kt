/*
 * Captures a loader and an image list so that ModuleLoader.update can run later as a no-argument
 * function.
 */
package o

class ModuleLoaderTask(private val result: ModuleLoader, private val list: List<FaceImage>) : () -> Unit {
    fun invokeUpdate() {
        ModuleLoader.update(result, list)
    }

    override fun invoke() {
        invokeUpdate()
    }
}
