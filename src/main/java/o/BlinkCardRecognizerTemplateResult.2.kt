package o

import com.fasterxml.jackson.core.JsonParseException
import com.fasterxml.jackson.core.JsonParser

// Overrides that forward each call to the shared dispatch helper in anonymizeCvvNativeSet.write.
open class BlinkCardRecognizerTemplateResult : BlinkCardRecognizerTemplate, anonymizeCvvNativeSet {

    /**
     * These overrides are final even though the class is open, so a subclass cannot reroute any of
     * them. The three-argument forms here pass the caller's name but a fixed false in place of the
     * caller's flag, so the flag argument has no effect.
     */
    final override fun addContentView(
        name: String?,
        parser: JsonParser,
        flag: Boolean
    ): getAge {
        // The last argument is false regardless of what the caller passed in flag.
        return anonymizeCvvNativeSet.write.supportInvalidateOptionsMenu(this, name, parser, false)
    }

    /**
     * Single-parser overloads always pass a null name and true. The three-argument forms pass
     * false, so the helper receives different values for the two kinds of call.
     */
    final override fun addContentView(
        parser: JsonParser
    ): setExtractIssuingAuthority {
        // The arguments are packed into an Array<Any?> in the order receiver, name, parser, flag,
        // and the two integer constants are passed unchanged as a pair. The last argument is the
        // current time in milliseconds narrowed by toInt(), which keeps only the low 32 bits and
        // can be negative. The result is cast with as, so a value of another type throws
        // ClassCastException here rather than at the caller.
        return anonymizeCvvNativeSet.write.write(arrayOf(this, null, parser, true), -542536531, 542536581, System.currentTimeMillis().toInt()) as setExtractIssuingAuthority
    }

    /**
     * List overloads forward name and list exactly as given and return nothing. No parser or flag
     * is involved.
     */
    final override fun addContentView(name: String?, list: List<setFullDocumentImageExtensionFactors>) {
        anonymizeCvvNativeSet.write.PlaybackStateCompatCustomAction(this,name,list)
    }

    final override fun addMenuProvider(
        name: String?,
        parser: JsonParser,
        flag: Boolean
    ): getDateOfExpiry {
        return anonymizeCvvNativeSet.write.setSupportProgress(this, name, parser, false)
    }

    @Throws(JsonParseException::class, populateThreadsList.RemoteActionCompatParcelizer::class)
    final override fun addMenuProvider(
        parser: JsonParser
    ): setExtractDateOfIssuance {
        return anonymizeCvvNativeSet.write.setPrecomputedText(this, null, parser, true)
    }

    /**
     * This has the same shape as the List overload of addContentView but goes to a different
     * helper method.
     */
    final override fun addMenuProvider(name: String?, list: List<setFullDocumentImageExtensionFactors>) {
        anonymizeCvvNativeSet.write.addOnMultiWindowModeChangedListener(this,name,list)
    }

    @Throws(populateThreadsList.RemoteActionCompatParcelizer::class)
    final override fun addOnConfigurationChangedListener(
        parser: JsonParser
    ): extractSexNativeSet {
        return anonymizeCvvNativeSet.write.setDecorPadding(this, null, parser, true)
    }

    final override fun addOnConfigurationChangedListener(
        name: String?,
        parser: JsonParser,
        flag: Boolean
    ): getDocumentNumber {
        // This uses the same packed-array dispatch, with the caller's name kept and false in the
        // flag slot. The cast to getDocumentNumber fails with ClassCastException on any other
        // result type.
        return anonymizeCvvNativeSet.write.write(arrayOf(this, name, parser, false), 382791954, -382791884, System.currentTimeMillis().toInt()) as getDocumentNumber
    }

    /**
     * This forwards name and list unchanged and returns nothing.
     */
    final override fun addOnConfigurationChangedListener(name: String?, list: List<setFullDocumentImageExtensionFactors>) {
        anonymizeCvvNativeSet.write.access001(this,name,list)
    }

    final override fun addOnContextAvailableListener(
        name: String?,
        parser: JsonParser,
        flag: Boolean
    ): getCity {
        return anonymizeCvvNativeSet.write.startSupportActionMode(this, name, parser, false)
    }

