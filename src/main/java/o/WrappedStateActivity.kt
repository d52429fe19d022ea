/*
 * Passes every incoming Intent and saved-state Bundle through the FatBundle helpers before the
 * base class sees it, and wraps outgoing saved state after the base class has filled it.
 */
package o

import android.content.Intent
import android.os.Bundle
import app.BaseActivity
import app.FatBundleIntent

/**
 * [BaseActivity] that ensures savedInstanceState & additional data from intent are properly wrapped if needed.
 * No other configuration needed.
 */
open class WrappedStateActivity : BaseActivity() {

    /**
     * The intent is unwrapped and the bundle extracted before super, so the base class only reads
     * unwrapped data. The bundle is null on a first launch.
     */
    override fun onCreate(bundle: Bundle?) {
        FatBundleIntent.unwrap(intent)
        FatBundle.extractFrom(bundle)
        super.onCreate(bundle)
    }

    override fun onSaveInstanceState(bundle: Bundle) {
        // super runs first so the wrapping covers whatever the base class stored.
        super.onSaveInstanceState(bundle)
        FatBundle.wrapInBundle(bundle)
    }

    override fun onRestoreInstanceState(bundle: Bundle) {
        FatBundle.extractFrom(bundle)
        super.onRestoreInstanceState(bundle)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A result with no data passes null through to unwrap.
        FatBundleIntent.unwrap(data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onNewIntent(intent: Intent) {
        FatBundleIntent.unwrap(intent)
        super.onNewIntent(intent)
    }
}
