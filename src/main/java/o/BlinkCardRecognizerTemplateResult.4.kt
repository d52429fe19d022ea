package o

import com.fasterxml.jackson.core.JsonParseException
import com.fasterxml.jackson.core.JsonParser
import hr.fenlevik.mobile.smap.services.muci.ae.library.android.model.AmountFormat

// Implements the interface methods by forwarding each call, with the parser,
// to the shared dispatch object anonymizeCvvNativeSet.write and returning the typed result.
open class BlinkCardRecognizerTemplateResult : BlinkCardRecognizerTemplate, anonymizeCvvNativeSet {

    /**
     * self is dropped and the dispatcher always receives null in its place. flag is replaced by
     * false, so neither argument reaches setDropDownVerticalOffset.
     */
    final override fun setContentView(self: String?, parser: JsonParser?, flag: Boolean): extractIbanNativeGet {
        return anonymizeCvvNativeSet.write.setDropDownVerticalOffset(this, null, parser, false)
    }

    /**
     * This is the usual forward in this class. The receiver, self and parser go through, and flag
     * is ignored because a literal false is always sent.
     */
    final override fun setCustomSelectionActionModeCallback(self: String?, parser: JsonParser?, flag: Boolean): extractLastNameNativeSet {
        return anonymizeCvvNativeSet.write.ComponentActivity4(this, self, parser, false)
    }

    final override fun setCustomView(self: String?, parser: JsonParser?, flag: Boolean): documentDataMatchNativeGet {
        return anonymizeCvvNativeSet.write.addOnTrimMemoryListener(this, self, parser, false)
    }

    final override fun setDecorPadding(self: String?, parser: JsonParser?, flag: Boolean): signatureImageNativeGet {
        return anonymizeCvvNativeSet.write.setSupportBackgroundTintMode(this, self, parser, false)
    }

    final override fun setDefaultActionButtonContentDescription(self: String?, parser: JsonParser?, flag: Boolean): LegacyBlinkCardRecognizerTemplateResult {
        return anonymizeCvvNativeSet.write.removeOnContextAvailableListener(this, self, parser, false)
    }

    final override fun setDividerDrawable(self: String?, parser: JsonParser?, flag: Boolean): getEncodedSignatureImage {
        return anonymizeCvvNativeSet.write.setTextSize(this, self, parser, false)
    }

    @Throws(populateThreadsList.RemoteActionCompatParcelizer::class)
    final override fun setDividerPadding(self: String?, parser: JsonParser?, flag: Boolean): AustraliaDlFrontRecognizerTemplateResult {
        return anonymizeCvvNativeSet.write.setCheckMarkDrawable(this, self, parser, false)
    }

    final override fun setDropDownBackgroundResource(self: String?, parser: JsonParser?, flag: Boolean): extractLastNameNativeGet {
        return anonymizeCvvNativeSet.write.ImmLeaksCleaner(this, self, parser, false)
    }

    final override fun setDropDownHorizontalOffset(self: String?, parser: JsonParser?, flag: Boolean): setFaceImageDpi {
        return anonymizeCvvNativeSet.write.setShowingForActionMode(this, self, parser, false)
    }

    final override fun setDropDownVerticalOffset(self: String?, parser: JsonParser?, flag: Boolean): setExtractFullName {
        return anonymizeCvvNativeSet.write.setOverlayMode(this, self, parser, false)
    }

    final override fun setDropDownWidth(self: String?, parser: JsonParser?, flag: Boolean): setReturnFaceImage {
        // The generic write gets the receiver, self, parser and false packed into one array, plus
        // two fixed integers and the current time cut down to Int. toInt keeps only the low 32
        // bits of the millisecond count, so that last value wraps and can be negative. The result
        // is cast to setReturnFaceImage. Any other runtime type throws ClassCastException, and a
        // null result also throws because the declared return type is non-null.
        return anonymizeCvvNativeSet.write.write(arrayOf<Any?>(this, self, parser, false), -96632401, 96632490, System.currentTimeMillis().toInt()) as setReturnFaceImage
    }

