/*
 * Receives deep-link, NFC and action-based intents, then forwards each one to the activity
 * returned by the application's activity router. onCreate checks the two configured actions first,
 * then NDEF tags, then a redirect link, and finally forwards any other URI. Matched actions go
 * through launchTarget, which checks the caller, launches the target for a result and relays that
 * result back before finishing. NDEF and plain URI paths start the target with the URI in a
 * "deepLinkUri" extra and then call finishAffinity. While the activity is resumed, NFC foreground
 * dispatch sends NDEF tags back to it through onNewIntent.
 */
package hr.telleza.android.muci.ae.deeplink

import android.app.PendingIntent
import android.content.Intent
import android.nfc.NdefMessage
import android.nfc.NfcAdapter
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.BaseActivity
import rpc.DataItem
import support.ActivityRouterProvider
import support.DeepLinkSettings

class DeepLinkProxyActivity : BaseActivity() {

    companion object

    /**
     * Resolved once, on first use; it stays null when the settings turn NFC off, and
     * getDefaultAdapter also returns null on devices without NFC.
     */
    private val nfcAdapter: NfcAdapter? by lazy {
        if (DeepLinkSettings.nfcSupported()) {
            NfcAdapter.getDefaultAdapter(this)
        } else {
            null
        }
    }

    /**
     * First read from launchTarget during onCreate, so registration happens before the activity
     * reaches STARTED, as the result API requires.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> by lazy {
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) {
            setResult(
                it.resultCode,
                it.data?.let { originalIntent ->
                    Intent().apply {
                        // FILL_IN_DATA copies only the data URI into a fresh Intent, so the
                        // target's result extras are not passed on.
                        fillIn(originalIntent, Intent.FILL_IN_DATA)
                    }
                },
            )

            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no window background, the proxy shows nothing while it routes.
        window.setBackgroundDrawable(null)

        val firstExpectedAction = DeepLinkSettings.firstExpectedAction()
        // A null setting skips the branch; a match returns here, so later branches never see this
        // intent.
        if (firstExpectedAction != null && firstExpectedAction == intent.action) {
            launchTarget(DeepLinkSettings.firstExpectedAction())
            return
        }

        val secondExpectedAction = DeepLinkSettings.secondExpectedAction()
        if (secondExpectedAction != null && secondExpectedAction == intent.action) {
            launchTarget(DeepLinkSettings.secondExpectedAction())
            return
        }

        if (intent.action == NfcAdapter.ACTION_NDEF_DISCOVERED) {
            handleNdefIntent(intent)
            return
        }

        // A redirect link back into the app only closes this proxy
        if ("mb-examplebank-sk".isNotEmpty() && intent.data?.scheme == "mb-examplebank-sk") {
            if ("appredirect".isNotEmpty() && intent.data?.host == "appredirect") {
                finish()
                return
            }
        }

        // Each of these flags clears the existing task so the target starts alone; the URI is set
        // both as intent data and as the "deepLinkUri" extra, which may be null.
        val originalIntent = Intent(this, (applicationContext as ActivityRouterProvider).activityRouter().targetActivityClass()).apply {
            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or
                    Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
            fillIn(intent, Intent.FILL_IN_DATA)
            `package` = packageName
            putExtra("deepLinkUri", intent.data)
        }
        startActivity(originalIntent)
        finishAffinity()
    }

    private fun handleNdefIntent(ndefIntent: Intent) {
        // With no NDEF messages extra, nothing is launched.
        val rawMessages = ndefIntent.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES)
        if (rawMessages != null) {
            // Only the first record of the first message is used: with messages [M1{A, B}, M2] the
            // URI comes from A. A record that converts to a null URI launches nothing.
            val uri = rawMessages.map { it as NdefMessage }
                .firstOrNull()
                ?.records?.getOrNull(0)
                ?.toUri()

            if (uri != null) {
                val originalIntent = Intent(this, (applicationContext as ActivityRouterProvider).activityRouter().targetActivityClass()).apply {
                    flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or
                            Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TOP or
                            Intent.FLAG_ACTIVITY_CLEAR_TASK
                    fillIn(ndefIntent, Intent.FILL_IN_DATA)
                    `package` = packageName
                    putExtra("deepLinkUri", uri)
                }
                startActivity(originalIntent)
                finishAffinity()

            }
        }
    }

    override fun onResume() {
        super.onResume()

        nfcAdapter?.let { adapter ->
            if (adapter.isEnabled) {
                // SINGLE_TOP sends tags found while this activity is on top to onNewIntent instead
                // of a new instance; on S and later a mutability flag must be stated, and MUTABLE
                // lets the system add the tag extras.
                val pendingIntent = PendingIntent.getActivity(
                    this,
                    0,
                    Intent(this, DeepLinkProxyActivity::class.java).addFlags(
                        Intent.FLAG_ACTIVITY_SINGLE_TOP,
                    ),
                    0 or
                            PendingIntent.FLAG_UPDATE_CURRENT or
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                PendingIntent.FLAG_MUTABLE
                            } else {
                                0
                            },
                )
                // Null filters and tech lists route every discovered tag to this activity.
                adapter.enableForegroundDispatch(this, pendingIntent, null, null)
            }
        }
    }

    override fun onPause() {
        // Dispatch is disabled before super.onPause, mirroring its enabling in onResume.
        nfcAdapter?.disableForegroundDispatch(this)

        super.onPause()
    }

    override fun onNewIntent(intent: Intent)  {
        super.onNewIntent(intent)

        if (NfcAdapter.ACTION_NDEF_DISCOVERED == intent.action) {
            handleNdefIntent(intent)
        }
    }

    private fun launchTarget(action: String?) {
        // callingPackage is only set when this activity was started for a result, so other
        // launches see null and are rejected.
        if (callingPackage != "com.google.android.gms") {
            Toast.makeText(
                this,
                "Calling package $callingPackage not allowed.",
                Toast.LENGTH_LONG
            ).show()

            finish()
            return
        }

        // Reading the property here triggers the lazy registration.
        val launcher = resultLauncher

        val driverLauncherIntent = Intent(
            this,
            (applicationContext as ActivityRouterProvider).activityRouter().targetActivityClass(),
        ).setAction(action)

        // Copy the incoming string extras onto the forwarded intent
        val extras = intent.extras
        if (extras != null) {
            // Each extra whose value is a String is copied under its own key, and others give null
            // from getString and are dropped. The lookup ignores case, so keys "Id" and "ID" both
            // take the value of whichever one keySet yields first.
            extras.keySet().forEach { _ ->
                val entries = extras.keySet().map { key ->
                    val matchingKey = extras.keySet().firstOrNull { it.equals(key, ignoreCase = true) }
                    val value = if (matchingKey != null) {
                        extras.getString(matchingKey)
                    } else {
                        null
                    }
                    DataItem(key, value)
                }
                entries.forEach { entry ->
                    val value = entry.value
                    if (value != null) {
                        driverLauncherIntent.putExtra(
                            entry.key,
                            value,
                        )
                    }
                }
            }
        }

        // The target's result reaches the callback in resultLauncher, which relays it and
        // finishes.
        launcher.launch(driverLauncherIntent)
    }
}
