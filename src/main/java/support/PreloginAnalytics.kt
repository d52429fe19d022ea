package support

import android.util.Log
import o.HostActivity

/**
 * Records what the user does on the pre-login screen. The analytics service is not in this build:
 * the events go to the log.
 */
class PreloginAnalytics : HostActivity {

    fun trackEvent(event: String) {
        Log.i("PreloginAnalytics", event)
    }

    fun trackAction(actionCode: Int) = trackEvent("prelogin:home:option+$actionCode")

    fun trackAction0() = trackAction(0)
    fun trackAction1() = trackAction(1)
    fun trackAction2() = trackAction(2)
    fun trackAction7() = trackAction(7)
    fun trackAction11() = trackAction(11)
    fun trackAction18() = trackAction(18)
    fun trackAction19() = trackAction(19)
    fun trackAction20() = trackAction(20)
    fun trackAction1001() = trackAction(1001)

    override fun trackExchangeRate() = trackEvent("prelogin:other:cta+exchange+rate")
    override fun trackPayments() = trackEvent("prelogin:other:cta+new+payment")
    override fun trackCashback() = trackEvent("prelogin:other:cta+cashback")
    override fun trackBankIdScan() = trackEvent("prelogin:other:cta+bank+id")

    // The screen the navigator's two flags choose (o.PreloginNavigator.handleResult) is recorded.
    override fun showScreenA() = trackEvent("prelogin:screen+a")
    override fun showScreenB() = trackEvent("prelogin:screen+b")
    override fun showScreenC() = trackEvent("prelogin:screen+c")
    override fun showScreenD() = trackEvent("prelogin:screen+d")
}
