/*
 * Supplies the content of a fallback popup for the PIN login screen. The given string is the
 * title, there is no message, and there are three buttons: reactivate, support and cancel.
 * Tracking action and tag strings are keyed by button index. createButton turns each index into a
 * resource title and a click action that runs against the hosting activity: reactivating and
 * reopening login, showing help, finishing the activity or dismissing the dialog.
 */
package app

import android.content.Context
import android.content.Intent
import android.view.View
import hr.telleza.android.jimba.mUCI.sk.R
import app.DummyBase as PlaceholderActivity
import o.LoginScreen
import o.MainApplication
import o.replaceFragment

class PinLoginFallback(
    private val activity: BaseActivity
) : ActionPopup<String>(activity) {

    override fun titleOf(item: String): String = item

    override fun messageOf(item: String): String? = null

    /**
     * Buttons come in the order retry, help, cancel, which are indices 1, 2 and 3.
     */
    override fun buttonsOf(item: String): ActionPopup.Buttons {
        return ActionPopup.Buttons(createButton(BUTTON_CTA_RETRY), createButton(BUTTON_HELP), createButton(
            BUTTON_TC
        ))
    }

    /**
     * Only retry (1) and help (2) have an action string; cancel (3) and every other index give
     * null.
     */
    override fun trackingActionOf(index: Int): String? {
        return when (index) {
            BUTTON_CTA_RETRY -> "prelogin:login+pin:popup+fallback:cta+reactivate+with+password"
            BUTTON_HELP -> "prelogin:login+pin:popup+fallback:ct+get+support"
            else -> null
        }
    }

    /**
     * Follows the same split as trackingActionOf: "activation" for index 1, "help" for 2, and null
     * otherwise.
     */
    override fun trackingTagOf(index: Int): String? {
        return when (index) {
            BUTTON_CTA_RETRY -> "activation"
            BUTTON_HELP -> "help"
            else -> null
        }
    }

    /**
     * BUTTON_PIN_RETRY (4) has no branch of its own, so it reaches the else case, an "OK" button
     * that dismisses the dialog through the application.
     */
    private fun createButton(index: Int): ActionPopup.Button {
        return when (index) {
            BUTTON_CTA_RETRY -> {
                val title = activity.getString(R.string.login_fallback_reactivate)
                // Starts reactivation, reopens the login screen with the "nto" extra set, then
                // finishes this activity so that back does not return to it.
                ActionPopup.Button(index, title, {
                    MainApplication.from(activity).navigator().onReactivate(activity)
                    val context: Context = activity
                    // The login flag is read from the application and passed to
                    // LoginScreen.createIntent before the extra is added.
                    val loginFlag = (context.applicationContext as MainApplication).isLoginFlagSet()
                    val loginScreenIntent = LoginScreen.createIntent(context, loginFlag).putExtra("nto", true)
                    context.startActivity(loginScreenIntent)
                    activity.finish()
                })
            }
            BUTTON_HELP -> {
                val title = activity.getString(R.string.login_fallback_support)
                ActionPopup.Button(index, title, {
                    // When the activity has a container view, this pops the top back-stack entry
                    // and then places the help fragment in that container.
                    val fragmentManagerContainer = activity.findViewById<View>(R.id.container)
                    if (fragmentManagerContainer != null) {
                        activity.supportFragmentManager.popBackStack()
                        activity.replaceFragment(
                            R.id.container,
                            (activity.applicationContext as MainApplication).navigator()
                                .helpFragment() as BaseFragment, true, null)
                    } else {
                        // Without a container there is nowhere to place the fragment, so a
                        // separate activity is started instead.
                        val intentNothingToDo = Intent(activity, PlaceholderActivity::class.java)
                        activity.startActivity(intentNothingToDo)
                    }
                })
            }
            // Cancel uses the push-settings cancel text and only finishes the activity.
            BUTTON_TC -> ActionPopup.Button(index, activity.getString(R.string.push_settings_cancel), {
                activity.finish()
            })
            // Like the retry button without the reactivation, and with "ntui" instead of "nto".
            BUTTON_OK -> ActionPopup.Button(index, activity.getString(R.string.login_fallback_reactivate), {
                val context: Context = activity
                val loginFlag = (context.applicationContext as MainApplication).isLoginFlagSet()
                val loginScreenIntent = LoginScreen.createIntent(context, loginFlag).putExtra("ntui", true)
                context.startActivity(loginScreenIntent)
                activity.finish()
            })
            else -> ActionPopup.Button(index, "OK", {
                (activity.applicationContext as MainApplication).dismissDialog(activity)
            })
        }
    }

    /**
     * These values serve as button indices in createButton and as keys in both tracking methods,
     * so they must stay distinct.
     */
    private val BUTTON_CTA_RETRY = 1
    private val BUTTON_HELP = 2
    private val BUTTON_TC = 3
    private val BUTTON_PIN_RETRY = 4
    private val BUTTON_OK = 5

}