    @Throws(populateThreadsList.RemoteActionCompatParcelizer::class)
    final override fun addOnContextAvailableListener(
        parser: JsonParser
    ): setExtractDateOfIssue {
        return anonymizeCvvNativeSet.write.setBaselineAlignedChildIndex(this, null, parser, true)
    }

    final override fun addOnMultiWindowModeChangedListener(
        name: String?,
        parser: JsonParser,
        flag: Boolean
    ): getAgeLimitStatus {
        return anonymizeCvvNativeSet.write.setTheme(this, name, parser, false)
    }

    final override fun addOnMultiWindowModeChangedListener(
        parser: JsonParser
    ): setExtractSurname {
        return anonymizeCvvNativeSet.write.setSelected(this, null, parser, true)
    }

    @Throws(populateThreadsList.RemoteActionCompatParcelizer::class)
    final override fun addOnNewIntentListener(
        name: String?,
        parser: JsonParser,
        flag: Boolean
    ): getDateOfIssue {
        // The declared exception comes from the helper call. This method adds no handling of its
        // own.
        return anonymizeCvvNativeSet.write.setExpandedFormat(this, name, parser, false)
    }

    final override fun addOnNewIntentListener(
        parser: JsonParser
    ): shouldExtractIssuingAuthority {
        return anonymizeCvvNativeSet.write.setSwitchTextAppearance(this, null, parser, true)
    }

    final override fun addOnPictureInPictureModeChangedListener(
        name: String?,
        parser: JsonParser,
        flag: Boolean
    ): getEndorsements {
        return anonymizeCvvNativeSet.write.setIcon(this, name, parser, false)
    }

    final override fun addOnPictureInPictureModeChangedListener(
        parser: JsonParser
    ): surnameNativeGet {
        return anonymizeCvvNativeSet.write.setTitleMarginBottom(this, null, parser, true)
    }

    final override fun addOnTrimMemoryListener(
        name: String?,
        parser: JsonParser,
        flag: Boolean
    ): getFirstName {
        return anonymizeCvvNativeSet.write.setPopupCallback(this, name, parser, false)
    }

    final override fun addOnTrimMemoryListener(
        parser: JsonParser
    ): shouldExtractNationality {
        return anonymizeCvvNativeSet.write.setShowText(this, null, parser, true)
    }

    final override fun attachBaseContext(
        name: String?,
        parser: JsonParser,
        flag: Boolean
    ): fullDocumentImageExtensionFactorsNativeGet {
        // Unlike most three-argument overloads, this one drops the caller's name and passes null.
        // The flag is also replaced by false, so both the name and flag arguments are ignored.
        return anonymizeCvvNativeSet.write.setDividerDrawable(this, null, parser, false)
    }

    final override fun closeOptionsMenu(
        name: String?,
        parser: JsonParser,
        flag: Boolean
    ): getAnonymizationSettings {
        return anonymizeCvvNativeSet.write.SearchView(this, name, parser, false)
    }

    final override fun dispatchKeyEvent(
        name: String?,
        parser: JsonParser,
        flag: Boolean
    ): returnFullDocumentImageNativeSet {
        return anonymizeCvvNativeSet.write.setShowDividers(this, name, parser, false)
    }

    final override fun drawableStateChanged(
        name: String?,
        parser: JsonParser,
        flag: Boolean
    ): AustraliaDlBackRecognizerResult1 {
        return anonymizeCvvNativeSet.write.onPostResume(this, name, parser, false)
    }

    final override fun ensureViewModelStore(
        name: String?,
        parser: JsonParser,
        flag: Boolean
    ): getLastName {
        return anonymizeCvvNativeSet.write.setShortcut(this, name, parser, false)
    }

    final override fun ensureViewModelStore(
        parser: JsonParser
    ): shouldExtractDateOfExpiry {
        return anonymizeCvvNativeSet.write.setAppSearchData(this, null, parser, true)
    }

    final override fun findViewById(
        name: String?,
        parser: JsonParser,
        flag: Boolean
    ): paddingEdgeNativeGet {
        // The caller's name is replaced by null and the flag by false, so only the parser reaches
        // the helper.
        return anonymizeCvvNativeSet.write.setMeasureWithLargestChildEnabled(this, null, parser, false)
    }

