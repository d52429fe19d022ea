/*
 * Declares an app-level Glide module with no custom options or registrations.
 */
package hr.telleza.android.ae.core.image

import com.bumptech.glide.module.AppGlideModule

class CoreAppGlideModule : AppGlideModule()