    final override fun setEmojiCompatEnabled(self: String?, parser: JsonParser?, flag: Boolean): DataMatchResult {
        return anonymizeCvvNativeSet.write.startActivityForResult(this, self, parser, false)
    }

    final override fun setExpandActivityOverflowButtonContentDescription(self: String?, parser: JsonParser?, flag: Boolean): AgeLimitStatus {
        return anonymizeCvvNativeSet.write.removeOnMultiWindowModeChangedListener(this, self, parser, false)
    }

    final override fun setExpandActivityOverflowButtonDrawable(self: String?, parser: JsonParser?, flag: Boolean): LegacyBlinkCardRecognizerResult1 {
        return anonymizeCvvNativeSet.write.removeOnPictureInPictureModeChangedListener(this, self, parser, false)
    }

    final override fun setExpandedActionViewsExclusive(self: String?, parser: JsonParser?, flag: Boolean): anonymizeIbanNativeGet {
        return anonymizeCvvNativeSet.write.onPictureInPictureModeChanged(this, self, parser, false)
    }

    final override fun setExpandedFormat(self: String?, parser: JsonParser?, flag: Boolean): extractValidThruNativeSet {
        return anonymizeCvvNativeSet.write.MediaDescriptionCompat(this, self, parser, false)
    }

    final override fun setFilters(self: String?, parser: JsonParser?, flag: Boolean): extractLicenseExpiryNativeGet {
        // This uses the same packed-array path as setDropDownWidth, with only the integer pair and
        // the cast target differing. The cast to extractLicenseExpiryNativeGet throws if the
        // dispatcher returns another type or null.
        return anonymizeCvvNativeSet.write.write(arrayOf<Any?>(this, self, parser, false), -1092486443, 1092486458, System.currentTimeMillis().toInt()) as extractLicenseExpiryNativeGet
    }

    final override fun setFirstBaselineToTopHeight(self: String?, parser: JsonParser?, flag: Boolean): shouldExtractDateOfBirth {
        return anonymizeCvvNativeSet.write.setOnMenuItemClickListener(this, self, parser, false)
    }

    final override fun setForceShowIcon(self: String?, parser: JsonParser?, flag: Boolean): setAnonymizeCvv {
        // This uses the packed-array path with its own integer pair. A result that is not
        // setAnonymizeCvv makes the cast throw.
        return anonymizeCvvNativeSet.write.write(arrayOf<Any?>(this, self, parser, false), 778319370, -778319352, System.currentTimeMillis().toInt()) as setAnonymizeCvv
    }

    final override fun setGravity(self: String?, parser: JsonParser?, flag: Boolean): AustraliaDlFrontRecognizerResult1 {
        return anonymizeCvvNativeSet.write.getCustomSelectionActionModeCallback(this, self, parser, false)
    }

    final override fun setGroupDividerEnabled(self: String?, parser: JsonParser?, flag: Boolean): shouldDetectGlare {
        // This uses the packed-array path with its own integer pair. A result that is not
        // shouldDetectGlare makes the cast throw.
        return anonymizeCvvNativeSet.write.write(arrayOf<Any?>(this, self, parser, false), 324292709, -324292629, System.currentTimeMillis().toInt()) as shouldDetectGlare
    }

    @Throws(populateThreadsList.RemoteActionCompatParcelizer::class)
    final override fun setHasDecor(self: String?, parser: JsonParser?, flag: Boolean): extractOwnerNativeSet {
        // Besides the checked exception, this forward sends null instead of self.
        return anonymizeCvvNativeSet.write.setBaselineAligned(this, null, parser, false)
    }

    final override fun setHasNonEmbeddedTabs(self: String?, parser: JsonParser?, flag: Boolean): inventoryNumberNativeGet {
        // This uses the packed-array path with its own integer pair. The cast to
        // inventoryNumberNativeGet throws on any other result type.
        return anonymizeCvvNativeSet.write.write(arrayOf<Any?>(this, self, parser, false), -1575267852, 1575267887, System.currentTimeMillis().toInt()) as inventoryNumberNativeGet
    }

