/*
 * Configures a scan screen for QR tokens. It supplies fixed texts, an icon and tracking strings to
 * BaseScanFragment, attaches itself to the presenter, and hands user actions to listeners found
 * through FragmentLookup. A scan tap logs an analytics event and then calls onQrReady, the
 * settings item calls onAction, and other menu items go to the superclass.
 */
package o

import android.app.Activity
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import hr.telleza.android.jimba.mUCI.sk.R

class QrScanFragment : BaseScanFragment(), ScanScreen {

    override val sessionToken: String
        get() = "online:token:qr"

    override val playbackState: String
        get() = "trans"

    override fun showToolbar(): Boolean {
        return false
    }

    override fun setupViews(bundle: Bundle?) {
        getPresenter().attach(this)
    }

    override fun getIconRes(): Int {
        return R.drawable.ic_token_qr
    }

    override fun getTitleText(): String {
        return getString(R.string.token_qr_title)
    }

    override fun getHintText(): String {
        return getString(R.string.token_qr_hint)
    }

    override fun getButtonText(): String {
        return getString(R.string.token_qr_scan)
    }

    override fun onScanClicked() {
        AnalyticsLogger.logEvent(getContext(), "online:token:qr:cta+scan", "trans")
        // If no listener is found, the tap is only logged.
        val qrListener = FragmentLookup.find(this, null, QrListener::class.java) as QrListener?
        qrListener?.onQrReady()
    }

    override fun getCancelText(): String {
        return getString(R.string.token_qr_cancel)
    }

    override fun inflateMenu(menu: Menu, menuInflater: MenuInflater) {
        // The menu is cleared before MenuHelper adds its item, which gets the toolbar title text,
        // or null when the toolbar views are absent.
        menu.clear()
        MenuHelper.addMenuItem(
            getActivity() as Activity?,
            menu,
            menuInflater,
            getToolbarViews()?.titleView?.getText()
        )
    }

    override fun onInfoItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.getItemId() != R.id.action_settings) {
            return super.onInfoItemSelected(menuItem)
        }
        (FragmentLookup.find(
            this,
            null,
            ActionListener::class.java
        ) as ActionListener?)?.onAction()
        // The settings item counts as handled even when no ActionListener is found.
        return true
    }

    companion object

    interface QrListener : ActionListener {
        fun onQrReady()
    }
}
