/*
 * Prepares the pre-login screen and serves its images and tokens through the ImageSource
 * interface. The constructor launches background work on the given scope and dispatcher. That work
 * fetches a login result, applies timeouts from the config entries and refreshes the cached
 * background and product images. Depending on PreLoginFlags, the constructor then saves or
 * registers tokens on the calling thread. Cached images are PNG files in fileStore, and a
 * per-image timestamp in config limits refetching to once a day. Most interface methods delegate
 * to config or dataStore, and isInitialized turns true when the synchronous part of init ends,
 * while the launched coroutines may still be running.
 */
package o

import o.PreLoginHost as HostActivity
import o.PreLoginLogger as EventLogger
import o.PreLoginSource as ImageSource
import o.PreLoginStore as TokenStore
import o.PreLoginTokenEncoder as TokenEncoder

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Process
import android.util.Base64
import android.util.TypedValue
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.microblink.MicroblinkSDK
import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Both defaults mean the launched jobs run on the IO dispatcher in GlobalScope, so they are not
 * cancelled with any caller lifecycle unless a narrower scope is passed in.
 */
class PreLoginManager(
    private val config: PreLoginSettings,
    private val fileStore: ImageStore,
    private val configStore: ReportStore,
    private val dataStore: TokenStore,
    private val logger: EventLogger,
    private val context: HostActivity,
    private val scope: CoroutineScope = GlobalScope,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ImageSource {

    /**
     * Set only by markStarted and never reset to false.
     */
    private var isStarted = false

    /**
     * Written only as the last step of init, after every synchronous step has run but not after
     * the launched coroutines finish.
     */
    var isInitialized = false

    init {
        val keyA = PreLoginFlags.getKeyA()
        val keyB = PreLoginFlags.getKeyB()

        if (keyA != null && keyB != null) {
            // Retry loop: any fetch that returns, null or not, ends the loop through the break.
            // Only a thrown error reaches the pending-token check and the one-second delay.
            scope.launch(dispatcher) {
                var reportedError = false
                while (true) {
                    try {
                        val result = LoginResponses.fetch(context, keyA, keyB)
                        if (result != null) {
                            result.token.toString()
                            result.flag.toString()
                            result.items.joinToString(",")
                            config.applyLogin(result)
                        }
                        break
                    } catch (error: Throwable) {
                        // Reports only the first failure, so a fetch that keeps failing every
                        // second does not flood the reporter.
                        if (reportedError.not()) {
                            ErrorReporter.report(error)
                            reportedError = true
                        }
                    }
                    // Stops retrying once a pending token exists, even though no fetch has
                    // succeeded.
                    if (config.getPendingToken() != null) break
                    delay(1_000L)
                }
            }
        }

        // Runs in one coroutine in this order. Timeouts are applied before the images are fetched,
        // and the background is fetched before the product images.
        scope.launch(dispatcher) {
            val configData = configStore.getAllReports()
            applyTimeouts(configData)
            loadBackground(configData)
            loadProductImages(configData)
            OsFlags.trialFlag
            try {
                MicroblinkSDK.setShowTrialLicenseWarning(false)
                // If the call or the String cast fails, the empty catch swallows it and nothing is
                // logged.
                val message = PreLoginFlags.dispatch(emptyArray(), -995619590, 995619601, System.currentTimeMillis().toInt()) as String
                logger.log(message)
            } catch (e: Exception) {
            }
        }

        // Each refresh call launches its own coroutine only when that side is not yet marked
        // refreshed.
        if (PreLoginFlags.shouldShowLogin() && PreLoginFlags.isRegistered().not()) {
            refresh(primary = true)
            refresh(primary = false)
        }

        if (PreLoginFlags.shouldSaveTokens()) {
            // Tokens are written under tk1 and tk2 only for the sides that isSet reports. Config
            // tokens and pending state are cleared afterwards either way.
            val prefs = StoreFactory.create(context, "actinf", true)
            if (context.isSet(true)) {
                config.getToken1()?.let { token1 ->
                    prefs.edit().put("tk1", TokenEncoder.encode(token1)).apply()
                }
            }
            if (context.isSet(false)) {
                config.getToken2()?.let { token2 ->
                    prefs.edit().put("tk2", TokenEncoder.encode(token2)).apply()
                }
            }
            config.clearTokens()
            config.clearPending()
        }

        if (PreLoginFlags.shouldStoreTokens()) {
            storeTokens(primary = true)
            storeTokens(primary = false)
        }

        scope.launch(dispatcher) {
            val reports = configStore.getPendingReports()
            // Falls back to 20 when the key is absent from the pending reports.
            val timerValue = reports.findValue("preLogin/preloginSelfReactivationTimer")?.toInt() ?: 20
            context.setTimer(timerValue)
        }

        if (PreLoginFlags.shouldSaveBinaries()) {
            val registry = context.primaryRegistry()
            val file1 = registry.file()
            val value1 = context.valueFor(true).toString()
            val tracker = context.secondaryRegistry()
            val file2 = tracker.file()
            val value2 = context.valueFor(false).toString()
            // True only when the primary side is set, passes BinaryStore.check, is enabled or
            // requested, and the FidCheck result is false.
            val fid1 = if (context.isSet(true) && BinaryStore.check(file1, context, context.valueFor(true).toString()) &&
                    (context.isPrimaryEnabled() || context.isPrimaryRequested())) {
                val fid = file1.createFid(context)
                (FidCheck.check(arrayOf(fid, value1), -1583728708, 1583728722, System.identityHashCode(fid)) as Boolean).not()
            } else {
                false
            }
            val fid2 = if (context.isSet(false) && BinaryStore.check(file2, context, context.valueFor(false).toString()) &&
                    (context.isSecondaryEnabled() || context.isSecondaryRequested())) {
                val fid = file2.createFid(context)
                (FidCheck.check(arrayOf(fid, value2), -1583728708, 1583728722, System.identityHashCode(fid)) as Boolean).not()
            } else {
                false
            }

            // A side is saved both to its file and to its registry, and config records it as
            // saved.
            if (fid1) {
                file1.save(context, value1)
                BinaryStore.save(registry, value1)
                config.setSaved(true, true)
            }
            if (fid2) {
                file2.save(context, value2)
                BinaryStore.save(tracker, value2)
                config.setSaved(false, true)
            }
            // Runs once when either side was saved, not once per side.
            if (fid1 || fid2) {
                file1.save(context, false, false)
            }
        }

        isInitialized = true
    }

    /**
     * Kotlin runs initializers and init blocks in declaration order, so this value is computed
     * after init and cannot be read inside it.
     */
    private val isReady = ReadyFlags.dispatch(emptyArray(), 892273353, -892273353, System.currentTimeMillis().toInt()) as Boolean

    override fun isPreLoginEnabled(): Boolean = config.isEnabled()

    override fun resetLogin() {
        config.resetState(false)
    }

    override fun isStarted(): Boolean = isStarted

    override fun markStarted() {
        isStarted = true
    }

    override fun isReady(): Boolean = isReady

    override fun isActive(flag: Boolean): Boolean = config.isActive(flag)

    override fun getToken(): String? = dataStore.getToken()

    override fun setToken(token: String) = dataStore.setToken(token)

    override fun needsRefresh(): Boolean = config.needsRefresh()

    override fun getImages(): List<ImageEntry> = dataStore.getImages()

    /**
     * Example: key "postLogin/productImage2" loads "productImage2.png". A null or empty key, or a
     * missing file, falls back to the background image.
     */
    override suspend fun loadBitmap(key: String?): Bitmap? = withContext(dispatcher) {
        if (key != null && key.isNotEmpty()) {
            // If the key has no "/", substringAfter returns the whole key, so "logo" becomes
            // "logo.png".
            val fileName = key.substringAfter("/").let { "$it.png" }
            val bitmap = fileStore.loadBitmap(fileName, true)
            if (bitmap != null) return@withContext bitmap
        }
        fileStore.loadBitmap("preloginBgImage.png", true)
    }

    override fun saveImages() {
        scope.launch(dispatcher) {
            // Uses the same file names that loadBackground and loadImage write.
            val fileNames = listOf(
                "preloginBgImage.png",
                fileNameOf("postLogin/productImage1"),
                fileNameOf("postLogin/productImage2"),
                fileNameOf("postLogin/productImage3"),
                fileNameOf("postLogin/productImage4")
            )
            fileStore.saveFiles(fileNames)
        }
    }

    override fun clearState() {
        config.clearState()
    }

    override fun getPendingItems(): List<ReportPayload> = dataStore.getPendingItems()

    override fun getAllItems(): List<ReportPayload> = dataStore.getAllItems()

    override fun getFailedReports(): List<ReportBuilder> = dataStore.getFailedItems()

    private fun applyTimeouts(data: List<ConfigEntry>) {
        setTimeoutFrom(data, "preLogin/preloginPopupTimeout") { config.setPopupTimeout(it) }
        setTimeoutFrom(data, "preLogin/preloginInactivityTimeout") { config.setInactivityTimeout(it) }
    }

    /**
     * Example: the value "30" becomes 30 * 1_000L = 30000 ms. A missing or non-numeric value
     * leaves the setting untouched.
     */
    private fun setTimeoutFrom(data: List<ConfigEntry>, key: String, onTimeout: (Long) -> Unit) {
        data.findValue(key)?.toIntOrNull()?.let { seconds ->
            onTimeout(seconds * 1_000L)
        }
    }

    private suspend fun loadBackground(data: List<ConfigEntry>) {
        // The background's timestamp is kept under the null key.
        if (isStale(null).not()) return
        val imageId = data.findValue("preLogin/backgroundImage") ?: return
        // With a null key this returns the cached background, or null if none is stored.
        val oldBitmap = loadBitmap(null)
        val imageBase64 = configStore.getBytes(imageId)
        val newBitmap = imageBase64?.let { encoded ->
            val bytes = Base64.decode(encoded, Base64.DEFAULT)
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        }
        // Bitmap.sameAs(null) is false, so a first download is always written. The timestamp below
        // is updated even when nothing decoded, so a missing image waits another day before it is
        // tried again.
        if (newBitmap != null && newBitmap.sameAs(oldBitmap).not()) {
            fileStore.save(imageBase64, "preloginBgImage.png", "persistData", overwrite = true)
        }
        config.setTimestamp(null, System.currentTimeMillis())
    }

    private suspend fun loadProductImages(data: List<ConfigEntry>) {
        data.findValue("postLogin/productImage1")?.let { loadImage("postLogin/productImage1", it) }
        data.findValue("postLogin/productImage2")?.let { loadImage("postLogin/productImage2", it) }
        data.findValue("postLogin/productImage3")?.let { loadImage("postLogin/productImage3", it) }
        data.findValue("postLogin/productImage4")?.let { loadImage("postLogin/productImage4", it) }
    }

    private suspend fun loadImage(key: String, imageId: String) {
        val fileName = key.substringAfter("/")
        // A blank id returns before the timestamp is set, so it is checked again on every
        // construction.
        if (imageId.isBlank() || isStale(fileName).not()) return
        // If no product file exists yet, loadBitmap falls back to the background, so the new image
        // is compared against the background.
        val oldBitmap = loadBitmap(key)
        val imageBase64 = configStore.getBytes(imageId)
        val newBitmap = imageBase64?.let { encoded ->
            val bytes = Base64.decode(encoded, Base64.DEFAULT)
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        }
        if (newBitmap != null && newBitmap.sameAs(oldBitmap).not()) {
            // Example: "postLogin/productImage3" is saved as "productImage3.png", while its
            // timestamp key is "productImage3".
            val fileNameWithExt = key.substringAfter("/").let { "$it.png" }
            fileStore.save(imageBase64, fileNameWithExt, "persistData", overwrite = true)
        }
        config.setTimestamp(fileName, System.currentTimeMillis())
    }

    // An image is stale when it was never stored or was stored at least a day ago.
    private fun isStale(key: String?): Boolean {
        val timestamp = config.getTimestamp(key)
        // Example: a timestamp 90,000,000 ms old exceeds the 86,400,000 ms day, so the image is
        // stale. A timestamp of 0 means it was never stored.
        return timestamp == 0L || (System.currentTimeMillis() - timestamp >= 86_400_000L)
    }

    private fun refresh(primary: Boolean) {
        // The refreshed flag is set only when getReportsFor returns true, so a failed refresh is
        // retried the next time the class is constructed.
        if (config.isRefreshed(primary).not()) {
            scope.launch(dispatcher) {
                if (configStore.getReportsFor(primary)) {
                    config.setRefreshed(primary, true)
                }
            }
        }
    }

    private fun storeTokens(primary: Boolean) {
        // Unset sides are skipped before any registry or token lookup.
        if (context.isSet(primary).not()) return
        val registry = if (primary) context.primaryRegistry() else context.secondaryRegistry()
        val key = context.tokenFor(primary)
        val value = context.valueFor(primary).toString()
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val scrollFriction = ViewConfiguration.getScrollFriction()
        // The registry class and its setter are resolved reflectively.
        val registryClass = ClassResolver.resolve(
            (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 4546,
            ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1).toChar(),
            25 - ExpandableListView.getPackedPositionType(0L)
        ) as Class<*>
        // Registers only when the registry is of the resolved class, holds no entry for the value
        // yet, and a token key exists.
        if (registryClass.isInstance(registry) && registry.get(value) == null && key != null) {
            try {
                val args = arrayOf<Any?>(value, key)
                // The resolved Method is cached in the shared map, so later calls skip the class
                // lookup and getMethod.
                var method: Any? = ClassResolver.methodCache[-323291481]
                if (method == null) {
                    method = (ClassResolver.resolve(
                        4546 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                        (-1 - Process.getGidForName("")).toChar(),
                        25 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                    ) as Class<*>).getMethod("RemoteActionCompatParcelizer", String::class.java, String::class.java)
                    ClassResolver.methodCache[-323291481] = method
                }
                (method as Method).invoke(registry, *args)
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException. Rethrowing the cause surfaces the original error to
                // the caller.
                val cause = e.cause
                if (cause != null) throw cause
                throw e
            }
            // Reached only when the invoke succeeds, so a failed registration leaves the flag set.
            context.clearFlag(primary)
        }
    }

    companion object {
        /**
         * Example: "postLogin/productImage1" gives "productImage1.png", which matches the names
         * written by loadImage.
         */
        fun fileNameOf(key: String): String = "${key.substringAfter("/")}.png"
    }
}
