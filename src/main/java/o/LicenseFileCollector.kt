/*
 * Returns the base collector's items followed by the items of up to three optional source groups.
 * write() copies the superclass list into a new ArrayList, then appends each group's
 * lifecycleOwner items in a fixed order, skipping any group left null.
 */
package o

import java.util.AbstractCollection
import java.util.ArrayList as AnalyticsEventLogger

class LicenseFileCollector(number: LicenseSource) : SourceCollector<LicenseSource>(number) {
    internal var customActionReceiver: SourceGroup? = null
    internal var mediaItem: SourceGroup? = null
    internal var additionalSources: SourceGroup? = null

    override fun write(): List<SourceItem> {
        val sources: AbstractCollection<SourceItem> = AnalyticsEventLogger(super.write())
        sources.addAll(this.mediaItem?.lifecycleOwner ?: emptyList())
        sources.addAll(this.customActionReceiver?.lifecycleOwner ?: emptyList())
        sources.addAll(this.additionalSources?.lifecycleOwner ?: emptyList())
        return sources as List<SourceItem>
    }

}
