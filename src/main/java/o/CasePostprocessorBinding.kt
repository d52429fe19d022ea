/*
 * Binds a LinearLayout and four child containers to one variable (id 20) and tints the
 * LinearLayout's background from a colour string on a theme object. The setter stores the value in
 * a base-class field, sets dirty bit 1 and requests a rebind. executeBindings takes and clears the
 * bits under the lock, gets the theme through the stored object and applies the colour. The init
 * block marks a full rebind, so the first pass runs before any variable is set.
 */
package o

import androidx.databinding.DataBindingComponent
import android.graphics.Color
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.Fragment as isExpectedStartArrayToken

import hr.telleza.android.jimba.mUCI.sk.R

/**
 * Slot order follows CASE_POSTPROCESSOR_IDS: slot 0 is the LinearLayout, and the base class
 * receives container (3), footer (4), header (1) and searchViewContainer (2) in that order.
 */
class CasePostprocessorBinding private constructor(root: DataBindingComponent?, view: View, bindings: Array<out Any?>) : nativeIsAdvancedImageProcessingEnabled(root, view, bindings[3] as FrameLayout?, bindings[4] as FrameLayout?, bindings[1] as FrameLayout?, bindings[2] as FrameLayout?) {
    private val rootLayout: LinearLayout
    // Dirty bits: 1 = initialize variable, 2 = full rebind
    private var dirtyFlags: Long = -1L

    /**
     * Asks mapBindings for 5 slots: index 0 for the LinearLayout and 1 to 4 for the ids in
     * CASE_POSTPROCESSOR_IDS.
     */
    constructor(root: DataBindingComponent?, view: View) : this(root, view, mapBindings(root, view, 5, null, CASE_POSTPROCESSOR_IDS))

    @Override
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2L
        }
        requestRebind()
    }

    @Override
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    @Override
    override fun RemoteActionCompatParcelizer(
        variableId: Int,
        variable: Any?
    ): Boolean {
        // Only id 20 is accepted; any other id returns false so the caller knows this binding does
        // not handle it.
        val match: Boolean = if (20 == variableId) {
            RemoteActionCompatParcelizer(variable as applicationContextNativeInitialize?)
            true
        } else
            false
        return match
    }

    @Override
    override fun RemoteActionCompatParcelizer(initialize: applicationContextNativeInitialize?) {
        MediaMetadataCompat = initialize
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1L
        }
        notifyPropertyChanged(20)
        super.requestRebind()
    }

    @Override
    override fun executeBindings() {
        var flags: Long
        // Reading and clearing under the same lock means a setter that runs during this pass
        // leaves its bit set for the next pass.
        synchronized(this) {
            flags = dirtyFlags
            dirtyFlags = 0L
        }
        val serializer: SessionMetadataJsonSerializer? = MediaMetadataCompat
        val changedFlags: Long = flags and 3L
        var viewStatePresenter: Boolean = false
        var backgroundColor: String? = null
        val PinEntryScreenTheme: restrictionsNativeGet?
        if (changedFlags != 0L) {
            // The stored value must also be a Fragment for this cast to succeed; a null value
            // yields no theme.
            PinEntryScreenTheme = if (serializer != null) {
                (SessionMetadataJsonSerializer.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver[0]).let {
                    serializer.MediaSessionCompatQueueItem.RemoteActionCompatParcelizer(serializer as isExpectedStartArrayToken, it) as setExtractLicenceNumber?
                }
            } else
                null
            // The colour is only applied when the theme has no MediaBrowserCompatMediaItem value
            val useColor = PinEntryScreenTheme?.MediaBrowserCompatMediaItem == null
            if (changedFlags != 0L) {
                if (useColor) {
                    flags = flags or 8L
                    viewStatePresenter = true
                } else {
                    flags = flags or 4L
                }
            } else {
                viewStatePresenter = useColor
            }
        } else
            PinEntryScreenTheme = null
        // Example: a theme whose MediaBrowserCompatMediaItem is null sets bit 8, so its
        // MediaBrowserCompatSearchResultReceiver string becomes the colour. A null theme also sets
        // bit 8 but yields no string, so the background stays as it was.
        val booler: String? = if ((flags and 8L) != 0L && PinEntryScreenTheme != null) PinEntryScreenTheme.MediaBrowserCompatSearchResultReceiver else null
        val bindFlags: Long = flags and 3L
        if (bindFlags != 0L && viewStatePresenter) {
            backgroundColor = booler
        }
        if (bindFlags != 0L) {
            val view: View = rootLayout
            if (backgroundColor != null) {
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
                view.setBackgroundColor(Color.parseColor(backgroundColor))
            }
        }
    }

    override fun read(
        sourceId: Int,
        obj: Any?,
        flags: Int
    ): Boolean {
        // Returns false for every source, so no observed-field change is reported as handled.
        return false
    }

    companion object {
        private val CASE_POSTPROCESSOR_IDS: SparseIntArray? = SparseIntArray().apply {
            put(R.id.header, 1)
            put(R.id.searchViewContainer, 2)
            put(R.id.container, 3)
            put(R.id.footer, 4)
        }
    }

    init {
        rootLayout = bindings[0] as LinearLayout
        rootLayout.setTag(null)
        view.setTag(R.id.dataBinding, this)
        synchronized(this) {
            dirtyFlags = 2L
        }
        requestRebind()
    }
}
