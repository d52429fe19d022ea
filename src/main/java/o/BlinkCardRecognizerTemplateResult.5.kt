package o

import com.fasterxml.jackson.core.JsonParseException
import com.fasterxml.jackson.core.JsonParser

// Each override forwards its call through the shared dispatcher held by
// anonymizeCvvNativeSet.write and returns the result.
open class BlinkCardRecognizerTemplateResult : BlinkCardRecognizerTemplate, anonymizeCvvNativeSet {
    /**
     * The hintShouldBeShown argument is ignored, and false is always forwarded. Most overrides
     * below do the same, so their Boolean parameters have no effect on what the dispatcher sees.
     */
    final override fun setQueryHint(name: String, anonymizeElmsIdSet: JsonParser, hintShouldBeShown: Boolean): setExtractPrincipalResidence {
        return anonymizeCvvNativeSet.write.setAllowCollapse(this, name, anonymizeElmsIdSet, false)
    }

    /**
     * This calls the dispatcher's setQueryHint, while this class's own setQueryHint calls
     * setAllowCollapse. Override names and target names do not line up anywhere in this class, so
     * look up the actual target before editing a call.
     */
    final override fun setQueryRefinementEnabled(name: String, anonymizeElmsIdSet: JsonParser, refineSearchEnabled: Boolean): shouldExtractDateOfIssuance {
        return anonymizeCvvNativeSet.write.setQueryHint(this, name, anonymizeElmsIdSet, false)
    }

    final override fun setSearchableInfo(name: String, anonymizeElmsIdSet: JsonParser, searchInfo: Boolean): shouldExtractPrincipalResidence {
        return anonymizeCvvNativeSet.write.setThreshold(this, name, anonymizeElmsIdSet, false)
    }

    /**
     * Every override is final. Subclasses of this open class can add members but cannot change
     * where any of these calls are routed.
     */
    final override fun setSelected(name: String, anonymizeElmsIdSet: JsonParser, selected: Boolean): extractPassportNumberNativeGet {
        return anonymizeCvvNativeSet.write.getSupportImageTintList(this, name, anonymizeElmsIdSet, false)
    }

    final override fun setSelector(name: String, anonymizeElmsIdSet: JsonParser, selector: Boolean): licenceTypeNativeGet {
        return anonymizeCvvNativeSet.write.setTextAppearance(this, name, anonymizeElmsIdSet, false)
    }

    @Throws(populateThreadsList.RemoteActionCompatParcelizer::class)
    final override fun setShortcut(name: String, anonymizeElmsIdSet: JsonParser, enabled: Boolean): extractValidThruNativeGet {
        return anonymizeCvvNativeSet.write.MediaBrowserCompatItemReceiver(this, name, anonymizeElmsIdSet, false)
    }

    final override fun setShowDividers(name: String, anonymizeElmsIdSet: JsonParser, showDividers: Boolean): extractDateOfExpiryNativeGet {
        return anonymizeCvvNativeSet.write.getSupportBackgroundTintList(this, name, anonymizeElmsIdSet, false)
    }

    final override fun setShowText(name: String, anonymizeElmsIdSet: JsonParser, showText: Boolean): AustriaCombinedRecognizer1 {
        return anonymizeCvvNativeSet.write.setTextOff(this, name, anonymizeElmsIdSet, false)
    }

    /**
     * JsonParseException is declared alongside the shared exception type so Java callers can catch
     * it. As with every override here, any throw originates in the forwarded call.
     */
    @Throws(JsonParseException::class, populateThreadsList.RemoteActionCompatParcelizer::class)
    final override fun setShowingForActionMode(name: String, anonymizeElmsIdSet: JsonParser, showing: Boolean): LegacyBlinkCardEliteRecognizerResult1 {
        return anonymizeCvvNativeSet.write.onRetainNonConfigurationInstance(this, name, anonymizeElmsIdSet, false)
    }

    final override fun setSplitBackground(name: String, anonymizeElmsIdSet: JsonParser, isSplit: Boolean): encodedBackFullDocumentImageNativeGet {
        return anonymizeCvvNativeSet.write.getOnBackPressedDispatcher(this, name, anonymizeElmsIdSet, false)
    }