    final override fun getActivityResultRegistry(
        name: String?,
        parser: JsonParser,
        flag: Boolean
    ): getJurisdiction {
        return anonymizeCvvNativeSet.write.setChecked(this, name, parser, false)
    }

    @Throws(populateThreadsList.RemoteActionCompatParcelizer::class)
    final override fun getActivityResultRegistry(
        parser: JsonParser
    ): mrtdVerifiedNativeGet {
        return anonymizeCvvNativeSet.write.setContentInsetStartWithNavigation(this, null, parser, true)
    }

    /**
     * Both JsonParseException and the other declared exception can pass straight through from the
     * helper.
     */
    @Throws(JsonParseException::class, populateThreadsList.RemoteActionCompatParcelizer::class)
    final override fun getCameraXConfig(
        name: String?,
        parser: JsonParser,
        flag: Boolean
    ): AustriaIdFrontRecognizer1 {
        return anonymizeCvvNativeSet.write.setMinWidth(this, name, parser, false)
    }

    final override fun getCustomSelectionActionModeCallback(
        name: String?,
        parser: JsonParser,
        flag: Boolean
    ): getLicenceNumber {
        return anonymizeCvvNativeSet.write.onPostCreate(this, name, parser, false)
    }

    final override fun getDefaultViewModelCreationExtras(
        parser: JsonParser
    ): getGivenName {
        return anonymizeCvvNativeSet.write.setTitleTextAppearance(this, null, parser, true)
    }

    final override fun getDefaultViewModelCreationExtras(
        name: String?,
        parser: JsonParser,
        flag: Boolean
    ): getOptionalElements {
        return anonymizeCvvNativeSet.write.setForceShowIcon(this, name, parser, false)
    }

    @Throws(populateThreadsList.RemoteActionCompatParcelizer::class)
    final override fun getDefaultViewModelProviderFactory(
        name: String?,
        parser: JsonParser,
        flag: Boolean
    ): getNameSuffix {
        return anonymizeCvvNativeSet.write.setItemInvoker(this, name, parser, false)
    }

    final override fun getDefaultViewModelProviderFactory(
        parser: JsonParser
    ): placeOfBirthNativeGet {
        return anonymizeCvvNativeSet.write.setSubtitleTextColor(this, null, parser, true)
    }

    final override fun getDelegate(
        name: String?,
        parser: JsonParser,
        flag: Boolean
    ): signResultNativeGet {
        // Packed-array dispatch with the caller's name and a fixed false. The cast to
        // signResultNativeGet throws if the helper returns another type.
        return anonymizeCvvNativeSet.write.write(arrayOf(this, name, parser, false), 1607308682, -1607308668, System.currentTimeMillis().toInt()) as signResultNativeGet
    }

    @Throws(populateThreadsList.RemoteActionCompatParcelizer::class)
    final override fun getDrawerToggleDelegate(
        name: String?,
        parser: JsonParser,
        flag: Boolean
    ): fullDocumentImageExtensionFactorsNativeSet {
        // The name is ignored here and null is sent instead. The flag is fixed to false.
        return anonymizeCvvNativeSet.write.setHorizontalGravity(this, null, parser, false)
    }

    final override fun getLastCustomNonConfigurationInstance(
        parser: JsonParser
    ): getHeight {
        return anonymizeCvvNativeSet.write.setInflatedId(this, null, parser, true)
    }

    final override fun getLastCustomNonConfigurationInstance(
        name: String?,
        parser: JsonParser,
        flag: Boolean
    ): getVehicleClass {
        return anonymizeCvvNativeSet.write.setSplitBackground(this, name, parser, false)
    }

    final override fun getLifecycle(
        name: String?,
        parser: JsonParser,
        flag: Boolean
    ): getPostalCode {
        return anonymizeCvvNativeSet.write.setGroupDividerEnabled(this, name, parser, false)
    }

    /**
     * This single-parser overload still follows the null-name, true pattern while declaring both
     * exceptions.
     */
    @Throws(JsonParseException::class, populateThreadsList.RemoteActionCompatParcelizer::class)
    final override fun getLifecycle(
        parser: JsonParser
    ): getSurname {
        return anonymizeCvvNativeSet.write.Camera2ConfigDefaultProvider(this, null, parser, true)
    }

