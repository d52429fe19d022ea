package o

import android.os.SystemClock
import android.widget.ExpandableListView
import java.lang.reflect.Method
import java.text.SimpleDateFormat
import java.util.LinkedHashMap
import java.util.TimeZone

/**
 * Result holder whose overrides forward to static helpers on anonymizeCvvNativeSet.write and pass
 * this instance as the first argument. Nearly every override is final. Only
 * IconCompatParcelizer(String) and the two-argument RemoteActionCompatParcelizer(String?, List)
 * can be overridden by a subclass.
 */
open class BlinkCardRecognizerTemplateResult(
    private val frontSideScan: allowUncertainFrontSideScanNativeGet,
    
    private val itemHolder: buildSingleThreadExecutorService?,
    
    private val mrzResults: allowUnverifiedMrzResultsNativeGet.read,
    
    internal val result: shouldRecordUncaughtException,
    
) : BlinkCardRecognizerTemplate, anonymizeCvvNativeSet {
    
    /**
     * Each instance owns its own JsonFactory. A Jackson factory is reusable and is meant to create
     * many parsers and generators, so a new one is not needed per call.
     */
    internal val jsonFactory = com.fasterxml.jackson.core.JsonFactory()
    
    /**
     * LinkedHashMap keeps keys in insertion order, so iterating this cache returns entries in the
     * order they were added. Re-putting an existing key does not move it.
     */
    private val cache: MutableMap<String, String> = LinkedHashMap()
    /**
     * Public and reassignable, so callers can replace the whole map, not only its contents.
     * Keeping a LinkedHashMap preserves insertion order when iterating.
     */
    var values: MutableMap<String, String> = LinkedHashMap()
    /**
     * The trailing Z is a quoted literal, not a zone pattern, so the formatter never writes an
     * offset itself. Precision stops at minutes: two instants in the same minute format to the
     * same string and seconds are lost.
     */
    private val dateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm'Z'")
    
    init {
        // The zone must be UTC for the literal Z in the pattern to be accurate. Without this line
        // the device's default zone would be used, and local times would be labelled as UTC.
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
    }
    
    /**
     * These three-argument overloads pass this, the caller's text and parser, and the constant
     * false to the helper, whatever flag is given. Reading from the parser and what happens when
     * it is null are both left to the helper.
     */
    final override fun ActivityResultRegistry1(text: String?, parser: com.fasterxml.jackson.core.JsonParser?, flag: Boolean): extractCvvNativeSet {
    return anonymizeCvvNativeSet.write.setAdapter(this, text, parser, false) }
    
    final override fun BiometricPromptResetCallbackObserver(text: String?, parser: com.fasterxml.jackson.core.JsonParser?, flag: Boolean): AustriaIdBackRecognizerTemplate {
    return anonymizeCvvNativeSet.write.setMinHeight(this, text, parser, false) }
    
    final override fun Camera2ConfigDefaultProvider(text: String?, parser: com.fasterxml.jackson.core.JsonParser?, flag: Boolean): AustriaIdBackRecognizerResult1 {
    return anonymizeCvvNativeSet.write.setState(this, text, parser, false) }
    
    @Throws(populateThreadsList.RemoteActionCompatParcelizer::class)
    final override fun ComponentActivity3(text: String?, parser: com.fasterxml.jackson.core.JsonParser?, flag: Boolean): encodeFullDocumentImageNativeSet {
    return anonymizeCvvNativeSet.write.setTextClassifier(this, text, parser, false) }
    final override fun ComponentActivity4(text: String?, parser: com.fasterxml.jackson.core.JsonParser?, flag: Boolean): extractIbanNativeSet {
    // This overload goes through the generic write entry point instead of a named helper. The
    // arguments are packed into an array, followed by two int constants and the current clock
    // truncated to Int. The truncated clock keeps only the low 32 bits, so it can be negative. The
    // return value is cast, so a result of any other type fails with ClassCastException.
    return anonymizeCvvNativeSet.write.write(arrayOf(this, text, parser, false), 1754792318, -1754792233, System.currentTimeMillis().toInt()) as extractIbanNativeSet }
    @Throws(populateThreadsList.RemoteActionCompatParcelizer::class)
    final override fun ComponentActivity5(text: String?, parser: com.fasterxml.jackson.core.JsonParser?, flag: Boolean): extractExpiryDateNativeSet {
    return anonymizeCvvNativeSet.write.setDropDownWidth(this, text, parser, false) }
	
    override fun IconCompatParcelizer(text: String): String {
        // This cast throws ClassCastException when the instance is not a populateThreadsList. The
        // catch below rethrows it as it is.
        val list = this as populateThreadsList
        try {
            val args = arrayOf<Any?>(list, text)
            // The target method is resolved once through reflection and cached by its id.
            var method: Any? = setChipIcon.addContentView.get(-1074174778)
            if (method == null) {
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                // The class is obtained from setChipIcon using arguments computed at run time
                // rather than literals. The method is then looked up by name and by its exact
                // parameter types (populateThreadsList, String). getMethod sees only public
                // methods and throws NoSuchMethodException if no exact match exists.
                method = (setChipIcon.MediaBrowserCompatCustomActionResultReceiver(2587
                        - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                        ExpandableListView.getPackedPositionType(0L).toChar(),
                        android.os.Process.getGidForName("") + 28) as Class<*>)
                        .getMethod("RemoteActionCompatParcelizer", populateThreadsList::class.java, String::class.java)
                // The entry is stored only after getMethod succeeds. A lookup that failed is
                // therefore attempted again on the next call instead of being cached.
                setChipIcon.addContentView.put(-1074174778, method)
            }
            // The null receiver works only because the resolved method is static. The result is
            // cast to String, so a null or non-String return value ends in an exception rather
            // than a value.
            return (method as Method).invoke(null, *args) as String
        } catch (e: Throwable) {
            // Reflection wraps anything the target method throws in InvocationTargetException.
            // Rethrowing the cause lets callers see the original exception. A Throwable that has
            // no cause, such as a failed cast, is rethrown unchanged.
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
    }
    @Throws(populateThreadsList.RemoteActionCompatParcelizer::class)
    final override fun IconCompatParcelizer(text: String?, parser: com.fasterxml.jackson.core.JsonParser?, flag: Boolean): dateOfExpiryNativeGet {
    return anonymizeCvvNativeSet.write.access001(this, text, parser, false) }
    
    final override fun IconCompatParcelizer(text: String?, other: String?, list: List<setFullDocumentImageExtensionFactors>?): setExtractNationality {
    return anonymizeCvvNativeSet.write.IconCompatParcelizer(this, text, other, list) }
    
    final override fun IconCompatParcelizer(text: String?, start: Int, limit: Int, list: List<setFullDocumentImageExtensionFactors>?): setSignResult {
    return anonymizeCvvNativeSet.write.MediaBrowserCompatCustomActionResultReceiver(this, text, start, limit, list) }
    
    final override fun IconCompatParcelizer(text: String?, list: List<setFullDocumentImageExtensionFactors>?): streetNativeGet {
    return anonymizeCvvNativeSet.write.IconCompatParcelizer(this, text, list) }
    
    @Throws(populateThreadsList.RemoteActionCompatParcelizer::class)
    final override fun ImmLeaksCleaner(text: String?, parser: com.fasterxml.jackson.core.JsonParser?, flag: Boolean): extractExpiryDateNativeGet {
    return anonymizeCvvNativeSet.write.setPopupBackgroundDrawable(this, text, parser, false) }
    final override fun Keep(text: String?, parser: com.fasterxml.jackson.core.JsonParser?, flag: Boolean): extractOwnerNativeGet {
    return anonymizeCvvNativeSet.write.write(arrayOf(this, null, parser, false), -2127358681, 2127358744, System.currentTimeMillis().toInt()) as extractOwnerNativeGet }
    final override fun LifecycleCamera(text: String?, parser: com.fasterxml.jackson.core.JsonParser?, flag: Boolean): AustriaIdFrontRecognizerResult {
    return anonymizeCvvNativeSet.write.setEmptyVisibility(this, text, parser, false) }
    final override fun LifecycleCameraRepositoryLifecycleCameraRepositoryObserver(text: String?, parser: com.fasterxml.jackson.core.JsonParser?, flag: Boolean): AustriaIdFrontRecognizerTemplate {
    return anonymizeCvvNativeSet.write.setOnHierarchyChangeListener(this, text, parser, false) }
    final override fun MediaBrowserCompatCustomActionResultReceiver(text: String?, parser: com.fasterxml.jackson.core.JsonParser?, flag: Boolean): dateOfBirthNativeGet {
    return anonymizeCvvNativeSet.write.addContentView(this, text, parser, false) }
    final override fun MediaBrowserCompatCustomActionResultReceiver(text: String?, other: String?, list: List<setFullDocumentImageExtensionFactors>?): setExtractNationality {
    return anonymizeCvvNativeSet.write.MediaBrowserCompatCustomActionResultReceiver(this, text, other, list) }
    final override fun MediaBrowserCompatCustomActionResultReceiver(text: String?, list: List<setFullDocumentImageExtensionFactors>?): streetNativeGet {
    return anonymizeCvvNativeSet.write.RemoteActionCompatParcelizer(this, text, list) }
    final override fun MediaBrowserCompatItemReceiver(parser: com.fasterxml.jackson.core.JsonParser?): AustraliaDlBackRecognizerTemplateResult {
    // The overloads that take only a parser pass a null text and true. The three-argument
    // overloads use false instead.
    return anonymizeCvvNativeSet.write.onStart(this, null, parser, true) }
    final override fun MediaBrowserCompatItemReceiver(text: String?, parser: com.fasterxml.jackson.core.JsonParser?, flag: Boolean): endorsementsNativeGet {
    return anonymizeCvvNativeSet.write.addOnNewIntentListener(this, text, parser, false) }
    final override fun MediaBrowserCompatItemReceiver(text: String?, list: List<setFullDocumentImageExtensionFactors>?): streetNativeGet {
    return anonymizeCvvNativeSet.write.write(arrayOf(this, text, list), 697136021, -697135977, System.currentTimeMillis().toInt()) as streetNativeGet }
    
    final override fun MediaBrowserCompatMediaItem(list: List<setFullDocumentImageExtensionFactors>?): String? {
    return anonymizeCvvNativeSet.write.RemoteActionCompatParcelizer(this, list) }
    final override fun MediaBrowserCompatMediaItem(text: String?, parser: com.fasterxml.jackson.core.JsonParser?, flag: Boolean): documentNumberNativeGet {
    return anonymizeCvvNativeSet.write.ensureViewModelStore(this, text, parser, false) }
    final override fun MediaBrowserCompatMediaItem(text: String?, list: List<setFullDocumentImageExtensionFactors>?): extractGivenNameNativeSet {
    return anonymizeCvvNativeSet.write.MediaDescriptionCompat(this, text, list) }
    
    final override fun MediaBrowserCompatMediaItem(parser: com.fasterxml.jackson.core.JsonParser?): setReturnFullDocumentImage {
    return anonymizeCvvNativeSet.write.setCollapseIcon(this, null, parser, true) }
    
    final override fun MediaBrowserCompatSearchResultReceiver(list: List<AustriaIdBackRecognizerResult>?): List<extractPassportNumberNativeSet> {
    return anonymizeCvvNativeSet.write.IconCompatParcelizer(this, list) }
    final override fun MediaBrowserCompatSearchResultReceiver(text: String?, list: List<setFullDocumentImageExtensionFactors>?): anonymizationSettingsNativeSet {
    return anonymizeCvvNativeSet.write.MediaBrowserCompatSearchResultReceiver(this, text, list) }
    
    final override fun MediaBrowserCompatSearchResultReceiver(text: String?, parser: com.fasterxml.jackson.core.JsonParser?, flag: Boolean): firstNameNativeGet {
    return anonymizeCvvNativeSet.write.getDefaultViewModelProviderFactory(this, text, parser, false) }
    final override fun MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver(parser: com.fasterxml.jackson.core.JsonParser?): extractDateOfIssuanceNativeSet {
    return anonymizeCvvNativeSet.write.write(arrayOf(this, null, parser, true), -585209197, 585209283, System.currentTimeMillis().toInt()) as extractDateOfIssuanceNativeSet }
    
    @Throws(populateThreadsList.RemoteActionCompatParcelizer::class)
    final override fun MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver(text: String?, parser: com.fasterxml.jackson.core.JsonParser?, flag: Boolean): middleNameNativeGet {
    return anonymizeCvvNativeSet.write.onActivityResult(this, text, parser, false) }
    final override fun MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver(text: String?, list: List<setFullDocumentImageExtensionFactors>?): sexNativeGet {
    return anonymizeCvvNativeSet.write.MediaSessionCompatQueueItem(this, text, list) }
    final override fun MediaDescriptionCompat(text: String?, list: List<setFullDocumentImageExtensionFactors>?): anonymizationSettingsNativeSet {
    return anonymizeCvvNativeSet.write.MediaBrowserCompatMediaItem(this, text, list) }
    final override fun MediaDescriptionCompat(text: String?, parser: com.fasterxml.jackson.core.JsonParser?, flag: Boolean): dataIsUncertainNativeGet {
    return anonymizeCvvNativeSet.write.addOnMultiWindowModeChangedListener(this, text, parser, false) }
    final override fun MediaDescriptionCompat(parser: com.fasterxml.jackson.core.JsonParser?): shouldAllowBlurFilter {
    return anonymizeCvvNativeSet.write.write(arrayOf(this, null, parser, true), 1383636769, -1383636731, System.currentTimeMillis().toInt()) as shouldAllowBlurFilter }
    final override fun MediaMetadataCompat(text: String?, list: List<setFullDocumentImageExtensionFactors>?): anonymizationSettingsNativeSet {
    return anonymizeCvvNativeSet.write.MediaBrowserCompatItemReceiver(this, text, list) }
    final override fun MediaMetadataCompat(text: String?, parser: com.fasterxml.jackson.core.JsonParser?, flag: Boolean): dynamicElementsNativeGet {
    return anonymizeCvvNativeSet.write.getActivityResultRegistry(this, text, parser, false) }
    final override fun MediaMetadataCompat(parser: com.fasterxml.jackson.core.JsonParser?): returnFaceImageNativeGet {
    return anonymizeCvvNativeSet.write.setTitle(this, null, parser, true) }
    
    final override fun MediaSessionCompatQueueItem(text: String?, list: List<setFullDocumentImageExtensionFactors>?): List<setFullDocumentImageExtensionFactors> {
    return anonymizeCvvNativeSet.write.RatingCompat(this, text, list) }
    final override fun MediaSessionCompatQueueItem(parser: com.fasterxml.jackson.core.JsonParser?): extractGivenNameNativeGet {
    return anonymizeCvvNativeSet.write.setImageBitmap(this, null, parser, true) }
    @Throws(populateThreadsList.RemoteActionCompatParcelizer::class)
    final override fun MediaSessionCompatQueueItem(text: String?, parser: com.fasterxml.jackson.core.JsonParser?, flag: Boolean): nameSuffixNativeGet {
    return anonymizeCvvNativeSet.write.invalidateMenu(this, text, parser, false) }
    
    final override fun MediaSessionCompatResultReceiverWrapper(text: String?, parser: com.fasterxml.jackson.core.JsonParser?, flag: Boolean): elementNativeGet {
    return anonymizeCvvNativeSet.write.getSavedStateRegistry(this, text, parser, false) }
    final override fun MediaSessionCompatResultReceiverWrapper(parser: com.fasterxml.jackson.core.JsonParser?): extractDateOfIssuanceNativeGet {
    return anonymizeCvvNativeSet.write.onDragEvent(this, null, parser, true) }
    final override fun MediaSessionCompatResultReceiverWrapper(text: String?, list: List<setFullDocumentImageExtensionFactors>?): sexNativeGet {
    return anonymizeCvvNativeSet.write.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver(this, text, list) }
    final override fun MediaSessionCompatToken(text: String?, list: List<setFullDocumentImageExtensionFactors>?): List<setFullDocumentImageExtensionFactors> {
    return anonymizeCvvNativeSet.write.MediaSessionCompatResultReceiverWrapper(this, text, list) }
    final override fun MediaSessionCompatToken(parser: com.fasterxml.jackson.core.JsonParser?): extractIssuingAuthorityNativeGet {
    return anonymizeCvvNativeSet.write.setImageDrawable(this, null, parser, true) }
    
    final override fun MediaSessionCompatToken(text: String?, parser: com.fasterxml.jackson.core.JsonParser?, flag: Boolean): lastNameNativeGet {
    return anonymizeCvvNativeSet.write.registerForActivityResult(this, text, parser, false) }
    final override fun OnBackPressedDispatcherLifecycleOnBackPressedCancellable(text: String?, parser: com.fasterxml.jackson.core.JsonParser?, flag: Boolean): fullDocumentImageDpiNativeGet {
    return anonymizeCvvNativeSet.write.write(arrayOf(this, null, parser, false), -1127286971, 1127287047, System.currentTimeMillis().toInt()) as fullDocumentImageDpiNativeGet }
    @Throws(com.fasterxml.jackson.core.JsonParseException::class, populateThreadsList.RemoteActionCompatParcelizer::class)
    final override fun ParcelableVolumeInfo(parser: com.fasterxml.jackson.core.JsonParser?): extractPassportNumberNativeSet {
    return anonymizeCvvNativeSet.write.hasOverlappingRendering(this, null, parser, true) }
    final override fun ParcelableVolumeInfo(text: String?, parser: com.fasterxml.jackson.core.JsonParser?, flag: Boolean): jurisdictionNativeGet {
    return anonymizeCvvNativeSet.write.onTrimMemory(this, text, parser, false) }
    final override fun PlaybackStateCompat(parser: com.fasterxml.jackson.core.JsonParser?): extractPrincipalResidenceNativeSet {
    return anonymizeCvvNativeSet.write.setLastBaselineToBottomHeight(this, null, parser, true) }
    final override fun PlaybackStateCompat(text: String?, list: List<setFullDocumentImageExtensionFactors>?): sexNativeGet {
    return anonymizeCvvNativeSet.write.write(arrayOf(this, text, list), -1651656444, 1651656466, System.currentTimeMillis().toInt()) as sexNativeGet }
    final override fun PlaybackStateCompat(text: String?, parser: com.fasterxml.jackson.core.JsonParser?, flag: Boolean): streetNativeGet {
    // Unlike the other three-argument overloads, this one forwards the caller's flag. It passes
    // null in place of text.
    return anonymizeCvvNativeSet.write.setSupportActionBar(this, null, parser, flag) }
    final override fun PlaybackStateCompatCustomAction(text: String?, list: List<setFullDocumentImageExtensionFactors>?): AustriaPassportRecognizer {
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
    final override fun RatingCompat(list: List<extractPlaceOfBirthNativeGet>?): getDateOfIssuance {
    // The list overload passes this with the raw list and has no text argument. An empty or null
    // list is handled by the helper.
    return anonymizeCvvNativeSet.write.write(this, list) }
    final override fun RatingCompat(text: String?, list: List<setFullDocumentImageExtensionFactors>?): shouldExtractDateOfIssue {
    return anonymizeCvvNativeSet.write.MediaMetadataCompat(this, text, list) }
    final override fun RemoteActionCompatParcelizer(text: String?, parser: com.fasterxml.jackson.core.JsonParser?, flag: Boolean): dateOfIssueNativeGet {
    return anonymizeCvvNativeSet.write.PlaybackStateCompat(this, text, parser, false) }
    final override fun RemoteActionCompatParcelizer(parser: com.fasterxml.jackson.core.JsonParser?): getFullDocumentImageExtensionFactors {
    return anonymizeCvvNativeSet.write.setQuery(this, null, parser, true) }
    final override fun RemoteActionCompatParcelizer(text: String?): principalResidenceNativeGet {
    // A single-text conversion. Null text is passed through unchanged for the helper to handle.
    return anonymizeCvvNativeSet.write.read(this, text) }
    /**
     * This is not final, so a subclass can change how a text and a factors list become a
     * streetNativeGet. All other list-based conversions here stay fixed.
     */
    override fun RemoteActionCompatParcelizer(text: String?, list: List<setFullDocumentImageExtensionFactors>?): streetNativeGet {
    return anonymizeCvvNativeSet.write.write(this, text, list) }
    final override fun RemoteActionCompatParcelizer(result: AustriaIdBackRecognizerResult?, generator: com.fasterxml.jackson.core.JsonGenerator?) {
    // The Austria ID result is passed as the first argument and this instance is not, so the
    // helper writes that object to the generator rather than this one.
    anonymizeCvvNativeSet.write.read(result, false, generator) }
    final override fun RemoteActionCompatParcelizer(factors: setFullDocumentImageExtensionFactors?, generator: com.fasterxml.jackson.core.JsonGenerator?) {
    // This instance is passed together with the factors object, so the output may depend on state
    // held here as well as on the factors.
    anonymizeCvvNativeSet.write.MediaBrowserCompatCustomActionResultReceiver(this, factors, false, generator) }
    
    final override fun SearchView(text: String?, parser: com.fasterxml.jackson.core.JsonParser?, flag: Boolean): extractPlaceOfBirthNativeSet {
    return anonymizeCvvNativeSet.write.setCompoundDrawablesWithIntrinsicBounds(this, text, parser, false) }
    final override fun access001(parser: com.fasterxml.jackson.core.JsonParser?): extractIssuingAuthorityNativeSet {
    return anonymizeCvvNativeSet.write.getSupportImageTintMode(this, null, parser, true) }
    final override fun access001(text: String?, parser: com.fasterxml.jackson.core.JsonParser?, flag: Boolean): sexNativeGet {
    return anonymizeCvvNativeSet.write.write(arrayOf(this, null, parser, false), 818610975, -818610898, System.currentTimeMillis().toInt()) as sexNativeGet }
    final override fun access001(text: String?, list: List<setFullDocumentImageExtensionFactors>?) {
    anonymizeCvvNativeSet.write.initViewTreeOwners(this, text, list) }
    final override fun access101(text: String?, parser: com.fasterxml.jackson.core.JsonParser?, flag: Boolean): getFullDocumentImage {
    return anonymizeCvvNativeSet.write.onKeyDown(this, text, parser, false) }
	
    companion object
    }
