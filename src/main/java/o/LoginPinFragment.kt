/*
 * Shows a PIN entry screen and enables or disables the confirm button on each edit by comparing
 * the PIN length with minLength. initViews wires the toolbar, PIN field and labels through the
 * binding. When message was assigned beforehand, it also shows an error state, logs analytics and
 * posts an error dialog. Navigation clicks and close go back, and the info menu item opens
 * InfoActivity.
 */
package o

import android.os.Bundle
import android.os.Handler
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar as AppToolbar
import app.AnalyticsTracker
import app.InfoActivity
import o.FragmentArgumentDelegate as ArgumentDelegate
import o.FragmentArgumentDelegate as OptionalArgumentDelegate
import support.CodeInputView

class LoginPinFragment : BindingFragment<LoginPinFragmentBinding>(), View.OnClickListener, AppToolbar.OnMenuItemClickListener, PinEntryHandler {

    /**
     * Read once in initViews; null skips the error view, the field error and the dialog.
     */
    @JvmField
    var message: String? = null

    override var onOptionClick: (() -> Unit)? = null

    override var onPinEntered: ((String?) -> Unit)? = null

    private var pageName: String? by ArgumentDelegate()

    private var typologyPage: String? by ArgumentDelegate()

    private var firstLoginSinceBoot: Boolean by OptionalArgumentDelegate()

    // Minimum PIN length needed before the PIN can be confirmed
    private val minLength = ValueResolver.resolve(arrayOfNulls<Any>(0), -97290331, 97290344, System.currentTimeMillis().toInt()) as Int

    override val ACTIVITY_TYPOLOGY: String?
        get() = typologyPage

    override val analyticsPageName: String?
        get() = pageName

    override val themeRes: Int
        get() = 2131951952

    override fun getLayout(): Int = 2131558477

    override fun initViews(savedInstanceState: Bundle?) {
        requireBinding().setEventLog(this)
        requireBinding().toolbar.setNavigationIcon(NavigationIconDrawable(context))
        requireBinding().toolbar.inflateMenu(2131623936)
        requireBinding().toolbar.setOnMenuItemClickListener(this)
        requireBinding().toolbar.setNavigationOnClickListener(this)
        // Re-evaluates the confirm button after every edit, so it follows the current length.
        requireBinding().pinInput.setOnTextChanged { _, _ -> updateConfirmButton() }
        // The keyboard action clicks the confirm button, so submitting takes the same path as a
        // tap.
        requireBinding().pinInput.setOnEditorAction { _, _, _ -> requireBinding().confirmButton.performClick() }
        // Reports an error while the entered PIN is shorter than the minimum length
        requireBinding().pinInput.validators.add(CodeInputView.Validator.Custom(2) { text ->
            if (text.length < minLength) getString(2131886320) else null
        })
        requireBinding().titleText.setText(getString(2131887082))
        requireBinding().confirmButton.setText(getString(2131887057))
        val str = this.message
        if (str != null) {
            // The tracking calls and the dialog are posted to run later on this thread's looper,
            // not inside initViews.
            Handler().post {
                AnalyticsTracker.trackState(context, "prelogin:login+pin:incorrect+pin+error", typologyPage)
                AnalyticsTracker.trackError(context, str)
                showMessageDialog(context, str, onPositiveClick = {
                    AnalyticsTracker.trackAction(context, "prelogin:login+pin:incorrect+pin+error:cta+OK", typologyPage)
                })
            }
            requireBinding().errorView.setVisibility(View.VISIBLE)
            requireBinding().pinInput.setError(getString(2131887074))
        }
        // The hint is made visible only on the first login since boot; otherwise it keeps its
        // layout visibility.
        if (this.firstLoginSinceBoot) {
            requireBinding().firstLoginHint.setVisibility(View.VISIBLE)
        }
    }

    override fun close() = navigateBack()

    override fun onClick(v: View?) {
        navigateBack()
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        if (item.itemId != hr.telleza.android.jimba.mUCI.sk.R.id.action_info) {
            return super.onOptionsItemSelected(item)
        }
        // An empty info string leaves the item unhandled instead of opening InfoActivity with no
        // content.
        if (getString(2131886884).length <= 0) {
            return false
        }
        startActivity(InfoActivity.createIntent(getContext()!!, getString(2131886884)))
        return true
    }

    private fun updateConfirmButton() {
        val length = requireBinding().pinInput.text?.length
        // A null text counts as too short; if minLength were 4, three digits disable the button
        // and four enable it.
        requireBinding().confirmButton.setEnabled(length != null && length >= minLength)
    }

    companion object {
        /**
         * Writes the three values through their argument delegates; message is not set here and
         * must be assigned on the returned fragment.
         */
        fun newInstance(pageName: String?, typologyPage: String?, firstLoginSinceBoot: Boolean): LoginPinFragment {
            val fragment = LoginPinFragment()
            fragment.pageName = pageName
            fragment.typologyPage = typologyPage
            fragment.firstLoginSinceBoot = firstLoginSinceBoot
            return fragment
        }
    }
}