    final override fun setSplitTrack(name: String, anonymizeElmsIdSet: JsonParser, splitTrack: Boolean): shouldExtractSex {
        return anonymizeCvvNativeSet.write.setThumbDrawable(this, name, anonymizeElmsIdSet, false)
    }

    final override fun setStackedBackground(name: String, anonymizeElmsIdSet: JsonParser, isStacked: Boolean): encodedFrontFullDocumentImageNativeGet {
        return anonymizeCvvNativeSet.write.addOnPictureInPictureModeChangedListener(this, name, anonymizeElmsIdSet, false)
    }

    final override fun setSubmitButtonEnabled(name: String, anonymizeElmsIdSet: JsonParser, enabled: Boolean): shouldExtractHeight {
        return anonymizeCvvNativeSet.write.setMaxWidth(this, name, anonymizeElmsIdSet, false)
    }

    final override fun setSubtitle(name: String, anonymizeElmsIdSet: JsonParser, subtitle: Boolean): validThruNativeGet {
        return anonymizeCvvNativeSet.write.lambdanew0androidxactivityComponentActivity(this, name, anonymizeElmsIdSet, false)
    }

    final override fun setSubtitleTextAppearance(name: String, anonymizeElmsIdSet: JsonParser, resId: Boolean): extractNameNativeSet {
        return anonymizeCvvNativeSet.write.LifecycleCameraRepositoryLifecycleCameraRepositoryObserver(this, name, anonymizeElmsIdSet, false)
    }

    /**
     * The declared exception is for Java callers only and passes straight through from the
     * forwarded call.
     */
    @Throws(populateThreadsList.RemoteActionCompatParcelizer::class)
    final override fun setSubtitleTextColor(name: String, anonymizeElmsIdSet: JsonParser, color: Boolean): shouldExtractFirstName {
        return anonymizeCvvNativeSet.write.setCardBackgroundColor(this, name, anonymizeElmsIdSet, false)
    }

    final override fun setSuggestionsAdapter(name: String, anonymizeElmsIdSet: JsonParser, adapter: Boolean): shouldExtractDateOfIssue {
        // Null is passed in place of name, and false in place of adapter. Neither argument from
        // the caller is forwarded, only the parser.
        return anonymizeCvvNativeSet.write.setIconified(this, null, anonymizeElmsIdSet, false)
    }

    final override fun setSupportActionBar(name: String, anonymizeElmsIdSet: JsonParser, suggestionsAdapter: Boolean): shouldSignResult {
        return anonymizeCvvNativeSet.write.setSubtitleTextAppearance(this, name, anonymizeElmsIdSet, false)
    }

    final override fun setSupportAllCaps(name: String, anonymizeElmsIdSet: JsonParser, supportAllCaps: Boolean): shouldExtractLicenceNumber {
        return anonymizeCvvNativeSet.write.invalidateOptionsMenu(this, name, anonymizeElmsIdSet, false)
    }

    final override fun setSupportBackgroundTintList(name: String, anonymizeElmsIdSet: JsonParser, supportBackgroundTintList: Boolean): AustraliaDlBackRecognizer {
        return anonymizeCvvNativeSet.write.OnBackPressedDispatcherLifecycleOnBackPressedCancellable(this, name, anonymizeElmsIdSet, false)
    }

    final override fun setSupportBackgroundTintMode(name: String, anonymizeElmsIdSet: JsonParser, supportBackgroundTintMode: Boolean): extractLicenceNumberNativeSet {
        return anonymizeCvvNativeSet.write.attachBaseContext(this, name, anonymizeElmsIdSet, false)
    }

    final override fun setSupportButtonTintList(name: String, anonymizeElmsIdSet: JsonParser, supportButtonTintList: Boolean): AustraliaDlBackRecognizerResult {
        // This override and the other write(...) calls use the generic entry point. The four
        // arguments are packed into an array in a fixed order: receiver, name, parser, flag. Two
        // int constants and the current time follow. Each call site has its own pair of constants,
        // so keep a pair with its call when moving code. Long.toInt() keeps only the low 32 bits
        // of the millisecond clock, so the last argument wraps, can be negative, and differs on
        // every call. The result goes through an unchecked as cast, so a result of any other type
        // throws ClassCastException here rather than at the caller.
        return anonymizeCvvNativeSet.write.write(arrayOf(this, name, anonymizeElmsIdSet, false), -553073246, 553073259, System.currentTimeMillis().toInt()) as AustraliaDlBackRecognizerResult
    }

