/*
 * Wraps a Resources instance as a ResourceAware and adds no members.
 */
package support

import android.content.res.Resources

class ResourcesHolder(private val resources: Resources) : ResourceAware
