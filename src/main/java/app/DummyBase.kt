package app

import android.os.Bundle
import hr.telleza.android.jimba.mUCI.sk.R

/**
 * The screen that the "contact_us" route and the pre-login Support option open: the support screen
 * (ContactSupportFragment) in the contacts layout, above the app's contact options list (o.EntityTemplate, which
 * o.Injector makes: the bank's o.BankContactOptionsFragment); the support screen's dismissal closes it.
 */
class DummyBase : BaseActivity(), ContactSupportFragment.Callback {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_contacts)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.fragmentContainer, ContactSupportFragment())
                .replace(R.id.contactOptionsContainer, o.EntityTemplate.newInstance(this)).commit()
        }
    }

    override fun onAction() = finish()
}