    final override fun setSupportButtonTintMode(name: String, anonymizeElmsIdSet: JsonParser, supportButtonTintMode: Boolean): encodedFullDocumentImageNativeGet {
        return anonymizeCvvNativeSet.write.getSupportActionBar(this, name, anonymizeElmsIdSet, false)
    }

    /**
     * Declares JsonParseException and the shared exception type for Java callers. The body adds no
     * handling, so both propagate unchanged from the dispatcher.
     */
    @Throws(JsonParseException::class, populateThreadsList.RemoteActionCompatParcelizer::class)
    final override fun setSupportCheckMarkTintList(name: String, anonymizeElmsIdSet: JsonParser, supportCheckMarkTintList: Boolean): AustraliaDlBackRecognizer1 {
        return anonymizeCvvNativeSet.write.onContentChanged(this, name, anonymizeElmsIdSet, false)
    }

    final override fun setSupportCheckMarkTintMode(name: String, anonymizeElmsIdSet: JsonParser, supportCheckMarkTintMode: Boolean): fullDocumentImageNativeGet {
        return anonymizeCvvNativeSet.write.onNightModeChanged(this, name, anonymizeElmsIdSet, false)
    }

    final override fun setSupportCompoundDrawablesTintList(name: String, anonymizeElmsIdSet: JsonParser, supportCompoundDrawablesTintList: Boolean): extractLicenseExpiryNativeSet {
        return anonymizeCvvNativeSet.write.setHasDecor(this, name, anonymizeElmsIdSet, false)
    }

    final override fun setSupportCompoundDrawablesTintMode(name: String, anonymizeElmsIdSet: JsonParser, supportCompoundDrawablesTintMode: Boolean): setExtractAddress {
        // A generic write call whose result is cast to setExtractAddress. A mismatched result type
        // throws ClassCastException here.
        return anonymizeCvvNativeSet.write.write(arrayOf(this, name, anonymizeElmsIdSet, false), 1051308093, -1051308065, System.currentTimeMillis().toInt()) as setExtractAddress
    }

    final override fun setSupportImageTintList(name: String, anonymizeElmsIdSet: JsonParser, supportImageTintList: Boolean): setEncodeFaceImage {
        return anonymizeCvvNativeSet.write.setHasNonEmbeddedTabs(this, name, anonymizeElmsIdSet, false)
    }

    final override fun setSupportImageTintMode(name: String, anonymizeElmsIdSet: JsonParser, supportImageTintMode: Boolean): signatureImageDpiNativeGet {
        return anonymizeCvvNativeSet.write.setStackedBackground(this, name, anonymizeElmsIdSet, false)
    }

    final override fun setSupportProgress(name: String, anonymizeElmsIdSet: JsonParser, supportProgress: Boolean): digitalSignatureNativeGet {
        // Another generic write call. Its result is cast to digitalSignatureNativeGet, and any
        // other result type throws at this line.
        return anonymizeCvvNativeSet.write.write(arrayOf(this, name, anonymizeElmsIdSet, false), 868836096, -868836096, System.currentTimeMillis().toInt()) as digitalSignatureNativeGet
    }

    final override fun setSupportProgressBarIndeterminate(name: String, anonymizeElmsIdSet: JsonParser, supportProgressBarIndeterminate: Boolean): cardNumberPrefixNativeGet {
        return anonymizeCvvNativeSet.write.setElevation(this, name, anonymizeElmsIdSet, false)
    }

    /**
     * The declared exception passes through unchanged; this override does not catch it.
     */
    @Throws(populateThreadsList.RemoteActionCompatParcelizer::class)
    final override fun setSupportProgressBarIndeterminateVisibility(name: String, anonymizeElmsIdSet: JsonParser, supportProgressBarIndeterminateVisibility: Boolean): digitalSignatureVersionNativeGet {
        return anonymizeCvvNativeSet.write.setReferencedIds(this, name, anonymizeElmsIdSet, false)
    }

