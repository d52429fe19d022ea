/*
 * Implements a JSON-RPC style client on OkHttp, together with a large set of interface overrides
 * that read typed values from a Jackson parser or write them to a generator. Almost every override
 * passes this instance, a name or null, the parser and a Boolean to a method of the shared helper
 * anonymizeCvvNativeSet.write, and returns the helper's typed result; some go through the helper's
 * numeric entry point write(args, id, id, time) and cast what comes back. The request methods near
 * the end follow one path: report the start to the observer `result`, serialize a body with
 * fetchTrueFid, POST it through the shared request builder and OkHttp client, reject non-2xx
 * statuses, then walk the JSON response by field name and report success or failure before
 * returning or rethrowing. Reflective lookups of one static method and one error constructor are
 * cached in setChipIcon.addContentView under fixed integer keys, so only the first call pays for
 * the lookup.
 */
package o

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParseException
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import hr.fenlevik.mobile.smap.services.muci.ae.library.android.model.AmountFormat
import java.io.InputStream
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import java.text.SimpleDateFormat
import java.util.LinkedHashMap
import java.util.TimeZone
import kotlin.jvm.internal.DefaultConstructorMarker
import o.TemplateResultClient as BlinkCardRecognizerTemplate
import okhttp3.Call as setCountry
import okhttp3.OkHttpClient as allowUncertainFrontSideScanNativeGet
import okhttp3.Request as allowUnverifiedMrzResultsNativeGet
import okhttp3.Response as anonymizationModeNativeSet
import okhttp3.internal.connection.RealCall as setAnonymizationMode
import okhttp3.ResponseBody as anonymizationModeNativeGet

/**
 * Holds the OkHttp client used to run every call, an optional provider asked for fresh result
 * objects by class, the request builder reused for every request, and the observer `result`, which
 * is told when a request starts and when it ends with or without an error. Most overrides are
 * final; IconCompatParcelizer(String), RemoteActionCompatParcelizer(String?, List),
 * PlaybackStateCompat(List) and addOnConfigurationChangedListener(List) are the ones a subclass of
 * this open class can replace.
 */
