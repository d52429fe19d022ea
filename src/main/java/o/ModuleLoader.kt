/*
 * Holds a ResultState and a flag that defaults to true. update merges the face images into one
 * set, loads that set into the state's definitions with the flag, and then into its scopes.
 */
package o

class ModuleLoader private constructor() {
    @JvmField
    val state: ResultState = ResultState()
    @JvmField
    var flag: Boolean = true

    companion object Factory {
        fun create(): ModuleLoader = ModuleLoader()

        @JvmStatic
        fun update(result: ModuleLoader, list: List<FaceImage>) {
            val set = DocumentImages.combine(list, kotlin.collections.setOf())
            result.state.definitions.load(set, result.flag)
            result.state.scopes.load(set)
        }
    }
}