    @Throws(populateThreadsList.RemoteActionCompatParcelizer::class)
    final override fun setSupportProgressBarVisibility(name: String, anonymizeElmsIdSet: JsonParser, supportProgressBarVisibility: Boolean): cardNumberValidNativeGet {
        // This is the only override that forwards its own Boolean instead of a fixed false. It
        // also passes null where most others pass name, so the caller's name never reaches the
        // dispatcher from here.
        return anonymizeCvvNativeSet.write.setRadius(this, null, anonymizeElmsIdSet, supportProgressBarVisibility)
    }

    final override fun setSwitchMinWidth(name: String, anonymizeElmsIdSet: JsonParser, switchMinWidth: Boolean): shouldExtractPlaceOfBirth {
        return anonymizeCvvNativeSet.write.write(arrayOf(this, name, anonymizeElmsIdSet, false), 2094457557, -2094457491, System.currentTimeMillis().toInt()) as shouldExtractPlaceOfBirth
    }

    final override fun setSwitchPadding(name: String, anonymizeElmsIdSet: JsonParser, switchPadding: Boolean): shouldExtractSurname {
        return anonymizeCvvNativeSet.write.write(arrayOf(this, name, anonymizeElmsIdSet, false), 43541428, -43541398, System.currentTimeMillis().toInt()) as shouldExtractSurname
    }

    final override fun setSwitchTextAppearance(name: String, anonymizeElmsIdSet: JsonParser, resId: Boolean): shouldExtractPassportNumber {
        return anonymizeCvvNativeSet.write.setThumbResource(this, name, anonymizeElmsIdSet, false)
    }

    final override fun setSwitchTypeface(name: String, anonymizeElmsIdSet: JsonParser, typeface: Boolean): givenNameNativeGet {
        return anonymizeCvvNativeSet.write.setThumbTintMode(this, name, anonymizeElmsIdSet, false)
    }

    final override fun setTabContainer(name: String, anonymizeElmsIdSet: JsonParser, tabContainer: Boolean): setExtractValidThru {
        return anonymizeCvvNativeSet.write.addMenuProvider(this, name, anonymizeElmsIdSet, false)
    }

    @Throws(populateThreadsList.RemoteActionCompatParcelizer::class)
    final override fun setTabSelected(name: String, anonymizeElmsIdSet: JsonParser, selected: Boolean): extractDateOfExpiryNativeSet {
        // Null replaces name here, so only the parser reaches the dispatcher from the caller's
        // arguments.
        return anonymizeCvvNativeSet.write.onTextContextMenuItem(this, null, anonymizeElmsIdSet, false)
    }

    final override fun setTextAppearance(name: String, anonymizeElmsIdSet: JsonParser, textAppearance: Boolean): extractLicenceNumberNativeGet {
        return anonymizeCvvNativeSet.write.Keep(this, name, anonymizeElmsIdSet, false)
    }

    final override fun setTextClassifier(name: String, anonymizeElmsIdSet: JsonParser, textClassifier: Boolean): extractDateOfBirthNativeGet {
        return anonymizeCvvNativeSet.write.onSupportNavigateUp(this, name, anonymizeElmsIdSet, false)
    }

    final override fun setTextFuture(name: String, anonymizeElmsIdSet: JsonParser, textDirection: Boolean): shouldExtractFullName {
        return anonymizeCvvNativeSet.write.setCompoundDrawables(this, name, anonymizeElmsIdSet, false)
    }

    final override fun setTextMetricsParamsCompat(name: String, anonymizeElmsIdSet: JsonParser, params: Boolean): AustraliaDlFrontRecognizerResult {
        return anonymizeCvvNativeSet.write.setOnDismissListener(this, name, anonymizeElmsIdSet, false)
    }

    final override fun setTextOff(name: String, anonymizeElmsIdSet: JsonParser, textOff: Boolean): issuingAuthorityNativeGet {
        return anonymizeCvvNativeSet.write.setTrackDrawable(this, name, anonymizeElmsIdSet, false)
    }

