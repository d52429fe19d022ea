package core

import kotlin.reflect.KClass
import org.koin.mp.KoinPlatformTools as PlatformTools

/**
 * Caches the class name that PlatformTools computes for each KClass.
 */
object KClassNameCache {
    private val names: MutableMap<KClass<*>, String> = PlatformTools.safeHashMap()

    @JvmStatic
    fun nameOf(kc: KClass<*>): String {
        // The name is computed on the first lookup per KClass and reused afterwards.
        return names.getOrPut(kc) {
            PlatformTools.getClassName(kc)
        }
    }
}