    final override fun setHideOnContentScrollEnabled(self: String?, parser: JsonParser?, flag: Boolean): getInventoryNumber {
        return anonymizeCvvNativeSet.write.onMultiWindowModeChanged(this, self, parser, false)
    }

    final override fun setHorizontalGravity(self: String?, parser: JsonParser?, flag: Boolean): AustriaCombinedRecognizer {
        // self is not forwarded, and setHorizontalGravity's argument has no effect on the
        // dispatcher.
        return anonymizeCvvNativeSet.write.drawableStateChanged(this, null, parser, false)
    }

    final override fun setHoverListener(self: String?, parser: JsonParser?, flag: Boolean): extractGivenNameNativeSet {
        // self is not forwarded, and null is sent instead.
        return anonymizeCvvNativeSet.write.setImageLevel(this, null, parser, false)
    }

    final override fun setIcon(self: String?, parser: JsonParser?, flag: Boolean): isAnonymizeOwner {
        return anonymizeCvvNativeSet.write.MediaBrowserCompatSearchResultReceiver(this, self, parser, false)
    }

    @Throws(populateThreadsList.RemoteActionCompatParcelizer::class)
    final override fun setIconified(self: String?, parser: JsonParser?, flag: Boolean): extractNationalityNativeGet {
        return anonymizeCvvNativeSet.write.setSupportImageTintList(this, self, parser, false)
    }

    final override fun setIconifiedByDefault(self: String?, parser: JsonParser?, flag: Boolean): extractPlaceOfBirthNativeGet {
        // self is not forwarded, and null is sent instead.
        return anonymizeCvvNativeSet.write.setPopupBackgroundResource(this, null, parser, false)
    }

    final override fun setImageBitmap(self: String?, parser: JsonParser?, flag: Boolean): returnSignatureImageNativeSet {
        // This uses the packed-array path with its own integer pair. The cast to
        // returnSignatureImageNativeSet throws on any other result type.
        return anonymizeCvvNativeSet.write.write(arrayOf<Any?>(this, self, parser, false), 1468695848, -1468695832, System.currentTimeMillis().toInt()) as returnSignatureImageNativeSet
    }

    final override fun setImageDrawable(self: String?, parser: JsonParser?, flag: Boolean): returnFaceImageNativeSet {
        return anonymizeCvvNativeSet.write.setPadding(this, self, parser, false)
    }

    final override fun setImageLevel(self: String?, parser: JsonParser?, flag: Boolean): getFaceImageDpi {
        return anonymizeCvvNativeSet.write.setPrimaryBackground(this, self, parser, false)
    }

    final override fun setImageResource(self: String?, parser: JsonParser?, flag: Boolean): faceImageDpiNativeSet {
        return anonymizeCvvNativeSet.write.setContentHeight(this, self, parser, false)
    }

    final override fun setImageURI(self: String?, parser: JsonParser?, flag: Boolean): returnSignatureImageNativeGet {
        return anonymizeCvvNativeSet.write.setBackgroundResource(this, self, parser, false)
    }

    final override fun setImeOptions(self: String?, parser: JsonParser?, flag: Boolean): setExtractDateOfExpiry {
        // The caller's flag is passed on here instead of false, but self is still replaced by
        // null.
        return anonymizeCvvNativeSet.write.setTypeface(this, null, parser, flag)
    }

    final override fun setImplementationMode(self: String?, parser: JsonParser?, flag: Boolean): AustriaIdFrontRecognizerTemplateResult {
        return anonymizeCvvNativeSet.write.setContentId(this, self, parser, false)
    }

    @Throws(populateThreadsList.RemoteActionCompatParcelizer::class)
    final override fun setInflatedId(self: String?, parser: JsonParser?, flag: Boolean): vehicleCategoriesNativeGet {
        return anonymizeCvvNativeSet.write.setUseCompatPadding(this, self, parser, false)
    }

    final override fun setInitialActivityCount(self: String?, parser: JsonParser?, flag: Boolean): LegacyBlinkCardRecognizerTemplate {
        return anonymizeCvvNativeSet.write.removeOnNewIntentListener(this, self, parser, false)
    }

