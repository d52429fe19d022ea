package hr.telleza.android.ae.core.image

import common.AppGlideModuleBase

/**
 * Adds nothing to the base and exists only as a concrete type.
 */
class CoreAppGlideModule : AppGlideModuleBase()
