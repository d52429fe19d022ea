package app

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import hr.telleza.android.jimba.mUCI.sk.R
import o.ZenIdInitializer

/**
 * Hosts the ID side scan (app.IdSideScanFragment), front side first, once the SDK is authorized (o.ZenIdInitializer); its retake closes this host on the front
 * side and turns it to landscape ([rotated] once turned) on the back side. Back acts as the screen's retake.
 */
class IdScanActivity : AppCompatActivity() {
    var rotated = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // As the identity scan (o.SimNumberRecognizer) does: the picture view takes its verifier from the SDK, which
        // gives none before the app is authorized (its licence); unauthorized, the scan closes before any camera step.
        if (!ZenIdInitializer.isZenIdReady()) {
            ZenIdInitializer.initialize(applicationContext)
        }
        if (!ZenIdInitializer.isReady()) {
            finish()
            return
        }
        setContentView(FrameLayout(this).apply { id = R.id.container })
        if (savedInstanceState == null) {
            FragmentNavigation.showFragment(this, R.id.container, IdSideScanFragment.newInstance(true), false, null)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if ((FragmentNavigation.topFragment(supportFragmentManager) as? IdSideScanFragment)?.onBackPressed() != true) {
            super.onBackPressed()
        }
    }
}
