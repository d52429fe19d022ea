package o

import android.content.Intent
import android.os.Bundle

/**
 * [BaseActivity] that ensures savedInstanceState & additional data from intent are properly wrapped if needed.
 * No other configuration needed.
 */
open class WrappedStateActivity : BaseActivity() {

    override fun onCreate(bundle: Bundle?) {
        // Unwrapping runs before super.onCreate so the base class only sees unwrapped data.
        IntentUnwrapper.unwrap(intent)
        InstanceStateWrapper.extractFrom(bundle)
        super.onCreate(bundle)
    }

    override fun onSaveInstanceState(bundle: Bundle) {
        // Wrapping runs after super has written its state, so that state is included.
        super.onSaveInstanceState(bundle)
        InstanceStateWrapper.wrapInBundle(bundle)
    }

    override fun onRestoreInstanceState(bundle: Bundle) {
        InstanceStateWrapper.extractFrom(bundle)
        super.onRestoreInstanceState(bundle)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Unwrapped before super so result handlers see plain extras.
        IntentUnwrapper.unwrap(data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onNewIntent(intent: Intent) {
        IntentUnwrapper.unwrap(intent)
        super.onNewIntent(intent)
    }
}
