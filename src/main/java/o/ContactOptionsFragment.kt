package o

import android.view.View
import app.BindingFragment
import hr.telleza.android.jimba.mUCI.sk.R

/**
 * The contact-options row (fragment_contacts; its binding o.ContactOptionsBinding takes this fragment as its template):
 * shown when the app offers contact options; a tap hands the app's public settings and this row's view to the
 * presenter and opens the contacts screen as a public screen.
 */
open class ContactOptionsFragment : BindingFragment<ContactOptionsBinding>() {
    val presenter: Lazy<ContactOptionsPresenter> = lazy { ContactOptionsPresenter() }
    val publicSettings: Lazy<AppProvider> = lazy { requireContext().applicationContext as AppProvider }

    fun getPublicAdminView(): View? = view

    override fun getLayoutResId(): Int = R.layout.fragment_contacts

    override fun setupViews(savedInstanceState: android.os.Bundle?) {
        binding.setTemplate(this)
    }
}

/** What the contacts screen is opened with from a contact-options row: the app's public settings and the row's view. */
class ContactOptionsPresenter {
    var settings: AppProvider? = null
    var adminView: View? = null

    fun bind(settings: AppProvider, adminView: View?) {
        this.settings = settings
        this.adminView = adminView
    }
}
