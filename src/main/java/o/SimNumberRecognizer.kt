/*
 * Runs an identity check that scans a document's front side, optionally its back side, and then a
 * selfie, uploading each capture and acting on the server's reply. initialize sets up the ZenId
 * SDK and, unless it is already marked ready, authorizes it with a label returned by a challenge
 * request before opening the document scanner. The fragment callbacks pass captured image paths to
 * uploadImage. uploadImage builds a DataItem list, runs it through a processor resolved at runtime
 * and posts it, and handleResult then advances to the next capture, finishes with contact data, or
 * shows an error dialog. Each reply's flowId is kept in flowId and sent with later uploads. The
 * activity ends through setResult, with RESULT_OK and contact extras or with RESULT_CANCELED and a
 * scanErrorNavigation code.
 */
package o

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.text.TextUtils
import android.util.Base64
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.core.app.ActivityCompat
import app.AnalyticsTracker as Analytics
import app.AppDialog as AlertPopup
import app.FragmentNavigation
import o.HiddenClasses as HiddenClassLoader
import rpc.DataItem
import support.showErrorDialog

import cz.ralnono.zenid.sdk.ZenId

import java.io.File
import java.lang.reflect.Method

/**
 * Hosts the fragment container and implements both capture callbacks; the companion helpers take
 * this activity as an explicit argument rather than relying on an instance receiver.
 */