    /**
     * Java callers must handle the declared exception, which can only come from the dispatcher
     * call.
     */
    @Throws(populateThreadsList.RemoteActionCompatParcelizer::class)
    final override fun setTextOn(name: String, anonymizeElmsIdSet: JsonParser, textOn: Boolean): dateOfIssuanceNativeGet {
        return anonymizeCvvNativeSet.write.setThumbTextPadding(this, name, anonymizeElmsIdSet, false)
    }

    final override fun setTextSize(name: String, anonymizeElmsIdSet: JsonParser, size: Boolean): shouldExtractLicenseExpiry {
        return anonymizeCvvNativeSet.write.getMenuInflater(this, name, anonymizeElmsIdSet, false)
    }

    final override fun setTheme(name: String, anonymizeElmsIdSet: JsonParser, theme: Boolean): cvvNativeGet {
        return anonymizeCvvNativeSet.write.setType(this, name, anonymizeElmsIdSet, false)
    }

    /**
     * This setThreshold forwards to setOnSearchClickListener. The dispatcher's setThreshold is
     * reached from setSearchableInfo instead.
     */
    final override fun setThreshold(name: String, anonymizeElmsIdSet: JsonParser, threshold: Boolean): shouldExtractGivenName {
        return anonymizeCvvNativeSet.write.setOnSearchClickListener(this, name, anonymizeElmsIdSet, false)
    }

    final override fun setThumbDrawable(name: String, anonymizeElmsIdSet: JsonParser, thumb: Boolean): eyeColourNativeGet {
        return anonymizeCvvNativeSet.write.setThumbTintList(this, name, anonymizeElmsIdSet, false)
    }

    final override fun setThumbResource(name: String, anonymizeElmsIdSet: JsonParser, resId: Boolean): AustriaCombinedRecognizerResult {
        return anonymizeCvvNativeSet.write.setTrackResource(this, name, anonymizeElmsIdSet, false)
    }

    final override fun setThumbTextPadding(name: String, anonymizeElmsIdSet: JsonParser, thumbTextPadding: Boolean): getEyeColour {
        // Null replaces name and false replaces thumbTextPadding. The parser is the only caller
        // argument passed on.
        return anonymizeCvvNativeSet.write.setTitleTextColor(this, null, anonymizeElmsIdSet, false)
    }

    final override fun setThumbTintList(name: String, anonymizeElmsIdSet: JsonParser, tint: Boolean): nationalityNativeGet {
        // Null replaces name, and the tint flag is dropped in favor of false.
        return anonymizeCvvNativeSet.write.setTitleMarginEnd(this, null, anonymizeElmsIdSet, false)
    }

    final override fun setThumbTintMode(name: String, anonymizeElmsIdSet: JsonParser, tintMode: Boolean): getDateOfIssuance {
        // Same generic path, but null takes the place of name in the argument array. The
        // dispatcher gets no name, and the Boolean is replaced by false.
        return anonymizeCvvNativeSet.write.write(arrayOf(this, null, anonymizeElmsIdSet, false), 1879737800, -1879737731, System.currentTimeMillis().toInt()) as getDateOfIssuance
    }

    final override fun setTitle(name: String, anonymizeElmsIdSet: JsonParser, title: Boolean): setAnonymizeOwner {
        return anonymizeCvvNativeSet.write.write(arrayOf(this, name, anonymizeElmsIdSet, false), -262433035, 262433103, System.currentTimeMillis().toInt()) as setAnonymizeOwner
    }

    final override fun setTitleMargin(name: String, anonymizeElmsIdSet: JsonParser, start: Boolean): shouldExtractName {
        // Null replaces name, and start is not forwarded.
        return anonymizeCvvNativeSet.write.setMaxCardElevation(this, null, anonymizeElmsIdSet, false)
    }

    final override fun setTitleMarginBottom(name: String, anonymizeElmsIdSet: JsonParser, titleMarginBottom: Boolean): shouldExtractVehicleCategories {
        return anonymizeCvvNativeSet.write.setScaleType(this, name, anonymizeElmsIdSet, false)
    }

