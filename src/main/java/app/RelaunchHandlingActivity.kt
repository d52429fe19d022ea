/*
 * Intercepts the relaunch click, starting LauncherActivity for it and passing every other click to
 * BaseActivity.
 */
package app

import o.LauncherActivity

open class RelaunchHandlingActivity : BaseActivity() {
    final override fun onClickAction(clickAction: ClickAction) {
        // A matching click returns early, so BaseActivity never handles RelaunchAction.
        if (clickAction == RelaunchAction) {
            val intent = LauncherActivity.newIntent(this, 0, true, 14)
            startActivity(intent)
            return
        }
        super.onClickAction(clickAction)
    }
}
