/*
 * Drives a prelogin screen by keeping a PreloginState whose isEnabled and isVisible flags follow
 * its step, and by turning each user action into a NavigationEvent handed to navigationEventData,
 * often after a tracking call on hostActivity. Two flags read from featureFlewLoader through
 * isEnabled(true) and isEnabled(false) decide hasAccess and which prelogin items filterItems
 * keeps. The companion's static helpers ask for the notification permission only when the caller
 * has not already handled it, and load a Bitmap from featureFlewLoader in a coroutine.
 */
package o

import android.graphics.Bitmap
import android.os.Build
import androidx.lifecycle.LiveData
import kotlinx.coroutines.launch

internal open class PreloginNavigator(
    val featureFlewLoader: FeatureRegistry,
    val hostActivity: HostActivity,
) : BaseViewModel() {

    /**
     * Starts from a default PreloginState; setStep and updateFlags pass along copies of it rather
     * than changing it in place.
     */
    private val mutableState = _parseSlowFloat(PreloginState())
    val state: LiveData<PreloginState> = mutableState

    /**
     * If no state value is present, the safe call yields null and null is passed on instead of a
     * state with the new step.
     */
    fun setStep(step: PreloginStep) {
        mutableState.MediaBrowserCompatCustomActionResultReceiver(
            mutableState.RemoteActionCompatParcelizer()?.copy(
                step = step
            )
        )
        // Has to come after the step update, because updateFlags reads the step back from the
        // current state to derive the flags.
        updateFlags()
    }

    private fun updateFlags() {
        mutableState.MediaBrowserCompatCustomActionResultReceiver(
            mutableState.RemoteActionCompatParcelizer()?.let {
                // The when is used as a value and has no else branch, so it must name every
                // PreloginStep; a new step will not compile until it gets a branch here.
                when (it.step) {
                    PreloginStep.Active -> it.copy(isEnabled = true, isVisible = true)
                    PreloginStep.Inactive -> it.copy(isEnabled = false, isVisible = false)
                }
            }
        )
    }

    /**
     * Sends a single Navigate event, unlike the payment, QR and cashback actions, which send a
     * list that starts with Home.
     */
    fun openExchangeRate() {
        hostActivity.trackExchangeRate()
        navigationEventData.MediaBrowserCompatCustomActionResultReceiver(
            NavigationEvent.Navigate(
                TemplateRoute().apply {
                    route = "action/exchangeRate"
                }
            )
        )
    }

    fun openPayments() {
        hostActivity.trackPayments()
        // The list puts Home before the payments route.
        navigationEventData.MediaBrowserCompatCustomActionResultReceiver(
            NavigationEvent.NavigateAll(
                listOf(
                    NavigationEvent.Home(),
                    NavigationEvent.Navigate(
                        ScreenRoute().apply {
                            route = "dash/payments"
                        }
                    )
                )
            )
        )
    }

    /**
     * Same Home-then-route list as openPayments, but without a tracking call first.
     */
    fun openScanQr() {
        navigationEventData.MediaBrowserCompatCustomActionResultReceiver(
            NavigationEvent.NavigateAll(
                listOf(
                    NavigationEvent.Home(),
                    NavigationEvent.Navigate(
                        ScreenRoute().apply {
                            route = "dash/scanQR"
                        }
                    )
                )
            )
        )
    }

    fun openCashbackRedirect() {
        hostActivity.trackCashback()
        navigationEventData.MediaBrowserCompatCustomActionResultReceiver(
            NavigationEvent.NavigateAll(
                listOf(
                    NavigationEvent.Home(),
                    NavigationEvent.Navigate(
                        ScreenRoute().apply {
                            route = "productShelf/cashbackServicePreloginRedirect"
                        }
                    )
                )
            )
        )
    }

    fun openBankIdScanQr() {
        hostActivity.trackBankIdScan()
        navigationEventData.MediaBrowserCompatCustomActionResultReceiver(
            NavigationEvent.Navigate(
                ResultRoute().apply {
                    route = "bankIdScreens/scanQrPrelogin"
                }
            )
        )
    }

    fun openBlockApp() {
        navigationEventData.MediaBrowserCompatCustomActionResultReceiver(
            NavigationEvent.Navigate(
                ScreenRoute().apply {
                    route = "settings/blockApp"
                    params = listOf(QueryParam("fromPrelogin", "true"))
                }
            )
        )
    }

    /**
     * True when either flag is on, and false only when isEnabled(true) and isEnabled(false) both
     * return false.
     */
    fun hasAccess(): Boolean {
        return featureFlewLoader.isEnabled(true) || featureFlewLoader.isEnabled(false)
    }

    fun openGetLoan() {
        navigationEventData.MediaBrowserCompatCustomActionResultReceiver(
            NavigationEvent.Navigate(
                TemplateRoute().apply {
                    route = "doriginationAction/preloginGetLoan"
                }
            )
        )
    }

    /**
     * Maps the four combinations: A on only opens screen A, B on only opens screen B, both off
     * opens screen C, and both on falls to the else branch and opens screen D.
     */
    fun handleResult(isAOn: Boolean, isBOn: Boolean) {
        if (isAOn && !isBOn) {
            hostActivity.showScreenA()
        } else if (!isAOn && isBOn) {
            hostActivity.showScreenB()
        } else if (!isAOn && !isBOn) {
            hostActivity.showScreenC()
        } else {
            hostActivity.showScreenD()
        }
    }

    // Keeps only the items whose display condition matches the two feature flags
    fun filterItems(items: List<PreloginItem>): List<PreloginItem> {
        // Both flags are read once before filtering, so every item is judged against the same pair
        // of values.
        val first = featureFlewLoader.isEnabled(true)
        val second = featureFlewLoader.isEnabled(false)
        return items.filter {
            // Example: with first true and second false, conditions 1, 4 and 5 keep their items
            // and 2, 3 and 6 drop them; any other value, such as 0 or 7, keeps the item.
            when (it.displayCondition) {
                1 -> first
                2 -> second
                3 -> !first
                4 -> !second
                5 -> first && !second
                6 -> !first && !second
                else -> true
            }
        }
    }

    fun requestNotificationPermission() {
        // Runtime notification permission exists from API 33 on
        if (Build.VERSION.SDK_INT >= 33 && featureFlewLoader.shouldAskNotificationPermission()
            && !featureFlewLoader.wasNotificationPermissionAsked()
        ) {
            featureFlewLoader.markNotificationPermissionAsked()
            // RequestNotificationPermission is a single object, so each request sends the same
            // instance.
            navigationEventData.MediaBrowserCompatCustomActionResultReceiver(RequestNotificationPermission)
        }
    }

    /**
     * Declared after the methods but still initialized with the instance in declaration order;
     * loadImage hands the fetched value to it.
     */
    val bitmap = _parseSlowFloat<Bitmap>()

    companion object {
        object RequestNotificationPermission : NavigationEvent()

        // Does nothing when alreadyHandled is true; otherwise requestNotificationPermission still
        // applies its own API level and flag checks.
        @JvmStatic
        fun requestNotificationPermissionIfNeeded(alreadyHandled: Boolean, navigator: PreloginNavigator) {
            if (!alreadyHandled) {
                navigator.requestNotificationPermission()
            }
        }

        // Returns right after launching; fetchValue(null) runs and its result reaches bitmap
        // inside a coroutine on the scope ViewModelScopes.of returns for this navigator.
        @JvmStatic
        fun loadImage(navigator: PreloginNavigator) {
            ViewModelScopes.of(navigator).launch {
                navigator.bitmap.MediaBrowserCompatCustomActionResultReceiver(
                    navigator.featureFlewLoader.fetchValue(null)
                )
            }
        }
    }
}