    final override fun setInputType(self: String?, parser: JsonParser?, flag: Boolean): setExtractNationality {
        // This packed-array call puts null in the self slot, so the caller's self never reaches
        // the dispatcher. The result is cast to setExtractNationality.
        return anonymizeCvvNativeSet.write.write(arrayOf<Any?>(this, null, parser, false), 1782378144, -1782378062, System.currentTimeMillis().toInt()) as setExtractNationality
    }

    final override fun setItemInvoker(self: String?, parser: JsonParser?, flag: Boolean): setDetectGlare {
        return anonymizeCvvNativeSet.write.RatingCompat(this, self, parser, false)
    }

    final override fun setKeyListener(self: String?, parser: JsonParser?, flag: Boolean): extractAddressNativeSet {
        return anonymizeCvvNativeSet.write.ActivityResultRegistry1(this, self, parser, false)
    }

    final override fun setLastBaselineToBottomHeight(self: String?, parser: JsonParser?, flag: Boolean): encodedSignatureImageNativeGet {
        return anonymizeCvvNativeSet.write.setCustomSelectionActionModeCallback(this, self, parser, false)
    }

    @Throws(populateThreadsList.RemoteActionCompatParcelizer::class)
    final override fun setLayoutInflater(self: String?, parser: JsonParser?, flag: Boolean): AustriaDlFrontRecognizerTemplate {
        // Like setImeOptions, the caller's flag is passed on and self is replaced by null.
        return anonymizeCvvNativeSet.write.setAllowsGoneWidget(this, null, parser, flag)
    }

    final override fun setLayoutResource(self: String?, parser: JsonParser?, flag: Boolean): getMrzResult {
        // This uses the packed-array path with its own integer pair. The cast to getMrzResult
        // throws on any other result type.
        return anonymizeCvvNativeSet.write.write(arrayOf<Any?>(this, self, parser, false), 972541034, -972540987, System.currentTimeMillis().toInt()) as getMrzResult
    }

    final override fun setLineHeight(self: String?, parser: JsonParser?, flag: Boolean): shouldReturnSignatureImage {
        return anonymizeCvvNativeSet.write.setKeyListener(this, self, parser, false)
    }

    final override fun setLogo(self: String?, parser: JsonParser?, flag: Boolean): fullDocumentFrontImageNativeGet {
        return anonymizeCvvNativeSet.write.onBackPressed(this, self, parser, false)
    }

    final override fun setLogoDescription(self: String?, parser: JsonParser?, flag: Boolean): extractNameNativeGet {
        // This uses the packed-array path with its own integer pair. The cast to
        // extractNameNativeGet throws on any other result type.
        return anonymizeCvvNativeSet.write.write(arrayOf<Any?>(this, self, parser, false), -539597858, 539597919, System.currentTimeMillis().toInt()) as extractNameNativeGet
    }

    final override fun setMaxWidth(self: String?, parser: JsonParser?, flag: Boolean): setExtractGivenName {
        // This packed-array call puts null in the self slot. The result is cast to
        // setExtractGivenName.
        return anonymizeCvvNativeSet.write.write(arrayOf<Any?>(this, null, parser, false), -1093565694, 1093565778, System.currentTimeMillis().toInt()) as setExtractGivenName
    }

    final override fun setMeasureWithLargestChildEnabled(self: String?, parser: JsonParser?, flag: Boolean): AustraliaDlFrontRecognizerTemplate {
        // Both self and flag are passed through unchanged. It is the only forward in this class
        // that does this, so the caller's flag changes the result here.
        return anonymizeCvvNativeSet.write.getTextClassifier(this, self, parser, flag)
    }

    final override fun setMenu(self: String?, parser: JsonParser?, flag: Boolean): getFullDocumentFrontImage {
        return anonymizeCvvNativeSet.write.onCreatePanelMenu(this, self, parser, false)
    }

    final override fun setMenuCallbacks(self: String?, parser: JsonParser?, flag: Boolean): anonymizeIbanNativeSet {
        return anonymizeCvvNativeSet.write.peekAvailableContext(this, self, parser, false)
    }

