/*
 * Models one-off screen instructions as subclasses of an open base class, covering navigation,
 * dialogs, toasts, popups, mode switches and wrapped actions. ScreenEventComposite carries a list
 * so several events travel as one, and the object subclasses are singletons compared by identity.
 */
package o

import androidx.annotation.StringRes
import hr.telleza.android.jimba.mUCI.sk.R

open class ScreenEvent {

    data class HandleAction(val action: streetNativeGet) : ScreenEvent()
    data class ScreenEventComposite(val screenEvents: List<ScreenEvent>) : ScreenEvent()
    data class ScreenEventTagged(val tag: String? = null, val flag: Boolean = false) : ScreenEvent() {
        override fun toString(): String = "IconCompatParcelizer(read=$tag, RemoteActionCompatParcelizer=$flag)"
    }

    object ScreenEventDismiss : ScreenEvent()
    object ScreenEventReset : ScreenEvent()
    object ScreenEventClearHistory : ScreenEvent()
    data class ScreenEventPopBackStack(val tag: String?) : ScreenEvent() {
        /**
         * Declared in the body, so it stays out of the generated equals and copy; it is always
         * true and read only by hashCode and toString.
         */
        val inclusive: Boolean = true

        override fun toString(): String = "ScreenEventPopBackStack(tag=$tag, inclusive=$inclusive)"

        override fun hashCode(): Int = (tag?.hashCode() ?: 0) * 31 + inclusive.hashCode()
    }

    class ScreenEventShowToast : ScreenEvent() {
        var message: CharSequence? = null
        var duration: Int = 0

        override fun toString(): String = "ScreenEventShowToast(message=null, duration=0)"

        // Only message contributes to the hash.
        override fun hashCode(): Int = message?.hashCode() ?: 0

        /**
         * Duration is ignored, so two toasts with the same message but different durations are
         * equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ScreenEventShowToast) return false
            return message == other.message
        }
    }

    /**
     * Generated equality includes onDismiss, and lambdas compare by reference, so two dialogs
     * differ unless they share one lambda instance.
     */
    data class ScreenEventDialog(
        val exception: Exception,
        var flag: Boolean = true,
        val onDismiss: (() -> Unit)? = null
    ) : ScreenEvent() {
        override fun toString(): String =
            "MediaMetadataCompat(IconCompatParcelizer=$exception, MediaBrowserCompatCustomActionResultReceiver=$flag, write=$onDismiss)"
    }

    data class ExternalScreenNavigate(var uriId: Int) : ScreenEvent()

    /**
     * Falls back to the not_available string resource when no id is given.
     */
    data class InfoScreenNavigate(@StringRes var urlId: Int = R.string.not_available) : ScreenEvent()

    data class ShowPopup(val data: PopupData) : ScreenEvent()
    data class SwitchModeAction(val isBanking: Boolean = true) : ScreenEvent()
}
