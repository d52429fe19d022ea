/*
 * Activity that uses the activity_toolbar2 layout and passes itself to its component's write
 * during view setup.
 */
package app

import android.os.Bundle
import app.InjectedActivity as BaseActivity
import hr.telleza.android.jimba.mUCI.sk.R

class ToolbarActivity : BaseActivity<ToolbarScreen>() {

    /**
     * Declares read and onSuccess callbacks; nothing in this activity calls them.
     */
    interface Callback {
        fun read()
        fun onSuccess()
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        component().write(this@ToolbarActivity)
    }

    override fun getLayoutResId(): Int
    {
        return R.layout.activity_toolbar2
    }
}