    final override fun setMenuPrepared(self: String?, parser: JsonParser?, flag: Boolean): getFullDocumentBackImage {
        return anonymizeCvvNativeSet.write.onNewIntent(this, self, parser, false)
    }

    @Throws(populateThreadsList.RemoteActionCompatParcelizer::class)
    final override fun setNavigationContentDescription(self: String?, parser: JsonParser?, flag: Boolean): extractVehicleCategoriesNativeGet {
        return anonymizeCvvNativeSet.write.setFrameUpdateListener(this, self, parser, false)
    }

    final override fun setNavigationIcon(self: String?, parser: JsonParser?, flag: Boolean): extractVehicleCategoriesNativeSet {
        return anonymizeCvvNativeSet.write.onResume(this, self, parser, false)
    }

    final override fun setNavigationOnClickListener(self: String?, parser: JsonParser?, flag: Boolean): setExtractFirstName {
        return anonymizeCvvNativeSet.write.setImplementationMode(this, self, parser, false)
    }

    final override fun setOnCloseListener(self: String?, parser: JsonParser?, flag: Boolean): extractSurnameNativeSet {
        // self is not forwarded, and null is sent instead.
        return anonymizeCvvNativeSet.write.setLineHeight(this, null, parser, false)
    }

    final override fun setOnDismissListener(self: String?, parser: JsonParser?, flag: Boolean): CombinedRecognizer {
        return anonymizeCvvNativeSet.write.setContentView(this, self, parser, false)
    }

    @Throws(populateThreadsList.RemoteActionCompatParcelizer::class)
    final override fun setOnFitSystemWindowsListener(self: String?, parser: JsonParser?, flag: Boolean): getEncodedFaceImage {
        return anonymizeCvvNativeSet.write.setSupportAllCaps(this, self, parser, false)
    }

    @Throws(populateThreadsList.RemoteActionCompatParcelizer::class)
    final override fun setOnInflateListener(self: String?, parser: JsonParser?, flag: Boolean): AustriaIdBackRecognizer {
        return anonymizeCvvNativeSet.write.setMaxHeight(this, self, parser, false)
    }

    /**
     * Both exceptions are declared for Java callers. JsonParseException comes from Jackson parsing
     * through the parser argument.
     */
    @Throws(JsonParseException::class, populateThreadsList.RemoteActionCompatParcelizer::class)
    final override fun setOnMenuItemClickListener(self: String?, parser: JsonParser?, flag: Boolean): LegacyBlinkCardRecognizer1 {
        return anonymizeCvvNativeSet.write.onPreparePanel(this, self, parser, false)
    }

    final override fun setOnQueryTextFocusChangeListener(self: String?, parser: JsonParser?, flag: Boolean): extractSurnameNativeGet {
        // self is not forwarded, and null is sent instead.
        return anonymizeCvvNativeSet.write.setTextMetricsParamsCompat(this, null, parser, false)
    }

    final override fun setOnQueryTextListener(self: String?, parser: JsonParser?, flag: Boolean): setExtractSex {
        return anonymizeCvvNativeSet.write.setVerticalGravity(this, self, parser, false)
    }

    final override fun setOnSearchClickListener(self: String?, parser: JsonParser?, flag: Boolean): setExtractHeight {
        // This uses the packed-array path with its own integer pair. The cast to setExtractHeight
        // throws on any other result type.
        return anonymizeCvvNativeSet.write.write(arrayOf<Any?>(this, self, parser, false), -1626245220, 1626245249, System.currentTimeMillis().toInt()) as setExtractHeight
    }

    final override fun setOnSuggestionListener(self: String?, parser: JsonParser?, flag: Boolean): setExtractPassportNumber {
        // This packed-array call puts null in the self slot. The result is cast to
        // setExtractPassportNumber.
        return anonymizeCvvNativeSet.write.write(arrayOf<Any?>(this, null, parser, false), -2013363627, 2013363675, System.currentTimeMillis().toInt()) as setExtractPassportNumber
    }

