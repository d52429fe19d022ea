/*
 * Binds a button inside a FrameLayout to one variable (id 24) and sets the button's text, line
 * limit and gravity from a config object reached through that variable. The setter stores the
 * value and sets bit 1, and init sets bit 2 for a full rebind. executeBindings snapshots and
 * clears the bits under the lock, then applies text, max lines and gravity together.
 */
package o

import android.widget.Button
import androidx.databinding.DataBindingComponent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import hr.telleza.android.jimba.mUCI.sk.R

class YRangeBinding private constructor(root: DataBindingComponent?, view: View, bindings: Array<out Any?>) : nativeGetMaxAngle(root, view, bindings[1] as Button?) {
    private val rootLayout: FrameLayout
    // Dirty bits: 1 = state, 2 = full rebind
    private var dirtyFlags: Long = -1L

    /**
     * Two slots and no id map: slot 0 is the FrameLayout and slot 1 the Button passed to the base
     * class.
     */
    constructor(root: DataBindingComponent?, view: View) : this(root, view, mapBindings(root, view, 2, null, null))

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
        val match: Boolean
        // Only id 24 is accepted; other ids return false and leave the dirty bits unchanged.
        if (24 == variableId) {
            match = true
            MediaDescriptionCompat = variable as writeSessionJsonFile?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1L
            }
            notifyPropertyChanged(24)
            super.requestRebind()
        } else {
            match = false
        }
        return match
    }

    @Override
    override fun executeBindings() {
        var flags: Long
        synchronized(this) {
            flags = dirtyFlags
            dirtyFlags = 0L
        }
        val state: getDeviceState? = MediaDescriptionCompat
        val stateFlags: Long = flags and 3L
        var maxLines: Int? = null
        val text: cardNumberValidNativeGet?
        var lineLimit = 0
        val alignment: Int
        val hasMaxLines: Boolean
        if (stateFlags != 0L) {
            // A null state or null config leaves the text null and the alignment at 0.
            val config: LegacyBlinkCardRecognizerResult1? = if (state != null) state.write as LegacyBlinkCardRecognizerResult1? else null
            if (config != null) {
                maxLines = config.RemoteActionCompatParcelizer
                text = config.MediaBrowserCompatCustomActionResultReceiver
                alignment = config.read
            } else {
                text = null
                alignment = 0
            }
            hasMaxLines = maxLines != null
            if (stateFlags != 0L) {
                // Bit 8 marks that a line limit exists and bit 4 that it does not; only bit 8 lets
                // maxLines reach maxLinesValue.
                if (hasMaxLines) {
                    flags = flags or 8L
                } else {
                    flags = flags or 4L
                }
            }
        } else {
            text = null
            alignment = 0
            hasMaxLines = false
        }
        // Example: a config limit of 3 gives setMaxLines(3); a null config or a null limit gives
        // Integer.MAX_VALUE.
        val maxLinesValue: Int = if ((flags and 8L) != 0L && maxLines != null) maxLines else 0
        val bindFlags: Long = flags and 3L
        if (bindFlags != 0L) {
            // Without a configured limit the text is not truncated
            lineLimit = if (hasMaxLines) maxLinesValue else Integer.MAX_VALUE
        }
        if (bindFlags != 0L) {
            IconCompatParcelizer.setMaxLines(lineLimit)
            bindText(IconCompatParcelizer, text)
            val view: View = IconCompatParcelizer
            var i: Int = 8388611
            // Alignment 0 to 3 picks one of four gravity values, and any other value keeps the
            // default 8388611. With no config the alignment is 0, so the case-0 gravity applies.
            when (alignment) {
                0 -> i = 17
                1 -> i = 8388613
                2 -> i = 48
                3 -> i = 80
            }
            val layoutParams: ViewGroup.LayoutParams? = view.getLayoutParams()
            // Gravity is written only into LinearLayout or FrameLayout params; any other params
            // type, or null, leaves layout gravity as it was, while the raw alignment still goes
            // to setTextGravity.
            if (layoutParams is LinearLayout.LayoutParams) {
                layoutParams.gravity = i
            } else if (layoutParams is FrameLayout.LayoutParams) {
                layoutParams.gravity = i
            }
            Ignored.setTextGravity(IconCompatParcelizer, alignment)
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

    init {
        IconCompatParcelizer.setTag(null)
        rootLayout = bindings[0] as FrameLayout
        rootLayout.setTag(null)
        view.setTag(R.id.dataBinding, this)
        synchronized(this) {
            dirtyFlags = 2L
        }
        requestRebind()
    }
}