class SimNumberRecognizer : LayoutBindingActivity<ActivityZenidBinding>(),
    DocumentScanFragment.Callback,
    SelfieFragment.Callback {

    /**
     * Last flow identifier seen in a server reply. It is null until some reply carries
     * imageUploadData/flowId, and it stays unchanged when a later reply lacks that key.
     */
    private var flowId: String? = null

    /**
     * Read once from the launching intent, as written by createIntent, and false when the extra is
     * absent. It only changes selfie uploads, where it adds the anonymousLogin pin mode.
     */
    private val isAnonymous by lazy { intent.getBooleanExtra("isAnonymous", false) }

    override fun initialize(savedInstanceState: Bundle?) {
        // isZenIdReady and isReady are separate checks, so an SDK that is already set up may still
        // need the authorization request below.
        if (!ZenIdInitializer.isZenIdReady()) {
            ZenIdInitializer.initialize(applicationContext)
        }
        if (ZenIdInitializer.isReady()) {
            // Landscape is requested first, and the document scanner is then added by a runnable
            // posted 100 ms later rather than directly. Passing true opens the first side; the
            // back-side scan in handleResult passes false.
            requestedOrientation = SCREEN_ORIENTATION_LANDSCAPE
            Handler().postDelayed({ showFragment(this, true) }, 100)
            return
        }
        val app = applicationContext as MainApplication
        // The SDK's current challenge token is the only input to the read request; the reply's
        // label is then handed back to the same security object.
        val challengeToken: String = ZenId.get().security.challengeToken
        val request = RequestExecutor.execute(
            IdentityRequests.read(app, challengeToken)
        ) { res ->
            val token = ZenId.get().security
            // The boolean result decides the whole path: true opens the scanner and false closes
            // the activity without setting a result.
            val success = token.authorize(
                this.applicationContext,
                res.label
            )
            // The flowId is stored before success is checked, so a reply that fails authorization
            // still updates it, even though the activity then finishes.
            updateFlowId(res.items)
            if (success) {
                // Marking ready makes any later initialize call take the early branch above and
                // skip this request.
                ZenIdInitializer.markReady()
                requestedOrientation = SCREEN_ORIENTATION_LANDSCAPE
                Handler().postDelayed({ showFragment(this, true) }, 100)
            } else {
                finish()
            }
        }
        // Any request error closes the activity without calling setResult, so the caller receives
        // RESULT_CANCELED with no extras.
        request.onError = {
            finish()
        }
        request.show(this.supportFragmentManager)
    }

    /**
     * DocumentScanFragment callback. The value named countryCode is read as a file path by
     * uploadImage, and horizontal becomes the slot flag (true means the first slot). Example:
     * read(p, false, sig, 3) uploads a document image to imageSlot/second with documentCode "3".
     */
    override fun read(countryCode: String, horizontal: Boolean, actionSheet: String, resp: Int) {
        uploadImage(countryCode, horizontal, false, actionSheet, resp)

    }

    /**
     * A selfie always goes to the first slot with isSelfie set and no document code, which routes
     * its reply to the finishing branch of handleResult.
     */
    override fun onSelfieCaptured(countryCode: String, actionSheet: String) {
        uploadImage(countryCode, true, true, actionSheet)

    }

    /**
     * There are three outcomes. A denial with no rationale to show brings up a blocking dialog. A
     * denial where a rationale can still be shown does nothing. Anything else restarts the
     * document scan.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only grantResults[0] is checked. An empty array counts as not denied, so it takes the
        // else-if branch and restarts scanning just like a grant.
        if (isPermissionDenied(grantResults) && !ActivityCompat.shouldShowRequestPermissionRationale(
                this,
                Manifest.permission.CAMERA
            )
        ) {
            (this.supportFragmentManager
                .findFragmentByTag("DocumentScanFragment") as? DocumentScanFragment)?.binding?.documentPictureView?.setAutoRequestPermissions(false)
            (this.supportFragmentManager
                .findFragmentByTag("SelfieFragment") as? SelfieFragment)?.binding?.faceLivenessView?.setAutoRequestPermissions(false)
            AlertPopup.Builder(this).apply {
                params.message =
                    getString(com.microblink.library.R.string.mb_camera_permission_required)
                val finishListener =
                    DialogInterface.OnClickListener { _, _ -> finish() }
                params.positiveText =
                    params.context.getText(R.string.dialog_ok)
                params.positiveListener =
                    finishListener
                // Because the dialog is not cancelable, its OK button, which finishes the
                // activity, is the only way out.
                params.cancelable = false
            }.create()
                .show()
        } else if (!isPermissionDenied(grantResults)) {
            // This is the same pop, landscape and delayed re-show sequence that restartScan uses,
            // repeated inline.
            this.supportFragmentManager.popBackStack()
            requestedOrientation = SCREEN_ORIENTATION_LANDSCAPE
            Handler().postDelayed({ showFragment(this, true) }, 100)

        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_zenid
    }

    /**
     * Takes the first item whose key is imageUploadData/flowId. A null list or a list without that
     * key leaves the previous value. Example: a reply with flowId "A" followed by a reply without
     * it keeps "A".
     */
    internal fun updateFlowId(stepData: List<DataItem>?) {
        flowId = stepData?.firstOrNull { it.key == "imageUploadData/flowId" }?.value ?: flowId
    }

    /**
     * Reads the whole image file into memory. Any failure to read it is thrown straight out to the
     * fragment callback, and no request is sent.
     */
    private fun uploadImage(
        path: String,
        isFirstSlot: Boolean = true,
        isSelfie: Boolean = false,
        signature: String,
        documentCode: Int? = null
    ) {
        // NO_WRAP keeps the Base64 content on one line. The four base entries are always present;
        // for example, a back-side document gives imageType/document and imageSlot/second.
        val payload = arrayListOf(
            DataItem("imageUploadData/content", Base64.encodeToString(File(path).readBytes(), Base64.NO_WRAP)),
            DataItem("imageUploadData/type", if (isSelfie) "imageType/selfie" else "imageType/document"),
            DataItem("imageUploadData/slot", if (isFirstSlot) "imageSlot/first" else "imageSlot/second"),
            DataItem("imageUploadData/signature", signature)
        )
        // Only selfie uploads carry the disclaimer text and, when isAnonymous is set, the
        // anonymous pin mode.
        if (isSelfie) {
            payload.add(DataItem("disclaimer", getString(2131887476)))
            if (isAnonymous) {
                payload.add(DataItem("securityPinReset/mode", "securityPinMode/anonymousLogin"))
            }
        }
        // An empty or missing flowId is left out entirely rather than sent blank, so the first
        // upload after a read reply without a flowId carries none.
        if (!flowId.isNullOrEmpty()) {
            payload.add(DataItem("imageUploadData/flowId", flowId))
        }
        // Only read supplies a document code; selfie uploads pass null and skip this entry.
        if (documentCode != null) {
            payload.add(DataItem("imageUploadData/documentCode", documentCode.toString()))
        }
        val app = applicationContext as MainApplication

        // The payload is passed through a method of a class that is only loaded at runtime;
        // the method is looked up reflectively and cached.
        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
        // The resolved class is treated as a Kotlin object: its static INSTANCE field holds the
        // single instance, which is then passed as the first argument of the invoke below.
        val payloadProcessor = (HiddenClassLoader.resolve(
            currentThreadTimeMillis.compareTo(-1L) + 8449,
            (TextUtils.getOffsetBefore("", 0) + 53446).toChar(),
            28 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
        ) as Class<*>).getField("INSTANCE").get(null)
        // The current session from MainApplication is handed to the processor together with the
        // payload.
        val sessionData = (applicationContext as MainApplication).currentSession()
        @Suppress("UNCHECKED_CAST")
        val processedPayload = try {
            // On a miss, the method is resolved with seven parameter types whose order matches the
            // arguments of the invoke call, and it is then stored under the same key for later
            // uploads.
            var method: Any? = HiddenClassLoader.methodCache[1116387853]
            if (method == null) {
                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                method = (HiddenClassLoader.resolve(
                    8449 - packedPositionForChild.compareTo(0L),
                    (ExpandableListView.getPackedPositionType(0L) + 53446).toChar(),
                    28 - TextUtils.indexOf("", "", 0, 0)
                ) as Class<*>).getMethod(
                    "MediaBrowserCompatCustomActionResultReceiver\$default",
                    HiddenClassLoader.resolve(
                        8449 - TextUtils.indexOf("", '0'),
                        (TextUtils.getOffsetAfter("", 0) + 53446).toChar(),
                        (ViewConfiguration.getDoubleTapTimeout() shr 16) + 28
                    ) as Class<*>,
                    List::class.java,
                    HiddenClassLoader.resolve(
                        2784 - View.MeasureSpec.getMode(0),
                        (62388 - KeyEvent.keyCodeFromString("")).toChar(),
                        19 - TextUtils.getCapsMode("", 0, 0)
                    ) as Class<*>,
                    List::class.java,
                    ByteArray::class.java,
                    Integer.TYPE,
                    Any::class.java
                )
                HiddenClassLoader.methodCache[1116387853] = method
            }
            (method as Method).invoke(null, payloadProcessor, payload, sessionData, null, null, 12, null) as List<DataItem>
        } catch (e: Throwable) {
            // Method.invoke wraps exceptions thrown by the target, so rethrowing the cause
            // surfaces the processor's own exception. A failure with no cause is rethrown as it
            // is.
            throw e.cause ?: e
        }
        // A new result handler is built for each upload so it knows whether this reply answers a
        // selfie or a document image.
        RequestExecutor.execute(
            IdentityRequests.imageUpload(app, processedPayload),
            handleResult(isSelfie)
        ).show(supportFragmentManager)
    }

    companion object {

        /**
         * The isAnonymous extra set here is the one the lazy isAnonymous property reads.
         */
        fun createIntent(context: Context, isAnonymous: Boolean): Intent =
            Intent(
                context,
                SimNumberRecognizer::class.java
            ).putExtra("isAnonymous", isAnonymous)

        /**
         * The tag "DocumentScanFragment" must match the lookup in onRequestPermissionsResult, or
         * that handler cannot reach the scanner's view.
         */
        internal fun showFragment(fragmentActivity: SimNumberRecognizer, isDocument: Boolean) {
            FragmentNavigation.showFragment(
                fragmentActivity,
                fragmentActivity.requireBinding().fragmentContainer.id,
                DocumentScanFragment.newInstance(isDocument), true, "DocumentScanFragment"
            )
        }

        /**
         * The tag "SelfieFragment" is likewise the one the permission handler looks up.
         */
        internal fun showSelfieFragment(fragmentActivity: SimNumberRecognizer) {
            FragmentNavigation.showFragment(
                fragmentActivity,
                fragmentActivity.requireBinding().fragmentContainer.id,
                SelfieFragment(), true, "SelfieFragment"
            )
        }

        /**
         * Always reopens the front-side document scan, whichever step failed; the dialogs' retry
         * buttons use it for that reason.
         */
        internal fun restartScan(recognizer: SimNumberRecognizer) {
            recognizer.supportFragmentManager.popBackStack()
            recognizer.requestedOrientation = SCREEN_ORIENTATION_LANDSCAPE
            Handler().postDelayed({ showFragment(recognizer, true) }, 100)
        }

        /**
         * handleResult passes type values 1 to 5. This activity gives them no meaning beyond
         * putting them in the scanErrorNavigation extra of a cancelled result.
         */
        internal fun finishWithScanError(recognizer: SimNumberRecognizer, type: Int) {
            val intent = Intent().putExtra("scanErrorNavigation", type)
            recognizer.setResult(Activity.RESULT_CANCELED, intent)
            recognizer.finish()
        }

        /**
         * Only non-null values become extras, so the receiver must treat each one as optional. For
         * example, a phone without an email yields contactDataPhoneNumber but no contactDataEmail.
         */
        internal fun finishWithResult(
            recognizer: SimNumberRecognizer,
            phoneNumber: String?,
            email: String?,
            userId: String?,
            sessionId: String?
        ) {
            val intent = Intent()
            if (phoneNumber != null) {
                intent.putExtra("contactDataPhoneNumber", phoneNumber)
            }
            if (email != null) {
                intent.putExtra("contactDataEmail", email)
            }
            if (userId != null) {
                intent.putExtra("userId", userId)
            }
            if (sessionId != null) {
                intent.putExtra("securityPinReset/sessionId", sessionId)
            }
            recognizer.setResult(Activity.RESULT_OK, intent)
            recognizer.finish()
        }

        /**
         * The dialog is not cancelable, so one of the two buttons must be pressed. A null callback
         * makes that button run no code of its own.
         */
        internal fun showDialog(
            recognizer: SimNumberRecognizer,
            title: String,
            body: String,
            buttonText: String,
            cancelText: String,
            onPositiveCallback: (() -> Unit)?,
            onNegativeCallback: (() -> Unit)?
        ) {
            AlertPopup.Builder(recognizer).apply {
                params.title = title
                params.message = body
                params.positiveText = buttonText
                params.positiveListener =
                    DialogInterface.OnClickListener { _, _ -> onPositiveCallback?.invoke() }
                params.negativeText = cancelText
                params.negativeListener =
                    DialogInterface.OnClickListener { _, _ -> onNegativeCallback?.invoke() }
                params.cancelable = false
            }.create().show()
        }

        /**
         * Checks only the first entry, which matches the single CAMERA request handled above. An
         * empty array returns false.
         */
        private fun isPermissionDenied(grantResults: IntArray) =
            grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_DENIED
    }
}