open class BlinkCardRecognizerTemplateResult(
    private val frontSideScan: allowUncertainFrontSideScanNativeGet,
    
    private val itemHolder: buildSingleThreadExecutorService?,
    
    private val mrzResults: allowUnverifiedMrzResultsNativeGet.Builder,
    
    internal val result: shouldRecordUncaughtException,
    
) : BlinkCardRecognizerTemplate, anonymizeCvvNativeSet {
    
    /**
     * One Jackson factory serves all response parsing in this instance; each request method asks
     * it for a fresh parser over that response's stream, and the `use` blocks close each parser
     * when parsing ends or fails.
     */
    internal val jsonFactory = com.fasterxml.jackson.core.JsonFactory()
    
    private val cache: MutableMap<String, String> = LinkedHashMap()
    /**
     * A public var, so callers may swap in a whole new map; LinkedHashMap keeps entries in the
     * order they were added when iterated.
     */
    var values: MutableMap<String, String> = LinkedHashMap()
    /**
     * The pattern has minute precision and a quoted Z, which is printed as a literal letter rather
     * than a zone offset. SimpleDateFormat keeps mutable state, so this shared instance must not
     * be used from several threads at once.
     */
    private val dateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm'Z'")
    
    init {
        // Setting UTC is what makes the literal Z true: without it, times would be formatted in
        // the device's default zone while still ending in Z.
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
    }
    
    /**
     * Like most three-argument overrides here, this passes this client, the name and the parser on
     * and always passes false in place of the caller's flag, so the flag never changes the result.
     * The helper's method names do not match the override names, so the target of each override
     * has to be read from its call, not guessed from its own name.
     */
    final override fun ActivityResultRegistry1(text: String?, parser: com.fasterxml.jackson.core.JsonParser?, flag: Boolean): extractCvvNativeSet {
    return anonymizeCvvNativeSet.write.setAdapter(this, text, parser, false) }
    
    /**
     * Same shape as the override above; the returned object comes entirely from the helper's
     * setMinHeight, and nothing here checks or adjusts it.
     */
    final override fun BiometricPromptResetCallbackObserver(text: String?, parser: com.fasterxml.jackson.core.JsonParser?, flag: Boolean): AustriaIdBackRecognizerTemplate {
    return anonymizeCvvNativeSet.write.setMinHeight(this, text, parser, false) }
    
    final override fun Camera2ConfigDefaultProvider(text: String?, parser: com.fasterxml.jackson.core.JsonParser?, flag: Boolean): AustriaIdBackRecognizerResult1 {
    return anonymizeCvvNativeSet.write.setState(this, text, parser, false) }
    
    @Throws(populateThreadsList.RemoteActionCompatParcelizer::class)
    final override fun ComponentActivity3(text: String?, parser: com.fasterxml.jackson.core.JsonParser?, flag: Boolean): encodeFullDocumentImageNativeSet {
    return anonymizeCvvNativeSet.write.setTextClassifier(this, text, parser, false) }
    final override fun ComponentActivity4(text: String?, parser: com.fasterxml.jackson.core.JsonParser?, flag: Boolean): extractIbanNativeSet {
    // Uses the helper's generic entry point: the arguments are packed into an Object array, the
    // integer pair picks the operation, and the current time is passed truncated to Int. The
    // untyped result is cast to the declared return type, so if the helper returns something else
    // the failure shows up here as a ClassCastException.
    return anonymizeCvvNativeSet.write.write(arrayOf(this, text, parser, false), 1754792318, -1754792233, System.currentTimeMillis().toInt()) as extractIbanNativeSet }
    @Throws(populateThreadsList.RemoteActionCompatParcelizer::class)
    final override fun ComponentActivity5(text: String?, parser: com.fasterxml.jackson.core.JsonParser?, flag: Boolean): extractExpiryDateNativeSet {
    return anonymizeCvvNativeSet.write.setDropDownWidth(this, text, parser, false) }
	
    /**
     * Resolves a static method named RemoteActionCompatParcelizer taking (populateThreadsList,
     * String) on a class produced by setChipIcon.MediaBrowserCompatCustomActionResultReceiver,
     * calls it with this instance and the text, and returns its String result. Being non-final, a
     * subclass can replace this whole lookup.
     */
    override fun IconCompatParcelizer(text: String): String {
        // The cast sits before the try, so if this instance is not a populateThreadsList the
        // ClassCastException escapes directly rather than going through the unwrapping below.
        val list = this as populateThreadsList
        try {
            // The order of the array must match the parameter types given to getMethod, first the
            // instance and then the text, or invoke fails with IllegalArgumentException.
            val args = arrayOf<Any?>(list, text)
            // The target method is resolved once through reflection and cached by its id.
            var method: Any? = setChipIcon.addContentView.get(-1074174778)
            // Only on a cache miss is the class resolved, from three values computed at run time
            // from platform calls; the method is then looked up by name and exact parameter types
            // and stored, so later calls skip reflection entirely.
            if (method == null) {
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                method = (setChipIcon.MediaBrowserCompatCustomActionResultReceiver(2587
                        - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                        ExpandableListView.getPackedPositionType(0L).toChar(),
                        android.os.Process.getGidForName("") + 28) as Class<*>)
                        .getMethod("RemoteActionCompatParcelizer", populateThreadsList::class.java, String::class.java)
                // This key is distinct from the 723714731 key the request methods use for their
                // error constructor, so the two cached entries never overwrite each other.
                setChipIcon.addContentView.put(-1074174778, method)
            }
            // A null receiver works because the target is static. A non-String return value fails
            // the cast inside the try; such a ClassCastException has no cause and is rethrown as
            // it is.
            return (method as Method).invoke(null, *args) as String
        } catch (e: Throwable) {
            // Method.invoke wraps anything the target throws in InvocationTargetException;
            // throwing its cause lets callers see the target's own exception, including the
            // checked one this interface declares.
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            // Failures that carry no cause, such as a missing class or method during lookup,
            // propagate unchanged.
            throw e
        }
    }
    /**
     * Forwards to the helper's access001 with false; the declared checked exception can come only
     * from the helper, since nothing here throws.
     */
    @Throws(populateThreadsList.RemoteActionCompatParcelizer::class)
    final override fun IconCompatParcelizer(text: String?, parser: com.fasterxml.jackson.core.JsonParser?, flag: Boolean): dateOfExpiryNativeGet {
    return anonymizeCvvNativeSet.write.access001(this, text, parser, false) }
    
    /**
     * Overloads taking two strings and a list pass all three through with no Boolean; the list may
     * be null and is handed on as it is.
     */
    final override fun IconCompatParcelizer(text: String?, other: String?, list: List<setFullDocumentImageExtensionFactors>?): setExtractNationality {
    return anonymizeCvvNativeSet.write.IconCompatParcelizer(this, text, other, list) }
    
    /**
     * start and limit reach the helper unchecked, so any range rule, such as start not exceeding
     * limit, is enforced there if at all.
     */
    final override fun IconCompatParcelizer(text: String?, start: Int, limit: Int, list: List<setFullDocumentImageExtensionFactors>?): setSignResult {
    return anonymizeCvvNativeSet.write.MediaBrowserCompatCustomActionResultReceiver(this, text, start, limit, list) }
    
    /**
     * Name-and-list overloads like this one forward the list reference itself; the helper receives
     * the caller's list, not a copy made here.
     */
    final override fun IconCompatParcelizer(text: String?, list: List<setFullDocumentImageExtensionFactors>?): streetNativeGet {
    return anonymizeCvvNativeSet.write.IconCompatParcelizer(this, text, list) }
    
    @Throws(populateThreadsList.RemoteActionCompatParcelizer::class)
    final override fun ImmLeaksCleaner(text: String?, parser: com.fasterxml.jackson.core.JsonParser?, flag: Boolean): extractExpiryDateNativeGet {
    return anonymizeCvvNativeSet.write.setPopupBackgroundDrawable(this, text, parser, false) }
    final override fun Keep(text: String?, parser: com.fasterxml.jackson.core.JsonParser?, flag: Boolean): extractOwnerNativeGet {
    // Drops the name: null goes to the dispatcher in its place, so the result cannot depend on the
    // text the caller passed.
    return anonymizeCvvNativeSet.write.write(arrayOf(this, null, parser, false), -2127358681, 2127358744, System.currentTimeMillis().toInt()) as extractOwnerNativeGet }
    /**
     * A plain forward whose result type is chosen by the interface; the helper method name does
     * not hint at that type.
     */
    final override fun LifecycleCamera(text: String?, parser: com.fasterxml.jackson.core.JsonParser?, flag: Boolean): AustriaIdFrontRecognizerResult {
    return anonymizeCvvNativeSet.write.setEmptyVisibility(this, text, parser, false) }
    final override fun LifecycleCameraRepositoryLifecycleCameraRepositoryObserver(text: String?, parser: com.fasterxml.jackson.core.JsonParser?, flag: Boolean): AustriaIdFrontRecognizerTemplate {
    return anonymizeCvvNativeSet.write.setOnHierarchyChangeListener(this, text, parser, false) }
    /**
     * Passes the name and parser to the helper's addContentView with false and returns whatever it
     * builds.
     */
    final override fun MediaBrowserCompatCustomActionResultReceiver(text: String?, parser: com.fasterxml.jackson.core.JsonParser?, flag: Boolean): dateOfBirthNativeGet {
    return anonymizeCvvNativeSet.write.addContentView(this, text, parser, false) }
    /**
     * Two strings and a list go to the helper's same-named method, unlike the neighbouring
     * overloads whose targets have different names.
     */
    final override fun MediaBrowserCompatCustomActionResultReceiver(text: String?, other: String?, list: List<setFullDocumentImageExtensionFactors>?): setExtractNationality {
    return anonymizeCvvNativeSet.write.MediaBrowserCompatCustomActionResultReceiver(this, text, other, list) }
    /**
     * Returns a streetNativeGet built by the helper's RemoteActionCompatParcelizer from the name
     * and list; several overloads in this class share this result type but each reaches a
     * different helper method.
     */
    final override fun MediaBrowserCompatCustomActionResultReceiver(text: String?, list: List<setFullDocumentImageExtensionFactors>?): streetNativeGet {
    return anonymizeCvvNativeSet.write.RemoteActionCompatParcelizer(this, text, list) }
    /**
     * Single-parser overloads pass null for the name and true for the flag, the reverse of the
     * three-argument form, so the helper receives a different flag value depending on which entry
     * point was used.
     */
    final override fun MediaBrowserCompatItemReceiver(parser: com.fasterxml.jackson.core.JsonParser?): AustraliaDlBackRecognizerTemplateResult {
    return anonymizeCvvNativeSet.write.onStart(this, null, parser, true) }
    /**
     * Back to the three-argument form: name kept, flag replaced by false.
     */
    final override fun MediaBrowserCompatItemReceiver(text: String?, parser: com.fasterxml.jackson.core.JsonParser?, flag: Boolean): endorsementsNativeGet {
    return anonymizeCvvNativeSet.write.addOnNewIntentListener(this, text, parser, false) }
    final override fun MediaBrowserCompatItemReceiver(text: String?, list: List<setFullDocumentImageExtensionFactors>?): streetNativeGet {
    // Name-and-list call routed through the numeric entry point; the array here has three
    // elements, not four, because there is no Boolean to pass.
    return anonymizeCvvNativeSet.write.write(arrayOf(this, text, list), 697136021, -697135977, System.currentTimeMillis().toInt()) as streetNativeGet }
    
    /**
     * Returns a nullable String produced from the list alone; no parser is involved, and a null
     * list is forwarded as null.
     */
    final override fun MediaBrowserCompatMediaItem(list: List<setFullDocumentImageExtensionFactors>?): String? {
    return anonymizeCvvNativeSet.write.RemoteActionCompatParcelizer(this, list) }
    /**
     * Standard three-argument forward to ensureViewModelStore on the helper.
     */
    final override fun MediaBrowserCompatMediaItem(text: String?, parser: com.fasterxml.jackson.core.JsonParser?, flag: Boolean): documentNumberNativeGet {
    return anonymizeCvvNativeSet.write.ensureViewModelStore(this, text, parser, false) }
    final override fun MediaBrowserCompatMediaItem(text: String?, list: List<setFullDocumentImageExtensionFactors>?): extractGivenNameNativeSet {
    return anonymizeCvvNativeSet.write.MediaDescriptionCompat(this, text, list) }
    
    /**
     * Single-parser form with null name and true, forwarded to setCollapseIcon.
     */
    final override fun MediaBrowserCompatMediaItem(parser: com.fasterxml.jackson.core.JsonParser?): setReturnFullDocumentImage {
    return anonymizeCvvNativeSet.write.setCollapseIcon(this, null, parser, true) }
    
    /**
     * Converts a nullable list of one element type into a non-null list of another through the
     * helper; this method neither reads nor copies either list.
     */
    final override fun MediaBrowserCompatSearchResultReceiver(list: List<AustriaIdBackRecognizerResult>?): List<extractPassportNumberNativeSet> {
    return anonymizeCvvNativeSet.write.IconCompatParcelizer(this, list) }
    /**
     * Name-and-list forward returning anonymizationSettingsNativeSet; several other overloads
     * share this result type but call different helper methods.
     */
    final override fun MediaBrowserCompatSearchResultReceiver(text: String?, list: List<setFullDocumentImageExtensionFactors>?): anonymizationSettingsNativeSet {
    return anonymizeCvvNativeSet.write.MediaBrowserCompatSearchResultReceiver(this, text, list) }
    
    /**
     * Three-argument forward; flag ignored, false passed.
     */
    final override fun MediaBrowserCompatSearchResultReceiver(text: String?, parser: com.fasterxml.jackson.core.JsonParser?, flag: Boolean): firstNameNativeGet {
    return anonymizeCvvNativeSet.write.getDefaultViewModelProviderFactory(this, text, parser, false) }
    /**
     * Single-parser form through the numeric entry point, with null and true packed into the
     * array.
     */
    final override fun MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver(parser: com.fasterxml.jackson.core.JsonParser?): extractDateOfIssuanceNativeSet {
    return anonymizeCvvNativeSet.write.write(arrayOf(this, null, parser, true), -585209197, 585209283, System.currentTimeMillis().toInt()) as extractDateOfIssuanceNativeSet }
    
    @Throws(populateThreadsList.RemoteActionCompatParcelizer::class)
    final override fun MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver(text: String?, parser: com.fasterxml.jackson.core.JsonParser?, flag: Boolean): middleNameNativeGet {
    return anonymizeCvvNativeSet.write.onActivityResult(this, text, parser, false) }
    /**
     * Name-and-list forward whose result type sexNativeGet is also returned by several other
     * overloads, each reaching a different helper method.
     */
    final override fun MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver(text: String?, list: List<setFullDocumentImageExtensionFactors>?): sexNativeGet {
    return anonymizeCvvNativeSet.write.MediaSessionCompatQueueItem(this, text, list) }
    final override fun MediaDescriptionCompat(text: String?, list: List<setFullDocumentImageExtensionFactors>?): anonymizationSettingsNativeSet {
    return anonymizeCvvNativeSet.write.MediaBrowserCompatMediaItem(this, text, list) }
    /**
     * Three-argument forward to addOnMultiWindowModeChangedListener on the helper.
     */
    final override fun MediaDescriptionCompat(text: String?, parser: com.fasterxml.jackson.core.JsonParser?, flag: Boolean): dataIsUncertainNativeGet {
    return anonymizeCvvNativeSet.write.addOnMultiWindowModeChangedListener(this, text, parser, false) }
    /**
     * Single-parser call via the numeric entry point; the cast to shouldAllowBlurFilter fails with
     * ClassCastException if the helper returns another type.
     */
    final override fun MediaDescriptionCompat(parser: com.fasterxml.jackson.core.JsonParser?): shouldAllowBlurFilter {
    return anonymizeCvvNativeSet.write.write(arrayOf(this, null, parser, true), 1383636769, -1383636731, System.currentTimeMillis().toInt()) as shouldAllowBlurFilter }
    final override fun MediaMetadataCompat(text: String?, list: List<setFullDocumentImageExtensionFactors>?): anonymizationSettingsNativeSet {
    return anonymizeCvvNativeSet.write.MediaBrowserCompatItemReceiver(this, text, list) }
    final override fun MediaMetadataCompat(text: String?, parser: com.fasterxml.jackson.core.JsonParser?, flag: Boolean): dynamicElementsNativeGet {
    return anonymizeCvvNativeSet.write.getActivityResultRegistry(this, text, parser, false) }
    /**
     * Single-parser form forwarded to setTitle with null and true.
     */
    final override fun MediaMetadataCompat(parser: com.fasterxml.jackson.core.JsonParser?): returnFaceImageNativeGet {
    return anonymizeCvvNativeSet.write.setTitle(this, null, parser, true) }
    
    /**
     * Input and output share the element type setFullDocumentImageExtensionFactors; this method
     * touches neither list and returns the helper's list directly.
     */
    final override fun MediaSessionCompatQueueItem(text: String?, list: List<setFullDocumentImageExtensionFactors>?): List<setFullDocumentImageExtensionFactors> {
    return anonymizeCvvNativeSet.write.RatingCompat(this, text, list) }
    final override fun MediaSessionCompatQueueItem(parser: com.fasterxml.jackson.core.JsonParser?): extractGivenNameNativeGet {
    return anonymizeCvvNativeSet.write.setImageBitmap(this, null, parser, true) }
    @Throws(populateThreadsList.RemoteActionCompatParcelizer::class)
    final override fun MediaSessionCompatQueueItem(text: String?, parser: com.fasterxml.jackson.core.JsonParser?, flag: Boolean): nameSuffixNativeGet {
    return anonymizeCvvNativeSet.write.invalidateMenu(this, text, parser, false) }
    
    final override fun MediaSessionCompatResultReceiverWrapper(text: String?, parser: com.fasterxml.jackson.core.JsonParser?, flag: Boolean): elementNativeGet {
    return anonymizeCvvNativeSet.write.getSavedStateRegistry(this, text, parser, false) }
    /**
     * Single-parser form; the name slot is null because this overload has no name parameter at
     * all.
     */
    final override fun MediaSessionCompatResultReceiverWrapper(parser: com.fasterxml.jackson.core.JsonParser?): extractDateOfIssuanceNativeGet {
    return anonymizeCvvNativeSet.write.onDragEvent(this, null, parser, true) }
    final override fun MediaSessionCompatResultReceiverWrapper(text: String?, list: List<setFullDocumentImageExtensionFactors>?): sexNativeGet {
    return anonymizeCvvNativeSet.write.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver(this, text, list) }
    /**
     * Another list-to-list pass-through with the same element type on both sides.
     */
    final override fun MediaSessionCompatToken(text: String?, list: List<setFullDocumentImageExtensionFactors>?): List<setFullDocumentImageExtensionFactors> {
    return anonymizeCvvNativeSet.write.MediaSessionCompatResultReceiverWrapper(this, text, list) }
    final override fun MediaSessionCompatToken(parser: com.fasterxml.jackson.core.JsonParser?): extractIssuingAuthorityNativeGet {
    return anonymizeCvvNativeSet.write.setImageDrawable(this, null, parser, true) }
    
    final override fun MediaSessionCompatToken(text: String?, parser: com.fasterxml.jackson.core.JsonParser?, flag: Boolean): lastNameNativeGet {
    return anonymizeCvvNativeSet.write.registerForActivityResult(this, text, parser, false) }
    /**
     * Drops the name and sends null through the numeric entry point, so only the parser's content
     * can shape the result.
     */
    final override fun OnBackPressedDispatcherLifecycleOnBackPressedCancellable(text: String?, parser: com.fasterxml.jackson.core.JsonParser?, flag: Boolean): fullDocumentImageDpiNativeGet {
    return anonymizeCvvNativeSet.write.write(arrayOf(this, null, parser, false), -1127286971, 1127287047, System.currentTimeMillis().toInt()) as fullDocumentImageDpiNativeGet }
    /**
     * Declares both Jackson's JsonParseException and the request error type for Java callers; the
     * parsing itself happens in the helper.
     */
    @Throws(com.fasterxml.jackson.core.JsonParseException::class, populateThreadsList.RemoteActionCompatParcelizer::class)
    final override fun ParcelableVolumeInfo(parser: com.fasterxml.jackson.core.JsonParser?): extractPassportNumberNativeSet {
    return anonymizeCvvNativeSet.write.hasOverlappingRendering(this, null, parser, true) }
    /**
     * Three-argument forward with false.
     */
    final override fun ParcelableVolumeInfo(text: String?, parser: com.fasterxml.jackson.core.JsonParser?, flag: Boolean): jurisdictionNativeGet {
    return anonymizeCvvNativeSet.write.onTrimMemory(this, text, parser, false) }
    /**
     * Single-parser form, forwarded to setLastBaselineToBottomHeight.
     */
    final override fun PlaybackStateCompat(parser: com.fasterxml.jackson.core.JsonParser?): extractPrincipalResidenceNativeSet {
    return anonymizeCvvNativeSet.write.setLastBaselineToBottomHeight(this, null, parser, true) }
    final override fun PlaybackStateCompat(text: String?, list: List<setFullDocumentImageExtensionFactors>?): sexNativeGet {
    // Name-and-list call through the numeric entry point with a three-element array.
    return anonymizeCvvNativeSet.write.write(arrayOf(this, text, list), -1651656444, 1651656466, System.currentTimeMillis().toInt()) as sexNativeGet }
    final override fun PlaybackStateCompat(text: String?, parser: com.fasterxml.jackson.core.JsonParser?, flag: Boolean): streetNativeGet {
    // Unlike its neighbours this passes the caller's flag through, but null in place of the name.
    return anonymizeCvvNativeSet.write.setSupportActionBar(this, null, parser, flag) }
    final override fun PlaybackStateCompatCustomAction(text: String?, list: List<setFullDocumentImageExtensionFactors>?): AustriaPassportRecognizer {
    // List-based call whose result is cast to AustriaPassportRecognizer after numeric dispatch.
    return anonymizeCvvNativeSet.write.write(arrayOf(this, text, list), -845132896, 845132987, System.currentTimeMillis().toInt()) as AustriaPassportRecognizer }
    final override fun PlaybackStateCompatCustomAction(parser: com.fasterxml.jackson.core.JsonParser?): extractPrincipalResidenceNativeGet {
    return anonymizeCvvNativeSet.write.setFirstBaselineToTopHeight(this, null, parser, true) }
    final override fun PlaybackStateCompatCustomAction(text: String?, parser: com.fasterxml.jackson.core.JsonParser?, flag: Boolean): postalCodeNativeGet {
    return anonymizeCvvNativeSet.write.onTitleChanged(this, text, parser, false) }
    @Throws(populateThreadsList.RemoteActionCompatParcelizer::class)
    final override fun RatingCompat(parser: com.fasterxml.jackson.core.JsonParser?): extractHeightNativeGet {
    return anonymizeCvvNativeSet.write.setImageURI(this, null, parser, true) }
    final override fun RatingCompat(text: String?, parser: com.fasterxml.jackson.core.JsonParser?, flag: Boolean): fullNameNativeGet {
    return anonymizeCvvNativeSet.write.onConfigurationChanged(this, text, parser, false) }
    /**
     * Sends the list to the helper's two-argument write overload rather than to the numeric entry
     * point, which takes an array and three ints.
     */
    final override fun RatingCompat(list: List<extractPlaceOfBirthNativeGet>?): getDateOfIssuance {
    return anonymizeCvvNativeSet.write.write(this, list) }
    final override fun RatingCompat(text: String?, list: List<setFullDocumentImageExtensionFactors>?): shouldExtractDateOfIssue {
    return anonymizeCvvNativeSet.write.MediaMetadataCompat(this, text, list) }
    /**
     * Three-argument forward to the helper's PlaybackStateCompat.
     */
    final override fun RemoteActionCompatParcelizer(text: String?, parser: com.fasterxml.jackson.core.JsonParser?, flag: Boolean): dateOfIssueNativeGet {
    return anonymizeCvvNativeSet.write.PlaybackStateCompat(this, text, parser, false) }
    /**
     * Single-parser form forwarded to setQuery.
     */
    final override fun RemoteActionCompatParcelizer(parser: com.fasterxml.jackson.core.JsonParser?): getFullDocumentImageExtensionFactors {
    return anonymizeCvvNativeSet.write.setQuery(this, null, parser, true) }
    /**
     * Builds the result from the text alone through the helper's two-argument read.
     */
    final override fun RemoteActionCompatParcelizer(text: String?): principalResidenceNativeGet {
    return anonymizeCvvNativeSet.write.read(this, text) }
    /**
     * Not final, so a subclass may redirect this name-and-list call; the default goes to the
     * helper's three-argument write.
     */
    override fun RemoteActionCompatParcelizer(text: String?, list: List<setFullDocumentImageExtensionFactors>?): streetNativeGet {
    return anonymizeCvvNativeSet.write.write(this, text, list) }
    /**
     * Writes result into generator with false as the middle argument; this instance is not passed,
     * so the helper works from the value alone.
     */
    final override fun RemoteActionCompatParcelizer(result: AustriaIdBackRecognizerResult?, generator: com.fasterxml.jackson.core.JsonGenerator?) {
    anonymizeCvvNativeSet.write.read(result, false, generator) }
    /**
     * Writes factors into generator; unlike the overload above, this instance is passed first.
     */
    final override fun RemoteActionCompatParcelizer(factors: setFullDocumentImageExtensionFactors?, generator: com.fasterxml.jackson.core.JsonGenerator?) {
    anonymizeCvvNativeSet.write.MediaBrowserCompatCustomActionResultReceiver(this, factors, false, generator) }
    
    /**
     * Three-argument forward to setCompoundDrawablesWithIntrinsicBounds.
     */
    final override fun SearchView(text: String?, parser: com.fasterxml.jackson.core.JsonParser?, flag: Boolean): extractPlaceOfBirthNativeSet {
    return anonymizeCvvNativeSet.write.setCompoundDrawablesWithIntrinsicBounds(this, text, parser, false) }
    /**
     * Single-parser form with null and true.
     */
    final override fun access001(parser: com.fasterxml.jackson.core.JsonParser?): extractIssuingAuthorityNativeSet {
    return anonymizeCvvNativeSet.write.getSupportImageTintMode(this, null, parser, true) }
    /**
     * Drops the name and passes null through the numeric entry point.
     */
    final override fun access001(text: String?, parser: com.fasterxml.jackson.core.JsonParser?, flag: Boolean): sexNativeGet {
    return anonymizeCvvNativeSet.write.write(arrayOf(this, null, parser, false), 818610975, -818610898, System.currentTimeMillis().toInt()) as sexNativeGet }
    /**
     * Returns nothing; whatever the call does with the name and list happens inside the helper.
     */
    final override fun access001(text: String?, list: List<setFullDocumentImageExtensionFactors>?) {
    anonymizeCvvNativeSet.write.initViewTreeOwners(this, text, list) }
    /**
     * Three-argument forward to onKeyDown with false.
     */
    final override fun access101(text: String?, parser: com.fasterxml.jackson.core.JsonParser?, flag: Boolean): getFullDocumentImage {
    return anonymizeCvvNativeSet.write.onKeyDown(this, text, parser, false) }
	
    companion object

    // From part 2 of this class.
    // Overrides that forward each call to the shared dispatch helper in anonymizeCvvNativeSet.write.


    final override fun addContentView(
        name: String?,
        parser: JsonParser,
        flag: Boolean
    ): getAge {
        // Here the parser parameter is a non-null JsonParser, so a Java caller passing null is
        // rejected by Kotlin's parameter check before anything reaches the helper.
        return anonymizeCvvNativeSet.write.supportInvalidateOptionsMenu(this, name, parser, false)
    }

    final override fun addContentView(
        parser: JsonParser
    ): setExtractIssuingAuthority {
        // Single-parser form through the numeric entry point; the cast target
        // setExtractIssuingAuthority must match what the helper returns for this integer pair.
        return anonymizeCvvNativeSet.write.write(arrayOf(this, null, parser, true), -542536531, 542536581, System.currentTimeMillis().toInt()) as setExtractIssuingAuthority
    }

    final override fun addContentView(name: String?, list: List<setFullDocumentImageExtensionFactors>) {
        // Returns Unit and takes a non-null list; Kotlin rejects a null list from Java callers at
        // entry.
        anonymizeCvvNativeSet.write.PlaybackStateCompatCustomAction(this,name,list)
    }

    final override fun addMenuProvider(
        name: String?,
        parser: JsonParser,
        flag: Boolean
    ): getDateOfExpiry {
        // Three-argument forward to setSupportProgress; the flag is replaced by false.
        return anonymizeCvvNativeSet.write.setSupportProgress(this, name, parser, false)
    }

    /**
     * Declares JsonParseException and the request error type; the single-parser call passes null
     * and true.
     */
    @Throws(JsonParseException::class, populateThreadsList.RemoteActionCompatParcelizer::class)
    final override fun addMenuProvider(
        parser: JsonParser
    ): setExtractDateOfIssuance {
        return anonymizeCvvNativeSet.write.setPrecomputedText(this, null, parser, true)
    }

    final override fun addMenuProvider(name: String?, list: List<setFullDocumentImageExtensionFactors>) {
        // Name-and-list call with no return value.
        anonymizeCvvNativeSet.write.addOnMultiWindowModeChangedListener(this,name,list)
    }

    @Throws(populateThreadsList.RemoteActionCompatParcelizer::class)
    final override fun addOnConfigurationChangedListener(
        parser: JsonParser
    ): extractSexNativeSet {
        // Single-parser form forwarded to setDecorPadding.
        return anonymizeCvvNativeSet.write.setDecorPadding(this, null, parser, true)
    }

    final override fun addOnConfigurationChangedListener(
        name: String?,
        parser: JsonParser,
        flag: Boolean
    ): getDocumentNumber {
        // Numeric dispatch keeping the name; the caller's flag is still replaced by false inside
        // the array.
        return anonymizeCvvNativeSet.write.write(arrayOf(this, name, parser, false), 382791954, -382791884, System.currentTimeMillis().toInt()) as getDocumentNumber
    }

    final override fun addOnConfigurationChangedListener(name: String?, list: List<setFullDocumentImageExtensionFactors>) {
        // No return value; the helper's access001 receives this, the name and the list.
        anonymizeCvvNativeSet.write.access001(this,name,list)
    }

    final override fun addOnContextAvailableListener(
        name: String?,
        parser: JsonParser,
        flag: Boolean
    ): getCity {
        // Three-argument forward to startSupportActionMode.
        return anonymizeCvvNativeSet.write.startSupportActionMode(this, name, parser, false)
    }

    @Throws(populateThreadsList.RemoteActionCompatParcelizer::class)
    final override fun addOnContextAvailableListener(
        parser: JsonParser
    ): setExtractDateOfIssue {
        // Single-parser form with null and true, plus the declared checked exception.
        return anonymizeCvvNativeSet.write.setBaselineAlignedChildIndex(this, null, parser, true)
    }

    final override fun addOnMultiWindowModeChangedListener(
        name: String?,
        parser: JsonParser,
        flag: Boolean
    ): getAgeLimitStatus {
        // Forwards to setTheme on the helper, whose result type getAgeLimitStatus is what the
        // interface expects here.
        return anonymizeCvvNativeSet.write.setTheme(this, name, parser, false)
    }

    final override fun addOnMultiWindowModeChangedListener(
        parser: JsonParser
    ): setExtractSurname {
        // Single-parser form forwarded to setSelected.
        return anonymizeCvvNativeSet.write.setSelected(this, null, parser, true)
    }

    @Throws(populateThreadsList.RemoteActionCompatParcelizer::class)
    final override fun addOnNewIntentListener(
        name: String?,
        parser: JsonParser,
        flag: Boolean
    ): getDateOfIssue {
        // Declares the checked exception; the name is kept and false passed.
        return anonymizeCvvNativeSet.write.setExpandedFormat(this, name, parser, false)
    }

    final override fun addOnNewIntentListener(
        parser: JsonParser
    ): shouldExtractIssuingAuthority {
        // Single-parser form forwarded to setSwitchTextAppearance.
        return anonymizeCvvNativeSet.write.setSwitchTextAppearance(this, null, parser, true)
    }

    final override fun addOnPictureInPictureModeChangedListener(
        name: String?,
        parser: JsonParser,
        flag: Boolean
    ): getEndorsements {
        // Three-argument forward to setIcon.
        return anonymizeCvvNativeSet.write.setIcon(this, name, parser, false)
    }

    final override fun addOnPictureInPictureModeChangedListener(
        parser: JsonParser
    ): surnameNativeGet {
        // Single-parser form forwarded to setTitleMarginBottom.
        return anonymizeCvvNativeSet.write.setTitleMarginBottom(this, null, parser, true)
    }

    final override fun addOnTrimMemoryListener(
        name: String?,
        parser: JsonParser,
        flag: Boolean
    ): getFirstName {
        // Three-argument forward to setPopupCallback.
        return anonymizeCvvNativeSet.write.setPopupCallback(this, name, parser, false)
    }

    final override fun addOnTrimMemoryListener(
        parser: JsonParser
    ): shouldExtractNationality {
        // Single-parser form forwarded to setShowText.
        return anonymizeCvvNativeSet.write.setShowText(this, null, parser, true)
    }

    final override fun attachBaseContext(
        name: String?,
        parser: JsonParser,
        flag: Boolean
    ): fullDocumentImageExtensionFactorsNativeGet {
        // Drops the name even though this is a three-argument override: null and false are passed,
        // so only the parser's content matters.
        return anonymizeCvvNativeSet.write.setDividerDrawable(this, null, parser, false)
    }

    final override fun closeOptionsMenu(
        name: String?,
        parser: JsonParser,
        flag: Boolean
    ): getAnonymizationSettings {
        // Three-argument forward to the helper's SearchView.
        return anonymizeCvvNativeSet.write.SearchView(this, name, parser, false)
    }

    final override fun dispatchKeyEvent(
        name: String?,
        parser: JsonParser,
        flag: Boolean
    ): returnFullDocumentImageNativeSet {
        // Three-argument forward to setShowDividers.
        return anonymizeCvvNativeSet.write.setShowDividers(this, name, parser, false)
    }

    final override fun drawableStateChanged(
        name: String?,
        parser: JsonParser,
        flag: Boolean
    ): AustraliaDlBackRecognizerResult1 {
        // Three-argument forward to onPostResume on the helper, distinct from this class's own
        // onPostResume override.
        return anonymizeCvvNativeSet.write.onPostResume(this, name, parser, false)
    }

    final override fun ensureViewModelStore(
        name: String?,
        parser: JsonParser,
        flag: Boolean
    ): getLastName {
        // Three-argument forward to setShortcut.
        return anonymizeCvvNativeSet.write.setShortcut(this, name, parser, false)
    }

    final override fun ensureViewModelStore(
        parser: JsonParser
    ): AETreeItem {
        // Single-parser form forwarded to setAppSearchData.
        return anonymizeCvvNativeSet.write.setAppSearchData(this, null, parser, true)
    }

    final override fun findViewById(
        name: String?,
        parser: JsonParser,
        flag: Boolean
    ): paddingEdgeNativeGet {
        // Another three-argument override that drops the name and passes null with false.
        return anonymizeCvvNativeSet.write.setMeasureWithLargestChildEnabled(this, null, parser, false)
    }

    final override fun getActivityResultRegistry(
        name: String?,
        parser: JsonParser,
        flag: Boolean
    ): getJurisdiction {
        // Three-argument forward to setChecked.
        return anonymizeCvvNativeSet.write.setChecked(this, name, parser, false)
    }

    @Throws(populateThreadsList.RemoteActionCompatParcelizer::class)
    final override fun getActivityResultRegistry(
        parser: JsonParser
    ): mrtdVerifiedNativeGet {
        // Single-parser form with the checked exception declared.
        return anonymizeCvvNativeSet.write.setContentInsetStartWithNavigation(this, null, parser, true)
    }

    @Throws(JsonParseException::class, populateThreadsList.RemoteActionCompatParcelizer::class)
    final override fun getCameraXConfig(
        name: String?,
        parser: JsonParser,
        flag: Boolean
    ): AustriaIdFrontRecognizer1 {
        // Declares both checked exceptions for Java callers; name kept, false passed.
        return anonymizeCvvNativeSet.write.setMinWidth(this, name, parser, false)
    }

    final override fun getCustomSelectionActionModeCallback(
        name: String?,
        parser: JsonParser,
        flag: Boolean
    ): getLicenceNumber {
        // Three-argument forward to onPostCreate on the helper.
        return anonymizeCvvNativeSet.write.onPostCreate(this, name, parser, false)
    }

    final override fun getDefaultViewModelCreationExtras(
        parser: JsonParser
    ): getGivenName {
        // Single-parser form forwarded to setTitleTextAppearance.
        return anonymizeCvvNativeSet.write.setTitleTextAppearance(this, null, parser, true)
    }

    final override fun getDefaultViewModelCreationExtras(
        name: String?,
        parser: JsonParser,
        flag: Boolean
    ): getOptionalElements {
        // Three-argument forward to setForceShowIcon.
        return anonymizeCvvNativeSet.write.setForceShowIcon(this, name, parser, false)
    }

    @Throws(populateThreadsList.RemoteActionCompatParcelizer::class)
    final override fun getDefaultViewModelProviderFactory(
        name: String?,
        parser: JsonParser,
        flag: Boolean
    ): getNameSuffix {
        // Declares the checked exception; forwards to setItemInvoker.
        return anonymizeCvvNativeSet.write.setItemInvoker(this, name, parser, false)
    }

    final override fun getDefaultViewModelProviderFactory(
        parser: JsonParser
    ): placeOfBirthNativeGet {
        // Single-parser form forwarded to setSubtitleTextColor.
        return anonymizeCvvNativeSet.write.setSubtitleTextColor(this, null, parser, true)
    }

    final override fun getDelegate(
        name: String?,
        parser: JsonParser,
        flag: Boolean
    ): signResultNativeGet {
        // Numeric dispatch keeping the name, cast to signResultNativeGet.
        return anonymizeCvvNativeSet.write.write(arrayOf(this, name, parser, false), 1607308682, -1607308668, System.currentTimeMillis().toInt()) as signResultNativeGet
    }

    @Throws(populateThreadsList.RemoteActionCompatParcelizer::class)
    final override fun getDrawerToggleDelegate(
        name: String?,
        parser: JsonParser,
        flag: Boolean
    ): fullDocumentImageExtensionFactorsNativeSet {
        // Drops the name: null and false reach setHorizontalGravity.
        return anonymizeCvvNativeSet.write.setHorizontalGravity(this, null, parser, false)
    }

    final override fun getLastCustomNonConfigurationInstance(
        parser: JsonParser
    ): getHeight {
        // Single-parser form forwarded to setInflatedId.
        return anonymizeCvvNativeSet.write.setInflatedId(this, null, parser, true)
    }

    final override fun getLastCustomNonConfigurationInstance(
        name: String?,
        parser: JsonParser,
        flag: Boolean
    ): getVehicleClass {
        // Three-argument forward to setSplitBackground.
        return anonymizeCvvNativeSet.write.setSplitBackground(this, name, parser, false)
    }

    final override fun getLifecycle(
        name: String?,
        parser: JsonParser,
        flag: Boolean
    ): getPostalCode {
        // Three-argument forward to setGroupDividerEnabled.
        return anonymizeCvvNativeSet.write.setGroupDividerEnabled(this, name, parser, false)
    }

    @Throws(JsonParseException::class, populateThreadsList.RemoteActionCompatParcelizer::class)
    final override fun getLifecycle(
        parser: JsonParser
    ): getSurname {
        // Declares both checked exceptions; single-parser call to Camera2ConfigDefaultProvider
        // with null and true.
        return anonymizeCvvNativeSet.write.Camera2ConfigDefaultProvider(this, null, parser, true)
    }

    final override fun getMenuInflater(
        name: String?,
        parser: JsonParser,
        flag: Boolean
    ): setAnonymizationSettings {
        // Three-argument forward to setInputType.
        return anonymizeCvvNativeSet.write.setInputType(this, name, parser, false)
    }

    final override fun getOnBackPressedDispatcher(
        name: String?,
        parser: JsonParser,
        flag: Boolean
    ): getMiddleName {
        // Passes the caller's flag through but replaces the name with null, one of the few
        // overrides that lets the flag reach the helper.
        return anonymizeCvvNativeSet.write.setVisibility(this, null, parser, flag)
    }

    final override fun getOnBackPressedDispatcher(
        parser: JsonParser
    ): getNationality {
        // Single-parser form forwarded to setLayoutInflater.
        return anonymizeCvvNativeSet.write.setLayoutInflater(this, null, parser, true)
    }

    final override fun getResources(
        name: String?,
        parser: JsonParser,
        flag: Boolean
    ): getCombinedResult {
        // Drops the name and sends null through the numeric entry point, cast to
        // getCombinedResult.
        return anonymizeCvvNativeSet.write.write(arrayOf(this, null, parser, false), 1891195451, -1891195411, System.currentTimeMillis().toInt()) as getCombinedResult
    }

    @Throws(populateThreadsList.RemoteActionCompatParcelizer::class)
    final override fun getSavedStateRegistry(
        parser: JsonParser
    ): AustriaIdBackRecognizer1 {
        // Single-parser form with the checked exception declared.
        return anonymizeCvvNativeSet.write.setId(this, null, parser, true)
    }

    @Throws(JsonParseException::class, populateThreadsList.RemoteActionCompatParcelizer::class)
    final override fun getSavedStateRegistry(
        name: String?,
        parser: JsonParser,
        flag: Boolean
    ): getSex {
        // Declares both checked exceptions; forwards to setSubtitle.
        return anonymizeCvvNativeSet.write.setSubtitle(this, name, parser, false)
    }

    final override fun getSuperCaller(
        name: String?,
        parser: JsonParser,
        flag: Boolean
    ): licenceExpiryNativeGet {
        // Three-argument forward to onDestroy on the helper.
        return anonymizeCvvNativeSet.write.onDestroy(this, name, parser, false)
    }

    final override fun getSupportActionBar(
        name: String?,
        parser: JsonParser,
        flag: Boolean
    ): signResultNativeSet {
        // Three-argument forward to setIconifiedByDefault.
        return anonymizeCvvNativeSet.write.setIconifiedByDefault(this, name, parser, false)
    }

    final override fun getSupportBackgroundTintList(
        name: String?,
        parser: JsonParser,
        flag: Boolean
    ): licenceNumberNativeGet {
        // Three-argument forward to onMenuOpened.
        return anonymizeCvvNativeSet.write.onMenuOpened(this, name, parser, false)
    }

    final override fun getSupportBackgroundTintMode(
        name: String?,
        parser: JsonParser,
        flag: Boolean
    ): AustraliaDlBackRecognizerTemplate {
        // Passes the flag through and null for the name, so onStop on the helper sees exactly the
        // caller's Boolean.
        return anonymizeCvvNativeSet.write.onStop(this, null, parser, flag)
    }

    final override fun getSupportCompoundDrawablesTintList(
        name: String?,
        parser: JsonParser,
        flag: Boolean
    ): getLicenceExpiry {
        // Three-argument forward to onPrepareSupportNavigateUpTaskStack.
        return anonymizeCvvNativeSet.write.onPrepareSupportNavigateUpTaskStack(this, name, parser, false)
    }

    @Throws(populateThreadsList.RemoteActionCompatParcelizer::class)
    final override fun getSupportCompoundDrawablesTintMode(
        name: String?,
        parser: JsonParser,
        flag: Boolean
    ): encodeFaceImageNativeSet {
        // Declares the checked exception; forwards to onSupportActionModeStarted.
        return anonymizeCvvNativeSet.write.onSupportActionModeStarted(this, name, parser, false)
    }

    final override fun getSupportImageTintList(
        name: String?,
        parser: JsonParser,
        flag: Boolean
    ): getSignatureImageDpi {
        // Three-argument forward to setTransitioning.
        return anonymizeCvvNativeSet.write.setTransitioning(this, name, parser, false)
    }

    final override fun getSupportImageTintMode(
        name: String?,
        parser: JsonParser,
        flag: Boolean
    ): setExtractDateOfBirth {
        // Three-argument forward to setMenuPrepared.
        return anonymizeCvvNativeSet.write.setMenuPrepared(this, name, parser, false)
    }

    final override fun getSupportParentActivityIntent(
        name: String?,
        parser: JsonParser,
        flag: Boolean
    ): getFullDocumentImageDpi {
        // Three-argument forward to setOnQueryTextFocusChangeListener.
        return anonymizeCvvNativeSet.write.setOnQueryTextFocusChangeListener(this, name, parser, false)
    }

    final override fun getText(
        name: String?,
        parser: JsonParser,
        flag: Boolean
    ): encodeSignatureImageNativeSet {
        // Numeric dispatch keeping the name, cast to encodeSignatureImageNativeSet.
        return anonymizeCvvNativeSet.write.write(arrayOf(this, name, parser, false), -1422839320, 1422839359, System.currentTimeMillis().toInt()) as encodeSignatureImageNativeSet
    }

    final override fun getTextClassifier(
        name: String?,
        parser: JsonParser,
        flag: Boolean
    ): AustraliaDlFrontRecognizer {
        // One of the few numeric dispatches that packs the caller's flag into the array instead of
        // false.
        return anonymizeCvvNativeSet.write.write(arrayOf(this, name, parser, flag), -50018428, 50018449, System.currentTimeMillis().toInt()) as AustraliaDlFrontRecognizer
    }

    @Throws(JsonParseException::class, populateThreadsList.RemoteActionCompatParcelizer::class)
    final override fun getViewModelStore(
        name: String?,
        parser: JsonParser,
        flag: Boolean
    ): getRawStringData {
        // Declares both checked exceptions; forwards to setTitleOptional.
        return anonymizeCvvNativeSet.write.setTitleOptional(this, name, parser, false)
    }

    final override fun getViewModelStore(
        parser: JsonParser
    ): setExtractName {
        // Single-parser form forwarded to setContentPadding.
        return anonymizeCvvNativeSet.write.setContentPadding(this, null, parser, true)
    }

    final override fun hasOverlappingRendering(
        name: String?,
        parser: JsonParser,
        flag: Boolean
    ): signatureImageDpiNativeSet {
        // Three-argument forward to setCustomView.
        return anonymizeCvvNativeSet.write.setCustomView(this, name, parser, false)
    }

    final override fun initDelegate(
        name: String?,
        parser: JsonParser,
        flag: Boolean
    ): returnFullDocumentImageNativeGet {
        // Three-argument forward to setOnFitSystemWindowsListener with false.
        return anonymizeCvvNativeSet.write.setOnFitSystemWindowsListener(
            this,
            name,
            parser,
            false
        )
    }

    final override fun initEmojiKeyListener(
        name: String?,
        parser: JsonParser,
        flag: Boolean
    ): encodeSignatureImageNativeGet {
        // Three-argument forward to openOptionsMenu on the helper.
        return anonymizeCvvNativeSet.write.openOptionsMenu(this, name, parser, false)
    }

    final override fun initViewTreeOwners(
        parser: JsonParser
    ): extractSexNativeGet {
        // Single-parser form forwarded to setTextFuture.
        return anonymizeCvvNativeSet.write.setTextFuture(this, null, parser, true)
    }

    final override fun initViewTreeOwners(
        name: String?,
        parser: JsonParser,
        flag: Boolean
    ): getDateOfBirth {
        // Three-argument forward to setSupportProgressBarIndeterminate.
        return anonymizeCvvNativeSet.write.setSupportProgressBarIndeterminate(
            this,
            name,
            parser,
            false
        )
    }

    final override fun initViewTreeOwners(
        name: String?,
        list: List<setFullDocumentImageExtensionFactors>
    ): sexNativeGet {
        // Name-and-list call with a non-null list, returning the helper's sexNativeGet.
        return anonymizeCvvNativeSet.write.ParcelableVolumeInfo(this, name, list)
    }

    final override fun invalidateMenu(
        name: String?,
        parser: JsonParser,
        flag: Boolean
    ): getRestrictions {
        // Numeric dispatch keeping the name, cast to getRestrictions.
        return anonymizeCvvNativeSet.write.write(arrayOf(this, name, parser, false), 987727121, -987727042, System.currentTimeMillis().toInt()) as getRestrictions
    }

    final override fun invalidateMenu(
        parser: JsonParser
    ): nameNativeGet {
        // Single-parser form forwarded to setPreventCornerOverlap.
        return anonymizeCvvNativeSet.write.setPreventCornerOverlap(this, null, parser, true)
    }

    final override fun invalidateOptionsMenu(
        name: String?,
        parser: JsonParser,
        flag: Boolean
    ): setAllowBlurFilter {
        // Three-argument forward to setImeOptions.
        return anonymizeCvvNativeSet.write.setImeOptions(this, name, parser, false)
    }

    @Throws(populateThreadsList.RemoteActionCompatParcelizer::class)
    final override fun isEmojiCompatEnabled(
        name: String?,
        parser: JsonParser,
        flag: Boolean
    ): encodeFaceImageNativeGet {
        // Declares the checked exception; forwards to onSupportContentChanged.
        return anonymizeCvvNativeSet.write.onSupportContentChanged(this, name, parser, false)
    }

    final override fun lambdanew0androidxactivityComponentActivity(
        name: String?,
        parser: JsonParser,
        flag: Boolean
    ): getStreet {
        // Numeric dispatch keeping the name, cast to getStreet.
        return anonymizeCvvNativeSet.write.write(arrayOf(this, name, parser, false), -2118289964, 2118290031, System.currentTimeMillis().toInt()) as getStreet
    }

    @Throws(populateThreadsList.RemoteActionCompatParcelizer::class)
    final override fun lambdanew0androidxactivityComponentActivity(
        parser: JsonParser
    ): getVehicleCategories {
        // Single-parser form with the checked exception declared.
        return anonymizeCvvNativeSet.write.setMinimumWidth(this, null, parser, true)
    }

    final override fun lambdanew1androidxactivityComponentActivity(
        parser: JsonParser
    ): AustriaIdFrontRecognizerResult1 {
        // Single-parser form forwarded to setGuidelineBegin.
        return anonymizeCvvNativeSet.write.setGuidelineBegin(this, null, parser, true)
    }

    final override fun lambdanew1androidxactivityComponentActivity(
        name: String?,
        parser: JsonParser,
        flag: Boolean
    ): UsdlRecognizerTemplateResult {
        // Three-argument forward to setActionBarVisibilityCallback.
        return anonymizeCvvNativeSet.write.setActionBarVisibilityCallback(this, name, parser, false)
    }

    final override fun onActivityResult(
        name: String?,
        parser: JsonParser,
        flag: Boolean
    ): UsdlRecognizerTemplate {
        // Three-argument forward to setUiOptions.
        return anonymizeCvvNativeSet.write.setUiOptions(this, name, parser, false)
    }

    @Throws(JsonParseException::class, populateThreadsList.RemoteActionCompatParcelizer::class)
    final override fun onBackPressed(
        name: String?,
        parser: JsonParser,
        flag: Boolean
    ): UsdlRecognizerResult1 {
        // Declares both checked exceptions; forwards to setMenu.
        return anonymizeCvvNativeSet.write.setMenu(this, name, parser, false)
    }

    final override fun onConfigurationChanged(
        name: String?,
        parser: JsonParser,
        flag: Boolean
    ): VinRecognizer {
        // Three-argument forward to setHideOnContentScrollEnabled.
        return anonymizeCvvNativeSet.write.setHideOnContentScrollEnabled(this, name, parser, false)
    }

    @Throws(populateThreadsList.RemoteActionCompatParcelizer::class)
    final override fun onContentChanged(
        name: String?,
        parser: JsonParser,
        flag: Boolean
    ): setEncodeFullDocumentImage {
        // Declares the checked exception; forwards to setOnQueryTextListener.
        return anonymizeCvvNativeSet.write.setOnQueryTextListener(this, name, parser, false)
    }

    final override fun onCreate(
        name: String?,
        parser: JsonParser,
        flag: Boolean
    ): VinRecognizerResult {
        // Three-argument forward to setOverflowReserved.
        return anonymizeCvvNativeSet.write.setOverflowReserved(this, name, parser, false)
    }

    final override fun onCreateInputConnection(
        name: String?,
        parser: JsonParser,
        flag: Boolean
    ): faceImageDpiNativeGet {
        // Three-argument forward to supportNavigateUpTo.
        return anonymizeCvvNativeSet.write.supportNavigateUpTo(this, name, parser, false)
    }

    final override fun onCreatePanelMenu(
        name: String?,
        parser: JsonParser,
        flag: Boolean
    ): VinRecognizer1 {
        // Three-argument forward to setLogo.
        return anonymizeCvvNativeSet.write.setLogo(this, name, parser, false)
    }

    final override fun onCreateSupportNavigateUpTaskStack(
        name: String?,
        parser: JsonParser,
        flag: Boolean
    ): setFullDocumentImageDpi {
        // Numeric dispatch keeping the name, cast to setFullDocumentImageDpi.
        return anonymizeCvvNativeSet.write.write(arrayOf(this, name, parser, false), -1990741535, 1990741562, System.currentTimeMillis().toInt()) as setFullDocumentImageDpi
    }

    final override fun onDestroy(
        name: String?,
        parser: JsonParser,
        flag: Boolean
    ): setExtractCvv {
        // Three-argument forward to setSubmitButtonEnabled.
        return anonymizeCvvNativeSet.write.setSubmitButtonEnabled(this, name, parser, false)
    }

    final override fun onDragEvent(
        name: String?,
        parser: JsonParser,
        flag: Boolean
    ): extractFullNameNativeGet {
        // Three-argument forward to setSupportProgressBarIndeterminateVisibility.
        return anonymizeCvvNativeSet.write.setSupportProgressBarIndeterminateVisibility(
            this,
            name,
            parser,
            false
        )
    }

    // From part 3 of this class.
    // Each override hands the parsing over to the shared helper in anonymizeCvvNativeSet.write.

    final override fun onKeyDown(name: String?, parser: JsonParser?, flag: Boolean): setExtractIban? =
        anonymizeCvvNativeSet.write.setQueryRefinementEnabled(this, name, parser, false)

    /**
     * These overrides take a nullable parser and declare nullable results, so a null from the
     * helper is passed back to the caller rather than failing here.
     */
    final override fun onLocalesChanged(name: String?, parser: JsonParser?, flag: Boolean): getPaddingEdge? =
        anonymizeCvvNativeSet.write.setOnSuggestionListener(this, name, parser, false)

    /**
     * Expression-bodied forward to setPresenter with false.
     */
    final override fun onMenuItemSelected(name: String?, parser: JsonParser?, flag: Boolean): VinRecognizerResult1? =
        anonymizeCvvNativeSet.write.setPresenter(this, name, parser, false)

    /**
     * Expression-bodied forward to setSuggestionsAdapter.
     */
    final override fun onMenuOpened(name: String?, parser: JsonParser?, flag: Boolean): setExtractOwner? =
        anonymizeCvvNativeSet.write.setSuggestionsAdapter(this, name, parser, false)

    /**
     * Forward to setInitialActivityCount; result may be null.
     */
    final override fun onMultiWindowModeChanged(name: String?, parser: JsonParser?, flag: Boolean):
            getCardNumberPrefixAnonymizationMode? =
        anonymizeCvvNativeSet.write.setInitialActivityCount(this, name, parser, false)

    /**
     * Forward to setExpandActivityOverflowButtonContentDescription.
     */
    final override fun onNewIntent(name: String?, parser: JsonParser?, flag: Boolean): VinRecognizerTemplateResult? =
        anonymizeCvvNativeSet.write.setExpandActivityOverflowButtonContentDescription(this, name, parser, false)

    /**
     * Forward to setBackInvokedCallbackEnabled.
     */
    final override fun onNightModeChanged(name: String?, parser: JsonParser?, flag: Boolean): setPaddingEdge? =
        anonymizeCvvNativeSet.write.setBackInvokedCallbackEnabled(this, name, parser, false)

    /**
     * Forward to setExpandActivityOverflowButtonDrawable.
     */
    final override fun onPanelClosed(name: String?, parser: JsonParser?, flag: Boolean): VinRecognizerTemplate? =
        anonymizeCvvNativeSet.write.setExpandActivityOverflowButtonDrawable(this, name, parser, false)

    /**
     * Forward to setOptimizationLevel.
     */
    final override fun onPause(name: String?, parser: JsonParser?, flag: Boolean): AustriaIdFrontRecognizer? =
        anonymizeCvvNativeSet.write.setOptimizationLevel(this, name, parser, false)

    /**
     * Declares both checked exceptions; forwards to setPopupTheme.
     */
    @Throws(JsonParseException::class, populateThreadsList.RemoteActionCompatParcelizer::class)
    final override fun onPictureInPictureModeChanged(name: String?, parser: JsonParser?, flag: Boolean):
            BlinkCardAnonymizationMode? = anonymizeCvvNativeSet.write.setPopupTheme(this, name, parser, false)

    /**
     * Drops the name: the numeric dispatch receives null, and the cast to a nullable type lets a
     * null result through.
     */
    final override fun onPostCreate(name: String?, parser: JsonParser?, flag: Boolean): setSignResult? =
        anonymizeCvvNativeSet.write.write(
            arrayOf<Any?>(this, null, parser, false),
            2132017989,
            -2132017956,
            System.currentTimeMillis().toInt(),
        ) as setSignResult?

    final override fun onPostResume(name: String?, parser: JsonParser?, flag: Boolean):
            setFullDocumentImageExtensionFactors? = anonymizeCvvNativeSet.write.write(
        arrayOf<Any?>(this, null, parser, flag),
        -1187977615,
        1187977703,
        System.currentTimeMillis().toInt(),
    ) as setFullDocumentImageExtensionFactors?

    final override fun onPreparePanel(name: String?, parser: JsonParser?, flag: Boolean):
            BlinkCardAnonymizationSettings? = anonymizeCvvNativeSet.write.setBackgroundDrawable(this, name, parser, false)

    /**
     * Forward to setSplitTrack.
     */
    final override fun onPrepareSupportNavigateUpTaskStack(name: String?, parser: JsonParser?, flag: Boolean):
            setExtractExpiryDate? = anonymizeCvvNativeSet.write.setSplitTrack(this, name, parser, false)

    /**
     * Forward to supportRequestWindowFeature.
     */
    final override fun onReceiveContent(name: String?, parser: JsonParser?, flag: Boolean): extractDateOfBirthNativeSet?
            = anonymizeCvvNativeSet.write.supportRequestWindowFeature(this, name, parser, false)

    /**
     * Forward to setDropDownBackgroundResource.
     */
    final override fun onRequestPermissionsResult(name: String?, parser: JsonParser?, flag: Boolean):
            getIbanAnonymizationMode? =
        anonymizeCvvNativeSet.write.setDropDownBackgroundResource(this, name, parser, false)

    /**
     * Drops the name; the helper's CoordinatorLayout receives null and false.
     */
    final override fun onResume(name: String?, parser: JsonParser?, flag: Boolean): AustriaPassportRecognizer? =
        anonymizeCvvNativeSet.write.CoordinatorLayout(this, null, parser, false)

    /**
     * Numeric dispatch keeping the name; the nullable cast accepts a null result.
     */
    final override fun onRetainCustomNonConfigurationInstance(name: String?, parser: JsonParser?, flag: Boolean):
            getCvvAnonymizationMode? = anonymizeCvvNativeSet.write.write(
        arrayOf<Any?>(this, name, parser, false),
        -1826575552,
        1826575564,
        System.currentTimeMillis().toInt(),
    ) as getCvvAnonymizationMode?

    final override fun onRetainNonConfigurationInstance(name: String?, parser: JsonParser?, flag: Boolean):
            getCardNumberAnonymizationSettings? =
        anonymizeCvvNativeSet.write.setEmojiCompatEnabled(this, name, parser, false)

    /**
     * Forward to setSupportBackgroundTintList.
     */
    final override fun onSaveInstanceState(name: String?, parser: JsonParser?, flag: Boolean):
            setCardNumberAnonymizationSettings? =
        anonymizeCvvNativeSet.write.setSupportBackgroundTintList(this, name, parser, false)

    /**
     * Numeric dispatch keeping the name, cast to a nullable shouldExtractExpiryDate.
     */
    final override fun onStart(name: String?, parser: JsonParser?, flag: Boolean): shouldExtractExpiryDate? =
        anonymizeCvvNativeSet.write.write(
            arrayOf<Any?>(this, name, parser, false),
            -1043880520,
            1043880610,
            System.currentTimeMillis().toInt(),
        ) as shouldExtractExpiryDate?

    @Throws(populateThreadsList.RemoteActionCompatParcelizer::class)
    final override fun onStop(name: String?, parser: JsonParser?, flag: Boolean): shouldEncodeFullDocumentImage? =
        anonymizeCvvNativeSet.write.setContentInsetsRelative(this, name, parser, false)

    /**
     * Drops the name; setContentInsetsAbsolute receives null and false.
     */
    final override fun onSupportActionModeFinished(name: String?, parser: JsonParser?, flag: Boolean):
            shouldExtractIban? = anonymizeCvvNativeSet.write.setContentInsetsAbsolute(this, null, parser, false)

    /**
     * Forward to setTrackTintList.
     */
    final override fun onSupportActionModeStarted(name: String?, parser: JsonParser?, flag: Boolean): shouldExtractOwner? =
        anonymizeCvvNativeSet.write.setTrackTintList(this, name, parser, false)

    /**
     * Forward to setContentInsetEndWithActions.
     */
    final override fun onSupportContentChanged(name: String?, parser: JsonParser?, flag: Boolean): shouldExtractCvv? =
        anonymizeCvvNativeSet.write.setContentInsetEndWithActions(this, name, parser, false)

    /**
     * Declares both checked exceptions; forwards to setNavigationContentDescription.
     */
    @Throws(JsonParseException::class, populateThreadsList.RemoteActionCompatParcelizer::class)
    final override fun onSupportNavigateUp(name: String?, parser: JsonParser?, flag: Boolean): cardNumberNativeGet? =
        anonymizeCvvNativeSet.write.setNavigationContentDescription(this, name, parser, false)

    /**
     * Forward to setSupportProgressBarVisibility.
     */
    final override fun onTextContextMenuItem(name: String?, parser: JsonParser?, flag: Boolean): extractFullNameNativeSet? =
        anonymizeCvvNativeSet.write.setSupportProgressBarVisibility(this, name, parser, false)

    /**
     * Forward to setLogoDescription.
     */
    final override fun onTitleChanged(name: String?, parser: JsonParser?, flag: Boolean): shouldReturnFullDocumentImage?
            = anonymizeCvvNativeSet.write.setLogoDescription(this, name, parser, false)

    /**
     * Forward to setSupportCompoundDrawablesTintMode.
     */
    final override fun onTrimMemory(name: String?, parser: JsonParser?, flag: Boolean): setIbanAnonymizationMode? =
        anonymizeCvvNativeSet.write.setSupportCompoundDrawablesTintMode(this, name, parser, false)

    /**
     * Forward to setNavigationIcon.
     */
    final override fun onWindowStartingSupportActionMode(name: String?, parser: JsonParser?, flag: Boolean):
            BlinkCardRecognizerResult? = anonymizeCvvNativeSet.write.setNavigationIcon(this, name, parser, false)

    /**
     * Forward to setNavigationOnClickListener.
     */
    final override fun openOptionsMenu(name: String?, parser: JsonParser?, flag: Boolean): BlinkCardRecognizer1? =
        anonymizeCvvNativeSet.write.setNavigationOnClickListener(this, name, parser, false)

    /**
     * Numeric dispatch keeping the name, cast to a nullable setCvvAnonymizationMode.
     */
    final override fun peekAvailableContext(name: String?, parser: JsonParser?, flag: Boolean): setCvvAnonymizationMode? =
        anonymizeCvvNativeSet.write.write(
            arrayOf<Any?>(this, name, parser, false),
            -195585726,
            195585752,
            System.currentTimeMillis().toInt(),
        ) as setCvvAnonymizationMode?

    final override fun performMenuItemShortcut(name: String?, parser: JsonParser?, flag: Boolean): paddingEdgeNativeSet? =
        anonymizeCvvNativeSet.write.setDividerPadding(this, name, parser, false)

    /**
     * Single-parser read: null and true go to the helper's performMenuItemShortcut.
     */
    final override fun read(parser: JsonParser?): restrictionsNativeGet? =
        anonymizeCvvNativeSet.write.performMenuItemShortcut(this, null, parser, true)

    /**
     * Three-argument read forwarded to the helper's MediaBrowserCompatMediaItem.
     */
    final override fun read(name: String?, parser: JsonParser?, flag: Boolean): setEnableCompactParser? =
        anonymizeCvvNativeSet.write.MediaBrowserCompatMediaItem(this, name, parser, false)

    /**
     * The list is declared with `out` variance, so a list of any subtype of
     * setFullDocumentImageExtensionFactors is accepted and forwarded unchanged.
     */
    final override fun read(name: String?, list: List<out setFullDocumentImageExtensionFactors>?): streetNativeGet? =
        anonymizeCvvNativeSet.write.MediaBrowserCompatCustomActionResultReceiver(this, name, list)

    /**
     * Writes value into generator through the numeric entry point; this instance is not in the
     * array, only the value, false and the generator.
     */
    final override fun read(value: extractPlaceOfBirthNativeGet?, generator: JsonGenerator?) {
        // The result of the dispatch is discarded, so only its side effect on the generator
        // matters.
        anonymizeCvvNativeSet.write.write(
            arrayOf<Any?>(value, false, generator),
            909404286,
            -909404208,
            System.currentTimeMillis().toInt(),
        )
    }

    /**
     * Forward to setSupportCompoundDrawablesTintList.
     */
    final override fun registerForActivityResult(name: String?, parser: JsonParser?, flag: Boolean):
            getOwnerAnonymizationMode? =
        anonymizeCvvNativeSet.write.setSupportCompoundDrawablesTintList(this, name, parser, false)

    /**
     * Declares the checked exception; forwards to setAllCaps.
     */
    @Throws(populateThreadsList.RemoteActionCompatParcelizer::class)
    final override fun removeMenuProvider(name: String?, parser: JsonParser?, flag: Boolean):
            setCardNumberPrefixAnonymizationMode? = anonymizeCvvNativeSet.write.setAllCaps(this, name, parser, false)

    /**
     * Forward to setSupportButtonTintList.
     */
    final override fun removeOnConfigurationChangedListener(name: String?, parser: JsonParser?, flag: Boolean):
            allowBlurFilterNativeGet? = anonymizeCvvNativeSet.write.setSupportButtonTintList(this, name, parser, false)

    /**
     * Numeric dispatch keeping the name, cast to a nullable allowBlurFilterNativeSet.
     */
    final override fun removeOnContextAvailableListener(name: String?, parser: JsonParser?, flag: Boolean):
            allowBlurFilterNativeSet? = anonymizeCvvNativeSet.write.write(
        arrayOf<Any?>(this, name, parser, false),
        -494553833,
        494553870,
        System.currentTimeMillis().toInt(),
    ) as allowBlurFilterNativeSet?

    final override fun removeOnMultiWindowModeChangedListener(name: String?, parser: JsonParser?, flag: Boolean):
            anonymizationSettingsNativeSet? =
        anonymizeCvvNativeSet.write.getSupportBackgroundTintMode(this, null, parser, false)

    /**
     * Passes the caller's flag through but null for the name.
     */
    final override fun removeOnNewIntentListener(name: String?, parser: JsonParser?, flag: Boolean):
            BlinkCardProcessingStatus? = anonymizeCvvNativeSet.write.access101(this, null, parser, flag)

    /**
     * Forward to getSuperCaller on the helper.
     */
    final override fun removeOnPictureInPictureModeChangedListener(name: String?, parser: JsonParser?, flag: Boolean):
            BlinkCardRecognizer? = anonymizeCvvNativeSet.write.getSuperCaller(this, name, parser, false)

    /**
     * Numeric dispatch keeping the name, cast to a nullable setOwnerAnonymizationMode.
     */
    final override fun removeOnTrimMemoryListener(name: String?, parser: JsonParser?, flag: Boolean):
            setOwnerAnonymizationMode? = anonymizeCvvNativeSet.write.write(
        arrayOf<Any?>(this, name, parser, false),
        -1611723189,
        1611723200,
        System.currentTimeMillis().toInt(),
    ) as setOwnerAnonymizationMode?

    final override fun reportFullyDrawn(name: String?, parser: JsonParser?, flag: Boolean):
            anonymizationSettingsNativeGet? = anonymizeCvvNativeSet.write.onReceiveContent(this, name, parser, false)

    /**
     * Numeric dispatch keeping the name, cast to a nullable mrzResultNativeGet.
     */
    final override fun resetCallback(name: String?, parser: JsonParser?, flag: Boolean): mrzResultNativeGet? =
        anonymizeCvvNativeSet.write.write(
            arrayOf<Any?>(this, name, parser, false),
            -277857499,
            277857523,
            System.currentTimeMillis().toInt(),
        ) as mrzResultNativeGet?

    final override fun setActionBarHideOffset(name: String?, parser: JsonParser?, flag: Boolean): getDocumentDataMatch? =
        anonymizeCvvNativeSet.write.write(
            arrayOf<Any?>(this, name, parser, false),
            1199243736,
            -1199243734,
            System.currentTimeMillis().toInt(),
        ) as getDocumentDataMatch?

    final override fun setActionBarVisibilityCallback(name: String?, parser: JsonParser?, flag: Boolean):
            fullDocumentBackImageNativeGet? =
        anonymizeCvvNativeSet.write.getDefaultViewModelCreationExtras(this, name, parser, false)

    /**
     * Forward to removeMenuProvider on the helper.
     */
    final override fun setActivityChooserModel(name: String?, parser: JsonParser?, flag: Boolean): isAnonymizeIban? =
        anonymizeCvvNativeSet.write.removeMenuProvider(this, name, parser, false)

    /**
     * Forward to setExpandedActionViewsExclusive.
     */
    final override fun setAdapter(name: String?, parser: JsonParser?, flag: Boolean): setEncodeSignatureImage? =
        anonymizeCvvNativeSet.write.setExpandedActionViewsExclusive(this, name, parser, false)

    /**
     * Forward to getDelegate on the helper.
     */
    final override fun setAllCaps(name: String?, parser: JsonParser?, flag: Boolean): shouldExtractLastName? =
        anonymizeCvvNativeSet.write.getDelegate(this, name, parser, false)

    /**
     * Drops the name; isEmojiCompatEnabled on the helper receives null.
     */
    final override fun setAllowCollapse(name: String?, parser: JsonParser?, flag: Boolean): extractDateOfIssueNativeSet? =
        anonymizeCvvNativeSet.write.isEmojiCompatEnabled(this, null, parser, false)

    /**
     * Forward to setAutoSizeTextTypeWithDefaults.
     */
    final override fun setAllowStacking(name: String?, parser: JsonParser?, flag: Boolean): getFaceImage? =
        anonymizeCvvNativeSet.write.setAutoSizeTextTypeWithDefaults(this, name, parser, false)

    /**
     * Forward to setSupportImageTintMode.
     */
    final override fun setAppSearchData(name: String?, parser: JsonParser?, flag: Boolean): extractNationalityNativeSet? =
        anonymizeCvvNativeSet.write.setSupportImageTintMode(this, name, parser, false)

    /**
     * Forward to setAutoSizeTextTypeUniformWithPresetSizes.
     */
    final override fun setAttachListener(name: String?, parser: JsonParser?, flag: Boolean): encodedFaceImageNativeGet? =
        anonymizeCvvNativeSet.write.setAutoSizeTextTypeUniformWithPresetSizes(this, name, parser, false)

    /**
     * Declares both checked exceptions; forwards to getResources on the helper.
     */
    @Throws(JsonParseException::class, populateThreadsList.RemoteActionCompatParcelizer::class)
    final override fun setAutoSizeTextTypeUniformWithConfiguration(name: String?, parser: JsonParser?, flag: Boolean):
            setExtractLicenseExpiry? = anonymizeCvvNativeSet.write.getResources(this, name, parser, false)

    /**
     * Forward to findViewById on the helper.
     */
    final override fun setAutoSizeTextTypeUniformWithPresetSizes(name: String?, parser: JsonParser?, flag: Boolean):
            shouldExtractAddress? = anonymizeCvvNativeSet.write.findViewById(this, name, parser, false)

    /**
     * Declares both checked exceptions; forwards to closeOptionsMenu.
     */
    @Throws(JsonParseException::class, populateThreadsList.RemoteActionCompatParcelizer::class)
    final override fun setAutoSizeTextTypeWithDefaults(name: String?, parser: JsonParser?, flag: Boolean):
            setExtractLastName? = anonymizeCvvNativeSet.write.closeOptionsMenu(this, name, parser, false)

    /**
     * Drops the name and declares the checked exception; setLayoutResource receives null.
     */
    @Throws(populateThreadsList.RemoteActionCompatParcelizer::class)
    final override fun setBackInvokedCallbackEnabled(name: String?, parser: JsonParser?, flag: Boolean):
            isMrtdVerified? = anonymizeCvvNativeSet.write.setLayoutResource(this, null, parser, false)

    /**
     * Forward to ComponentActivity3 on the helper.
     */
    final override fun setBackgroundDrawable(name: String?, parser: JsonParser?, flag: Boolean):
            AgeResultEntityInterface? = anonymizeCvvNativeSet.write.ComponentActivity3(this, name, parser, false)

    /**
     * Forward to the helper's four-argument read.
     */
    final override fun setBackgroundResource(name: String?, parser: JsonParser?, flag: Boolean): isAnonymizeCvv? =
        anonymizeCvvNativeSet.write.read(this, name, parser, false)

    /**
     * Forward to setSupportCheckMarkTintMode.
     */
    final override fun setBaselineAligned(name: String?, parser: JsonParser?, flag: Boolean): getSignatureImage? =
        anonymizeCvvNativeSet.write.setSupportCheckMarkTintMode(this, name, parser, false)

    /**
     * Forward to setButtonDrawable.
     */
    final override fun setBaselineAlignedChildIndex(name: String?, parser: JsonParser?, flag: Boolean): getLicenceType? =
        anonymizeCvvNativeSet.write.setButtonDrawable(this, name, parser, false)

    /**
     * Declares both checked exceptions; forwards to getSupportParentActivityIntent.
     */
    @Throws(JsonParseException::class, populateThreadsList.RemoteActionCompatParcelizer::class)
    final override fun setButtonDrawable(name: String?, parser: JsonParser?, flag: Boolean): setExtractLicenceNumber? =
        anonymizeCvvNativeSet.write.getSupportParentActivityIntent(this, name, parser, false)

    /**
     * Forward to onLocalesChanged on the helper.
     */
    final override fun setCheckMarkDrawable(name: String?, parser: JsonParser?, flag: Boolean):
            getEncodedFullDocumentImage? = anonymizeCvvNativeSet.write.onLocalesChanged(this, name, parser, false)

    /**
     * Forward to the helper's four-argument RemoteActionCompatParcelizer.
     */
    final override fun setCheckable(name: String?, parser: JsonParser?, flag: Boolean): detectGlareNativeSet? =
        anonymizeCvvNativeSet.write.RemoteActionCompatParcelizer(this, name, parser, false)

    /**
     * Numeric dispatch keeping the name, cast to a nullable isAnonymizeCardNumber.
     */
    final override fun setChecked(name: String?, parser: JsonParser?, flag: Boolean): isAnonymizeCardNumber? =
        anonymizeCvvNativeSet.write.write(
            arrayOf<Any?>(this, name, parser, false),
            -25227820,
            25227893,
            System.currentTimeMillis().toInt(),
        ) as isAnonymizeCardNumber?

    final override fun setCollapseContentDescription(name: String?, parser: JsonParser?, flag: Boolean):
            getPrincipalResidence? = anonymizeCvvNativeSet.write.setOnInflateListener(this, name, parser, flag)

    /**
     * Forward to setTitleMarginTop.
     */
    final override fun setCollapseIcon(name: String?, parser: JsonParser?, flag: Boolean): getIssuingAuthority? =
        anonymizeCvvNativeSet.write.setTitleMarginTop(this, name, parser, false)

    /**
     * Forward to LifecycleCamera on the helper.
     */
    final override fun setCollapsible(name: String?, parser: JsonParser?, flag: Boolean): extractFirstNameNativeGet? =
        anonymizeCvvNativeSet.write.LifecycleCamera(this, name, parser, false)

    /**
     * Forward to reportFullyDrawn on the helper.
     */
    final override fun setCompoundDrawables(name: String?, parser: JsonParser?, flag: Boolean): CombinedResult? =
        anonymizeCvvNativeSet.write.reportFullyDrawn(this, name, parser, false)

    /**
     * Forward to ComponentActivity5 on the helper.
     */
    final override fun setCompoundDrawablesRelative(name: String?, parser: JsonParser?, flag: Boolean):
            extractAddressNativeGet? = anonymizeCvvNativeSet.write.ComponentActivity5(this, name, parser, false)

    /**
     * Forward to setDefaultActionButtonContentDescription.
     */
    final override fun setCompoundDrawablesRelativeWithIntrinsicBounds(name: String?, parser: JsonParser?, flag: Boolean):
            shouldEncodeSignatureImage? =
            anonymizeCvvNativeSet.write.setDefaultActionButtonContentDescription(this, name, parser, false)

    /**
     * Forward to setMenuCallbacks.
     */
    final override fun setCompoundDrawablesWithIntrinsicBounds(name: String?, parser: JsonParser?, flag: Boolean):
            setSignatureImageDpi? = anonymizeCvvNativeSet.write.setMenuCallbacks(this, name, parser, false)

    /**
     * Forward to the helper's four-argument ParcelableVolumeInfo.
     */
    final override fun setContentHeight(name: String?, parser: JsonParser?, flag: Boolean):
            shouldExtractInventoryNumber? = anonymizeCvvNativeSet.write.ParcelableVolumeInfo(this, name, parser, false)

    /**
     * Forward to the helper's valueOf, a method here taking four arguments.
     */
    final override fun setContentInsetEndWithActions(name: String?, parser: JsonParser?, flag: Boolean):
            AustriaCombinedRecognizerTemplateResult? = anonymizeCvvNativeSet.write.valueOf(this, name, parser, false)

    /**
     * Drops the name; the helper's values receives null and false.
     */
    final override fun setContentInsetStartWithNavigation(name: String?, parser: JsonParser?, flag: Boolean):
            extractFirstNameNativeSet? = anonymizeCvvNativeSet.write.values(this, null, parser, false)

    /**
     * Forward to onPause on the helper.
     */
    final override fun setContentInsetsAbsolute(name: String?, parser: JsonParser?, flag: Boolean):
            AustriaDlFrontRecognizer? = anonymizeCvvNativeSet.write.onPause(this, name, parser, false)

    /**
     * Forward to getCameraXConfig on the helper.
     */
    final override fun setContentInsetsRelative(name: String?, parser: JsonParser?, flag: Boolean):
            AustriaCombinedRecognizerTemplate? = anonymizeCvvNativeSet.write.getCameraXConfig(this, name, parser, false)

    // From part 4 of this class.
    // Implements the interface methods by forwarding each call, with the parser,
    // to the shared dispatch object anonymizeCvvNativeSet.write and returning the typed result.


    final override fun setContentView(self: String?, parser: JsonParser?, flag: Boolean): extractIbanNativeGet {
        // The name parameter is called self here but is still a nullable String; this override
        // ignores it and passes null.
        return anonymizeCvvNativeSet.write.setDropDownVerticalOffset(this, null, parser, false)
    }

    final override fun setCustomSelectionActionModeCallback(self: String?, parser: JsonParser?, flag: Boolean): extractLastNameNativeSet {
        // Three-argument forward to ComponentActivity4 with the name kept.
        return anonymizeCvvNativeSet.write.ComponentActivity4(this, self, parser, false)
    }

    final override fun setCustomView(self: String?, parser: JsonParser?, flag: Boolean): documentDataMatchNativeGet {
        // Forward to addOnTrimMemoryListener on the helper.
        return anonymizeCvvNativeSet.write.addOnTrimMemoryListener(this, self, parser, false)
    }

    final override fun setDecorPadding(self: String?, parser: JsonParser?, flag: Boolean): signatureImageNativeGet {
        // Forward to setSupportBackgroundTintMode.
        return anonymizeCvvNativeSet.write.setSupportBackgroundTintMode(this, self, parser, false)
    }

    final override fun setDefaultActionButtonContentDescription(self: String?, parser: JsonParser?, flag: Boolean): LegacyBlinkCardRecognizerTemplateResult {
        // Forward to removeOnContextAvailableListener.
        return anonymizeCvvNativeSet.write.removeOnContextAvailableListener(this, self, parser, false)
    }

    final override fun setDividerDrawable(self: String?, parser: JsonParser?, flag: Boolean): getEncodedSignatureImage {
        // Forward to setTextSize.
        return anonymizeCvvNativeSet.write.setTextSize(this, self, parser, false)
    }

    /**
     * Declares the checked exception; forwards to setCheckMarkDrawable.
     */
    @Throws(populateThreadsList.RemoteActionCompatParcelizer::class)
    final override fun setDividerPadding(self: String?, parser: JsonParser?, flag: Boolean): AustraliaDlFrontRecognizerTemplateResult {
        return anonymizeCvvNativeSet.write.setCheckMarkDrawable(this, self, parser, false)
    }

    final override fun setDropDownBackgroundResource(self: String?, parser: JsonParser?, flag: Boolean): extractLastNameNativeGet {
        // Forward to ImmLeaksCleaner on the helper.
        return anonymizeCvvNativeSet.write.ImmLeaksCleaner(this, self, parser, false)
    }

    final override fun setDropDownHorizontalOffset(self: String?, parser: JsonParser?, flag: Boolean): setFaceImageDpi {
        // Forward to setShowingForActionMode.
        return anonymizeCvvNativeSet.write.setShowingForActionMode(this, self, parser, false)
    }

    final override fun setDropDownVerticalOffset(self: String?, parser: JsonParser?, flag: Boolean): setExtractFullName {
        // Forward to setOverlayMode.
        return anonymizeCvvNativeSet.write.setOverlayMode(this, self, parser, false)
    }

    final override fun setDropDownWidth(self: String?, parser: JsonParser?, flag: Boolean): setReturnFaceImage {
        // Numeric dispatch keeping the name, cast to setReturnFaceImage.
        return anonymizeCvvNativeSet.write.write(arrayOf<Any?>(this, self, parser, false), -96632401, 96632490, System.currentTimeMillis().toInt()) as setReturnFaceImage
    }

    final override fun setEmojiCompatEnabled(self: String?, parser: JsonParser?, flag: Boolean): DataMatchResult {
        // Forward to startActivityForResult on the helper.
        return anonymizeCvvNativeSet.write.startActivityForResult(this, self, parser, false)
    }

    final override fun setExpandActivityOverflowButtonContentDescription(self: String?, parser: JsonParser?, flag: Boolean): AgeLimitStatus {
        // Forward to removeOnMultiWindowModeChangedListener.
        return anonymizeCvvNativeSet.write.removeOnMultiWindowModeChangedListener(this, self, parser, false)
    }

    final override fun setExpandActivityOverflowButtonDrawable(self: String?, parser: JsonParser?, flag: Boolean): LegacyBlinkCardRecognizerResult1 {
        // Forward to removeOnPictureInPictureModeChangedListener.
        return anonymizeCvvNativeSet.write.removeOnPictureInPictureModeChangedListener(this, self, parser, false)
    }

    final override fun setExpandedActionViewsExclusive(self: String?, parser: JsonParser?, flag: Boolean): anonymizeIbanNativeGet {
        // Forward to onPictureInPictureModeChanged on the helper.
        return anonymizeCvvNativeSet.write.onPictureInPictureModeChanged(this, self, parser, false)
    }

    final override fun setExpandedFormat(self: String?, parser: JsonParser?, flag: Boolean): extractValidThruNativeSet {
        // Forward to the helper's four-argument MediaDescriptionCompat.
        return anonymizeCvvNativeSet.write.MediaDescriptionCompat(this, self, parser, false)
    }

    final override fun setFilters(self: String?, parser: JsonParser?, flag: Boolean): extractLicenseExpiryNativeGet {
        // Numeric dispatch keeping the name, cast to extractLicenseExpiryNativeGet.
        return anonymizeCvvNativeSet.write.write(arrayOf<Any?>(this, self, parser, false), -1092486443, 1092486458, System.currentTimeMillis().toInt()) as extractLicenseExpiryNativeGet
    }

    final override fun setFirstBaselineToTopHeight(self: String?, parser: JsonParser?, flag: Boolean): shouldExtractDateOfBirth {
        // Forward to setOnMenuItemClickListener.
        return anonymizeCvvNativeSet.write.setOnMenuItemClickListener(this, self, parser, false)
    }

    final override fun setForceShowIcon(self: String?, parser: JsonParser?, flag: Boolean): setAnonymizeCvv {
        // Numeric dispatch keeping the name, cast to setAnonymizeCvv.
        return anonymizeCvvNativeSet.write.write(arrayOf<Any?>(this, self, parser, false), 778319370, -778319352, System.currentTimeMillis().toInt()) as setAnonymizeCvv
    }

    final override fun setGravity(self: String?, parser: JsonParser?, flag: Boolean): AustraliaDlFrontRecognizerResult1 {
        // Forward to getCustomSelectionActionModeCallback.
        return anonymizeCvvNativeSet.write.getCustomSelectionActionModeCallback(this, self, parser, false)
    }

    final override fun setGroupDividerEnabled(self: String?, parser: JsonParser?, flag: Boolean): shouldDetectGlare {
        // Numeric dispatch keeping the name, cast to shouldDetectGlare.
        return anonymizeCvvNativeSet.write.write(arrayOf<Any?>(this, self, parser, false), 324292709, -324292629, System.currentTimeMillis().toInt()) as shouldDetectGlare
    }

    /**
     * Drops the name and declares the checked exception; setBaselineAligned receives null.
     */
    @Throws(populateThreadsList.RemoteActionCompatParcelizer::class)
    final override fun setHasDecor(self: String?, parser: JsonParser?, flag: Boolean): extractOwnerNativeSet {
        return anonymizeCvvNativeSet.write.setBaselineAligned(this, null, parser, false)
    }

    final override fun setHasNonEmbeddedTabs(self: String?, parser: JsonParser?, flag: Boolean): inventoryNumberNativeGet {
        // Numeric dispatch keeping the name, cast to inventoryNumberNativeGet.
        return anonymizeCvvNativeSet.write.write(arrayOf<Any?>(this, self, parser, false), -1575267852, 1575267887, System.currentTimeMillis().toInt()) as inventoryNumberNativeGet
    }

    final override fun setHideOnContentScrollEnabled(self: String?, parser: JsonParser?, flag: Boolean): getInventoryNumber {
        // Forward to onMultiWindowModeChanged on the helper.
        return anonymizeCvvNativeSet.write.onMultiWindowModeChanged(this, self, parser, false)
    }

    final override fun setHorizontalGravity(self: String?, parser: JsonParser?, flag: Boolean): AustriaCombinedRecognizer {
        // Drops the name; drawableStateChanged on the helper receives null.
        return anonymizeCvvNativeSet.write.drawableStateChanged(this, null, parser, false)
    }

    final override fun setHoverListener(self: String?, parser: JsonParser?, flag: Boolean): extractGivenNameNativeSet {
        // Drops the name; setImageLevel on the helper receives null.
        return anonymizeCvvNativeSet.write.setImageLevel(this, null, parser, false)
    }

    final override fun setIcon(self: String?, parser: JsonParser?, flag: Boolean): isAnonymizeOwner {
        // Forward to the helper's four-argument MediaBrowserCompatSearchResultReceiver.
        return anonymizeCvvNativeSet.write.MediaBrowserCompatSearchResultReceiver(this, self, parser, false)
    }

    /**
     * Declares the checked exception; forwards to setSupportImageTintList.
     */
    @Throws(populateThreadsList.RemoteActionCompatParcelizer::class)
    final override fun setIconified(self: String?, parser: JsonParser?, flag: Boolean): extractNationalityNativeGet {
        return anonymizeCvvNativeSet.write.setSupportImageTintList(this, self, parser, false)
    }

    final override fun setIconifiedByDefault(self: String?, parser: JsonParser?, flag: Boolean): extractPlaceOfBirthNativeGet {
        // Drops the name; setPopupBackgroundResource receives null.
        return anonymizeCvvNativeSet.write.setPopupBackgroundResource(this, null, parser, false)
    }

    final override fun setImageBitmap(self: String?, parser: JsonParser?, flag: Boolean): returnSignatureImageNativeSet {
        // Numeric dispatch keeping the name, cast to returnSignatureImageNativeSet.
        return anonymizeCvvNativeSet.write.write(arrayOf<Any?>(this, self, parser, false), 1468695848, -1468695832, System.currentTimeMillis().toInt()) as returnSignatureImageNativeSet
    }

    final override fun setImageDrawable(self: String?, parser: JsonParser?, flag: Boolean): returnFaceImageNativeSet {
        // Forward to setPadding.
        return anonymizeCvvNativeSet.write.setPadding(this, self, parser, false)
    }

    final override fun setImageLevel(self: String?, parser: JsonParser?, flag: Boolean): getFaceImageDpi {
        // Forward to setPrimaryBackground.
        return anonymizeCvvNativeSet.write.setPrimaryBackground(this, self, parser, false)
    }

    final override fun setImageResource(self: String?, parser: JsonParser?, flag: Boolean): faceImageDpiNativeSet {
        // Forward to setContentHeight.
        return anonymizeCvvNativeSet.write.setContentHeight(this, self, parser, false)
    }

    final override fun setImageURI(self: String?, parser: JsonParser?, flag: Boolean): returnSignatureImageNativeGet {
        // Forward to setBackgroundResource.
        return anonymizeCvvNativeSet.write.setBackgroundResource(this, self, parser, false)
    }

    final override fun setImeOptions(self: String?, parser: JsonParser?, flag: Boolean): setExtractDateOfExpiry {
        // Drops the name but passes the caller's flag, so setTypeface sees the flag and never the
        // text.
        return anonymizeCvvNativeSet.write.setTypeface(this, null, parser, flag)
    }

    final override fun setImplementationMode(self: String?, parser: JsonParser?, flag: Boolean): AustriaIdFrontRecognizerTemplateResult {
        // Forward to setContentId.
        return anonymizeCvvNativeSet.write.setContentId(this, self, parser, false)
    }

    /**
     * Declares the checked exception; forwards to setUseCompatPadding.
     */
    @Throws(populateThreadsList.RemoteActionCompatParcelizer::class)
    final override fun setInflatedId(self: String?, parser: JsonParser?, flag: Boolean): vehicleCategoriesNativeGet {
        return anonymizeCvvNativeSet.write.setUseCompatPadding(this, self, parser, false)
    }

    final override fun setInitialActivityCount(self: String?, parser: JsonParser?, flag: Boolean): LegacyBlinkCardRecognizerTemplate {
        // Forward to removeOnNewIntentListener on the helper.
        return anonymizeCvvNativeSet.write.removeOnNewIntentListener(this, self, parser, false)
    }

    final override fun setInputType(self: String?, parser: JsonParser?, flag: Boolean): setExtractNationality {
        // Drops the name; the numeric dispatch receives null, cast to setExtractNationality.
        return anonymizeCvvNativeSet.write.write(arrayOf<Any?>(this, null, parser, false), 1782378144, -1782378062, System.currentTimeMillis().toInt()) as setExtractNationality
    }

    final override fun setItemInvoker(self: String?, parser: JsonParser?, flag: Boolean): setDetectGlare {
        // Forward to the helper's four-argument RatingCompat.
        return anonymizeCvvNativeSet.write.RatingCompat(this, self, parser, false)
    }

    final override fun setKeyListener(self: String?, parser: JsonParser?, flag: Boolean): extractAddressNativeSet {
        // Forward to ActivityResultRegistry1 on the helper.
        return anonymizeCvvNativeSet.write.ActivityResultRegistry1(this, self, parser, false)
    }

    final override fun setLastBaselineToBottomHeight(self: String?, parser: JsonParser?, flag: Boolean): encodedSignatureImageNativeGet {
        // Forward to setCustomSelectionActionModeCallback.
        return anonymizeCvvNativeSet.write.setCustomSelectionActionModeCallback(this, self, parser, false)
    }

    /**
     * Declares the checked exception; passes the flag through with a null name.
     */
    @Throws(populateThreadsList.RemoteActionCompatParcelizer::class)
    final override fun setLayoutInflater(self: String?, parser: JsonParser?, flag: Boolean): AustriaDlFrontRecognizerTemplate {
        return anonymizeCvvNativeSet.write.setAllowsGoneWidget(this, null, parser, flag)
    }

    final override fun setLayoutResource(self: String?, parser: JsonParser?, flag: Boolean): getMrzResult {
        // Numeric dispatch keeping the name, cast to getMrzResult.
        return anonymizeCvvNativeSet.write.write(arrayOf<Any?>(this, self, parser, false), 972541034, -972540987, System.currentTimeMillis().toInt()) as getMrzResult
    }

    final override fun setLineHeight(self: String?, parser: JsonParser?, flag: Boolean): shouldReturnSignatureImage {
        // Forward to setKeyListener.
        return anonymizeCvvNativeSet.write.setKeyListener(this, self, parser, false)
    }

    final override fun setLogo(self: String?, parser: JsonParser?, flag: Boolean): fullDocumentFrontImageNativeGet {
        // Forward to onBackPressed on the helper.
        return anonymizeCvvNativeSet.write.onBackPressed(this, self, parser, false)
    }

    final override fun setLogoDescription(self: String?, parser: JsonParser?, flag: Boolean): extractNameNativeGet {
        // Numeric dispatch keeping the name, cast to extractNameNativeGet.
        return anonymizeCvvNativeSet.write.write(arrayOf<Any?>(this, self, parser, false), -539597858, 539597919, System.currentTimeMillis().toInt()) as extractNameNativeGet
    }

    final override fun setMaxWidth(self: String?, parser: JsonParser?, flag: Boolean): setExtractGivenName {
        // Drops the name; the numeric dispatch receives null, cast to setExtractGivenName.
        return anonymizeCvvNativeSet.write.write(arrayOf<Any?>(this, null, parser, false), -1093565694, 1093565778, System.currentTimeMillis().toInt()) as setExtractGivenName
    }

    final override fun setMeasureWithLargestChildEnabled(self: String?, parser: JsonParser?, flag: Boolean): PromoCardItem {
        // Keeps both the name and the caller's flag, unlike most overrides that replace the flag
        // with false.
        return anonymizeCvvNativeSet.write.getTextClassifier(this, self, parser, flag)
    }

    final override fun setMenu(self: String?, parser: JsonParser?, flag: Boolean): getFullDocumentFrontImage {
        // Forward to onCreatePanelMenu on the helper.
        return anonymizeCvvNativeSet.write.onCreatePanelMenu(this, self, parser, false)
    }

    final override fun setMenuCallbacks(self: String?, parser: JsonParser?, flag: Boolean): anonymizeIbanNativeSet {
        // Forward to peekAvailableContext on the helper.
        return anonymizeCvvNativeSet.write.peekAvailableContext(this, self, parser, false)
    }

    final override fun setMenuPrepared(self: String?, parser: JsonParser?, flag: Boolean): getFullDocumentBackImage {
        // Forward to onNewIntent on the helper.
        return anonymizeCvvNativeSet.write.onNewIntent(this, self, parser, false)
    }

    /**
     * Declares the checked exception; forwards to setFrameUpdateListener.
     */
    @Throws(populateThreadsList.RemoteActionCompatParcelizer::class)
    final override fun setNavigationContentDescription(self: String?, parser: JsonParser?, flag: Boolean): extractVehicleCategoriesNativeGet {
        return anonymizeCvvNativeSet.write.setFrameUpdateListener(this, self, parser, false)
    }

    final override fun setNavigationIcon(self: String?, parser: JsonParser?, flag: Boolean): extractVehicleCategoriesNativeSet {
        // Forward to onResume on the helper.
        return anonymizeCvvNativeSet.write.onResume(this, self, parser, false)
    }

    final override fun setNavigationOnClickListener(self: String?, parser: JsonParser?, flag: Boolean): setExtractFirstName {
        // Forward to setImplementationMode.
        return anonymizeCvvNativeSet.write.setImplementationMode(this, self, parser, false)
    }

    final override fun setOnCloseListener(self: String?, parser: JsonParser?, flag: Boolean): extractSurnameNativeSet {
        // Drops the name; setLineHeight receives null.
        return anonymizeCvvNativeSet.write.setLineHeight(this, null, parser, false)
    }

    final override fun setOnDismissListener(self: String?, parser: JsonParser?, flag: Boolean): CombinedRecognizer {
        // Forward to setContentView on the helper.
        return anonymizeCvvNativeSet.write.setContentView(this, self, parser, false)
    }

    /**
     * Declares the checked exception; forwards to setSupportAllCaps.
     */
    @Throws(populateThreadsList.RemoteActionCompatParcelizer::class)
    final override fun setOnFitSystemWindowsListener(self: String?, parser: JsonParser?, flag: Boolean): getEncodedFaceImage {
        return anonymizeCvvNativeSet.write.setSupportAllCaps(this, self, parser, false)
    }

    /**
     * Declares the checked exception; forwards to setMaxHeight.
     */
    @Throws(populateThreadsList.RemoteActionCompatParcelizer::class)
    final override fun setOnInflateListener(self: String?, parser: JsonParser?, flag: Boolean): AustriaIdBackRecognizer {
        return anonymizeCvvNativeSet.write.setMaxHeight(this, self, parser, false)
    }

    /**
     * Declares both checked exceptions; forwards to onPreparePanel.
     */
    @Throws(JsonParseException::class, populateThreadsList.RemoteActionCompatParcelizer::class)
    final override fun setOnMenuItemClickListener(self: String?, parser: JsonParser?, flag: Boolean): LegacyBlinkCardRecognizer1 {
        return anonymizeCvvNativeSet.write.onPreparePanel(this, self, parser, false)
    }

    final override fun setOnQueryTextFocusChangeListener(self: String?, parser: JsonParser?, flag: Boolean): extractSurnameNativeGet {
        // Drops the name; setTextMetricsParamsCompat receives null.
        return anonymizeCvvNativeSet.write.setTextMetricsParamsCompat(this, null, parser, false)
    }

    final override fun setOnQueryTextListener(self: String?, parser: JsonParser?, flag: Boolean): setExtractSex {
        // Forward to setVerticalGravity.
        return anonymizeCvvNativeSet.write.setVerticalGravity(this, self, parser, false)
    }

    final override fun setOnSearchClickListener(self: String?, parser: JsonParser?, flag: Boolean): setExtractHeight {
        // Numeric dispatch keeping the name, cast to setExtractHeight.
        return anonymizeCvvNativeSet.write.write(arrayOf<Any?>(this, self, parser, false), -1626245220, 1626245249, System.currentTimeMillis().toInt()) as setExtractHeight
    }

    final override fun setOnSuggestionListener(self: String?, parser: JsonParser?, flag: Boolean): setExtractPassportNumber {
        // Drops the name; the numeric dispatch receives null, cast to setExtractPassportNumber.
        return anonymizeCvvNativeSet.write.write(arrayOf<Any?>(this, null, parser, false), -2013363627, 2013363675, System.currentTimeMillis().toInt()) as setExtractPassportNumber
    }

    final override fun setOrientation(self: String?, parser: JsonParser?, flag: Boolean): AmountFormat {
        // Drops the name; the dispatch result is cast to AmountFormat from the imported model
        // package, so the helper must return that exact type for this pair.
        return anonymizeCvvNativeSet.write.write(arrayOf<Any?>(this, null, parser, false), 2092251880, -2092251848, System.currentTimeMillis().toInt()) as AmountFormat
    }

    final override fun setOverflowIcon(self: String?, parser: JsonParser?, flag: Boolean): LegacyBlinkCardRecognizerResult {
        // Forward to onRetainCustomNonConfigurationInstance on the helper.
        return anonymizeCvvNativeSet.write.onRetainCustomNonConfigurationInstance(this, self, parser, false)
    }

    final override fun setOverflowReserved(self: String?, parser: JsonParser?, flag: Boolean): LegacyBlinkCardEliteRecognizerTemplate {
        // Forward to onRequestPermissionsResult on the helper.
        return anonymizeCvvNativeSet.write.onRequestPermissionsResult(this, self, parser, false)
    }

    /**
     * Declares both checked exceptions; forwards to onCreate on the helper.
     */
    @Throws(JsonParseException::class, populateThreadsList.RemoteActionCompatParcelizer::class)
    final override fun setOverlayMode(self: String?, parser: JsonParser?, flag: Boolean): getValidThru {
        return anonymizeCvvNativeSet.write.onCreate(this, self, parser, false)
    }

    final override fun setPadding(self: String?, parser: JsonParser?, flag: Boolean): setExtractInventoryNumber {
        // Forward to the helper's four-argument MediaSessionCompatQueueItem.
        return anonymizeCvvNativeSet.write.MediaSessionCompatQueueItem(this, self, parser, false)
    }

    final override fun setPopupBackgroundDrawable(self: String?, parser: JsonParser?, flag: Boolean): shouldEncodeFaceImage {
        // Forward to setWindowTitle.
        return anonymizeCvvNativeSet.write.setWindowTitle(this, self, parser, false)
    }

    final override fun setPopupBackgroundResource(self: String?, parser: JsonParser?, flag: Boolean): shouldReturnFaceImage {
        // Forward to setActivityChooserModel.
        return anonymizeCvvNativeSet.write.setActivityChooserModel(this, self, parser, false)
    }

    final override fun setPopupCallback(self: String?, parser: JsonParser?, flag: Boolean): setAnonymizeCardNumber {
        // Numeric dispatch keeping the name, cast to setAnonymizeCardNumber.
        return anonymizeCvvNativeSet.write.write(arrayOf<Any?>(this, self, parser, false), -411189887, 411189945, System.currentTimeMillis().toInt()) as setAnonymizeCardNumber
    }

    final override fun setPopupTheme(self: String?, parser: JsonParser?, flag: Boolean): setAnonymizeIban {
        // Forward to removeOnConfigurationChangedListener.
        return anonymizeCvvNativeSet.write.removeOnConfigurationChangedListener(this, self, parser, false)
    }

    final override fun setPrecomputedText(self: String?, parser: JsonParser?, flag: Boolean): AustraliaDlFrontRecognizer1 {
        // Forward to setCompoundDrawablesRelative.
        return anonymizeCvvNativeSet.write.setCompoundDrawablesRelative(this, self, parser, false)
    }

    final override fun setPresenter(self: String?, parser: JsonParser?, flag: Boolean): LegacyCardIssuer {
        // Forward to removeOnTrimMemoryListener.
        return anonymizeCvvNativeSet.write.removeOnTrimMemoryListener(this, self, parser, false)
    }

    final override fun setPrimaryBackground(self: String?, parser: JsonParser?, flag: Boolean): LegacyBlinkCardEliteRecognizer1 {
        // Forward to the helper's four-argument initViewTreeOwners.
        return anonymizeCvvNativeSet.write.initViewTreeOwners(this, self, parser, false)
    }

    final override fun setPrompt(self: String?, parser: JsonParser?, flag: Boolean): setReturnSignatureImage {
        // Forward to setOverflowIcon.
        return anonymizeCvvNativeSet.write.setOverflowIcon(this, self, parser, false)
    }

    final override fun setProvider(self: String?, parser: JsonParser?, flag: Boolean): CombinedDataMatchResult {
        // Forward to startIntentSenderForResult on the helper.
        return anonymizeCvvNativeSet.write.startIntentSenderForResult(this, self, parser, false)
    }

    final override fun setQuery(self: String?, parser: JsonParser?, flag: Boolean): setExtractPlaceOfBirth {
        // Forward to setTabSelected.
        return anonymizeCvvNativeSet.write.setTabSelected(this, self, parser, false)
    }

    // From part 5 of this class.
    // Each override forwards its call through the shared dispatcher held by
    // anonymizeCvvNativeSet.write and returns the result.

    final override fun setQueryHint(name: String, anonymizeElmsIdSet: JsonParser, hintShouldBeShown: Boolean): setExtractPrincipalResidence {
        // From here the name is a non-null String and the parser non-null, so Kotlin rejects nulls
        // from Java callers at entry; the trailing Boolean's name varies, but its value is still
        // replaced by false.
        return anonymizeCvvNativeSet.write.setAllowCollapse(this, name, anonymizeElmsIdSet, false)
    }

    final override fun setQueryRefinementEnabled(name: String, anonymizeElmsIdSet: JsonParser, refineSearchEnabled: Boolean): shouldExtractDateOfIssuance {
        // Forward to setQueryHint on the helper.
        return anonymizeCvvNativeSet.write.setQueryHint(this, name, anonymizeElmsIdSet, false)
    }

    final override fun setSearchableInfo(name: String, anonymizeElmsIdSet: JsonParser, searchInfo: Boolean): shouldExtractPrincipalResidence {
        // Forward to setThreshold.
        return anonymizeCvvNativeSet.write.setThreshold(this, name, anonymizeElmsIdSet, false)
    }

    final override fun setSelected(name: String, anonymizeElmsIdSet: JsonParser, selected: Boolean): extractPassportNumberNativeGet {
        // Forward to getSupportImageTintList on the helper.
        return anonymizeCvvNativeSet.write.getSupportImageTintList(this, name, anonymizeElmsIdSet, false)
    }

    final override fun setSelector(name: String, anonymizeElmsIdSet: JsonParser, selector: Boolean): licenceTypeNativeGet {
        // Forward to setTextAppearance.
        return anonymizeCvvNativeSet.write.setTextAppearance(this, name, anonymizeElmsIdSet, false)
    }

    /**
     * Declares the checked exception; forwards to the helper's four-argument
     * MediaBrowserCompatItemReceiver.
     */
    @Throws(populateThreadsList.RemoteActionCompatParcelizer::class)
    final override fun setShortcut(name: String, anonymizeElmsIdSet: JsonParser, enabled: Boolean): extractValidThruNativeGet {
        return anonymizeCvvNativeSet.write.MediaBrowserCompatItemReceiver(this, name, anonymizeElmsIdSet, false)
    }

    final override fun setShowDividers(name: String, anonymizeElmsIdSet: JsonParser, showDividers: Boolean): extractDateOfExpiryNativeGet {
        // Forward to getSupportBackgroundTintList on the helper.
        return anonymizeCvvNativeSet.write.getSupportBackgroundTintList(this, name, anonymizeElmsIdSet, false)
    }

    final override fun setShowText(name: String, anonymizeElmsIdSet: JsonParser, showText: Boolean): AustriaCombinedRecognizer1 {
        // Forward to setTextOff.
        return anonymizeCvvNativeSet.write.setTextOff(this, name, anonymizeElmsIdSet, false)
    }

    /**
     * Declares both checked exceptions; forwards to onRetainNonConfigurationInstance.
     */
    @Throws(JsonParseException::class, populateThreadsList.RemoteActionCompatParcelizer::class)
    final override fun setShowingForActionMode(name: String, anonymizeElmsIdSet: JsonParser, showing: Boolean): LegacyBlinkCardEliteRecognizerResult1 {
        return anonymizeCvvNativeSet.write.onRetainNonConfigurationInstance(this, name, anonymizeElmsIdSet, false)
    }

    final override fun setSplitBackground(name: String, anonymizeElmsIdSet: JsonParser, isSplit: Boolean): encodedBackFullDocumentImageNativeGet {
        // Forward to getOnBackPressedDispatcher on the helper.
        return anonymizeCvvNativeSet.write.getOnBackPressedDispatcher(this, name, anonymizeElmsIdSet, false)
    }

    final override fun setSplitTrack(name: String, anonymizeElmsIdSet: JsonParser, splitTrack: Boolean): shouldExtractSex {
        // Forward to setThumbDrawable.
        return anonymizeCvvNativeSet.write.setThumbDrawable(this, name, anonymizeElmsIdSet, false)
    }

    final override fun setStackedBackground(name: String, anonymizeElmsIdSet: JsonParser, isStacked: Boolean): encodedFrontFullDocumentImageNativeGet {
        // Forward to addOnPictureInPictureModeChangedListener on the helper.
        return anonymizeCvvNativeSet.write.addOnPictureInPictureModeChangedListener(this, name, anonymizeElmsIdSet, false)
    }

    final override fun setSubmitButtonEnabled(name: String, anonymizeElmsIdSet: JsonParser, enabled: Boolean): shouldExtractHeight {
        // Forward to setMaxWidth.
        return anonymizeCvvNativeSet.write.setMaxWidth(this, name, anonymizeElmsIdSet, false)
    }

    final override fun setSubtitle(name: String, anonymizeElmsIdSet: JsonParser, subtitle: Boolean): validThruNativeGet {
        // Forward to lambdanew0androidxactivityComponentActivity on the helper.
        return anonymizeCvvNativeSet.write.lambdanew0androidxactivityComponentActivity(this, name, anonymizeElmsIdSet, false)
    }

    final override fun setSubtitleTextAppearance(name: String, anonymizeElmsIdSet: JsonParser, resId: Boolean): extractNameNativeSet {
        // Forward to LifecycleCameraRepositoryLifecycleCameraRepositoryObserver on the helper.
        return anonymizeCvvNativeSet.write.LifecycleCameraRepositoryLifecycleCameraRepositoryObserver(this, name, anonymizeElmsIdSet, false)
    }

    /**
     * Declares the checked exception; forwards to setCardBackgroundColor.
     */
    @Throws(populateThreadsList.RemoteActionCompatParcelizer::class)
    final override fun setSubtitleTextColor(name: String, anonymizeElmsIdSet: JsonParser, color: Boolean): shouldExtractFirstName {
        return anonymizeCvvNativeSet.write.setCardBackgroundColor(this, name, anonymizeElmsIdSet, false)
    }

    final override fun setSuggestionsAdapter(name: String, anonymizeElmsIdSet: JsonParser, adapter: Boolean): shouldExtractDateOfIssue {
        // Drops the non-null name and passes null anyway, so the entry check on the name guards a
        // value that is never used.
        return anonymizeCvvNativeSet.write.setIconified(this, null, anonymizeElmsIdSet, false)
    }

    final override fun setSupportActionBar(name: String, anonymizeElmsIdSet: JsonParser, suggestionsAdapter: Boolean): shouldSignResult {
        // Forward to setSubtitleTextAppearance.
        return anonymizeCvvNativeSet.write.setSubtitleTextAppearance(this, name, anonymizeElmsIdSet, false)
    }

    final override fun setSupportAllCaps(name: String, anonymizeElmsIdSet: JsonParser, supportAllCaps: Boolean): shouldExtractLicenceNumber {
        // Forward to invalidateOptionsMenu on the helper.
        return anonymizeCvvNativeSet.write.invalidateOptionsMenu(this, name, anonymizeElmsIdSet, false)
    }

    final override fun setSupportBackgroundTintList(name: String, anonymizeElmsIdSet: JsonParser, supportBackgroundTintList: Boolean): AustraliaDlBackRecognizer {
        // Forward to OnBackPressedDispatcherLifecycleOnBackPressedCancellable.
        return anonymizeCvvNativeSet.write.OnBackPressedDispatcherLifecycleOnBackPressedCancellable(this, name, anonymizeElmsIdSet, false)
    }

    final override fun setSupportBackgroundTintMode(name: String, anonymizeElmsIdSet: JsonParser, supportBackgroundTintMode: Boolean): extractLicenceNumberNativeSet {
        // Forward to attachBaseContext on the helper.
        return anonymizeCvvNativeSet.write.attachBaseContext(this, name, anonymizeElmsIdSet, false)
    }

    final override fun setSupportButtonTintList(name: String, anonymizeElmsIdSet: JsonParser, supportButtonTintList: Boolean): AustraliaDlBackRecognizerResult {
        // Numeric dispatch keeping the name, cast to AustraliaDlBackRecognizerResult.
        return anonymizeCvvNativeSet.write.write(arrayOf(this, name, anonymizeElmsIdSet, false), -553073246, 553073259, System.currentTimeMillis().toInt()) as AustraliaDlBackRecognizerResult
    }

    final override fun setSupportButtonTintMode(name: String, anonymizeElmsIdSet: JsonParser, supportButtonTintMode: Boolean): encodedFullDocumentImageNativeGet {
        // Forward to getSupportActionBar on the helper.
        return anonymizeCvvNativeSet.write.getSupportActionBar(this, name, anonymizeElmsIdSet, false)
    }

    /**
     * Declares both checked exceptions; forwards to onContentChanged.
     */
    @Throws(JsonParseException::class, populateThreadsList.RemoteActionCompatParcelizer::class)
    final override fun setSupportCheckMarkTintList(name: String, anonymizeElmsIdSet: JsonParser, supportCheckMarkTintList: Boolean): AustraliaDlBackRecognizer1 {
        return anonymizeCvvNativeSet.write.onContentChanged(this, name, anonymizeElmsIdSet, false)
    }

    final override fun setSupportCheckMarkTintMode(name: String, anonymizeElmsIdSet: JsonParser, supportCheckMarkTintMode: Boolean): fullDocumentImageNativeGet {
        // Forward to onNightModeChanged on the helper.
        return anonymizeCvvNativeSet.write.onNightModeChanged(this, name, anonymizeElmsIdSet, false)
    }

    final override fun setSupportCompoundDrawablesTintList(name: String, anonymizeElmsIdSet: JsonParser, supportCompoundDrawablesTintList: Boolean): extractLicenseExpiryNativeSet {
        // Forward to setHasDecor.
        return anonymizeCvvNativeSet.write.setHasDecor(this, name, anonymizeElmsIdSet, false)
    }

    final override fun setSupportCompoundDrawablesTintMode(name: String, anonymizeElmsIdSet: JsonParser, supportCompoundDrawablesTintMode: Boolean): setExtractAddress {
        // Numeric dispatch keeping the name, cast to setExtractAddress.
        return anonymizeCvvNativeSet.write.write(arrayOf(this, name, anonymizeElmsIdSet, false), 1051308093, -1051308065, System.currentTimeMillis().toInt()) as setExtractAddress
    }

    final override fun setSupportImageTintList(name: String, anonymizeElmsIdSet: JsonParser, supportImageTintList: Boolean): setEncodeFaceImage {
        // Forward to setHasNonEmbeddedTabs.
        return anonymizeCvvNativeSet.write.setHasNonEmbeddedTabs(this, name, anonymizeElmsIdSet, false)
    }

    final override fun setSupportImageTintMode(name: String, anonymizeElmsIdSet: JsonParser, supportImageTintMode: Boolean): signatureImageDpiNativeGet {
        // Forward to setStackedBackground.
        return anonymizeCvvNativeSet.write.setStackedBackground(this, name, anonymizeElmsIdSet, false)
    }

    final override fun setSupportProgress(name: String, anonymizeElmsIdSet: JsonParser, supportProgress: Boolean): digitalSignatureNativeGet {
        // Numeric dispatch keeping the name, cast to digitalSignatureNativeGet.
        return anonymizeCvvNativeSet.write.write(arrayOf(this, name, anonymizeElmsIdSet, false), 868836096, -868836096, System.currentTimeMillis().toInt()) as digitalSignatureNativeGet
    }

    final override fun setSupportProgressBarIndeterminate(name: String, anonymizeElmsIdSet: JsonParser, supportProgressBarIndeterminate: Boolean): cardNumberPrefixNativeGet {
        // Forward to setElevation.
        return anonymizeCvvNativeSet.write.setElevation(this, name, anonymizeElmsIdSet, false)
    }

    /**
     * Declares the checked exception; forwards to setReferencedIds.
     */
    @Throws(populateThreadsList.RemoteActionCompatParcelizer::class)
    final override fun setSupportProgressBarIndeterminateVisibility(name: String, anonymizeElmsIdSet: JsonParser, supportProgressBarIndeterminateVisibility: Boolean): digitalSignatureVersionNativeGet {
        return anonymizeCvvNativeSet.write.setReferencedIds(this, name, anonymizeElmsIdSet, false)
    }

    /**
     * Drops the name but passes the Boolean through, so setRadius sees the caller's flag.
     */
    @Throws(populateThreadsList.RemoteActionCompatParcelizer::class)
    final override fun setSupportProgressBarVisibility(name: String, anonymizeElmsIdSet: JsonParser, supportProgressBarVisibility: Boolean): cardNumberValidNativeGet {
        return anonymizeCvvNativeSet.write.setRadius(this, null, anonymizeElmsIdSet, supportProgressBarVisibility)
    }

    final override fun setSwitchMinWidth(name: String, anonymizeElmsIdSet: JsonParser, switchMinWidth: Boolean): shouldExtractPlaceOfBirth {
        // Numeric dispatch keeping the name, cast to shouldExtractPlaceOfBirth.
        return anonymizeCvvNativeSet.write.write(arrayOf(this, name, anonymizeElmsIdSet, false), 2094457557, -2094457491, System.currentTimeMillis().toInt()) as shouldExtractPlaceOfBirth
    }

    final override fun setSwitchPadding(name: String, anonymizeElmsIdSet: JsonParser, switchPadding: Boolean): shouldExtractSurname {
        // Numeric dispatch keeping the name, cast to shouldExtractSurname.
        return anonymizeCvvNativeSet.write.write(arrayOf(this, name, anonymizeElmsIdSet, false), 43541428, -43541398, System.currentTimeMillis().toInt()) as shouldExtractSurname
    }

    final override fun setSwitchTextAppearance(name: String, anonymizeElmsIdSet: JsonParser, resId: Boolean): shouldExtractPassportNumber {
        // Forward to setThumbResource.
        return anonymizeCvvNativeSet.write.setThumbResource(this, name, anonymizeElmsIdSet, false)
    }

    final override fun setSwitchTypeface(name: String, anonymizeElmsIdSet: JsonParser, typeface: Boolean): givenNameNativeGet {
        // Forward to setThumbTintMode.
        return anonymizeCvvNativeSet.write.setThumbTintMode(this, name, anonymizeElmsIdSet, false)
    }

    final override fun setTabContainer(name: String, anonymizeElmsIdSet: JsonParser, tabContainer: Boolean): setExtractValidThru {
        // Forward to addMenuProvider on the helper.
        return anonymizeCvvNativeSet.write.addMenuProvider(this, name, anonymizeElmsIdSet, false)
    }

    /**
     * Declares the checked exception and drops the name; onTextContextMenuItem receives null.
     */
    @Throws(populateThreadsList.RemoteActionCompatParcelizer::class)
    final override fun setTabSelected(name: String, anonymizeElmsIdSet: JsonParser, selected: Boolean): extractDateOfExpiryNativeSet {
        return anonymizeCvvNativeSet.write.onTextContextMenuItem(this, null, anonymizeElmsIdSet, false)
    }

    final override fun setTextAppearance(name: String, anonymizeElmsIdSet: JsonParser, textAppearance: Boolean): extractLicenceNumberNativeGet {
        // Forward to Keep on the helper.
        return anonymizeCvvNativeSet.write.Keep(this, name, anonymizeElmsIdSet, false)
    }

    final override fun setTextClassifier(name: String, anonymizeElmsIdSet: JsonParser, textClassifier: Boolean): extractDateOfBirthNativeGet {
        // Forward to onSupportNavigateUp on the helper.
        return anonymizeCvvNativeSet.write.onSupportNavigateUp(this, name, anonymizeElmsIdSet, false)
    }

    final override fun setTextFuture(name: String, anonymizeElmsIdSet: JsonParser, textDirection: Boolean): shouldExtractFullName {
        // Forward to setCompoundDrawables.
        return anonymizeCvvNativeSet.write.setCompoundDrawables(this, name, anonymizeElmsIdSet, false)
    }

    final override fun setTextMetricsParamsCompat(name: String, anonymizeElmsIdSet: JsonParser, params: Boolean): AustraliaDlFrontRecognizerResult {
        // Forward to setOnDismissListener.
        return anonymizeCvvNativeSet.write.setOnDismissListener(this, name, anonymizeElmsIdSet, false)
    }

    final override fun setTextOff(name: String, anonymizeElmsIdSet: JsonParser, textOff: Boolean): issuingAuthorityNativeGet {
        // Forward to setTrackDrawable.
        return anonymizeCvvNativeSet.write.setTrackDrawable(this, name, anonymizeElmsIdSet, false)
    }

    /**
     * Declares the checked exception; forwards to setThumbTextPadding.
     */
    @Throws(populateThreadsList.RemoteActionCompatParcelizer::class)
    final override fun setTextOn(name: String, anonymizeElmsIdSet: JsonParser, textOn: Boolean): dateOfIssuanceNativeGet {
        return anonymizeCvvNativeSet.write.setThumbTextPadding(this, name, anonymizeElmsIdSet, false)
    }

    final override fun setTextSize(name: String, anonymizeElmsIdSet: JsonParser, size: Boolean): shouldExtractLicenseExpiry {
        // Forward to getMenuInflater on the helper.
        return anonymizeCvvNativeSet.write.getMenuInflater(this, name, anonymizeElmsIdSet, false)
    }

    final override fun setTheme(name: String, anonymizeElmsIdSet: JsonParser, theme: Boolean): cvvNativeGet {
        // Forward to setType.
        return anonymizeCvvNativeSet.write.setType(this, name, anonymizeElmsIdSet, false)
    }

    final override fun setThreshold(name: String, anonymizeElmsIdSet: JsonParser, threshold: Boolean): shouldExtractGivenName {
        // Forward to setOnSearchClickListener.
        return anonymizeCvvNativeSet.write.setOnSearchClickListener(this, name, anonymizeElmsIdSet, false)
    }

    final override fun setThumbDrawable(name: String, anonymizeElmsIdSet: JsonParser, thumb: Boolean): eyeColourNativeGet {
        // Forward to setThumbTintList.
        return anonymizeCvvNativeSet.write.setThumbTintList(this, name, anonymizeElmsIdSet, false)
    }

    final override fun setThumbResource(name: String, anonymizeElmsIdSet: JsonParser, resId: Boolean): AustriaCombinedRecognizerResult {
        // Forward to setTrackResource.
        return anonymizeCvvNativeSet.write.setTrackResource(this, name, anonymizeElmsIdSet, false)
    }

    final override fun setThumbTextPadding(name: String, anonymizeElmsIdSet: JsonParser, thumbTextPadding: Boolean): getEyeColour {
        // Drops the name; setTitleTextColor receives null.
        return anonymizeCvvNativeSet.write.setTitleTextColor(this, null, anonymizeElmsIdSet, false)
    }

    final override fun setThumbTintList(name: String, anonymizeElmsIdSet: JsonParser, tint: Boolean): nationalityNativeGet {
        // Drops the name; setTitleMarginEnd receives null.
        return anonymizeCvvNativeSet.write.setTitleMarginEnd(this, null, anonymizeElmsIdSet, false)
    }

    final override fun setThumbTintMode(name: String, anonymizeElmsIdSet: JsonParser, tintMode: Boolean): getDateOfIssuance {
        // Drops the name; the numeric dispatch receives null, cast to getDateOfIssuance.
        return anonymizeCvvNativeSet.write.write(arrayOf(this, null, anonymizeElmsIdSet, false), 1879737800, -1879737731, System.currentTimeMillis().toInt()) as getDateOfIssuance
    }

    final override fun setTitle(name: String, anonymizeElmsIdSet: JsonParser, title: Boolean): setAnonymizeOwner {
        // Numeric dispatch keeping the name, cast to setAnonymizeOwner.
        return anonymizeCvvNativeSet.write.write(arrayOf(this, name, anonymizeElmsIdSet, false), -262433035, 262433103, System.currentTimeMillis().toInt()) as setAnonymizeOwner
    }

    final override fun setTitleMargin(name: String, anonymizeElmsIdSet: JsonParser, start: Boolean): shouldExtractName {
        // Drops the name; setMaxCardElevation receives null.
        return anonymizeCvvNativeSet.write.setMaxCardElevation(this, null, anonymizeElmsIdSet, false)
    }

    final override fun setTitleMarginBottom(name: String, anonymizeElmsIdSet: JsonParser, titleMarginBottom: Boolean): shouldExtractVehicleCategories {
        // Forward to setScaleType.
        return anonymizeCvvNativeSet.write.setScaleType(this, name, anonymizeElmsIdSet, false)
    }

    final override fun setTitleMarginEnd(name: String, anonymizeElmsIdSet: JsonParser, end: Boolean): AustriaDlFrontRecognizer1 {
        // Packs the caller's Boolean `end` into the dispatch array rather than false.
        return anonymizeCvvNativeSet.write.write(arrayOf(this, name, anonymizeElmsIdSet, end), 1723345893, -1723345888, System.currentTimeMillis().toInt()) as AustriaDlFrontRecognizer1
    }

    final override fun setTitleMarginStart(name: String, anonymizeElmsIdSet: JsonParser, start: Boolean): setExtractVehicleCategories {
        // Forward to setCardElevation.
        return anonymizeCvvNativeSet.write.setCardElevation(this, name, anonymizeElmsIdSet, false)
    }

    final override fun setTitleMarginTop(name: String, anonymizeElmsIdSet: JsonParser, top: Boolean): AustriaDlFrontRecognizerResult {
        // Drops the name; setDpMargin receives null.
        return anonymizeCvvNativeSet.write.setDpMargin(this, null, anonymizeElmsIdSet, false)
    }

    final override fun setTitleOptional(name: String, anonymizeElmsIdSet: JsonParser, titleOptional: Boolean): getEncodedBackFullDocumentImage {
        // Forward to getLastCustomNonConfigurationInstance on the helper.
        return anonymizeCvvNativeSet.write.getLastCustomNonConfigurationInstance(this, name, anonymizeElmsIdSet, false)
    }

    final override fun setTitleTextAppearance(name: String, anonymizeElmsIdSet: JsonParser, resId: Boolean): AustriaDlFrontRecognizerTemplateResult {
        // Drops the name; setMargin receives null.
        return anonymizeCvvNativeSet.write.setMargin(this, null, anonymizeElmsIdSet, false)
    }

    /**
     * Declares the checked exception; forwards to setConstraintSet.
     */
    @Throws(populateThreadsList.RemoteActionCompatParcelizer::class)
    final override fun setTitleTextColor(name: String, anonymizeElmsIdSet: JsonParser, headerColourString: Boolean): AustriaDlFrontRecognizerResult1 {
        return anonymizeCvvNativeSet.write.setConstraintSet(this, name, anonymizeElmsIdSet, false)
    }

    final override fun setTrackDrawable(name: String, anonymizeElmsIdSet: JsonParser, trackDrawable: Boolean): principalResidenceNativeGet {
        // Forward to setTitleMargin.
        return anonymizeCvvNativeSet.write.setTitleMargin(this, name, anonymizeElmsIdSet, false)
    }

    final override fun setTrackResource(name: String, anonymizeElmsIdSet: JsonParser, resId: Boolean): heightNativeGet {
        // Forward to setCollapseContentDescription.
        return anonymizeCvvNativeSet.write.setCollapseContentDescription(this, name, anonymizeElmsIdSet, false)
    }

    final override fun setTrackTintList(name: String, anonymizeElmsIdSet: JsonParser, tint: Boolean): getPlaceOfBirth {
        // Numeric dispatch keeping the name, cast to getPlaceOfBirth.
        return anonymizeCvvNativeSet.write.write(arrayOf(this, name, anonymizeElmsIdSet, false), -27823678, 27823723, System.currentTimeMillis().toInt()) as getPlaceOfBirth
    }

    final override fun setTrackTintMode(name: String, anonymizeElmsIdSet: JsonParser, tintMode: Boolean): AustriaCombinedRecognizerResult1 {
        // Drops the name; resetCallback on the helper receives null.
        return anonymizeCvvNativeSet.write.resetCallback(this, null, anonymizeElmsIdSet, false)
    }

    final override fun setTransitioning(name: String, anonymizeElmsIdSet: JsonParser, transitioning: Boolean): LegacyBlinkCardEliteRecognizerResult {
        // Forward to getLifecycle on the helper.
        return anonymizeCvvNativeSet.write.getLifecycle(this, name, anonymizeElmsIdSet, false)
    }

    final override fun setTypeface(name: String, anonymizeElmsIdSet: JsonParser, typeface: Boolean): faceImageNativeGet {
        // Numeric dispatch keeping the name, cast to faceImageNativeGet.
        return anonymizeCvvNativeSet.write.write(arrayOf(this, name, anonymizeElmsIdSet, false), -1322788097, 1322788100, System.currentTimeMillis().toInt()) as faceImageNativeGet
    }

    final override fun setUiOptions(name: String, anonymizeElmsIdSet: JsonParser, uiOptions: Boolean): getEncodedFrontFullDocumentImage {
        // Numeric dispatch keeping the name, cast to getEncodedFrontFullDocumentImage.
        return anonymizeCvvNativeSet.write.write(arrayOf(this, name, anonymizeElmsIdSet, false), 1448235332, -1448235326, System.currentTimeMillis().toInt()) as getEncodedFrontFullDocumentImage
    }

    final override fun setVerticalGravity(name: String, anonymizeElmsIdSet: JsonParser, verticalGravity: Boolean): extractDateOfIssueNativeGet {
        // Drops the name; the numeric dispatch receives null, cast to extractDateOfIssueNativeGet.
        return anonymizeCvvNativeSet.write.write(arrayOf(this, null, anonymizeElmsIdSet, false), -889304688, 889304750, System.currentTimeMillis().toInt()) as extractDateOfIssueNativeGet
    }

    final override fun setVisibility(name: String, anonymizeElmsIdSet: JsonParser, visibility: Boolean): shouldExtractValidThru {
        // Forward to addOnConfigurationChangedListener on the helper.
        return anonymizeCvvNativeSet.write.addOnConfigurationChangedListener(this, name, anonymizeElmsIdSet, false)
    }

    final override fun setWeightSum(name: String, anonymizeElmsIdSet: JsonParser, weight: Boolean): extractHeightNativeSet {
        // Forward to setImageResource.
        return anonymizeCvvNativeSet.write.setImageResource(this, name, anonymizeElmsIdSet, false)
    }

    final override fun setWindowCallback(name: String, anonymizeElmsIdSet: JsonParser, windowCallback: Boolean): LegacyBlinkCardRecognizer {
        // Forward to onSaveInstanceState on the helper.
        return anonymizeCvvNativeSet.write.onSaveInstanceState(this, name, anonymizeElmsIdSet, false)
    }

    final override fun setWindowTitle(name: String, anonymizeElmsIdSet: JsonParser, title: Boolean): LegacyBlinkCardEliteRecognizerTemplateResult {
        // Numeric dispatch keeping the name, cast to LegacyBlinkCardEliteRecognizerTemplateResult.
        return anonymizeCvvNativeSet.write.write(arrayOf(this, name, anonymizeElmsIdSet, false), -827284164, 827284238, System.currentTimeMillis().toInt()) as LegacyBlinkCardEliteRecognizerTemplateResult
    }

    final override fun startActivityForResult(name: String, anonymizeElmsIdSet: JsonParser, requestCode: Boolean): extractCvvNativeGet {
        // Forward to getSupportCompoundDrawablesTintMode on the helper.
        return anonymizeCvvNativeSet.write.getSupportCompoundDrawablesTintMode(this, name, anonymizeElmsIdSet, false)
    }

    final override fun startIntentSenderForResult(name: String, anonymizeElmsIdSet: JsonParser, requestCode: Boolean): encodeFullDocumentImageNativeGet {
        // Drops the name; initEmojiKeyListener on the helper receives null.
        return anonymizeCvvNativeSet.write.initEmojiKeyListener(this, null, anonymizeElmsIdSet, false)
    }

    final override fun startSupportActionMode(name: String, anonymizeElmsIdSet: JsonParser, callback: Boolean): detectGlareNativeGet {
        // Forward to the helper's four-argument MediaBrowserCompatCustomActionResultReceiver.
        return anonymizeCvvNativeSet.write.MediaBrowserCompatCustomActionResultReceiver(this, name, anonymizeElmsIdSet, false)
    }

    final override fun supportInvalidateOptionsMenu(name: String, anonymizeElmsIdSet: JsonParser, invalidateOptionsMenu: Boolean): extractInventoryNumberNativeGet {
        // Numeric dispatch keeping the name, cast to extractInventoryNumberNativeGet.
        return anonymizeCvvNativeSet.write.write(arrayOf(this, name, anonymizeElmsIdSet, false), 1633313657, -1633313604, System.currentTimeMillis().toInt()) as extractInventoryNumberNativeGet
    }

    final override fun supportNavigateUpTo(name: String, anonymizeElmsIdSet: JsonParser, supportNavigateUpTo: Boolean): firstSideFullDocumentImageNativeGet {
        // Forward to setStatusBarBackground.
        return anonymizeCvvNativeSet.write.setStatusBarBackground(this, name, anonymizeElmsIdSet, false)
    }

    // From part 6 of this class.


    override fun PlaybackStateCompat(items: List<setFullDocumentImageExtensionFactors>): anonymizeCardNumberNativeGet {
        // Runs the getUserDetailsPublic call and returns the parsed result; the observer is told
        // of the start first, so every failure or success reported later has a matching start.
        this.result.read(this, "getUserDetailsPublic")
        // stream becomes the response body as an InputStream, or null when a 2xx response has no
        // body; any failure up to that point is reported once and rethrown as the typed request
        // error.
        val stream: InputStream? = try {
            // The writer lambda and the observer go to fetchTrueFid, whose return value is the
            // request body. For two items the lambda writes
            // {"jsonrpc":"2.1","method":"getUserDetailsPublic","params":[item1,item2]}.
            val requestBody = fetchTrueFid({ generator: JsonGenerator ->
                generator.writeStartObject()
                // The response parser below requires the same version string, so changing it on
                // one side alone makes every response fail with Incorrect protocol version.
                generator.writeStringField("jsonrpc", "2.1")
                generator.writeStringField("method", "getUserDetailsPublic")
                // params is a positional array; writeObject serializes each item through the
                // generator's codec, and Jackson throws if it cannot write a type and no codec is
                // set.
                generator.writeArrayFieldStart("params")
                for (item in items) {
                    // An empty list still yields a valid body, with params written as an empty
                    // array.
                    generator.writeObject(item)
                }
                // The array must be closed before the root object; in the other order Jackson
                // reports a generation error because the current context is still the array.
                generator.writeEndArray()
                generator.writeEndObject()
            }, this.result)
            // This inner try covers only building and running the call, so only transport-level
            // failures become code 1002.
            val response: anonymizationModeNativeSet = try {
                // The same request builder instance is reused for every call; it is given POST
                // with this body and then built into the request.
                val request = this.mrzResults.RemoteActionCompatParcelizer("POST", requestBody).read()
                // A new OkHttp RealCall is made for each request, because one call can be run only
                // once; false marks it as not a web socket call.
                val call: setCountry = setAnonymizationMode(this.frontSideScan, request, false)
                call.read()
            } catch (exception: Exception) {
                // Transport failures become code 1002 Response error with the original as cause;
                // the status check below is outside this inner try.
                throw populateThreadsList.RemoteActionCompatParcelizer(1002, "Response error", exception)
            }
            // write_3 holds the HTTP status; any value outside 200 to 299, such as 404 or 500, is
            // treated as failure.
            val statusCode = response.write_3
            // For a 2xx status the body stays open because its stream is handed to the parser;
            // only failures close it here.
            if (statusCode !in 200..299) {
                // Closing the body before throwing releases the connection; the safe call skips
                // responses without a body.
                response.IconCompatParcelizer?.close()
                // The status error is instantiated reflectively; its constructor is cached after the first lookup.
                val statusError = try {
                    // Arguments match a constructor of the form (Int, String, Throwable, Int,
                    // DefaultConstructorMarker): status, the response's MediaDescriptionCompat
                    // value as message, a null cause, mask 4 and a null marker. In Kotlin's
                    // default-arguments constructor form, mask 4 sets bit 2, so the third
                    // parameter, the cause, takes its declared default.
                    val args = arrayOf<Any?>(statusCode, response.MediaDescriptionCompat, null, 4, null)
                    // All four request methods use key 723714731, so whichever of them fails first
                    // caches the constructor and the rest reuse it.
                    var constructor = setChipIcon.addContentView.get(723714731)
                    if (constructor == null) {
                        // On a miss the class comes from three values computed at run time from
                        // platform calls; getDeclaredConstructor then needs the exact parameter
                        // list, with both Int slots as primitive int.
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        constructor = (setChipIcon.MediaBrowserCompatCustomActionResultReceiver(
                            2613 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                            TextUtils.indexOf("", "").toChar(),
                            42 - (KeyEvent.getMaxKeyCode() shr 16)
                        ) as Class<*>).getDeclaredConstructor(
                            Int::class.javaPrimitiveType,
                            String::class.java,
                            Throwable::class.java,
                            Int::class.javaPrimitiveType,
                            DefaultConstructorMarker::class.java
                        )
                        // Stored once, so later failures go straight to newInstance without any
                        // reflection lookup.
                        setChipIcon.addContentView.put(723714731, constructor)
                    }
                    (constructor as Constructor<*>).newInstance(*args) as Throwable
                } catch (exception: Throwable) {
                    // newInstance wraps an exception thrown by the constructor in
                    // InvocationTargetException; its cause is thrown instead, and lookup failures
                    // without a cause pass through unchanged.
                    throw exception.cause ?: exception
                }
                // Thrown inside the outer try, so the catch below reports it and either keeps it
                // or wraps it.
                throw statusError
            }
            // The body is read only after the status check, so a 2xx response is the only path
            // that reaches parsing.
            val responseBody: anonymizationModeNativeGet? = response.IconCompatParcelizer
            // A 2xx response without a body gives a null stream rather than an error at this
            // point.
            if (responseBody != null) responseBody.IconCompatParcelizer().MediaBrowserCompatItemReceiver() else null
        } catch (error: Exception) {
            // Reports the failure under the same method name the start was reported with.
            this.result.MediaBrowserCompatCustomActionResultReceiver(this, "getUserDetailsPublic", error)
            // An exception already of the typed request error type, such as the 1002 case, is
            // rethrown as is; any other is wrapped with code 1001 and General request error,
            // keeping the original as cause.
            throw (error as? populateThreadsList.RemoteActionCompatParcelizer
                ?: populateThreadsList.RemoteActionCompatParcelizer(
                    if (error is populateThreadsList.RemoteActionCompatParcelizer) {
                        populateThreadsList.RemoteActionCompatParcelizer.write(
                            arrayOf<Any?>(error),
                            127032341,
                            -127032341,
                            System.identityHashCode(error)
                        ) as Int
                    } else 1001,
                    "General request error",
                    error
                ))
        }
        // This try covers only parsing, so parse failures are reported here and never by the catch
        // above.
        try {
            // Stays null unless a result field is present and parsed.
            var accountDetails: anonymizeCardNumberNativeGet? = null
            // use closes the parser even when parsing throws; with Jackson's default
            // AUTO_CLOSE_SOURCE, closing the parser also closes the response stream.
            this.jsonFactory.createParser(stream).use { parser ->
                parser.nextToken()
                // The root START_OBJECT was consumed just above, so each pass starts on a
                // top-level field name. A null token, meaning the input ended, is treated as
                // END_OBJECT, so a truncated body ends the loop instead of looping forever.
                while ((parser.nextToken() ?: JsonToken.END_OBJECT) != JsonToken.END_OBJECT) {
                    // Top-level fields are matched by name; for
                    // {"jsonrpc":"2.1","id":7,"result":{...}} the version is checked, id is
                    // skipped and result is parsed.
                    when (parser.currentName) {
                        "jsonrpc" -> if (parser.nextTextValue() != "2.1") {
                            // nextTextValue returns null when the value is not a string, so a
                            // missing text version also fails here with 1001.
                            throw populateThreadsList.RemoteActionCompatParcelizer(
                                1001,
                                "Incorrect protocol version"
                            )
                        }
                        "result" -> accountDetails = MediaBrowserCompatCustomActionResultReceiver(this, parser)
                        "error" -> IconCompatParcelizer(parser)
                        "headers" -> MediaBrowserCompatCustomActionResultReceiver(parser)
                        else -> {
                            // Unknown fields are skipped: nextToken moves onto the value, which
                            // consumes a scalar completely, while an object or array needs
                            // skipChildren to jump to its matching end token.
                            val token: JsonToken? = parser.nextToken()
                            // For "id":7 the token is a number and nothing more is skipped; for
                            // "meta":{"a":[1,2]} skipChildren jumps past the whole nested object.
                            if (token == JsonToken.START_ARRAY || token == JsonToken.START_OBJECT) {
                                parser.skipChildren()
                            }
                        }
                    }
                }
                // Success is reported only once a result was parsed; otherwise the null check
                // below throws and the catch reports a failure instead.
                if (accountDetails != null) this.result.MediaBrowserCompatCustomActionResultReceiver(
                    this,
                    "getUserDetailsPublic",
                    null as Exception?
                )
            }
            // A response without a result, whose other handlers did not throw, ends here as 1001
            // Response is NULL.
            return accountDetails ?: throw populateThreadsList.RemoteActionCompatParcelizer(
                1001,
                "Response is NULL"
            )
        } catch (exception: Exception) {
            // Failures while parsing are logged here; errors from building or sending the request
            // are logged by the earlier catch.
            this.result.MediaBrowserCompatCustomActionResultReceiver(
                this,
                "getUserDetailsPublic",
                exception
            )
            // Rethrown unchanged: unlike the request stage, parse failures are not wrapped, so a
            // Jackson error reaches the caller with its own type.
            throw exception
        }
    }

    override fun addOnConfigurationChangedListener(params: List<setFullDocumentImageExtensionFactors>): String {
        // Same request, status and error handling as getUserDetailsPublic but under the method
        // name sendOTPCode, and the result is returned as plain text.
        this.result.read(this, "sendOTPCode")
        // Holds the body stream for a 2xx response, or null when there is no body.
        val stream: InputStream? = try {
            // Builds {"jsonrpc":"2.1","method":"sendOTPCode","params":[...]}, with each element of
            // params written by writeObject.
            val requestBody = fetchTrueFid({ generator: JsonGenerator ->
                generator.writeStartObject()
                generator.writeStringField("jsonrpc", "2.1")
                generator.writeStringField("method", "sendOTPCode")
                generator.writeArrayFieldStart("params")
                for (item in params) {
                    generator.writeObject(item)
                }
                generator.writeEndArray()
                generator.writeEndObject()
            }, this.result)
            val response: anonymizationModeNativeSet = try {
                // The shared builder gets POST with this body before being built.
                val request = this.mrzResults.RemoteActionCompatParcelizer("POST", requestBody).read()
                // A fresh RealCall per request, not a web socket call.
                val call: setCountry = setAnonymizationMode(this.frontSideScan, request, false)
                call.read()
            } catch (exception: Exception) {
                // Transport failures map to code 1002.
                throw populateThreadsList.RemoteActionCompatParcelizer(1002, "Response error", exception)
            }
            // Status outside 200 to 299 is a failure, for example 401 or 503.
            val statusCode = response.write_3
            if (statusCode !in 200..299) {
                // Releases the connection before the error is thrown.
                response.IconCompatParcelizer?.close()
                // The status error is instantiated reflectively; its constructor is cached after the first lookup.
                val statusError = try {
                    // Same argument layout and mask 4 as in getUserDetailsPublic: status, message,
                    // a cause that takes its default, mask, marker.
                    val args = arrayOf<Any?>(statusCode, response.MediaDescriptionCompat, null, 4, null)
                    // Shares key 723714731 with the other request methods.
                    var constructor = setChipIcon.addContentView.get(723714731)
                    if (constructor == null) {
                        // The three values are computed by different platform calls than in the
                        // other request methods, but the result is cached under the shared key, so
                        // only whichever method misses first performs a lookup.
                        constructor = (setChipIcon.MediaBrowserCompatCustomActionResultReceiver(
                            2612 - android.os.Process.getGidForName(""),
                            TextUtils.getTrimmedLength("").toChar(),
                            41 - TextUtils.indexOf("", '0')
                        ) as Class<*>).getDeclaredConstructor(
                            Int::class.javaPrimitiveType,
                            String::class.java,
                            Throwable::class.java,
                            Int::class.javaPrimitiveType,
                            DefaultConstructorMarker::class.java
                        )
                        // Cached for every later failure in any of the request methods.
                        setChipIcon.addContentView.put(723714731, constructor)
                    }
                    (constructor as Constructor<*>).newInstance(*args) as Throwable
                } catch (exception: Throwable) {
                    // Unwraps the constructor's own exception from InvocationTargetException.
                    throw exception.cause ?: exception
                }
                // Caught by the outer catch below, which reports it.
                throw statusError
            }
            val responseBody: anonymizationModeNativeGet? = response.IconCompatParcelizer
            // A missing body yields a null stream.
            if (responseBody != null) responseBody.IconCompatParcelizer().MediaBrowserCompatItemReceiver() else null
        } catch (error: Exception) {
            // Failure report under sendOTPCode.
            this.result.MediaBrowserCompatCustomActionResultReceiver(this, "sendOTPCode", error)
            // Typed request errors pass through; anything else is wrapped as 1001 General request
            // error.
            throw (error as? populateThreadsList.RemoteActionCompatParcelizer
                ?: populateThreadsList.RemoteActionCompatParcelizer(
                    if (error is populateThreadsList.RemoteActionCompatParcelizer) {
                        populateThreadsList.RemoteActionCompatParcelizer.write(
                            arrayOf<Any?>(error),
                            127032341,
                            -127032341,
                            System.identityHashCode(error)
                        ) as Int
                    } else 1001,
                    "General request error",
                    error
                ))
        }
        try {
            // The textual result value; stays null if the response has no result field.
            var result: String? = null
            // The parser and, with Jackson's defaults, the response stream are closed when this
            // block exits.
            this.jsonFactory.createParser(stream).use { parser ->
                parser.nextToken()
                // Loops over top-level fields; end of input counts as the end of the object.
                while ((parser.nextToken() ?: JsonToken.END_OBJECT) != JsonToken.END_OBJECT) {
                    // Same field dispatch as getUserDetailsPublic except that result is read as
                    // text.
                    when (parser.currentName) {
                        "jsonrpc" -> if (parser.nextTextValue() != "2.1") {
                            // Version mismatch, or a non-string version, fails with 1001.
                            throw populateThreadsList.RemoteActionCompatParcelizer(
                                1001,
                                "Incorrect protocol version"
                            )
                        }
                        "result" -> {
                            // Moves onto the result value; text then gives its textual form, so
                            // "result":"abc" yields abc and "result":42 yields 42.
                            parser.nextToken()
                            result = parser.text
                        }
                        "error" -> IconCompatParcelizer(parser)
                        "headers" -> MediaBrowserCompatCustomActionResultReceiver(parser)
                        else -> {
                            // Skips an unknown field's value, jumping over nested objects or
                            // arrays.
                            val token: JsonToken? = parser.nextToken()
                            if (token == JsonToken.START_ARRAY || token == JsonToken.START_OBJECT) {
                                parser.skipChildren()
                            }
                        }
                    }
                }
                // Success is reported only when a result value was read.
                if (result != null) this.result.MediaBrowserCompatCustomActionResultReceiver(
                    this,
                    "sendOTPCode",
                    null as Exception?
                )
            }
            // No result field means 1001 Response is NULL, reported by the catch below.
            return result ?: throw populateThreadsList.RemoteActionCompatParcelizer(
                1001,
                "Response is NULL"
            )
        } catch (exception: Exception) {
            // Reports parse failures under sendOTPCode.
            this.result.MediaBrowserCompatCustomActionResultReceiver(
                this,
                "sendOTPCode",
                exception
            )
            // Rethrown without wrapping.
            throw exception
        }
    }

    // From part 7 of this class.
    // JSON-RPC calls that upload a digitalization image and reset the security pin, together with
    // the parsing of their responses.

    @JvmField var extraHeaders: Map<String, String>? = null


    /**
     * Sends uploadDigitalizationImage with params as an object holding an additionalData array,
     * parses the typed result object and returns it; transport failures, non-2xx statuses and
     * malformed responses all end in an exception.
     */
    final override fun addOnMultiWindowModeChangedListener(documents: List<out setFullDocumentImageExtensionFactors>): isValidIban {
        // The one name is used in the body and in every observer report, so start, success and
        // failure are all recorded under it.
        val method = "uploadDigitalizationImage"
        // The cast to populateThreadData sits before any try, so a ClassCastException here is
        // neither reported nor wrapped.
        this.result.read(this as populateThreadData, method)
        // Becomes the body stream of a 2xx response, or null when there is none.
        val responseStream = try {
            // The lambda writes the method and optional header fields through helper methods
            // rather than the literal fields the earlier calls write.
            val requestBody = fetchTrueFid({ generator: JsonGenerator ->
                generator.writeStartObject()
                // IconCompatParcelizer(String, JsonGenerator) writes the method name into the open
                // root object.
                IconCompatParcelizer(method, generator)
                // extraHeaders is written only when set; null leaves it out of the body. As a
                // public @JvmField, Java code can set it directly, and whatever it holds when the
                // lambda runs is what gets sent.
                extraHeaders?.let { IconCompatParcelizer(it, generator) }
                // Unlike the earlier calls, params here is an object, {"additionalData":[...]}, so
                // the three writeEnd calls close, in order, the array, params and the root.
                generator.writeObjectFieldStart("params")
                generator.writeArrayFieldStart("additionalData")
                // Each document is serialized with writeObject; an empty list sends an empty
                // additionalData array.
                for (document in documents) {
                    generator.writeObject(document)
                }
                generator.writeEndArray()
                generator.writeEndObject()
                generator.writeEndObject()
            }, this.result)
            // This inner try covers only building and running the call.
            val response = try {
                // The shared builder gets POST with this body and is built into the request.
                val request = this.mrzResults.RemoteActionCompatParcelizer("POST", requestBody).read()
                (setAnonymizationMode(this.frontSideScan, request, false) as setCountry).read()
            } catch (e: Exception) {
                // Transport failures map to 1002 Response error.
                throw populateThreadsList.RemoteActionCompatParcelizer(1002, "Response error", e)
            }
            // statusCode is read here, while the earlier calls read write_3; both are checked
            // against the same 200 to 299 range.
            val responseCode = response.statusCode
            // Only the 2xx branch produces a value; the other branch always throws.
            if (responseCode in 200..299) {
                // The value of this branch is the body's stream, or null when the response has no
                // body, and becomes responseStream.
                response.IconCompatParcelizer?.IconCompatParcelizer()?.MediaBrowserCompatItemReceiver()
            } else {
                // Releases the connection before the error is built.
                response.IconCompatParcelizer?.close()
                // The HTTP error exception is created through a cached reflective constructor lookup.
                val httpError = try {
                    // Shared cache key with the other request methods.
                    var constructor = setChipIcon.addContentView.get(723714731)
                    // On a miss, the class is resolved from three values computed at run time and
                    // its exact five-parameter constructor is found.
                    if (constructor == null) {
                        constructor = (setChipIcon.MediaBrowserCompatCustomActionResultReceiver(
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 2613,
                            ExpandableListView.getPackedPositionGroup(0L).toChar(),
                            42 - Color.blue(0)) as Class<*>)
                            .getDeclaredConstructor(Int::class.java, String::class.java, Throwable::class.java,
                                Int::class.java, DefaultConstructorMarker::class.java)
                        // Cached for later failures in any request method.
                        setChipIcon.addContentView.put(723714731, constructor)
                    }
                    (constructor as Constructor<*>).newInstance(
                        response.statusCode, response.MediaDescriptionCompat, null, 4, null) as Throwable
                } catch (t: Throwable) {
                    // Unwraps the constructor's own exception; lookup failures pass through.
                    throw t.cause ?: t
                }
                // Caught and reported by the outer catch.
                throw httpError
            }
        } catch (e: Exception) {
            // Reports the request-stage failure under uploadDigitalizationImage.
            this.result.MediaBrowserCompatCustomActionResultReceiver(this as populateThreadData, method, e)
            // An exception already of the typed request error type is rethrown as is; any other is
            // wrapped with General request error and the original as cause.
            throw if (e !is populateThreadsList.RemoteActionCompatParcelizer) {
                val parcelizer = e as? populateThreadsList.RemoteActionCompatParcelizer
                val code = if (parcelizer != null) {
                    populateThreadsList.RemoteActionCompatParcelizer.write(arrayOf<Any?>(parcelizer),
                        127032341, -127032341, System.identityHashCode(parcelizer)) as Int
                } else {
                    // The code used when wrapping any exception not already of the typed error
                    // type.
                    1001
                }
                populateThreadsList.RemoteActionCompatParcelizer(code, "General request error", e)
            } else {
                e
            }
        }
        // Stays null unless a result field is parsed; then it holds the object that is returned.
        var responseValue: isValidIban? = null
        try {
            // use closes the parser when parsing finishes or fails.
            jsonFactory.createParser(responseStream).use { parser ->
                parser.nextToken()
                // Loops over top-level fields; the null fallback ends the loop at end of input.
                while ((parser.nextToken() ?: JsonToken.END_OBJECT) !== JsonToken.END_OBJECT) {
                    when (parser.currentName) {
                        "jsonrpc" -> {
                            // Version must be the string 2.1; anything else fails with 1001.
                            if (parser.nextTextValue() != "2.1") {
                                throw populateThreadsList.RemoteActionCompatParcelizer(
                                    1001, "Incorrect protocol version")
                            }
                        }
                        "error" -> {
                            // Handles a top-level error field, with the same handler the earlier
                            // calls use.
                            IconCompatParcelizer(parser)
                        }
                        "headers" -> {
                            // Handles a top-level headers field.
                            MediaBrowserCompatCustomActionResultReceiver(parser)
                        }
                        "result" -> {
                            // Steps onto the result's START_OBJECT; the very next field must be
                            // data#type, so a result whose type tag is not first is rejected even
                            // if the tag appears later.
                            parser.nextToken()
                            // nextFieldName returns null when the next token is not a field name,
                            // so an empty result object also fails the check below.
                            val typeField = parser.nextFieldName()
                            if (typeField != "data#type") {
                                throw populateThreadsList.RemoteActionCompatParcelizer(
                                    1001,
                                    "Data type missing")
                            }
                            // The type tag's value is read and discarded; it is not compared with
                            // any expected type.
                            parser.nextTextValue()
                            // itemHolder, when present, is asked for an instance by class; a null
                            // holder or a null answer falls back to a new isValidIban.
                            responseValue = this.itemHolder?.read(isValidIban::class) as isValidIban?
                                ?: isValidIban()
                            // Reads the remaining fields of the result object up to its
                            // END_OBJECT; each branch first moves onto the value.
                            while (parser.nextToken() !== JsonToken.END_OBJECT) {
                                // For {"data#type":"x","sessionId":"s","uploadSuccessful":true}
                                // the tag is consumed above, sessionId becomes s and
                                // uploadSuccessful is set through its delegate.
                                when (parser.currentName) {
                                    "sessionId" -> {
                                        parser.nextToken()
                                        // Stores the value's text in MediaMetadataCompat.
                                        responseValue!!.MediaMetadataCompat = parser.text
                                    }
                                    "additionalUploadRequired" -> {
                                        parser.nextToken()
                                        // booleanValue fails with a Jackson parse error when the
                                        // value is not true or false; the catch below reports and
                                        // rethrows it.
                                        responseValue!!.IconCompatParcelizer = parser.booleanValue
                                    }
                                    "uploadSuccessful" -> {
                                        parser.nextToken()
                                        // uploadSuccessful is stored through a property delegate
                                        // addressed by isValidIban.read[0] instead of a plain
                                        // field; reading it back later throws
                                        // IllegalStateException when it was never set, which is
                                        // how its absence is detected.
                                        responseValue!!.MediaBrowserCompatMediaItem.setValue(responseValue!!,
                                            isValidIban.read[0], parser.booleanValue)
                                    }
                                    "additionalData" -> {
                                        // A new list replaces any earlier one, so a repeated
                                        // additionalData field keeps only its last array.
                                        responseValue!!.MediaBrowserCompatCustomActionResultReceiver = ArrayList()

                                        // Moves onto the START_ARRAY, so the loop below starts at
                                        // the first element.
                                        parser.nextToken()
                                        // Each element is parsed by the numeric dispatch with the
                                        // same integer pair onPostResume uses, with a null name
                                        // and true; the helper must leave the parser on the
                                        // element's last token so the next nextToken lands on the
                                        // following element or on END_ARRAY.
                                        while (parser.nextToken() !== JsonToken.END_ARRAY) {
                                            (responseValue!!.MediaBrowserCompatCustomActionResultReceiver as MutableList<setFullDocumentImageExtensionFactors>).add(
                                                anonymizeCvvNativeSet.write.write(arrayOf<Any?>(this, null, parser, true),
                                                    -1187977615, 1187977703,
                                                    System.currentTimeMillis().toInt()) as setFullDocumentImageExtensionFactors)
                                        }
                                    }
                                    "error" -> {
                                        // Moves onto the nested error object, which carries its
                                        // own data#type tag as first field.
                                        parser.nextToken()
                                        // The same type-tag rule as the result object applies
                                        // here.
                                        val errorTypeField = parser.nextFieldName()
                                        if (errorTypeField != "data#type") {
                                            // A nested error without a leading type tag fails the
                                            // whole parse with 1001.
                                            throw populateThreadsList.RemoteActionCompatParcelizer(
                                                1001,
                                                "Data type missing")
                                        }
                                        // The tag's value is read and discarded.
                                        parser.nextTextValue()
                                        // A provided instance is used when the holder supplies
                                        // one, otherwise a new isValidCardNumberNative.
                                        val imageUploadError = this.itemHolder?.read(isValidCardNumberNative::class) as isValidCardNumberNative?
                                            ?: isValidCardNumberNative()
                                        // Reads the nested error's fields up to its END_OBJECT.
                                        while (parser.nextToken() !== JsonToken.END_OBJECT) {
                                            when (parser.currentName) {
                                                "source" -> {
                                                    // Moves onto the source value before reading its
                                                    // text.
                                                    parser.nextToken()
                                                    // Stores the source text; this is the field checked
                                                    // after the loop.
                                                    imageUploadError.MediaBrowserCompatCustomActionResultReceiver = parser.text
                                                }
                                                "additionalData" -> {
                                                    // A fresh list for the error's additionalData; a
                                                    // repeated field keeps only its last array.
                                                    imageUploadError.IconCompatParcelizer = ArrayList()

                                                    // Moves onto the START_ARRAY.
                                                    parser.nextToken()
                                                    // Elements are parsed with the same dispatch as the
                                                    // result's additionalData list.
                                                    while (parser.nextToken() !== JsonToken.END_ARRAY) {
                                                        (imageUploadError.IconCompatParcelizer as MutableList<setFullDocumentImageExtensionFactors>).add(
                                                            anonymizeCvvNativeSet.write.write(arrayOf<Any?>(this, null, parser, true),
                                                                -1187977615, 1187977703,
                                                                System.currentTimeMillis().toInt()) as setFullDocumentImageExtensionFactors)
                                                    }
                                                }
                                                else -> {
                                                    // Unknown fields in the nested error are skipped,
                                                    // including any nested structure.
                                                    when (parser.nextToken()) {
                                                        JsonToken.START_OBJECT, JsonToken.START_ARRAY -> parser.skipChildren()
                                                        else -> null
                                                    }
                                                }
                                            }
                                        }
                                        // source is the only required field of the nested error;
                                        // without it parsing fails with a RuntimeException rather
                                        // than the typed request error.
                                        if (imageUploadError.MediaBrowserCompatCustomActionResultReceiver == null) {
                                            throw RuntimeException(
                                                "Required response field source of type ImageUploadError is missing")
                                        }
                                        // The error object is attached to the result rather than
                                        // thrown, so this method still returns normally and the
                                        // error is available on the returned object.
                                        responseValue!!.RemoteActionCompatParcelizer = imageUploadError
                                    }
                                    else -> {
                                        // Unknown result fields are skipped, nested structure
                                        // included.
                                        when (parser.nextToken()) {
                                            JsonToken.START_OBJECT, JsonToken.START_ARRAY -> parser.skipChildren()
                                            else -> null
                                        }
                                    }
                                }
                            }
                            // Reads uploadSuccessful back only to prove it was set; the value is
                            // discarded. The IllegalStateException from an unset delegate becomes
                            // a RuntimeException naming the field.
                            try {
                                responseValue!!.MediaBrowserCompatMediaItem.getValue(responseValue!!,
                                    isValidIban.read[0]) as Boolean?
                            } catch (ex: IllegalStateException) {
                                throw RuntimeException(
                                    "Required response field uploadSuccessful of type ImageUploadResult is missing")
                            }
                        }
                        else -> {
                            // Unknown top-level fields are skipped.
                            when (parser.nextToken()) {
                                JsonToken.START_OBJECT, JsonToken.START_ARRAY -> parser.skipChildren()
                                else -> null
                            }
                        }
                    }
                }
                // Success is reported only when a result object was built.
                if (responseValue != null) this.result.MediaBrowserCompatCustomActionResultReceiver(this as populateThreadData, method, null)
            }
            // A response without a result field ends as 1001 Response is NULL, with an explicit
            // null cause.
            return responseValue ?: throw populateThreadsList.RemoteActionCompatParcelizer(
                1001, "Response is NULL", null)
        } catch (e: Exception) {
            // Reports parse failures, including the missing-field RuntimeExceptions.
            this.result.MediaBrowserCompatCustomActionResultReceiver(this as populateThreadData, method, e)
            // Rethrown without wrapping, so callers see the original exception type.
            throw e
        }
    }

    /**
     * Sends resetSecurityPin with the same body shape, status check and error mapping as
     * uploadDigitalizationImage, and returns the result value as text.
     */
    final override fun addOnContextAvailableListener(documents: List<out setFullDocumentImageExtensionFactors>): String {
        // Used in the body and in every observer report for this call.
        val method = "resetSecurityPin"
        // The cast runs before any try, so a failing cast is not reported to the observer.
        this.result.read(this as populateThreadData, method)
        // Body stream of a 2xx response, or null without a body.
        val responseStream = try {
            val requestBody = fetchTrueFid({ generator: JsonGenerator ->
                generator.writeStartObject()
                // Writes the method name through the shared helper.
                IconCompatParcelizer(method, generator)
                // Adds extraHeaders only when it is non-null.
                extraHeaders?.let { IconCompatParcelizer(it, generator) }
                // params is an object with an additionalData array, closed by the three writeEnd
                // calls in order.
                generator.writeObjectFieldStart("params")
                generator.writeArrayFieldStart("additionalData")
                // Each document is written with writeObject.
                for (document in documents) {
                    generator.writeObject(document)
                }
                generator.writeEndArray()
                generator.writeEndObject()
                generator.writeEndObject()
            }, this.result)
            val response = try {
                // The shared builder gets POST with this body.
                val request = this.mrzResults.RemoteActionCompatParcelizer("POST", requestBody).read()
                (setAnonymizationMode(this.frontSideScan, request, false) as setCountry).read()
            } catch (e: Exception) {
                // Transport failures map to 1002.
                throw populateThreadsList.RemoteActionCompatParcelizer(1002, "Response error", e)
            }
            // Read from statusCode, as in uploadDigitalizationImage.
            val responseCode = response.statusCode
            if (responseCode in 200..299) {
                // The body stream for a 2xx response, or null if there is none.
                response.IconCompatParcelizer?.IconCompatParcelizer()?.MediaBrowserCompatItemReceiver()
            } else {
                // Releases the connection before building the error.
                response.IconCompatParcelizer?.close()
                // The HTTP error exception is created through a cached reflective constructor lookup.
                val httpError = try {
                    // Shared cache key with the other request methods.
                    var constructor = setChipIcon.addContentView.get(723714731)
                    // On a miss the class is resolved from three run-time values and its
                    // five-parameter constructor is looked up.
                    if (constructor == null) {
                        constructor = (setChipIcon.MediaBrowserCompatCustomActionResultReceiver(
                            TextUtils.indexOf("", "", 0, 0) + 2613,
                            View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                            Color.blue(0) + 42) as Class<*>)
                            .getDeclaredConstructor(Int::class.java, String::class.java, Throwable::class.java,
                                Int::class.java, DefaultConstructorMarker::class.java)
                        // Cached for later failures in any request method.
                        setChipIcon.addContentView.put(723714731, constructor)
                    }
                    (constructor as Constructor<*>).newInstance(
                        response.statusCode, response.MediaDescriptionCompat, null, 4, null) as Throwable
                } catch (t: Throwable) {
                    // Unwraps the constructor's own exception.
                    throw t.cause ?: t
                }
                // Reported by the outer catch.
                throw httpError
            }
        } catch (e: Exception) {
            // Reports the request-stage failure under resetSecurityPin.
            this.result.MediaBrowserCompatCustomActionResultReceiver(this as populateThreadData, method, e)
            // Typed request errors pass through; anything else is wrapped with General request
            // error.
            throw if (e !is populateThreadsList.RemoteActionCompatParcelizer) {
                val parcelizer = e as? populateThreadsList.RemoteActionCompatParcelizer
                val code = if (parcelizer != null) {
                    populateThreadsList.RemoteActionCompatParcelizer.write(arrayOf<Any?>(parcelizer),
                        127032341, -127032341, System.identityHashCode(parcelizer)) as Int
                } else {
                    // Code used for every wrapped exception.
                    1001
                }
                populateThreadsList.RemoteActionCompatParcelizer(code, "General request error", e)
            } else {
                e
            }
        }
        // Stays null unless the response has a result field.
        var responseValue: String? = null
        try {
            // use closes the parser when parsing ends or fails.
            jsonFactory.createParser(responseStream).use { parser ->
                parser.nextToken()
                // Loops over top-level fields; end of input ends the loop.
                while ((parser.nextToken() ?: JsonToken.END_OBJECT) !== JsonToken.END_OBJECT) {
                    when (parser.currentName) {
                        "jsonrpc" -> {
                            // Version must be the string 2.1, else 1001.
                            if (parser.nextTextValue() != "2.1") {
                                throw populateThreadsList.RemoteActionCompatParcelizer(
                                    1001, "Incorrect protocol version")
                            }
                        }
                        "error" -> {
                            // Top-level error handler shared with the other calls.
                            IconCompatParcelizer(parser)
                        }
                        "headers" -> {
                            // Top-level headers handler.
                            MediaBrowserCompatCustomActionResultReceiver(parser)
                        }
                        "result" -> {
                            // Moves onto the result value.
                            parser.nextToken()
                            // Stores its textual form, for example "result":"ok" gives ok.
                            responseValue = parser.text
                        }
                        else -> {
                            // Skips unknown fields and any nested structure.
                            when (parser.nextToken()) {
                                JsonToken.START_OBJECT, JsonToken.START_ARRAY -> parser.skipChildren()
                                else -> null
                            }
                        }
                    }
                }
                // Success is reported only when a result value was read.
                if (responseValue != null) this.result.MediaBrowserCompatCustomActionResultReceiver(this as populateThreadData, method, null)
            }
            // No result field ends as 1001 Response is NULL.
            return responseValue ?: throw populateThreadsList.RemoteActionCompatParcelizer(
                1001, "Response is NULL", null)
        } catch (e: Exception) {
            // Logs the parse failure before rethrowing; request-stage failures are logged by the
            // earlier catch.
            this.result.MediaBrowserCompatCustomActionResultReceiver(this as populateThreadData, method, e)
            // Rethrown unchanged after the report above.
            throw e
        }
    }
}