    final override fun setTitleMarginEnd(name: String, anonymizeElmsIdSet: JsonParser, end: Boolean): AustriaDlFrontRecognizer1 {
        // Here the flag in the argument array is end, the caller's own value, not the false used
        // almost everywhere else. Replacing it with false would change what the dispatcher
        // receives whenever a caller passes true.
        return anonymizeCvvNativeSet.write.write(arrayOf(this, name, anonymizeElmsIdSet, end), 1723345893, -1723345888, System.currentTimeMillis().toInt()) as AustriaDlFrontRecognizer1
    }

    final override fun setTitleMarginStart(name: String, anonymizeElmsIdSet: JsonParser, start: Boolean): setExtractVehicleCategories {
        return anonymizeCvvNativeSet.write.setCardElevation(this, name, anonymizeElmsIdSet, false)
    }

    final override fun setTitleMarginTop(name: String, anonymizeElmsIdSet: JsonParser, top: Boolean): AustriaDlFrontRecognizerResult {
        // Null replaces name, and top is not forwarded.
        return anonymizeCvvNativeSet.write.setDpMargin(this, null, anonymizeElmsIdSet, false)
    }

    final override fun setTitleOptional(name: String, anonymizeElmsIdSet: JsonParser, titleOptional: Boolean): getEncodedBackFullDocumentImage {
        return anonymizeCvvNativeSet.write.getLastCustomNonConfigurationInstance(this, name, anonymizeElmsIdSet, false)
    }

    final override fun setTitleTextAppearance(name: String, anonymizeElmsIdSet: JsonParser, resId: Boolean): AustriaDlFrontRecognizerTemplateResult {
        // Null replaces name, and resId is not forwarded.
        return anonymizeCvvNativeSet.write.setMargin(this, null, anonymizeElmsIdSet, false)
    }

    /**
     * The headerColourString flag is replaced by false. The declared exception propagates from the
     * forwarded call.
     */
    @Throws(populateThreadsList.RemoteActionCompatParcelizer::class)
    final override fun setTitleTextColor(name: String, anonymizeElmsIdSet: JsonParser, headerColourString: Boolean): AustriaDlFrontRecognizerResult1 {
        return anonymizeCvvNativeSet.write.setConstraintSet(this, name, anonymizeElmsIdSet, false)
    }

    final override fun setTrackDrawable(name: String, anonymizeElmsIdSet: JsonParser, trackDrawable: Boolean): principalResidenceNativeGet {
        return anonymizeCvvNativeSet.write.setTitleMargin(this, name, anonymizeElmsIdSet, false)
    }

    final override fun setTrackResource(name: String, anonymizeElmsIdSet: JsonParser, resId: Boolean): heightNativeGet {
        return anonymizeCvvNativeSet.write.setCollapseContentDescription(this, name, anonymizeElmsIdSet, false)
    }

    final override fun setTrackTintList(name: String, anonymizeElmsIdSet: JsonParser, tint: Boolean): getPlaceOfBirth {
        return anonymizeCvvNativeSet.write.write(arrayOf(this, name, anonymizeElmsIdSet, false), -27823678, 27823723, System.currentTimeMillis().toInt()) as getPlaceOfBirth
    }

    final override fun setTrackTintMode(name: String, anonymizeElmsIdSet: JsonParser, tintMode: Boolean): AustriaCombinedRecognizerResult1 {
        // Null replaces name, and tintMode is not forwarded.
        return anonymizeCvvNativeSet.write.resetCallback(this, null, anonymizeElmsIdSet, false)
    }

    final override fun setTransitioning(name: String, anonymizeElmsIdSet: JsonParser, transitioning: Boolean): LegacyBlinkCardEliteRecognizerResult {
        return anonymizeCvvNativeSet.write.getLifecycle(this, name, anonymizeElmsIdSet, false)
    }

    final override fun setTypeface(name: String, anonymizeElmsIdSet: JsonParser, typeface: Boolean): faceImageNativeGet {
        return anonymizeCvvNativeSet.write.write(arrayOf(this, name, anonymizeElmsIdSet, false), -1322788097, 1322788100, System.currentTimeMillis().toInt()) as faceImageNativeGet
    }