    final override fun getMenuInflater(
        name: String?,
        parser: JsonParser,
        flag: Boolean
    ): setAnonymizationSettings {
        return anonymizeCvvNativeSet.write.setInputType(this, name, parser, false)
    }

    final override fun getOnBackPressedDispatcher(
        name: String?,
        parser: JsonParser,
        flag: Boolean
    ): getMiddleName {
        // This is one of the few overloads that forwards the caller's flag instead of a fixed
        // false. The name is still replaced by null.
        return anonymizeCvvNativeSet.write.setVisibility(this, null, parser, flag)
    }

    final override fun getOnBackPressedDispatcher(
        parser: JsonParser
    ): getNationality {
        return anonymizeCvvNativeSet.write.setLayoutInflater(this, null, parser, true)
    }

    final override fun getResources(
        name: String?,
        parser: JsonParser,
        flag: Boolean
    ): getCombinedResult {
        // The packed array carries null instead of the caller's name and false instead of the
        // flag, so only the receiver and parser vary between calls. The cast to getCombinedResult
        // throws on a mismatched result.
        return anonymizeCvvNativeSet.write.write(arrayOf(this, null, parser, false), 1891195451, -1891195411, System.currentTimeMillis().toInt()) as getCombinedResult
    }

    @Throws(populateThreadsList.RemoteActionCompatParcelizer::class)
    final override fun getSavedStateRegistry(
        parser: JsonParser
    ): AustriaIdBackRecognizer1 {
        return anonymizeCvvNativeSet.write.setId(this, null, parser, true)
    }

    @Throws(JsonParseException::class, populateThreadsList.RemoteActionCompatParcelizer::class)
    final override fun getSavedStateRegistry(
        name: String?,
        parser: JsonParser,
        flag: Boolean
    ): getSex {
        return anonymizeCvvNativeSet.write.setSubtitle(this, name, parser, false)
    }

    final override fun getSuperCaller(
        name: String?,
        parser: JsonParser,
        flag: Boolean
    ): licenceExpiryNativeGet {
        return anonymizeCvvNativeSet.write.onDestroy(this, name, parser, false)
    }

    final override fun getSupportActionBar(
        name: String?,
        parser: JsonParser,
        flag: Boolean
    ): signResultNativeSet {
        return anonymizeCvvNativeSet.write.setIconifiedByDefault(this, name, parser, false)
    }

    final override fun getSupportBackgroundTintList(
        name: String?,
        parser: JsonParser,
        flag: Boolean
    ): licenceNumberNativeGet {
        return anonymizeCvvNativeSet.write.onMenuOpened(this, name, parser, false)
    }

    final override fun getSupportBackgroundTintMode(
        name: String?,
        parser: JsonParser,
        flag: Boolean
    ): AustraliaDlBackRecognizerTemplate {
        // The caller's flag is forwarded here, but the name is replaced by null, matching the
        // overload of getOnBackPressedDispatcher.
        return anonymizeCvvNativeSet.write.onStop(this, null, parser, flag)
    }

    final override fun getSupportCompoundDrawablesTintList(
        name: String?,
        parser: JsonParser,
        flag: Boolean
    ): getLicenceExpiry {
        return anonymizeCvvNativeSet.write.onPrepareSupportNavigateUpTaskStack(this, name, parser, false)
    }

    @Throws(populateThreadsList.RemoteActionCompatParcelizer::class)
    final override fun getSupportCompoundDrawablesTintMode(
        name: String?,
        parser: JsonParser,
        flag: Boolean
    ): encodeFaceImageNativeSet {
        return anonymizeCvvNativeSet.write.onSupportActionModeStarted(this, name, parser, false)
    }

    final override fun getSupportImageTintList(
        name: String?,
        parser: JsonParser,
        flag: Boolean
    ): getSignatureImageDpi {
        return anonymizeCvvNativeSet.write.setTransitioning(this, name, parser, false)
    }

    final override fun getSupportImageTintMode(
        name: String?,
        parser: JsonParser,
        flag: Boolean
    ): setExtractDateOfBirth {
        return anonymizeCvvNativeSet.write.setMenuPrepared(this, name, parser, false)
    }