/**
 * Builds the reply handler given to RequestExecutor. On success it stores the flowId and moves to
 * the next step. On failure it maps the error code to a dialog, and most of those dialogs end the
 * activity through finishWithScanError.
 */
private fun SimNumberRecognizer.handleResult(isSelfie: Boolean): (DigitalizationImageResult) -> Unit = { result ->

    val isSuccess = result.isSuccess

    if (isSuccess) {
        // The flowId is updated before branching so that the next upload, back side or selfie,
        // carries it.
        updateFlowId(result.data)
        if (isSelfie) {
            val userData = result.data
            // These are masked contact values. A missing key gives null, and finishWithResult then
            // omits that extra.
            val phone = userData?.firstOrNull {
                it.key == "securityPinReset/maskedPhoneNumber" }
                ?.value

            val email = userData?.firstOrNull {
                it.key == "securityPinReset/maskedEmailAddress" }
                ?.value

            val userId = userData?.firstOrNull { it.key == "userId" }?.value

            SimNumberRecognizer.finishWithResult(this, phone, email, userId,
                    result.sessionId
            )
        } else {
            // requiresBackSide is nullable, so only an explicit true asks for the back side; null
            // or false goes straight to the selfie step.
            if(result.requiresBackSide==true) {
                // Pops the front-side scanner and reopens the scanner with false for the back
                // side, again in landscape.
                this.supportFragmentManager.popBackStack()
                requestedOrientation = SCREEN_ORIENTATION_LANDSCAPE
                Handler().postDelayed({ SimNumberRecognizer.showFragment(this, false) }, 100)
            }
            else {
                this.supportFragmentManager.popBackStack()
                // The selfie step runs in portrait, unlike the landscape document scans.
                requestedOrientation = SCREEN_ORIENTATION_PORTRAIT
                Handler().postDelayed({ SimNumberRecognizer.showSelfieFragment(this) }, 100)
            }
        }
    } else {
        // A null error or an unknown code falls through to the generic dialog in the else branch.
        when (result.error?.code) {
            "imageUploadError/userIdNotFound" -> {
                // The same screen name is tracked here and for clientNotFound; only the action
                // names differ.
                Analytics.trackScreen(
                    this,
                    "prelogin:reset+pin:client+picture:pop+up+not+client",
                    "activation"
                )
                // Confirming finishes with type 1, and cancelling finishes with type 2.
                SimNumberRecognizer.showDialog(
                    this,
                    title = getString(2131887497),
                    body = getString(2131887489),
                    buttonText = getString(2131887470),
                    cancelText = getString(R.string.push_settings_cancel),
                    onPositiveCallback = {
                        Analytics.trackAction(
                            this,
                            "prelogin:reset+pin:client+picture:pop+up+not+client:cta+branch",
                            "activation"
                        )
                        SimNumberRecognizer.finishWithScanError(
                            this,
                            type = 1
                        )
                    },
                    onNegativeCallback = {
                        SimNumberRecognizer.finishWithScanError(
                            this,
                            type = 2
                        )
                    }
                )
            }
            "imageUploadError/clientNotFound" -> {
                Analytics.trackScreen(
                    this,
                    "prelogin:reset+pin:client+picture:pop+up+not+client",
                    "activation"
                )
                // Confirming finishes with type 4, and cancelling finishes with type 2.
                SimNumberRecognizer.showDialog(
                    this,
                    title = getString(2131887490),
                    body = getString(2131887482),
                    buttonText = getString(2131887471),
                    cancelText = getString(R.string.push_settings_cancel),
                    onPositiveCallback = {
                        Analytics.trackAction(
                            this,
                            "prelogin:reset+pin:client+picture:pop+up+not+client:cta+website",
                            "activation"
                        )
                        SimNumberRecognizer.finishWithScanError(this, type = 4)
                    },
                    onNegativeCallback = {
                        SimNumberRecognizer.finishWithScanError(
                            this,
                            type = 2
                        )
                    }
                )
            }
            "imageUploadError/documentNotAllowed" -> {
                // Retry restarts from the front-side scan, and cancelling finishes with type 3.
                SimNumberRecognizer.showDialog(
                    this,
                    title = getString(2131887491),
                    body = getString(2131887483),
                    buttonText = getString(2131886303),
                    cancelText = getString(R.string.push_settings_cancel),
                    onPositiveCallback = {
                        SimNumberRecognizer.restartScan(this)
                    },
                    onNegativeCallback = {
                        SimNumberRecognizer.finishWithScanError(
                            this,
                            type = 3
                        )
                    }
                )
            }
            "imageUploadError/documentNotSupported" -> {
                // This handles the same cases as documentNotAllowed, with its own texts: retry
                // restarts the scan and cancelling gives type 3.
                SimNumberRecognizer.showDialog(
                    this,
                    title = getString(2131887492),
                    body = getString(2131887484),
                    buttonText = getString(2131886303),
                    cancelText = getString(R.string.push_settings_cancel),
                    onPositiveCallback = {
                        SimNumberRecognizer.restartScan(this)
                    },
                    onNegativeCallback = {
                        SimNumberRecognizer.finishWithScanError(
                            this,
                            type = 3
                        )
                    }
                )
            }
            "imageUploadError/retrySelfie" -> {
                Analytics.trackScreen(
                    this,
                    "prelogin:reset+pin:client+picture:pop+up+failed+recognition",
                    "activation"
                )
                // Cancelling finishes with type 2.
                SimNumberRecognizer.showDialog(
                    this,
                    title = getString(2131887496),
                    body = getString(2131887488),
                    buttonText = getString(2131886303),
                    cancelText = getString(R.string.push_settings_cancel),
                    onPositiveCallback = {
                        Analytics.trackAction(
                            this,
                            "prelogin:reset+pin:client+picture:pop+up+failed+recognition:cta+try+again",
                            "activation"
                        )
                    },
                    onNegativeCallback = {
                        SimNumberRecognizer.finishWithScanError(
                            this,
                            type = 2
                        )
                    }
                )
            }
            "imageUploadError/restartIdentificationError" -> {
                // Retry restarts at the front-side document scan rather than at the selfie step,
                // and cancelling gives type 2.
                SimNumberRecognizer.showDialog(
                    this,
                    title = getString(2131887495),
                    body = getString(2131887487),
                    buttonText = getString(2131886303),
                    cancelText = getString(R.string.push_settings_cancel),
                    onPositiveCallback = {
                        SimNumberRecognizer.restartScan(this)
                    },
                    onNegativeCallback = {
                        SimNumberRecognizer.finishWithScanError(
                            this,
                            type = 2
                        )
                    }
                )
            }
            "imageUploadError/otherClientError" -> {
                // Confirming gives type 1 and cancelling gives type 2, with no analytics call.
                SimNumberRecognizer.showDialog(
                    this,
                    title = getString(2131887494),
                    body = getString(2131887486),
                    buttonText = getString(2131887470),
                    cancelText = getString(R.string.push_settings_cancel),
                    onPositiveCallback = {
                        SimNumberRecognizer.finishWithScanError(
                            this,
                            type = 1
                        )
                    },
                    onNegativeCallback = {
                        SimNumberRecognizer.finishWithScanError(
                            this,
                            type = 2
                        )
                    }
                )
            }
            "imageUploadError/noValidPhoneOrEmail" -> {
                Analytics.trackScreen(this, "prelogin:reset+pin:no+phone+mail", "activation")
                // Confirming tracks the support action and finishes with type 5, and cancelling
                // gives type 2.
                SimNumberRecognizer.showDialog(
                    this,
                    title = getString(2131887493),
                    body = getString(2131887485),
                    buttonText = getString(2131887469),
                    cancelText = getString(R.string.push_settings_cancel),
                    onPositiveCallback = {
                        Analytics.trackAction(this, "prelogin:reset+pin:no+phone+mail:cta+get+support", "activation")
                        SimNumberRecognizer.finishWithScanError(this, type = 5)
                              },
                    onNegativeCallback = {
                        SimNumberRecognizer.finishWithScanError(
                            this,
                            type = 2
                        )
                    }
                )
            }
            else -> {
                // The general error dialog's callback is empty, so the activity stays open on the
                // current fragment.
                showErrorDialog(
                    this,
                    getString(R.string.session_error_general), R.string.dialog_ok) {}
            }
        }
    }
}