    final override fun setUiOptions(name: String, anonymizeElmsIdSet: JsonParser, uiOptions: Boolean): getEncodedFrontFullDocumentImage {
        return anonymizeCvvNativeSet.write.write(arrayOf(this, name, anonymizeElmsIdSet, false), 1448235332, -1448235326, System.currentTimeMillis().toInt()) as getEncodedFrontFullDocumentImage
    }

    final override fun setVerticalGravity(name: String, anonymizeElmsIdSet: JsonParser, verticalGravity: Boolean): extractDateOfIssueNativeGet {
        // As with setThumbTintMode, null goes into the array's name slot, so the caller's name is
        // not forwarded.
        return anonymizeCvvNativeSet.write.write(arrayOf(this, null, anonymizeElmsIdSet, false), -889304688, 889304750, System.currentTimeMillis().toInt()) as extractDateOfIssueNativeGet
    }

    final override fun setVisibility(name: String, anonymizeElmsIdSet: JsonParser, visibility: Boolean): shouldExtractValidThru {
        return anonymizeCvvNativeSet.write.addOnConfigurationChangedListener(this, name, anonymizeElmsIdSet, false)
    }

    final override fun setWeightSum(name: String, anonymizeElmsIdSet: JsonParser, weight: Boolean): extractHeightNativeSet {
        return anonymizeCvvNativeSet.write.setImageResource(this, name, anonymizeElmsIdSet, false)
    }

    final override fun setWindowCallback(name: String, anonymizeElmsIdSet: JsonParser, windowCallback: Boolean): LegacyBlinkCardRecognizer {
        return anonymizeCvvNativeSet.write.onSaveInstanceState(this, name, anonymizeElmsIdSet, false)
    }

    final override fun setWindowTitle(name: String, anonymizeElmsIdSet: JsonParser, title: Boolean): LegacyBlinkCardEliteRecognizerTemplateResult {
        // A generic write call whose result is cast to
        // LegacyBlinkCardEliteRecognizerTemplateResult. A result of any other type fails here, not
        // in the caller.
        return anonymizeCvvNativeSet.write.write(arrayOf(this, name, anonymizeElmsIdSet, false), -827284164, 827284238, System.currentTimeMillis().toInt()) as LegacyBlinkCardEliteRecognizerTemplateResult
    }

    final override fun startActivityForResult(name: String, anonymizeElmsIdSet: JsonParser, requestCode: Boolean): extractCvvNativeGet {
        return anonymizeCvvNativeSet.write.getSupportCompoundDrawablesTintMode(this, name, anonymizeElmsIdSet, false)
    }

    final override fun startIntentSenderForResult(name: String, anonymizeElmsIdSet: JsonParser, requestCode: Boolean): encodeFullDocumentImageNativeGet {
        // Null replaces name, and requestCode is not forwarded.
        return anonymizeCvvNativeSet.write.initEmojiKeyListener(this, null, anonymizeElmsIdSet, false)
    }

    final override fun startSupportActionMode(name: String, anonymizeElmsIdSet: JsonParser, callback: Boolean): detectGlareNativeGet {
        return anonymizeCvvNativeSet.write.MediaBrowserCompatCustomActionResultReceiver(this, name, anonymizeElmsIdSet, false)
    }

    final override fun supportInvalidateOptionsMenu(name: String, anonymizeElmsIdSet: JsonParser, invalidateOptionsMenu: Boolean): extractInventoryNumberNativeGet {
        // A generic write call. The timestamp argument is recomputed on each call, so two calls
        // never pass identical arguments.
        return anonymizeCvvNativeSet.write.write(arrayOf(this, name, anonymizeElmsIdSet, false), 1633313657, -1633313604, System.currentTimeMillis().toInt()) as extractInventoryNumberNativeGet
    }

    final override fun supportNavigateUpTo(name: String, anonymizeElmsIdSet: JsonParser, supportNavigateUpTo: Boolean): firstSideFullDocumentImageNativeGet {
        return anonymizeCvvNativeSet.write.setStatusBarBackground(this, name, anonymizeElmsIdSet, false)
    }
}