    final override fun getSupportParentActivityIntent(
        name: String?,
        parser: JsonParser,
        flag: Boolean
    ): getFullDocumentImageDpi {
        return anonymizeCvvNativeSet.write.setOnQueryTextFocusChangeListener(this, name, parser, false)
    }

    final override fun getText(
        name: String?,
        parser: JsonParser,
        flag: Boolean
    ): encodeSignatureImageNativeSet {
        // Packed-array dispatch with the name kept and the flag fixed to false. The result is cast
        // to encodeSignatureImageNativeSet.
        return anonymizeCvvNativeSet.write.write(arrayOf(this, name, parser, false), -1422839320, 1422839359, System.currentTimeMillis().toInt()) as encodeSignatureImageNativeSet
    }

    final override fun getTextClassifier(
        name: String?,
        parser: JsonParser,
        flag: Boolean
    ): AustraliaDlFrontRecognizer {
        // Unlike the other packed-array calls, this one places the caller's flag in the array
        // instead of false, and the name is kept too.
        return anonymizeCvvNativeSet.write.write(arrayOf(this, name, parser, flag), -50018428, 50018449, System.currentTimeMillis().toInt()) as AustraliaDlFrontRecognizer
    }

    @Throws(JsonParseException::class, populateThreadsList.RemoteActionCompatParcelizer::class)
    final override fun getViewModelStore(
        name: String?,
        parser: JsonParser,
        flag: Boolean
    ): getRawStringData {
        return anonymizeCvvNativeSet.write.setTitleOptional(this, name, parser, false)
    }

    final override fun getViewModelStore(
        parser: JsonParser
    ): setExtractName {
        return anonymizeCvvNativeSet.write.setContentPadding(this, null, parser, true)
    }

    final override fun hasOverlappingRendering(
        name: String?,
        parser: JsonParser,
        flag: Boolean
    ): signatureImageDpiNativeSet {
        return anonymizeCvvNativeSet.write.setCustomView(this, name, parser, false)
    }

    final override fun initDelegate(
        name: String?,
        parser: JsonParser,
        flag: Boolean
    ): returnFullDocumentImageNativeGet {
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
        return anonymizeCvvNativeSet.write.openOptionsMenu(this, name, parser, false)
    }

    final override fun initViewTreeOwners(
        parser: JsonParser
    ): extractSexNativeGet {
        return anonymizeCvvNativeSet.write.setTextFuture(this, null, parser, true)
    }

    final override fun initViewTreeOwners(
        name: String?,
        parser: JsonParser,
        flag: Boolean
    ): getDateOfBirth {
        return anonymizeCvvNativeSet.write.setSupportProgressBarIndeterminate(
            this,
            name,
            parser,
            false
        )
    }

    /**
     * This is the only List overload that returns a value. It passes name and list straight
     * through.
     */
    final override fun initViewTreeOwners(
        name: String?,
        list: List<setFullDocumentImageExtensionFactors>
    ): sexNativeGet {
        return anonymizeCvvNativeSet.write.ParcelableVolumeInfo(this, name, list)
    }

    final override fun invalidateMenu(
        name: String?,
        parser: JsonParser,
        flag: Boolean
    ): getRestrictions {
        // Packed-array dispatch with the name kept and false in the flag slot. The cast to
        // getRestrictions throws if the types differ.
        return anonymizeCvvNativeSet.write.write(arrayOf(this, name, parser, false), 987727121, -987727042, System.currentTimeMillis().toInt()) as getRestrictions
    }

    final override fun invalidateMenu(
        parser: JsonParser
    ): nameNativeGet {
        return anonymizeCvvNativeSet.write.setPreventCornerOverlap(this, null, parser, true)
    }

    final override fun invalidateOptionsMenu(
        name: String?,
        parser: JsonParser,
        flag: Boolean
    ): setAllowBlurFilter {
        return anonymizeCvvNativeSet.write.setImeOptions(this, name, parser, false)
    }

    @Throws(populateThreadsList.RemoteActionCompatParcelizer::class)
    final override fun isEmojiCompatEnabled(
        name: String?,
        parser: JsonParser,
        flag: Boolean
    ): encodeFaceImageNativeGet {
        return anonymizeCvvNativeSet.write.onSupportContentChanged(this, name, parser, false)
    }

