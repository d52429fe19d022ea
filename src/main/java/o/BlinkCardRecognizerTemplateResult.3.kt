package o

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParseException
import com.fasterxml.jackson.core.JsonParser

// Each override hands the parsing over to the shared helper in anonymizeCvvNativeSet.write.
public open class BlinkCardRecognizerTemplateResult :
    BlinkCardRecognizerTemplate,
    anonymizeCvvNativeSet {
    /**
     * Like most overrides here, this never forwards the caller's flag; the helper always gets
     * false. The receiver goes first, and the name and parser are passed through unchanged,
     * including null.
     */
    final override fun onKeyDown(name: String?, parser: JsonParser?, flag: Boolean): setExtractIban? =
        anonymizeCvvNativeSet.write.setQueryRefinementEnabled(this, name, parser, false)

    final override fun onLocalesChanged(name: String?, parser: JsonParser?, flag: Boolean): getPaddingEdge? =
        anonymizeCvvNativeSet.write.setOnSuggestionListener(this, name, parser, false)

    /**
     * The helper gets false no matter what flag the caller passed.
     */
    final override fun onMenuItemSelected(name: String?, parser: JsonParser?, flag: Boolean): VinRecognizerResult1? =
        anonymizeCvvNativeSet.write.setPresenter(this, name, parser, false)

    final override fun onMenuOpened(name: String?, parser: JsonParser?, flag: Boolean): setExtractOwner? =
        anonymizeCvvNativeSet.write.setSuggestionsAdapter(this, name, parser, false)

    final override fun onMultiWindowModeChanged(name: String?, parser: JsonParser?, flag: Boolean):
            getCardNumberPrefixAnonymizationMode? =
        anonymizeCvvNativeSet.write.setInitialActivityCount(this, name, parser, false)

    final override fun onNewIntent(name: String?, parser: JsonParser?, flag: Boolean): VinRecognizerTemplateResult? =
        anonymizeCvvNativeSet.write.setExpandActivityOverflowButtonContentDescription(this, name, parser, false)

    final override fun onNightModeChanged(name: String?, parser: JsonParser?, flag: Boolean): setPaddingEdge? =
        anonymizeCvvNativeSet.write.setBackInvokedCallbackEnabled(this, name, parser, false)

    final override fun onPanelClosed(name: String?, parser: JsonParser?, flag: Boolean): VinRecognizerTemplate? =
        anonymizeCvvNativeSet.write.setExpandActivityOverflowButtonDrawable(this, name, parser, false)

    final override fun onPause(name: String?, parser: JsonParser?, flag: Boolean): AustriaIdFrontRecognizer? =
        anonymizeCvvNativeSet.write.setOptimizationLevel(this, name, parser, false)

    @Throws(JsonParseException::class, populateThreadsList.RemoteActionCompatParcelizer::class)
    final override fun onPictureInPictureModeChanged(name: String?, parser: JsonParser?, flag: Boolean):
            BlinkCardAnonymizationMode? = anonymizeCvvNativeSet.write.setPopupTheme(this, name, parser, false)

    /**
     * This goes through the generic write entry point instead of a named helper. The receiver, a
     * null name, the parser and false are packed into an Any? array, followed by two fixed integer
     * constants and the current time. The caller's name never reaches the helper here.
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
     * The caller's flag is not forwarded; false is always passed.
     */
    final override fun onPrepareSupportNavigateUpTaskStack(name: String?, parser: JsonParser?, flag: Boolean):
            setExtractExpiryDate? = anonymizeCvvNativeSet.write.setSplitTrack(this, name, parser, false)

    final override fun onReceiveContent(name: String?, parser: JsonParser?, flag: Boolean): extractDateOfBirthNativeSet?
            = anonymizeCvvNativeSet.write.supportRequestWindowFeature(this, name, parser, false)

    final override fun onRequestPermissionsResult(name: String?, parser: JsonParser?, flag: Boolean):
            getIbanAnonymizationMode? =
        anonymizeCvvNativeSet.write.setDropDownBackgroundResource(this, name, parser, false)

    /**
     * The name is replaced with null, so only the parser from the caller reaches the helper. The
     * flag is fixed to false.
     */
    final override fun onResume(name: String?, parser: JsonParser?, flag: Boolean): AustriaPassportRecognizer? =
        anonymizeCvvNativeSet.write.CoordinatorLayout(this, null, parser, false)

    /**
     * The helper reads the array by position. Reordering this, name, parser and false still
     * compiles, but it hands the helper different values in each slot.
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

    final override fun onSaveInstanceState(name: String?, parser: JsonParser?, flag: Boolean):
            setCardNumberAnonymizationSettings? =
        anonymizeCvvNativeSet.write.setSupportBackgroundTintList(this, name, parser, false)

    /**
     * This uses the same array dispatch as the method above, with the name kept and false in the
     * last slot. A wrong result type fails at the cast, not inside the helper.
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
     * The name is dropped in favour of null, and the flag is fixed to false. Two callers that
     * differ only in name get the same call.
     */
    final override fun onSupportActionModeFinished(name: String?, parser: JsonParser?, flag: Boolean):
            shouldExtractIban? = anonymizeCvvNativeSet.write.setContentInsetsAbsolute(this, null, parser, false)

    final override fun onSupportActionModeStarted(name: String?, parser: JsonParser?, flag: Boolean): shouldExtractOwner? =
        anonymizeCvvNativeSet.write.setTrackTintList(this, name, parser, false)

    final override fun onSupportContentChanged(name: String?, parser: JsonParser?, flag: Boolean): shouldExtractCvv? =
        anonymizeCvvNativeSet.write.setContentInsetEndWithActions(this, name, parser, false)

    @Throws(JsonParseException::class, populateThreadsList.RemoteActionCompatParcelizer::class)
    final override fun onSupportNavigateUp(name: String?, parser: JsonParser?, flag: Boolean): cardNumberNativeGet? =
        anonymizeCvvNativeSet.write.setNavigationContentDescription(this, name, parser, false)

    final override fun onTextContextMenuItem(name: String?, parser: JsonParser?, flag: Boolean): extractFullNameNativeSet? =
        anonymizeCvvNativeSet.write.setSupportProgressBarVisibility(this, name, parser, false)

    final override fun onTitleChanged(name: String?, parser: JsonParser?, flag: Boolean): shouldReturnFullDocumentImage?
            = anonymizeCvvNativeSet.write.setLogoDescription(this, name, parser, false)

    final override fun onTrimMemory(name: String?, parser: JsonParser?, flag: Boolean): setIbanAnonymizationMode? =
        anonymizeCvvNativeSet.write.setSupportCompoundDrawablesTintMode(this, name, parser, false)

    final override fun onWindowStartingSupportActionMode(name: String?, parser: JsonParser?, flag: Boolean):
            BlinkCardRecognizerResult? = anonymizeCvvNativeSet.write.setNavigationIcon(this, name, parser, false)

    final override fun openOptionsMenu(name: String?, parser: JsonParser?, flag: Boolean): BlinkCardRecognizer1? =
        anonymizeCvvNativeSet.write.setNavigationOnClickListener(this, name, parser, false)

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
     * This is the only override that passes true rather than false. It takes no name, so null goes
     * in that slot.
     */
    final override fun read(parser: JsonParser?): restrictionsNativeGet? =
        anonymizeCvvNativeSet.write.performMenuItemShortcut(this, null, parser, true)

    final override fun read(name: String?, parser: JsonParser?, flag: Boolean): setEnableCompactParser? =
        anonymizeCvvNativeSet.write.MediaBrowserCompatMediaItem(this, name, parser, false)

    /**
     * This variant carries a list in place of a parser and a flag. The name and the list are
     * passed on as given, including null.
     */
    final override fun read(name: String?, list: List<out setFullDocumentImageExtensionFactors>?): streetNativeGet? =
        anonymizeCvvNativeSet.write.MediaBrowserCompatCustomActionResultReceiver(this, name, list)

    /**
     * The array starts with value, not the receiver, so this instance is not handed to the helper.
     * False sits between value and generator.
     */
    final override fun read(value: extractPlaceOfBirthNativeGet?, generator: JsonGenerator?) {
        // Whatever write returns is discarded, because this override returns Unit.
        anonymizeCvvNativeSet.write.write(
            arrayOf<Any?>(value, false, generator),
            909404286,
            -909404208,
            System.currentTimeMillis().toInt(),
        )
    }

    final override fun registerForActivityResult(name: String?, parser: JsonParser?, flag: Boolean):
            getOwnerAnonymizationMode? =
        anonymizeCvvNativeSet.write.setSupportCompoundDrawablesTintList(this, name, parser, false)

    /**
     * Java callers must handle populateThreadsList.RemoteActionCompatParcelizer as a checked
     * exception. Kotlin callers are not forced to.
     */
    @Throws(populateThreadsList.RemoteActionCompatParcelizer::class)
    final override fun removeMenuProvider(name: String?, parser: JsonParser?, flag: Boolean):
            setCardNumberPrefixAnonymizationMode? = anonymizeCvvNativeSet.write.setAllCaps(this, name, parser, false)

    final override fun removeOnConfigurationChangedListener(name: String?, parser: JsonParser?, flag: Boolean):
            allowBlurFilterNativeGet? = anonymizeCvvNativeSet.write.setSupportButtonTintList(this, name, parser, false)

    /**
     * This is array dispatch with the name kept and false last. A null from the helper passes the
     * cast as null.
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
     * This is one of the few overrides that forwards the caller's flag instead of false. It still
     * replaces the name with null.
     */
    final override fun removeOnNewIntentListener(name: String?, parser: JsonParser?, flag: Boolean):
            BlinkCardProcessingStatus? = anonymizeCvvNativeSet.write.access101(this, null, parser, flag)

    final override fun removeOnPictureInPictureModeChangedListener(name: String?, parser: JsonParser?, flag: Boolean):
            BlinkCardRecognizer? = anonymizeCvvNativeSet.write.getSuperCaller(this, name, parser, false)

    /**
     * This uses the same array layout as the other array-based overrides: this, name, parser,
     * false.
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
     * The cast makes any type mismatch in the helper's result surface here as ClassCastException.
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

    final override fun setActivityChooserModel(name: String?, parser: JsonParser?, flag: Boolean): isAnonymizeIban? =
        anonymizeCvvNativeSet.write.removeMenuProvider(this, name, parser, false)

    final override fun setAdapter(name: String?, parser: JsonParser?, flag: Boolean): setEncodeSignatureImage? =
        anonymizeCvvNativeSet.write.setExpandedActionViewsExclusive(this, name, parser, false)

    final override fun setAllCaps(name: String?, parser: JsonParser?, flag: Boolean): shouldExtractLastName? =
        anonymizeCvvNativeSet.write.getDelegate(this, name, parser, false)

    /**
     * The name is replaced with null before the call, so the helper sees no name even when one is
     * given.
     */
    final override fun setAllowCollapse(name: String?, parser: JsonParser?, flag: Boolean): extractDateOfIssueNativeSet? =
        anonymizeCvvNativeSet.write.isEmojiCompatEnabled(this, null, parser, false)

    final override fun setAllowStacking(name: String?, parser: JsonParser?, flag: Boolean): getFaceImage? =
        anonymizeCvvNativeSet.write.setAutoSizeTextTypeWithDefaults(this, name, parser, false)

    final override fun setAppSearchData(name: String?, parser: JsonParser?, flag: Boolean): extractNationalityNativeSet? =
        anonymizeCvvNativeSet.write.setSupportImageTintMode(this, name, parser, false)

    final override fun setAttachListener(name: String?, parser: JsonParser?, flag: Boolean): encodedFaceImageNativeGet? =
        anonymizeCvvNativeSet.write.setAutoSizeTextTypeUniformWithPresetSizes(this, name, parser, false)

    /**
     * Java callers must catch or declare both JsonParseException and
     * populateThreadsList.RemoteActionCompatParcelizer.
     */
    @Throws(JsonParseException::class, populateThreadsList.RemoteActionCompatParcelizer::class)
    final override fun setAutoSizeTextTypeUniformWithConfiguration(name: String?, parser: JsonParser?, flag: Boolean):
            setExtractLicenseExpiry? = anonymizeCvvNativeSet.write.getResources(this, name, parser, false)

    final override fun setAutoSizeTextTypeUniformWithPresetSizes(name: String?, parser: JsonParser?, flag: Boolean):
            shouldExtractAddress? = anonymizeCvvNativeSet.write.findViewById(this, name, parser, false)

    @Throws(JsonParseException::class, populateThreadsList.RemoteActionCompatParcelizer::class)
    final override fun setAutoSizeTextTypeWithDefaults(name: String?, parser: JsonParser?, flag: Boolean):
            setExtractLastName? = anonymizeCvvNativeSet.write.closeOptionsMenu(this, name, parser, false)

    /**
     * The name is dropped in favour of null, and the flag is fixed to false. The declared
     * exception is checked for Java callers.
     */
    @Throws(populateThreadsList.RemoteActionCompatParcelizer::class)
    final override fun setBackInvokedCallbackEnabled(name: String?, parser: JsonParser?, flag: Boolean):
            isMrtdVerified? = anonymizeCvvNativeSet.write.setLayoutResource(this, null, parser, false)

    final override fun setBackgroundDrawable(name: String?, parser: JsonParser?, flag: Boolean):
            AgeResultEntityInterface? = anonymizeCvvNativeSet.write.ComponentActivity3(this, name, parser, false)

    final override fun setBackgroundResource(name: String?, parser: JsonParser?, flag: Boolean): isAnonymizeCvv? =
        anonymizeCvvNativeSet.write.read(this, name, parser, false)

    final override fun setBaselineAligned(name: String?, parser: JsonParser?, flag: Boolean): getSignatureImage? =
        anonymizeCvvNativeSet.write.setSupportCheckMarkTintMode(this, name, parser, false)

    final override fun setBaselineAlignedChildIndex(name: String?, parser: JsonParser?, flag: Boolean): getLicenceType? =
        anonymizeCvvNativeSet.write.setButtonDrawable(this, name, parser, false)

    @Throws(JsonParseException::class, populateThreadsList.RemoteActionCompatParcelizer::class)
    final override fun setButtonDrawable(name: String?, parser: JsonParser?, flag: Boolean): setExtractLicenceNumber? =
        anonymizeCvvNativeSet.write.getSupportParentActivityIntent(this, name, parser, false)

    final override fun setCheckMarkDrawable(name: String?, parser: JsonParser?, flag: Boolean):
            getEncodedFullDocumentImage? = anonymizeCvvNativeSet.write.onLocalesChanged(this, name, parser, false)

    final override fun setCheckable(name: String?, parser: JsonParser?, flag: Boolean): detectGlareNativeSet? =
        anonymizeCvvNativeSet.write.RemoteActionCompatParcelizer(this, name, parser, false)

    /**
     * This is array dispatch with the name kept and false last. The time slot truncates to Int the
     * same way as in the other array calls.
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

    final override fun setCollapseIcon(name: String?, parser: JsonParser?, flag: Boolean): getIssuingAuthority? =
        anonymizeCvvNativeSet.write.setTitleMarginTop(this, name, parser, false)

    final override fun setCollapsible(name: String?, parser: JsonParser?, flag: Boolean): extractFirstNameNativeGet? =
        anonymizeCvvNativeSet.write.LifecycleCamera(this, name, parser, false)

    final override fun setCompoundDrawables(name: String?, parser: JsonParser?, flag: Boolean): CombinedResult? =
        anonymizeCvvNativeSet.write.reportFullyDrawn(this, name, parser, false)

    final override fun setCompoundDrawablesRelative(name: String?, parser: JsonParser?, flag: Boolean):
            extractAddressNativeGet? = anonymizeCvvNativeSet.write.ComponentActivity5(this, name, parser, false)

    final override fun setCompoundDrawablesRelativeWithIntrinsicBounds(name: String?, parser: JsonParser?, flag: Boolean):
            shouldEncodeSignatureImage? =
            anonymizeCvvNativeSet.write.setDefaultActionButtonContentDescription(this, name, parser, false)

    final override fun setCompoundDrawablesWithIntrinsicBounds(name: String?, parser: JsonParser?, flag: Boolean):
            setSignatureImageDpi? = anonymizeCvvNativeSet.write.setMenuCallbacks(this, name, parser, false)

    final override fun setContentHeight(name: String?, parser: JsonParser?, flag: Boolean):
            shouldExtractInventoryNumber? = anonymizeCvvNativeSet.write.ParcelableVolumeInfo(this, name, parser, false)

    final override fun setContentInsetEndWithActions(name: String?, parser: JsonParser?, flag: Boolean):
            AustriaCombinedRecognizerTemplateResult? = anonymizeCvvNativeSet.write.valueOf(this, name, parser, false)

    /**
     * The name is replaced with null, and the flag is fixed to false.
     */
    final override fun setContentInsetStartWithNavigation(name: String?, parser: JsonParser?, flag: Boolean):
            extractFirstNameNativeSet? = anonymizeCvvNativeSet.write.values(this, null, parser, false)

    final override fun setContentInsetsAbsolute(name: String?, parser: JsonParser?, flag: Boolean):
            AustriaDlFrontRecognizer? = anonymizeCvvNativeSet.write.onPause(this, name, parser, false)

    final override fun setContentInsetsRelative(name: String?, parser: JsonParser?, flag: Boolean):
            AustriaCombinedRecognizerTemplate? = anonymizeCvvNativeSet.write.getCameraXConfig(this, name, parser, false)
}