    final override fun setOrientation(self: String?, parser: JsonParser?, flag: Boolean): AmountFormat {
        // This packed-array call puts null in the self slot. The result is cast to AmountFormat
        // from the imported model package, the only return type here that comes from outside
        // package o.
        return anonymizeCvvNativeSet.write.write(arrayOf<Any?>(this, null, parser, false), 2092251880, -2092251848, System.currentTimeMillis().toInt()) as AmountFormat
    }

    final override fun setOverflowIcon(self: String?, parser: JsonParser?, flag: Boolean): LegacyBlinkCardRecognizerResult {
        return anonymizeCvvNativeSet.write.onRetainCustomNonConfigurationInstance(this, self, parser, false)
    }

    final override fun setOverflowReserved(self: String?, parser: JsonParser?, flag: Boolean): LegacyBlinkCardEliteRecognizerTemplate {
        return anonymizeCvvNativeSet.write.onRequestPermissionsResult(this, self, parser, false)
    }

    /**
     * Both exceptions are declared for Java callers, the same as setOnMenuItemClickListener.
     */
    @Throws(JsonParseException::class, populateThreadsList.RemoteActionCompatParcelizer::class)
    final override fun setOverlayMode(self: String?, parser: JsonParser?, flag: Boolean): getValidThru {
        return anonymizeCvvNativeSet.write.onCreate(this, self, parser, false)
    }

    final override fun setPadding(self: String?, parser: JsonParser?, flag: Boolean): setExtractInventoryNumber {
        return anonymizeCvvNativeSet.write.MediaSessionCompatQueueItem(this, self, parser, false)
    }

    final override fun setPopupBackgroundDrawable(self: String?, parser: JsonParser?, flag: Boolean): shouldEncodeFaceImage {
        return anonymizeCvvNativeSet.write.setWindowTitle(this, self, parser, false)
    }

    final override fun setPopupBackgroundResource(self: String?, parser: JsonParser?, flag: Boolean): shouldReturnFaceImage {
        return anonymizeCvvNativeSet.write.setActivityChooserModel(this, self, parser, false)
    }

    final override fun setPopupCallback(self: String?, parser: JsonParser?, flag: Boolean): setAnonymizeCardNumber {
        // This uses the packed-array path with its own integer pair. The cast to
        // setAnonymizeCardNumber throws on any other result type.
        return anonymizeCvvNativeSet.write.write(arrayOf<Any?>(this, self, parser, false), -411189887, 411189945, System.currentTimeMillis().toInt()) as setAnonymizeCardNumber
    }

    final override fun setPopupTheme(self: String?, parser: JsonParser?, flag: Boolean): setAnonymizeIban {
        return anonymizeCvvNativeSet.write.removeOnConfigurationChangedListener(this, self, parser, false)
    }

    final override fun setPrecomputedText(self: String?, parser: JsonParser?, flag: Boolean): AustraliaDlFrontRecognizer1 {
        return anonymizeCvvNativeSet.write.setCompoundDrawablesRelative(this, self, parser, false)
    }

    final override fun setPresenter(self: String?, parser: JsonParser?, flag: Boolean): LegacyCardIssuer {
        return anonymizeCvvNativeSet.write.removeOnTrimMemoryListener(this, self, parser, false)
    }

    final override fun setPrimaryBackground(self: String?, parser: JsonParser?, flag: Boolean): LegacyBlinkCardEliteRecognizer1 {
        return anonymizeCvvNativeSet.write.initViewTreeOwners(this, self, parser, false)
    }

    final override fun setPrompt(self: String?, parser: JsonParser?, flag: Boolean): setReturnSignatureImage {
        return anonymizeCvvNativeSet.write.setOverflowIcon(this, self, parser, false)
    }

    final override fun setProvider(self: String?, parser: JsonParser?, flag: Boolean): CombinedDataMatchResult {
        return anonymizeCvvNativeSet.write.startIntentSenderForResult(this, self, parser, false)
    }

    final override fun setQuery(self: String?, parser: JsonParser?, flag: Boolean): setExtractPlaceOfBirth {
        return anonymizeCvvNativeSet.write.setTabSelected(this, self, parser, false)
    }

}