    final override fun lambdanew0androidxactivityComponentActivity(
        name: String?,
        parser: JsonParser,
        flag: Boolean
    ): getStreet {
        // Packed-array dispatch with the name kept and the flag fixed to false. The result is cast
        // to getStreet.
        return anonymizeCvvNativeSet.write.write(arrayOf(this, name, parser, false), -2118289964, 2118290031, System.currentTimeMillis().toInt()) as getStreet
    }

    @Throws(populateThreadsList.RemoteActionCompatParcelizer::class)
    final override fun lambdanew0androidxactivityComponentActivity(
        parser: JsonParser
    ): getVehicleCategories {
        return anonymizeCvvNativeSet.write.setMinimumWidth(this, null, parser, true)
    }

    final override fun lambdanew1androidxactivityComponentActivity(
        parser: JsonParser
    ): AustriaIdFrontRecognizerResult1 {
        return anonymizeCvvNativeSet.write.setGuidelineBegin(this, null, parser, true)
    }

    final override fun lambdanew1androidxactivityComponentActivity(
        name: String?,
        parser: JsonParser,
        flag: Boolean
    ): UsdlRecognizerTemplateResult {
        return anonymizeCvvNativeSet.write.setActionBarVisibilityCallback(this, name, parser, false)
    }

    final override fun onActivityResult(
        name: String?,
        parser: JsonParser,
        flag: Boolean
    ): UsdlRecognizerTemplate {
        return anonymizeCvvNativeSet.write.setUiOptions(this, name, parser, false)
    }

    @Throws(JsonParseException::class, populateThreadsList.RemoteActionCompatParcelizer::class)
    final override fun onBackPressed(
        name: String?,
        parser: JsonParser,
        flag: Boolean
    ): UsdlRecognizerResult1 {
        return anonymizeCvvNativeSet.write.setMenu(this, name, parser, false)
    }

    final override fun onConfigurationChanged(
        name: String?,
        parser: JsonParser,
        flag: Boolean
    ): VinRecognizer {
        return anonymizeCvvNativeSet.write.setHideOnContentScrollEnabled(this, name, parser, false)
    }

    @Throws(populateThreadsList.RemoteActionCompatParcelizer::class)
    final override fun onContentChanged(
        name: String?,
        parser: JsonParser,
        flag: Boolean
    ): setEncodeFullDocumentImage {
        return anonymizeCvvNativeSet.write.setOnQueryTextListener(this, name, parser, false)
    }

    final override fun onCreate(
        name: String?,
        parser: JsonParser,
        flag: Boolean
    ): VinRecognizerResult {
        return anonymizeCvvNativeSet.write.setOverflowReserved(this, name, parser, false)
    }

    final override fun onCreateInputConnection(
        name: String?,
        parser: JsonParser,
        flag: Boolean
    ): faceImageDpiNativeGet {
        return anonymizeCvvNativeSet.write.supportNavigateUpTo(this, name, parser, false)
    }

    final override fun onCreatePanelMenu(
        name: String?,
        parser: JsonParser,
        flag: Boolean
    ): VinRecognizer1 {
        return anonymizeCvvNativeSet.write.setLogo(this, name, parser, false)
    }

    final override fun onCreateSupportNavigateUpTaskStack(
        name: String?,
        parser: JsonParser,
        flag: Boolean
    ): setFullDocumentImageDpi {
        // Packed-array dispatch with the name kept and false in the flag slot. The result is cast
        // to setFullDocumentImageDpi.
        return anonymizeCvvNativeSet.write.write(arrayOf(this, name, parser, false), -1990741535, 1990741562, System.currentTimeMillis().toInt()) as setFullDocumentImageDpi
    }

    final override fun onDestroy(
        name: String?,
        parser: JsonParser,
        flag: Boolean
    ): setExtractCvv {
        return anonymizeCvvNativeSet.write.setSubmitButtonEnabled(this, name, parser, false)
    }

    final override fun onDragEvent(
        name: String?,
        parser: JsonParser,
        flag: Boolean
    ): extractFullNameNativeGet {
        // This follows the usual three-argument pattern: the name is forwarded and false replaces
        // the caller's flag.
        return anonymizeCvvNativeSet.write.setSupportProgressBarIndeterminateVisibility(
            this,
            name,
            parser,
            false
        )
    }
}
