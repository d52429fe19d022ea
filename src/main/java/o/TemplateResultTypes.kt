package o

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import hr.fenlevik.mobile.smap.services.muci.ae.library.android.model.AmountFormat

// The types that o.BlinkCardRecognizerTemplateResult, the scrambled client, implements.

/**
 * The scrambled client's members as o.BlinkCardRecognizerTemplateResult overrides them: its readers (a field name,
 * the parser and a strict flag, or the parser alone), its list readers and its writers. The client names this
 * interface BlinkCardRecognizerTemplate, the name that the first commit's template interface holds; it is imported
 * there under that name.
 */
interface TemplateResultClient : populateThreadData {
    /** Writes a call's envelope: the protocol version and its [method]. */
    fun IconCompatParcelizer(method: String, generator: JsonGenerator) {
        generator.writeStringField("jsonrpc", "2.1")
        generator.writeStringField("method", method)
    }

    /** Writes a call's extra [headers] as its "headers" object. */
    fun IconCompatParcelizer(headers: Map<String, String>, generator: JsonGenerator) {
        generator.writeObjectFieldStart("headers")
        headers.forEach { (name, value) -> generator.writeStringField(name, value) }
        generator.writeEndObject()
    }

    /** Throws a reply's "error" object, {"code", "message"} (code 1000 when it has none), as rpc.DataItemParser does. */
    fun IconCompatParcelizer(parser: JsonParser) {
        parser.nextToken()
        var code: Int? = null
        var message: String? = null
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            when (parser.currentName) {
                "code" -> if (parser.nextToken() == JsonToken.VALUE_NUMBER_INT) code = parser.intValue
                "message" -> message = parser.nextTextValue()
                else -> if (parser.nextToken().isStructStart) parser.skipChildren()
            }
        }
        throw populateThreadsList.RemoteActionCompatParcelizer(code ?: 1000, message)
    }

    /** Steps over a reply's "headers" object: this client keeps none. */
    fun MediaBrowserCompatCustomActionResultReceiver(parser: JsonParser) {
        parser.nextToken()
        parser.skipChildren()
    }

    /** Reads the user details of a reply: its reader is a hidden helper, as the other readers'. */
    fun MediaBrowserCompatCustomActionResultReceiver(client: TemplateResultClient, parser: JsonParser): anonymizeCardNumberNativeGet? =
        anonymizeCvvNativeSet.write.MediaBrowserCompatCustomActionResultReceiver(client, parser)

    fun ActivityResultRegistry1(text: String?, parser: JsonParser?, flag: Boolean): extractCvvNativeSet
    fun BiometricPromptResetCallbackObserver(text: String?, parser: JsonParser?, flag: Boolean): AustriaIdBackRecognizerTemplate
    fun Camera2ConfigDefaultProvider(text: String?, parser: JsonParser?, flag: Boolean): AustriaIdBackRecognizerResult1
    fun ComponentActivity3(text: String?, parser: JsonParser?, flag: Boolean): encodeFullDocumentImageNativeSet
    fun ComponentActivity4(text: String?, parser: JsonParser?, flag: Boolean): extractIbanNativeSet
    fun ComponentActivity5(text: String?, parser: JsonParser?, flag: Boolean): extractExpiryDateNativeSet
    fun IconCompatParcelizer(text: String): String
    fun IconCompatParcelizer(text: String?, parser: JsonParser?, flag: Boolean): dateOfExpiryNativeGet
    fun IconCompatParcelizer(text: String?, other: String?, list: List<setFullDocumentImageExtensionFactors>?): setExtractNationality
    fun IconCompatParcelizer(text: String?, start: Int, limit: Int, list: List<setFullDocumentImageExtensionFactors>?): setSignResult
    fun IconCompatParcelizer(text: String?, list: List<setFullDocumentImageExtensionFactors>?): streetNativeGet
    fun ImmLeaksCleaner(text: String?, parser: JsonParser?, flag: Boolean): extractExpiryDateNativeGet
    fun Keep(text: String?, parser: JsonParser?, flag: Boolean): extractOwnerNativeGet
    fun LifecycleCamera(text: String?, parser: JsonParser?, flag: Boolean): AustriaIdFrontRecognizerResult
    fun LifecycleCameraRepositoryLifecycleCameraRepositoryObserver(text: String?, parser: JsonParser?, flag: Boolean): AustriaIdFrontRecognizerTemplate
    fun MediaBrowserCompatCustomActionResultReceiver(text: String?, parser: JsonParser?, flag: Boolean): dateOfBirthNativeGet
    fun MediaBrowserCompatCustomActionResultReceiver(text: String?, other: String?, list: List<setFullDocumentImageExtensionFactors>?): setExtractNationality
    fun MediaBrowserCompatCustomActionResultReceiver(text: String?, list: List<setFullDocumentImageExtensionFactors>?): streetNativeGet
    fun MediaBrowserCompatItemReceiver(parser: JsonParser?): AustraliaDlBackRecognizerTemplateResult
    fun MediaBrowserCompatItemReceiver(text: String?, parser: JsonParser?, flag: Boolean): endorsementsNativeGet
    fun MediaBrowserCompatItemReceiver(text: String?, list: List<setFullDocumentImageExtensionFactors>?): streetNativeGet
    fun MediaBrowserCompatMediaItem(list: List<setFullDocumentImageExtensionFactors>?): String?
    fun MediaBrowserCompatMediaItem(text: String?, parser: JsonParser?, flag: Boolean): documentNumberNativeGet
    fun MediaBrowserCompatMediaItem(text: String?, list: List<setFullDocumentImageExtensionFactors>?): extractGivenNameNativeSet
    fun MediaBrowserCompatMediaItem(parser: JsonParser?): setReturnFullDocumentImage
    fun MediaBrowserCompatSearchResultReceiver(list: List<AustriaIdBackRecognizerResult>?): List<extractPassportNumberNativeSet>
    fun MediaBrowserCompatSearchResultReceiver(text: String?, list: List<setFullDocumentImageExtensionFactors>?): anonymizationSettingsNativeSet
    fun MediaBrowserCompatSearchResultReceiver(text: String?, parser: JsonParser?, flag: Boolean): firstNameNativeGet
    fun MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver(parser: JsonParser?): extractDateOfIssuanceNativeSet
    fun MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver(text: String?, parser: JsonParser?, flag: Boolean): middleNameNativeGet
    fun MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver(text: String?, list: List<setFullDocumentImageExtensionFactors>?): sexNativeGet
    fun MediaDescriptionCompat(text: String?, list: List<setFullDocumentImageExtensionFactors>?): anonymizationSettingsNativeSet
    fun MediaDescriptionCompat(text: String?, parser: JsonParser?, flag: Boolean): dataIsUncertainNativeGet
    fun MediaDescriptionCompat(parser: JsonParser?): shouldAllowBlurFilter
    fun MediaMetadataCompat(text: String?, list: List<setFullDocumentImageExtensionFactors>?): anonymizationSettingsNativeSet
    fun MediaMetadataCompat(text: String?, parser: JsonParser?, flag: Boolean): dynamicElementsNativeGet
    fun MediaMetadataCompat(parser: JsonParser?): returnFaceImageNativeGet
    fun MediaSessionCompatQueueItem(text: String?, list: List<setFullDocumentImageExtensionFactors>?): List<setFullDocumentImageExtensionFactors>
    fun MediaSessionCompatQueueItem(parser: JsonParser?): extractGivenNameNativeGet
    fun MediaSessionCompatQueueItem(text: String?, parser: JsonParser?, flag: Boolean): nameSuffixNativeGet
    fun MediaSessionCompatResultReceiverWrapper(text: String?, parser: JsonParser?, flag: Boolean): elementNativeGet
    fun MediaSessionCompatResultReceiverWrapper(parser: JsonParser?): extractDateOfIssuanceNativeGet
    fun MediaSessionCompatResultReceiverWrapper(text: String?, list: List<setFullDocumentImageExtensionFactors>?): sexNativeGet
    fun MediaSessionCompatToken(text: String?, list: List<setFullDocumentImageExtensionFactors>?): List<setFullDocumentImageExtensionFactors>
    fun MediaSessionCompatToken(parser: JsonParser?): extractIssuingAuthorityNativeGet
    fun MediaSessionCompatToken(text: String?, parser: JsonParser?, flag: Boolean): lastNameNativeGet
    fun OnBackPressedDispatcherLifecycleOnBackPressedCancellable(text: String?, parser: JsonParser?, flag: Boolean): fullDocumentImageDpiNativeGet
    fun ParcelableVolumeInfo(parser: JsonParser?): extractPassportNumberNativeSet
    fun ParcelableVolumeInfo(text: String?, parser: JsonParser?, flag: Boolean): jurisdictionNativeGet
    fun PlaybackStateCompat(parser: JsonParser?): extractPrincipalResidenceNativeSet
    fun PlaybackStateCompat(text: String?, list: List<setFullDocumentImageExtensionFactors>?): sexNativeGet
    fun PlaybackStateCompat(text: String?, parser: JsonParser?, flag: Boolean): streetNativeGet
    fun PlaybackStateCompatCustomAction(text: String?, list: List<setFullDocumentImageExtensionFactors>?): AustriaPassportRecognizer
    fun PlaybackStateCompatCustomAction(parser: JsonParser?): extractPrincipalResidenceNativeGet
    fun PlaybackStateCompatCustomAction(text: String?, parser: JsonParser?, flag: Boolean): postalCodeNativeGet
    fun RatingCompat(parser: JsonParser?): extractHeightNativeGet
    fun RatingCompat(text: String?, parser: JsonParser?, flag: Boolean): fullNameNativeGet
    fun RatingCompat(list: List<extractPlaceOfBirthNativeGet>?): getDateOfIssuance
    fun RatingCompat(text: String?, list: List<setFullDocumentImageExtensionFactors>?): shouldExtractDateOfIssue
    fun RemoteActionCompatParcelizer(text: String?, parser: JsonParser?, flag: Boolean): dateOfIssueNativeGet
    fun RemoteActionCompatParcelizer(parser: JsonParser?): getFullDocumentImageExtensionFactors
    fun RemoteActionCompatParcelizer(text: String?): principalResidenceNativeGet
    fun RemoteActionCompatParcelizer(text: String?, list: List<setFullDocumentImageExtensionFactors>?): streetNativeGet
    fun RemoteActionCompatParcelizer(result: AustriaIdBackRecognizerResult?, generator: JsonGenerator?)
    fun RemoteActionCompatParcelizer(factors: setFullDocumentImageExtensionFactors?, generator: JsonGenerator?)
    fun SearchView(text: String?, parser: JsonParser?, flag: Boolean): extractPlaceOfBirthNativeSet
    fun access001(parser: JsonParser?): extractIssuingAuthorityNativeSet
    fun access001(text: String?, parser: JsonParser?, flag: Boolean): sexNativeGet
    fun access001(text: String?, list: List<setFullDocumentImageExtensionFactors>?)
    fun access101(text: String?, parser: JsonParser?, flag: Boolean): getFullDocumentImage
    fun addContentView(name: String?, parser: JsonParser, flag: Boolean): getAge
    fun addContentView(parser: JsonParser): setExtractIssuingAuthority
    fun addContentView(name: String?, list: List<setFullDocumentImageExtensionFactors>)
    fun addMenuProvider(name: String?, parser: JsonParser, flag: Boolean): getDateOfExpiry
    fun addMenuProvider(parser: JsonParser): setExtractDateOfIssuance
    fun addMenuProvider(name: String?, list: List<setFullDocumentImageExtensionFactors>)
    fun addOnConfigurationChangedListener(parser: JsonParser): extractSexNativeSet
    fun addOnConfigurationChangedListener(name: String?, parser: JsonParser, flag: Boolean): getDocumentNumber
    fun addOnConfigurationChangedListener(name: String?, list: List<setFullDocumentImageExtensionFactors>)
    fun addOnContextAvailableListener(name: String?, parser: JsonParser, flag: Boolean): getCity
    fun addOnContextAvailableListener(parser: JsonParser): setExtractDateOfIssue
    fun addOnMultiWindowModeChangedListener(name: String?, parser: JsonParser, flag: Boolean): getAgeLimitStatus
    fun addOnMultiWindowModeChangedListener(parser: JsonParser): setExtractSurname
    fun addOnNewIntentListener(name: String?, parser: JsonParser, flag: Boolean): getDateOfIssue
    fun addOnNewIntentListener(parser: JsonParser): shouldExtractIssuingAuthority
    fun addOnPictureInPictureModeChangedListener(name: String?, parser: JsonParser, flag: Boolean): getEndorsements
    fun addOnPictureInPictureModeChangedListener(parser: JsonParser): surnameNativeGet
    fun addOnTrimMemoryListener(name: String?, parser: JsonParser, flag: Boolean): getFirstName
    fun addOnTrimMemoryListener(parser: JsonParser): shouldExtractNationality
    fun attachBaseContext(name: String?, parser: JsonParser, flag: Boolean): fullDocumentImageExtensionFactorsNativeGet
    fun closeOptionsMenu(name: String?, parser: JsonParser, flag: Boolean): getAnonymizationSettings
    fun dispatchKeyEvent(name: String?, parser: JsonParser, flag: Boolean): returnFullDocumentImageNativeSet
    fun drawableStateChanged(name: String?, parser: JsonParser, flag: Boolean): AustraliaDlBackRecognizerResult1
    fun ensureViewModelStore(name: String?, parser: JsonParser, flag: Boolean): getLastName
    fun ensureViewModelStore(parser: JsonParser): AETreeItem
    fun findViewById(name: String?, parser: JsonParser, flag: Boolean): paddingEdgeNativeGet
    fun getActivityResultRegistry(name: String?, parser: JsonParser, flag: Boolean): getJurisdiction
    fun getActivityResultRegistry(parser: JsonParser): mrtdVerifiedNativeGet
    fun getCameraXConfig(name: String?, parser: JsonParser, flag: Boolean): AustriaIdFrontRecognizer1
    fun getCustomSelectionActionModeCallback(name: String?, parser: JsonParser, flag: Boolean): getLicenceNumber
    fun getDefaultViewModelCreationExtras(parser: JsonParser): getGivenName
    fun getDefaultViewModelCreationExtras(name: String?, parser: JsonParser, flag: Boolean): getOptionalElements
    fun getDefaultViewModelProviderFactory(name: String?, parser: JsonParser, flag: Boolean): getNameSuffix
    fun getDefaultViewModelProviderFactory(parser: JsonParser): placeOfBirthNativeGet
    fun getDelegate(name: String?, parser: JsonParser, flag: Boolean): signResultNativeGet
    fun getDrawerToggleDelegate(name: String?, parser: JsonParser, flag: Boolean): fullDocumentImageExtensionFactorsNativeSet
    fun getLastCustomNonConfigurationInstance(parser: JsonParser): getHeight
    fun getLastCustomNonConfigurationInstance(name: String?, parser: JsonParser, flag: Boolean): getVehicleClass
    fun getLifecycle(name: String?, parser: JsonParser, flag: Boolean): getPostalCode
    fun getLifecycle(parser: JsonParser): getSurname
    fun getMenuInflater(name: String?, parser: JsonParser, flag: Boolean): setAnonymizationSettings
    fun getOnBackPressedDispatcher(name: String?, parser: JsonParser, flag: Boolean): getMiddleName
    fun getOnBackPressedDispatcher(parser: JsonParser): getNationality
    fun getResources(name: String?, parser: JsonParser, flag: Boolean): getCombinedResult
    fun getSavedStateRegistry(parser: JsonParser): AustriaIdBackRecognizer1
    fun getSavedStateRegistry(name: String?, parser: JsonParser, flag: Boolean): getSex
    fun getSuperCaller(name: String?, parser: JsonParser, flag: Boolean): licenceExpiryNativeGet
    fun getSupportActionBar(name: String?, parser: JsonParser, flag: Boolean): signResultNativeSet
    fun getSupportBackgroundTintList(name: String?, parser: JsonParser, flag: Boolean): licenceNumberNativeGet
    fun getSupportBackgroundTintMode(name: String?, parser: JsonParser, flag: Boolean): AustraliaDlBackRecognizerTemplate
    fun getSupportCompoundDrawablesTintList(name: String?, parser: JsonParser, flag: Boolean): getLicenceExpiry
    fun getSupportCompoundDrawablesTintMode(name: String?, parser: JsonParser, flag: Boolean): encodeFaceImageNativeSet
    fun getSupportImageTintList(name: String?, parser: JsonParser, flag: Boolean): getSignatureImageDpi
    fun getSupportImageTintMode(name: String?, parser: JsonParser, flag: Boolean): setExtractDateOfBirth
    fun getSupportParentActivityIntent(name: String?, parser: JsonParser, flag: Boolean): getFullDocumentImageDpi
    fun getText(name: String?, parser: JsonParser, flag: Boolean): encodeSignatureImageNativeSet
    fun getTextClassifier(name: String?, parser: JsonParser, flag: Boolean): AustraliaDlFrontRecognizer
    fun getViewModelStore(name: String?, parser: JsonParser, flag: Boolean): getRawStringData
    fun getViewModelStore(parser: JsonParser): setExtractName
    fun hasOverlappingRendering(name: String?, parser: JsonParser, flag: Boolean): signatureImageDpiNativeSet
    fun initDelegate(name: String?, parser: JsonParser, flag: Boolean): returnFullDocumentImageNativeGet
    fun initEmojiKeyListener(name: String?, parser: JsonParser, flag: Boolean): encodeSignatureImageNativeGet
    fun initViewTreeOwners(parser: JsonParser): extractSexNativeGet
    fun initViewTreeOwners(name: String?, parser: JsonParser, flag: Boolean): getDateOfBirth
    fun initViewTreeOwners(name: String?, list: List<setFullDocumentImageExtensionFactors>): sexNativeGet
    fun invalidateMenu(name: String?, parser: JsonParser, flag: Boolean): getRestrictions
    fun invalidateMenu(parser: JsonParser): nameNativeGet
    fun invalidateOptionsMenu(name: String?, parser: JsonParser, flag: Boolean): setAllowBlurFilter
    fun isEmojiCompatEnabled(name: String?, parser: JsonParser, flag: Boolean): encodeFaceImageNativeGet
    fun lambdanew0androidxactivityComponentActivity(name: String?, parser: JsonParser, flag: Boolean): getStreet
    fun lambdanew0androidxactivityComponentActivity(parser: JsonParser): getVehicleCategories
    fun lambdanew1androidxactivityComponentActivity(parser: JsonParser): AustriaIdFrontRecognizerResult1
    fun lambdanew1androidxactivityComponentActivity(name: String?, parser: JsonParser, flag: Boolean): UsdlRecognizerTemplateResult
    fun onActivityResult(name: String?, parser: JsonParser, flag: Boolean): UsdlRecognizerTemplate
    fun onBackPressed(name: String?, parser: JsonParser, flag: Boolean): UsdlRecognizerResult1
    fun onConfigurationChanged(name: String?, parser: JsonParser, flag: Boolean): VinRecognizer
    fun onContentChanged(name: String?, parser: JsonParser, flag: Boolean): setEncodeFullDocumentImage
    fun onCreate(name: String?, parser: JsonParser, flag: Boolean): VinRecognizerResult
    fun onCreateInputConnection(name: String?, parser: JsonParser, flag: Boolean): faceImageDpiNativeGet
    fun onCreatePanelMenu(name: String?, parser: JsonParser, flag: Boolean): VinRecognizer1
    fun onCreateSupportNavigateUpTaskStack(name: String?, parser: JsonParser, flag: Boolean): setFullDocumentImageDpi
    fun onDestroy(name: String?, parser: JsonParser, flag: Boolean): setExtractCvv
    fun onDragEvent(name: String?, parser: JsonParser, flag: Boolean): extractFullNameNativeGet
    fun onKeyDown(name: String?, parser: JsonParser?, flag: Boolean): setExtractIban?
    fun onLocalesChanged(name: String?, parser: JsonParser?, flag: Boolean): getPaddingEdge?
    fun onMenuItemSelected(name: String?, parser: JsonParser?, flag: Boolean): VinRecognizerResult1?
    fun onMenuOpened(name: String?, parser: JsonParser?, flag: Boolean): setExtractOwner?
    fun onMultiWindowModeChanged(name: String?, parser: JsonParser?, flag: Boolean): getCardNumberPrefixAnonymizationMode?
    fun onNewIntent(name: String?, parser: JsonParser?, flag: Boolean): VinRecognizerTemplateResult?
    fun onNightModeChanged(name: String?, parser: JsonParser?, flag: Boolean): setPaddingEdge?
    fun onPanelClosed(name: String?, parser: JsonParser?, flag: Boolean): VinRecognizerTemplate?
    fun onPause(name: String?, parser: JsonParser?, flag: Boolean): AustriaIdFrontRecognizer?
    fun onPictureInPictureModeChanged(name: String?, parser: JsonParser?, flag: Boolean): BlinkCardAnonymizationMode?
    fun onPostCreate(name: String?, parser: JsonParser?, flag: Boolean): setSignResult?
    fun onPostResume(name: String?, parser: JsonParser?, flag: Boolean): setFullDocumentImageExtensionFactors?
    fun onPreparePanel(name: String?, parser: JsonParser?, flag: Boolean): BlinkCardAnonymizationSettings?
    fun onPrepareSupportNavigateUpTaskStack(name: String?, parser: JsonParser?, flag: Boolean): setExtractExpiryDate?
    fun onReceiveContent(name: String?, parser: JsonParser?, flag: Boolean): extractDateOfBirthNativeSet?
    fun onRequestPermissionsResult(name: String?, parser: JsonParser?, flag: Boolean): getIbanAnonymizationMode?
    fun onResume(name: String?, parser: JsonParser?, flag: Boolean): AustriaPassportRecognizer?
    fun onRetainCustomNonConfigurationInstance(name: String?, parser: JsonParser?, flag: Boolean): getCvvAnonymizationMode?
    fun onRetainNonConfigurationInstance(name: String?, parser: JsonParser?, flag: Boolean): getCardNumberAnonymizationSettings?
    fun onSaveInstanceState(name: String?, parser: JsonParser?, flag: Boolean): setCardNumberAnonymizationSettings?
    fun onStart(name: String?, parser: JsonParser?, flag: Boolean): shouldExtractExpiryDate?
    fun onStop(name: String?, parser: JsonParser?, flag: Boolean): shouldEncodeFullDocumentImage?
    fun onSupportActionModeFinished(name: String?, parser: JsonParser?, flag: Boolean): shouldExtractIban?
    fun onSupportActionModeStarted(name: String?, parser: JsonParser?, flag: Boolean): shouldExtractOwner?
    fun onSupportContentChanged(name: String?, parser: JsonParser?, flag: Boolean): shouldExtractCvv?
    fun onSupportNavigateUp(name: String?, parser: JsonParser?, flag: Boolean): cardNumberNativeGet?
    fun onTextContextMenuItem(name: String?, parser: JsonParser?, flag: Boolean): extractFullNameNativeSet?
    fun onTitleChanged(name: String?, parser: JsonParser?, flag: Boolean): shouldReturnFullDocumentImage?
    fun onTrimMemory(name: String?, parser: JsonParser?, flag: Boolean): setIbanAnonymizationMode?
    fun onWindowStartingSupportActionMode(name: String?, parser: JsonParser?, flag: Boolean): BlinkCardRecognizerResult?
    fun openOptionsMenu(name: String?, parser: JsonParser?, flag: Boolean): BlinkCardRecognizer1?
    fun peekAvailableContext(name: String?, parser: JsonParser?, flag: Boolean): setCvvAnonymizationMode?
    fun performMenuItemShortcut(name: String?, parser: JsonParser?, flag: Boolean): paddingEdgeNativeSet?
    fun read(parser: JsonParser?): restrictionsNativeGet?
    fun read(name: String?, parser: JsonParser?, flag: Boolean): setEnableCompactParser?
    fun read(name: String?, list: List<out setFullDocumentImageExtensionFactors>?): streetNativeGet?
    fun read(value: extractPlaceOfBirthNativeGet?, generator: JsonGenerator?)
    fun registerForActivityResult(name: String?, parser: JsonParser?, flag: Boolean): getOwnerAnonymizationMode?
    fun removeMenuProvider(name: String?, parser: JsonParser?, flag: Boolean): setCardNumberPrefixAnonymizationMode?
    fun removeOnConfigurationChangedListener(name: String?, parser: JsonParser?, flag: Boolean): allowBlurFilterNativeGet?
    fun removeOnContextAvailableListener(name: String?, parser: JsonParser?, flag: Boolean): allowBlurFilterNativeSet?
    fun removeOnMultiWindowModeChangedListener(name: String?, parser: JsonParser?, flag: Boolean): anonymizationSettingsNativeSet?
    fun removeOnNewIntentListener(name: String?, parser: JsonParser?, flag: Boolean): BlinkCardProcessingStatus?
    fun removeOnPictureInPictureModeChangedListener(name: String?, parser: JsonParser?, flag: Boolean): BlinkCardRecognizer?
    fun removeOnTrimMemoryListener(name: String?, parser: JsonParser?, flag: Boolean): setOwnerAnonymizationMode?
    fun reportFullyDrawn(name: String?, parser: JsonParser?, flag: Boolean): anonymizationSettingsNativeGet?
    fun resetCallback(name: String?, parser: JsonParser?, flag: Boolean): mrzResultNativeGet?
    fun setActionBarHideOffset(name: String?, parser: JsonParser?, flag: Boolean): getDocumentDataMatch?
    fun setActionBarVisibilityCallback(name: String?, parser: JsonParser?, flag: Boolean): fullDocumentBackImageNativeGet?
    fun setActivityChooserModel(name: String?, parser: JsonParser?, flag: Boolean): isAnonymizeIban?
    fun setAdapter(name: String?, parser: JsonParser?, flag: Boolean): setEncodeSignatureImage?
    fun setAllCaps(name: String?, parser: JsonParser?, flag: Boolean): shouldExtractLastName?
    fun setAllowCollapse(name: String?, parser: JsonParser?, flag: Boolean): extractDateOfIssueNativeSet?
    fun setAllowStacking(name: String?, parser: JsonParser?, flag: Boolean): getFaceImage?
    fun setAppSearchData(name: String?, parser: JsonParser?, flag: Boolean): extractNationalityNativeSet?
    fun setAttachListener(name: String?, parser: JsonParser?, flag: Boolean): encodedFaceImageNativeGet?
    fun setAutoSizeTextTypeUniformWithConfiguration(name: String?, parser: JsonParser?, flag: Boolean): setExtractLicenseExpiry?
    fun setAutoSizeTextTypeUniformWithPresetSizes(name: String?, parser: JsonParser?, flag: Boolean): shouldExtractAddress?
    fun setAutoSizeTextTypeWithDefaults(name: String?, parser: JsonParser?, flag: Boolean): setExtractLastName?
    fun setBackInvokedCallbackEnabled(name: String?, parser: JsonParser?, flag: Boolean): isMrtdVerified?
    fun setBackgroundDrawable(name: String?, parser: JsonParser?, flag: Boolean): AgeResultEntityInterface?
    fun setBackgroundResource(name: String?, parser: JsonParser?, flag: Boolean): isAnonymizeCvv?
    fun setBaselineAligned(name: String?, parser: JsonParser?, flag: Boolean): getSignatureImage?
    fun setBaselineAlignedChildIndex(name: String?, parser: JsonParser?, flag: Boolean): getLicenceType?
    fun setButtonDrawable(name: String?, parser: JsonParser?, flag: Boolean): setExtractLicenceNumber?
    fun setCheckMarkDrawable(name: String?, parser: JsonParser?, flag: Boolean): getEncodedFullDocumentImage?
    fun setCheckable(name: String?, parser: JsonParser?, flag: Boolean): detectGlareNativeSet?
    fun setChecked(name: String?, parser: JsonParser?, flag: Boolean): isAnonymizeCardNumber?
    fun setCollapseContentDescription(name: String?, parser: JsonParser?, flag: Boolean): getPrincipalResidence?
    fun setCollapseIcon(name: String?, parser: JsonParser?, flag: Boolean): getIssuingAuthority?
    fun setCollapsible(name: String?, parser: JsonParser?, flag: Boolean): extractFirstNameNativeGet?
    fun setCompoundDrawables(name: String?, parser: JsonParser?, flag: Boolean): CombinedResult?
    fun setCompoundDrawablesRelative(name: String?, parser: JsonParser?, flag: Boolean): extractAddressNativeGet?
    fun setCompoundDrawablesRelativeWithIntrinsicBounds(name: String?, parser: JsonParser?, flag: Boolean): shouldEncodeSignatureImage?
    fun setCompoundDrawablesWithIntrinsicBounds(name: String?, parser: JsonParser?, flag: Boolean): setSignatureImageDpi?
    fun setContentHeight(name: String?, parser: JsonParser?, flag: Boolean): shouldExtractInventoryNumber?
    fun setContentInsetEndWithActions(name: String?, parser: JsonParser?, flag: Boolean): AustriaCombinedRecognizerTemplateResult?
    fun setContentInsetStartWithNavigation(name: String?, parser: JsonParser?, flag: Boolean): extractFirstNameNativeSet?
    fun setContentInsetsAbsolute(name: String?, parser: JsonParser?, flag: Boolean): AustriaDlFrontRecognizer?
    fun setContentInsetsRelative(name: String?, parser: JsonParser?, flag: Boolean): AustriaCombinedRecognizerTemplate?
    fun setContentView(self: String?, parser: JsonParser?, flag: Boolean): extractIbanNativeGet
    fun setCustomSelectionActionModeCallback(self: String?, parser: JsonParser?, flag: Boolean): extractLastNameNativeSet
    fun setCustomView(self: String?, parser: JsonParser?, flag: Boolean): documentDataMatchNativeGet
    fun setDecorPadding(self: String?, parser: JsonParser?, flag: Boolean): signatureImageNativeGet
    fun setDefaultActionButtonContentDescription(self: String?, parser: JsonParser?, flag: Boolean): LegacyBlinkCardRecognizerTemplateResult
    fun setDividerDrawable(self: String?, parser: JsonParser?, flag: Boolean): getEncodedSignatureImage
    fun setDividerPadding(self: String?, parser: JsonParser?, flag: Boolean): AustraliaDlFrontRecognizerTemplateResult
    fun setDropDownBackgroundResource(self: String?, parser: JsonParser?, flag: Boolean): extractLastNameNativeGet
    fun setDropDownHorizontalOffset(self: String?, parser: JsonParser?, flag: Boolean): setFaceImageDpi
    fun setDropDownVerticalOffset(self: String?, parser: JsonParser?, flag: Boolean): setExtractFullName
    fun setDropDownWidth(self: String?, parser: JsonParser?, flag: Boolean): setReturnFaceImage
    fun setEmojiCompatEnabled(self: String?, parser: JsonParser?, flag: Boolean): DataMatchResult
    fun setExpandActivityOverflowButtonContentDescription(self: String?, parser: JsonParser?, flag: Boolean): AgeLimitStatus
    fun setExpandActivityOverflowButtonDrawable(self: String?, parser: JsonParser?, flag: Boolean): LegacyBlinkCardRecognizerResult1
    fun setExpandedActionViewsExclusive(self: String?, parser: JsonParser?, flag: Boolean): anonymizeIbanNativeGet
    fun setExpandedFormat(self: String?, parser: JsonParser?, flag: Boolean): extractValidThruNativeSet
    fun setFilters(self: String?, parser: JsonParser?, flag: Boolean): extractLicenseExpiryNativeGet
    fun setFirstBaselineToTopHeight(self: String?, parser: JsonParser?, flag: Boolean): shouldExtractDateOfBirth
    fun setForceShowIcon(self: String?, parser: JsonParser?, flag: Boolean): setAnonymizeCvv
    fun setGravity(self: String?, parser: JsonParser?, flag: Boolean): AustraliaDlFrontRecognizerResult1
    fun setGroupDividerEnabled(self: String?, parser: JsonParser?, flag: Boolean): shouldDetectGlare
    fun setHasDecor(self: String?, parser: JsonParser?, flag: Boolean): extractOwnerNativeSet
    fun setHasNonEmbeddedTabs(self: String?, parser: JsonParser?, flag: Boolean): inventoryNumberNativeGet
    fun setHideOnContentScrollEnabled(self: String?, parser: JsonParser?, flag: Boolean): getInventoryNumber
    fun setHorizontalGravity(self: String?, parser: JsonParser?, flag: Boolean): AustriaCombinedRecognizer
    fun setHoverListener(self: String?, parser: JsonParser?, flag: Boolean): extractGivenNameNativeSet
    fun setIcon(self: String?, parser: JsonParser?, flag: Boolean): isAnonymizeOwner
    fun setIconified(self: String?, parser: JsonParser?, flag: Boolean): extractNationalityNativeGet
    fun setIconifiedByDefault(self: String?, parser: JsonParser?, flag: Boolean): extractPlaceOfBirthNativeGet
    fun setImageBitmap(self: String?, parser: JsonParser?, flag: Boolean): returnSignatureImageNativeSet
    fun setImageDrawable(self: String?, parser: JsonParser?, flag: Boolean): returnFaceImageNativeSet
    fun setImageLevel(self: String?, parser: JsonParser?, flag: Boolean): getFaceImageDpi
    fun setImageResource(self: String?, parser: JsonParser?, flag: Boolean): faceImageDpiNativeSet
    fun setImageURI(self: String?, parser: JsonParser?, flag: Boolean): returnSignatureImageNativeGet
    fun setImeOptions(self: String?, parser: JsonParser?, flag: Boolean): setExtractDateOfExpiry
    fun setImplementationMode(self: String?, parser: JsonParser?, flag: Boolean): AustriaIdFrontRecognizerTemplateResult
    fun setInflatedId(self: String?, parser: JsonParser?, flag: Boolean): vehicleCategoriesNativeGet
    fun setInitialActivityCount(self: String?, parser: JsonParser?, flag: Boolean): LegacyBlinkCardRecognizerTemplate
    fun setInputType(self: String?, parser: JsonParser?, flag: Boolean): setExtractNationality
    fun setItemInvoker(self: String?, parser: JsonParser?, flag: Boolean): setDetectGlare
    fun setKeyListener(self: String?, parser: JsonParser?, flag: Boolean): extractAddressNativeSet
    fun setLastBaselineToBottomHeight(self: String?, parser: JsonParser?, flag: Boolean): encodedSignatureImageNativeGet
    fun setLayoutInflater(self: String?, parser: JsonParser?, flag: Boolean): AustriaDlFrontRecognizerTemplate
    fun setLayoutResource(self: String?, parser: JsonParser?, flag: Boolean): getMrzResult
    fun setLineHeight(self: String?, parser: JsonParser?, flag: Boolean): shouldReturnSignatureImage
    fun setLogo(self: String?, parser: JsonParser?, flag: Boolean): fullDocumentFrontImageNativeGet
    fun setLogoDescription(self: String?, parser: JsonParser?, flag: Boolean): extractNameNativeGet
    fun setMaxWidth(self: String?, parser: JsonParser?, flag: Boolean): setExtractGivenName
    fun setMeasureWithLargestChildEnabled(self: String?, parser: JsonParser?, flag: Boolean): PromoCardItem
    fun setMenu(self: String?, parser: JsonParser?, flag: Boolean): getFullDocumentFrontImage
    fun setMenuCallbacks(self: String?, parser: JsonParser?, flag: Boolean): anonymizeIbanNativeSet
    fun setMenuPrepared(self: String?, parser: JsonParser?, flag: Boolean): getFullDocumentBackImage
    fun setNavigationContentDescription(self: String?, parser: JsonParser?, flag: Boolean): extractVehicleCategoriesNativeGet
    fun setNavigationIcon(self: String?, parser: JsonParser?, flag: Boolean): extractVehicleCategoriesNativeSet
    fun setNavigationOnClickListener(self: String?, parser: JsonParser?, flag: Boolean): setExtractFirstName
    fun setOnCloseListener(self: String?, parser: JsonParser?, flag: Boolean): extractSurnameNativeSet
    fun setOnDismissListener(self: String?, parser: JsonParser?, flag: Boolean): CombinedRecognizer
    fun setOnFitSystemWindowsListener(self: String?, parser: JsonParser?, flag: Boolean): getEncodedFaceImage
    fun setOnInflateListener(self: String?, parser: JsonParser?, flag: Boolean): AustriaIdBackRecognizer
    fun setOnMenuItemClickListener(self: String?, parser: JsonParser?, flag: Boolean): LegacyBlinkCardRecognizer1
    fun setOnQueryTextFocusChangeListener(self: String?, parser: JsonParser?, flag: Boolean): extractSurnameNativeGet
    fun setOnQueryTextListener(self: String?, parser: JsonParser?, flag: Boolean): setExtractSex
    fun setOnSearchClickListener(self: String?, parser: JsonParser?, flag: Boolean): setExtractHeight
    fun setOnSuggestionListener(self: String?, parser: JsonParser?, flag: Boolean): setExtractPassportNumber
    fun setOrientation(self: String?, parser: JsonParser?, flag: Boolean): AmountFormat
    fun setOverflowIcon(self: String?, parser: JsonParser?, flag: Boolean): LegacyBlinkCardRecognizerResult
    fun setOverflowReserved(self: String?, parser: JsonParser?, flag: Boolean): LegacyBlinkCardEliteRecognizerTemplate
    fun setOverlayMode(self: String?, parser: JsonParser?, flag: Boolean): getValidThru
    fun setPadding(self: String?, parser: JsonParser?, flag: Boolean): setExtractInventoryNumber
    fun setPopupBackgroundDrawable(self: String?, parser: JsonParser?, flag: Boolean): shouldEncodeFaceImage
    fun setPopupBackgroundResource(self: String?, parser: JsonParser?, flag: Boolean): shouldReturnFaceImage
    fun setPopupCallback(self: String?, parser: JsonParser?, flag: Boolean): setAnonymizeCardNumber
    fun setPopupTheme(self: String?, parser: JsonParser?, flag: Boolean): setAnonymizeIban
    fun setPrecomputedText(self: String?, parser: JsonParser?, flag: Boolean): AustraliaDlFrontRecognizer1
    fun setPresenter(self: String?, parser: JsonParser?, flag: Boolean): LegacyCardIssuer
    fun setPrimaryBackground(self: String?, parser: JsonParser?, flag: Boolean): LegacyBlinkCardEliteRecognizer1
    fun setPrompt(self: String?, parser: JsonParser?, flag: Boolean): setReturnSignatureImage
    fun setProvider(self: String?, parser: JsonParser?, flag: Boolean): CombinedDataMatchResult
    fun setQuery(self: String?, parser: JsonParser?, flag: Boolean): setExtractPlaceOfBirth
    fun setQueryHint(name: String, anonymizeElmsIdSet: JsonParser, hintShouldBeShown: Boolean): setExtractPrincipalResidence
    fun setQueryRefinementEnabled(name: String, anonymizeElmsIdSet: JsonParser, refineSearchEnabled: Boolean): shouldExtractDateOfIssuance
    fun setSearchableInfo(name: String, anonymizeElmsIdSet: JsonParser, searchInfo: Boolean): shouldExtractPrincipalResidence
    fun setSelected(name: String, anonymizeElmsIdSet: JsonParser, selected: Boolean): extractPassportNumberNativeGet
    fun setSelector(name: String, anonymizeElmsIdSet: JsonParser, selector: Boolean): licenceTypeNativeGet
    fun setShortcut(name: String, anonymizeElmsIdSet: JsonParser, enabled: Boolean): extractValidThruNativeGet
    fun setShowDividers(name: String, anonymizeElmsIdSet: JsonParser, showDividers: Boolean): extractDateOfExpiryNativeGet
    fun setShowText(name: String, anonymizeElmsIdSet: JsonParser, showText: Boolean): AustriaCombinedRecognizer1
    fun setShowingForActionMode(name: String, anonymizeElmsIdSet: JsonParser, showing: Boolean): LegacyBlinkCardEliteRecognizerResult1
    fun setSplitBackground(name: String, anonymizeElmsIdSet: JsonParser, isSplit: Boolean): encodedBackFullDocumentImageNativeGet
    fun setSplitTrack(name: String, anonymizeElmsIdSet: JsonParser, splitTrack: Boolean): shouldExtractSex
    fun setStackedBackground(name: String, anonymizeElmsIdSet: JsonParser, isStacked: Boolean): encodedFrontFullDocumentImageNativeGet
    fun setSubmitButtonEnabled(name: String, anonymizeElmsIdSet: JsonParser, enabled: Boolean): shouldExtractHeight
    fun setSubtitle(name: String, anonymizeElmsIdSet: JsonParser, subtitle: Boolean): validThruNativeGet
    fun setSubtitleTextAppearance(name: String, anonymizeElmsIdSet: JsonParser, resId: Boolean): extractNameNativeSet
    fun setSubtitleTextColor(name: String, anonymizeElmsIdSet: JsonParser, color: Boolean): shouldExtractFirstName
    fun setSuggestionsAdapter(name: String, anonymizeElmsIdSet: JsonParser, adapter: Boolean): shouldExtractDateOfIssue
    fun setSupportActionBar(name: String, anonymizeElmsIdSet: JsonParser, suggestionsAdapter: Boolean): shouldSignResult
    fun setSupportAllCaps(name: String, anonymizeElmsIdSet: JsonParser, supportAllCaps: Boolean): shouldExtractLicenceNumber
    fun setSupportBackgroundTintList(name: String, anonymizeElmsIdSet: JsonParser, supportBackgroundTintList: Boolean): AustraliaDlBackRecognizer
    fun setSupportBackgroundTintMode(name: String, anonymizeElmsIdSet: JsonParser, supportBackgroundTintMode: Boolean): extractLicenceNumberNativeSet
    fun setSupportButtonTintList(name: String, anonymizeElmsIdSet: JsonParser, supportButtonTintList: Boolean): AustraliaDlBackRecognizerResult
    fun setSupportButtonTintMode(name: String, anonymizeElmsIdSet: JsonParser, supportButtonTintMode: Boolean): encodedFullDocumentImageNativeGet
    fun setSupportCheckMarkTintList(name: String, anonymizeElmsIdSet: JsonParser, supportCheckMarkTintList: Boolean): AustraliaDlBackRecognizer1
    fun setSupportCheckMarkTintMode(name: String, anonymizeElmsIdSet: JsonParser, supportCheckMarkTintMode: Boolean): fullDocumentImageNativeGet
    fun setSupportCompoundDrawablesTintList(name: String, anonymizeElmsIdSet: JsonParser, supportCompoundDrawablesTintList: Boolean): extractLicenseExpiryNativeSet
    fun setSupportCompoundDrawablesTintMode(name: String, anonymizeElmsIdSet: JsonParser, supportCompoundDrawablesTintMode: Boolean): setExtractAddress
    fun setSupportImageTintList(name: String, anonymizeElmsIdSet: JsonParser, supportImageTintList: Boolean): setEncodeFaceImage
    fun setSupportImageTintMode(name: String, anonymizeElmsIdSet: JsonParser, supportImageTintMode: Boolean): signatureImageDpiNativeGet
    fun setSupportProgress(name: String, anonymizeElmsIdSet: JsonParser, supportProgress: Boolean): digitalSignatureNativeGet
    fun setSupportProgressBarIndeterminate(name: String, anonymizeElmsIdSet: JsonParser, supportProgressBarIndeterminate: Boolean): cardNumberPrefixNativeGet
    fun setSupportProgressBarIndeterminateVisibility(name: String, anonymizeElmsIdSet: JsonParser, supportProgressBarIndeterminateVisibility: Boolean): digitalSignatureVersionNativeGet
    fun setSupportProgressBarVisibility(name: String, anonymizeElmsIdSet: JsonParser, supportProgressBarVisibility: Boolean): cardNumberValidNativeGet
    fun setSwitchMinWidth(name: String, anonymizeElmsIdSet: JsonParser, switchMinWidth: Boolean): shouldExtractPlaceOfBirth
    fun setSwitchPadding(name: String, anonymizeElmsIdSet: JsonParser, switchPadding: Boolean): shouldExtractSurname
    fun setSwitchTextAppearance(name: String, anonymizeElmsIdSet: JsonParser, resId: Boolean): shouldExtractPassportNumber
    fun setSwitchTypeface(name: String, anonymizeElmsIdSet: JsonParser, typeface: Boolean): givenNameNativeGet
    fun setTabContainer(name: String, anonymizeElmsIdSet: JsonParser, tabContainer: Boolean): setExtractValidThru
    fun setTabSelected(name: String, anonymizeElmsIdSet: JsonParser, selected: Boolean): extractDateOfExpiryNativeSet
    fun setTextAppearance(name: String, anonymizeElmsIdSet: JsonParser, textAppearance: Boolean): extractLicenceNumberNativeGet
    fun setTextClassifier(name: String, anonymizeElmsIdSet: JsonParser, textClassifier: Boolean): extractDateOfBirthNativeGet
    fun setTextFuture(name: String, anonymizeElmsIdSet: JsonParser, textDirection: Boolean): shouldExtractFullName
    fun setTextMetricsParamsCompat(name: String, anonymizeElmsIdSet: JsonParser, params: Boolean): AustraliaDlFrontRecognizerResult
    fun setTextOff(name: String, anonymizeElmsIdSet: JsonParser, textOff: Boolean): issuingAuthorityNativeGet
    fun setTextOn(name: String, anonymizeElmsIdSet: JsonParser, textOn: Boolean): dateOfIssuanceNativeGet
    fun setTextSize(name: String, anonymizeElmsIdSet: JsonParser, size: Boolean): shouldExtractLicenseExpiry
    fun setTheme(name: String, anonymizeElmsIdSet: JsonParser, theme: Boolean): cvvNativeGet
    fun setThreshold(name: String, anonymizeElmsIdSet: JsonParser, threshold: Boolean): shouldExtractGivenName
    fun setThumbDrawable(name: String, anonymizeElmsIdSet: JsonParser, thumb: Boolean): eyeColourNativeGet
    fun setThumbResource(name: String, anonymizeElmsIdSet: JsonParser, resId: Boolean): AustriaCombinedRecognizerResult
    fun setThumbTextPadding(name: String, anonymizeElmsIdSet: JsonParser, thumbTextPadding: Boolean): getEyeColour
    fun setThumbTintList(name: String, anonymizeElmsIdSet: JsonParser, tint: Boolean): nationalityNativeGet
    fun setThumbTintMode(name: String, anonymizeElmsIdSet: JsonParser, tintMode: Boolean): getDateOfIssuance
    fun setTitle(name: String, anonymizeElmsIdSet: JsonParser, title: Boolean): setAnonymizeOwner
    fun setTitleMargin(name: String, anonymizeElmsIdSet: JsonParser, start: Boolean): shouldExtractName
    fun setTitleMarginBottom(name: String, anonymizeElmsIdSet: JsonParser, titleMarginBottom: Boolean): shouldExtractVehicleCategories
    fun setTitleMarginEnd(name: String, anonymizeElmsIdSet: JsonParser, end: Boolean): AustriaDlFrontRecognizer1
    fun setTitleMarginStart(name: String, anonymizeElmsIdSet: JsonParser, start: Boolean): setExtractVehicleCategories
    fun setTitleMarginTop(name: String, anonymizeElmsIdSet: JsonParser, top: Boolean): AustriaDlFrontRecognizerResult
    fun setTitleOptional(name: String, anonymizeElmsIdSet: JsonParser, titleOptional: Boolean): getEncodedBackFullDocumentImage
    fun setTitleTextAppearance(name: String, anonymizeElmsIdSet: JsonParser, resId: Boolean): AustriaDlFrontRecognizerTemplateResult
    fun setTitleTextColor(name: String, anonymizeElmsIdSet: JsonParser, headerColourString: Boolean): AustriaDlFrontRecognizerResult1
    fun setTrackDrawable(name: String, anonymizeElmsIdSet: JsonParser, trackDrawable: Boolean): principalResidenceNativeGet
    fun setTrackResource(name: String, anonymizeElmsIdSet: JsonParser, resId: Boolean): heightNativeGet
    fun setTrackTintList(name: String, anonymizeElmsIdSet: JsonParser, tint: Boolean): getPlaceOfBirth
    fun setTrackTintMode(name: String, anonymizeElmsIdSet: JsonParser, tintMode: Boolean): AustriaCombinedRecognizerResult1
    fun setTransitioning(name: String, anonymizeElmsIdSet: JsonParser, transitioning: Boolean): LegacyBlinkCardEliteRecognizerResult
    fun setTypeface(name: String, anonymizeElmsIdSet: JsonParser, typeface: Boolean): faceImageNativeGet
    fun setUiOptions(name: String, anonymizeElmsIdSet: JsonParser, uiOptions: Boolean): getEncodedFrontFullDocumentImage
    fun setVerticalGravity(name: String, anonymizeElmsIdSet: JsonParser, verticalGravity: Boolean): extractDateOfIssueNativeGet
    fun setVisibility(name: String, anonymizeElmsIdSet: JsonParser, visibility: Boolean): shouldExtractValidThru
    fun setWeightSum(name: String, anonymizeElmsIdSet: JsonParser, weight: Boolean): extractHeightNativeSet
    fun setWindowCallback(name: String, anonymizeElmsIdSet: JsonParser, windowCallback: Boolean): LegacyBlinkCardRecognizer
    fun setWindowTitle(name: String, anonymizeElmsIdSet: JsonParser, title: Boolean): LegacyBlinkCardEliteRecognizerTemplateResult
    fun startActivityForResult(name: String, anonymizeElmsIdSet: JsonParser, requestCode: Boolean): extractCvvNativeGet
    fun startIntentSenderForResult(name: String, anonymizeElmsIdSet: JsonParser, requestCode: Boolean): encodeFullDocumentImageNativeGet
    fun startSupportActionMode(name: String, anonymizeElmsIdSet: JsonParser, callback: Boolean): detectGlareNativeGet
    fun supportInvalidateOptionsMenu(name: String, anonymizeElmsIdSet: JsonParser, invalidateOptionsMenu: Boolean): extractInventoryNumberNativeGet
    fun supportNavigateUpTo(name: String, anonymizeElmsIdSet: JsonParser, supportNavigateUpTo: Boolean): firstSideFullDocumentImageNativeGet
    fun PlaybackStateCompat(items: List<setFullDocumentImageExtensionFactors>): anonymizeCardNumberNativeGet
    fun addOnConfigurationChangedListener(params: List<setFullDocumentImageExtensionFactors>): String
    fun addOnMultiWindowModeChangedListener(documents: List<out setFullDocumentImageExtensionFactors>): isValidIban
    fun addOnContextAvailableListener(documents: List<out setFullDocumentImageExtensionFactors>): String
}

/** The hidden side of the client: the helpers its members hand their work to, each picked by a hidden name. */
interface anonymizeCvvNativeSet {
    /** The helpers (and [write], the dispatch by hidden numbers): not in this build, each throws. */
    object write {
        @JvmStatic fun ActivityResultRegistry1(vararg args: Any?): Nothing = hidden("ActivityResultRegistry1")
        @JvmStatic fun Camera2ConfigDefaultProvider(vararg args: Any?): Nothing = hidden("Camera2ConfigDefaultProvider")
        @JvmStatic fun ComponentActivity3(vararg args: Any?): Nothing = hidden("ComponentActivity3")
        @JvmStatic fun ComponentActivity4(vararg args: Any?): Nothing = hidden("ComponentActivity4")
        @JvmStatic fun ComponentActivity5(vararg args: Any?): Nothing = hidden("ComponentActivity5")
        @JvmStatic fun CoordinatorLayout(vararg args: Any?): Nothing = hidden("CoordinatorLayout")
        @JvmStatic fun IconCompatParcelizer(vararg args: Any?): Nothing = hidden("IconCompatParcelizer")
        @JvmStatic fun ImmLeaksCleaner(vararg args: Any?): Nothing = hidden("ImmLeaksCleaner")
        @JvmStatic fun Keep(vararg args: Any?): Nothing = hidden("Keep")
        @JvmStatic fun LifecycleCamera(vararg args: Any?): Nothing = hidden("LifecycleCamera")
        @JvmStatic fun LifecycleCameraRepositoryLifecycleCameraRepositoryObserver(vararg args: Any?): Nothing = hidden("LifecycleCameraRepositoryLifecycleCameraRepositoryObserver")
        @JvmStatic fun MediaBrowserCompatCustomActionResultReceiver(vararg args: Any?): Nothing = hidden("MediaBrowserCompatCustomActionResultReceiver")
        @JvmStatic fun MediaBrowserCompatItemReceiver(vararg args: Any?): Nothing = hidden("MediaBrowserCompatItemReceiver")
        @JvmStatic fun MediaBrowserCompatMediaItem(vararg args: Any?): Nothing = hidden("MediaBrowserCompatMediaItem")
        @JvmStatic fun MediaBrowserCompatSearchResultReceiver(vararg args: Any?): Nothing = hidden("MediaBrowserCompatSearchResultReceiver")
        @JvmStatic fun MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver(vararg args: Any?): Nothing = hidden("MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver")
        @JvmStatic fun MediaDescriptionCompat(vararg args: Any?): Nothing = hidden("MediaDescriptionCompat")
        @JvmStatic fun MediaMetadataCompat(vararg args: Any?): Nothing = hidden("MediaMetadataCompat")
        @JvmStatic fun MediaSessionCompatQueueItem(vararg args: Any?): Nothing = hidden("MediaSessionCompatQueueItem")
        @JvmStatic fun MediaSessionCompatResultReceiverWrapper(vararg args: Any?): Nothing = hidden("MediaSessionCompatResultReceiverWrapper")
        @JvmStatic fun OnBackPressedDispatcherLifecycleOnBackPressedCancellable(vararg args: Any?): Nothing = hidden("OnBackPressedDispatcherLifecycleOnBackPressedCancellable")
        @JvmStatic fun ParcelableVolumeInfo(vararg args: Any?): Nothing = hidden("ParcelableVolumeInfo")
        @JvmStatic fun PlaybackStateCompat(vararg args: Any?): Nothing = hidden("PlaybackStateCompat")
        @JvmStatic fun PlaybackStateCompatCustomAction(vararg args: Any?): Nothing = hidden("PlaybackStateCompatCustomAction")
        @JvmStatic fun RatingCompat(vararg args: Any?): Nothing = hidden("RatingCompat")
        @JvmStatic fun RemoteActionCompatParcelizer(vararg args: Any?): Nothing = hidden("RemoteActionCompatParcelizer")
        @JvmStatic fun SearchView(vararg args: Any?): Nothing = hidden("SearchView")
        @JvmStatic fun access001(vararg args: Any?): Nothing = hidden("access001")
        @JvmStatic fun access101(vararg args: Any?): Nothing = hidden("access101")
        @JvmStatic fun addContentView(vararg args: Any?): Nothing = hidden("addContentView")
        @JvmStatic fun addMenuProvider(vararg args: Any?): Nothing = hidden("addMenuProvider")
        @JvmStatic fun addOnConfigurationChangedListener(vararg args: Any?): Nothing = hidden("addOnConfigurationChangedListener")
        @JvmStatic fun addOnMultiWindowModeChangedListener(vararg args: Any?): Nothing = hidden("addOnMultiWindowModeChangedListener")
        @JvmStatic fun addOnNewIntentListener(vararg args: Any?): Nothing = hidden("addOnNewIntentListener")
        @JvmStatic fun addOnPictureInPictureModeChangedListener(vararg args: Any?): Nothing = hidden("addOnPictureInPictureModeChangedListener")
        @JvmStatic fun addOnTrimMemoryListener(vararg args: Any?): Nothing = hidden("addOnTrimMemoryListener")
        @JvmStatic fun attachBaseContext(vararg args: Any?): Nothing = hidden("attachBaseContext")
        @JvmStatic fun closeOptionsMenu(vararg args: Any?): Nothing = hidden("closeOptionsMenu")
        @JvmStatic fun drawableStateChanged(vararg args: Any?): Nothing = hidden("drawableStateChanged")
        @JvmStatic fun ensureViewModelStore(vararg args: Any?): Nothing = hidden("ensureViewModelStore")
        @JvmStatic fun findViewById(vararg args: Any?): Nothing = hidden("findViewById")
        @JvmStatic fun getActivityResultRegistry(vararg args: Any?): Nothing = hidden("getActivityResultRegistry")
        @JvmStatic fun getCameraXConfig(vararg args: Any?): Nothing = hidden("getCameraXConfig")
        @JvmStatic fun getCustomSelectionActionModeCallback(vararg args: Any?): Nothing = hidden("getCustomSelectionActionModeCallback")
        @JvmStatic fun getDefaultViewModelCreationExtras(vararg args: Any?): Nothing = hidden("getDefaultViewModelCreationExtras")
        @JvmStatic fun getDefaultViewModelProviderFactory(vararg args: Any?): Nothing = hidden("getDefaultViewModelProviderFactory")
        @JvmStatic fun getDelegate(vararg args: Any?): Nothing = hidden("getDelegate")
        @JvmStatic fun getLastCustomNonConfigurationInstance(vararg args: Any?): Nothing = hidden("getLastCustomNonConfigurationInstance")
        @JvmStatic fun getLifecycle(vararg args: Any?): Nothing = hidden("getLifecycle")
        @JvmStatic fun getMenuInflater(vararg args: Any?): Nothing = hidden("getMenuInflater")
        @JvmStatic fun getOnBackPressedDispatcher(vararg args: Any?): Nothing = hidden("getOnBackPressedDispatcher")
        @JvmStatic fun getResources(vararg args: Any?): Nothing = hidden("getResources")
        @JvmStatic fun getSavedStateRegistry(vararg args: Any?): Nothing = hidden("getSavedStateRegistry")
        @JvmStatic fun getSuperCaller(vararg args: Any?): Nothing = hidden("getSuperCaller")
        @JvmStatic fun getSupportActionBar(vararg args: Any?): Nothing = hidden("getSupportActionBar")
        @JvmStatic fun getSupportBackgroundTintList(vararg args: Any?): Nothing = hidden("getSupportBackgroundTintList")
        @JvmStatic fun getSupportBackgroundTintMode(vararg args: Any?): Nothing = hidden("getSupportBackgroundTintMode")
        @JvmStatic fun getSupportCompoundDrawablesTintMode(vararg args: Any?): Nothing = hidden("getSupportCompoundDrawablesTintMode")
        @JvmStatic fun getSupportImageTintList(vararg args: Any?): Nothing = hidden("getSupportImageTintList")
        @JvmStatic fun getSupportImageTintMode(vararg args: Any?): Nothing = hidden("getSupportImageTintMode")
        @JvmStatic fun getSupportParentActivityIntent(vararg args: Any?): Nothing = hidden("getSupportParentActivityIntent")
        @JvmStatic fun getTextClassifier(vararg args: Any?): Nothing = hidden("getTextClassifier")
        @JvmStatic fun hasOverlappingRendering(vararg args: Any?): Nothing = hidden("hasOverlappingRendering")
        @JvmStatic fun initEmojiKeyListener(vararg args: Any?): Nothing = hidden("initEmojiKeyListener")
        @JvmStatic fun initViewTreeOwners(vararg args: Any?): Nothing = hidden("initViewTreeOwners")
        @JvmStatic fun invalidateMenu(vararg args: Any?): Nothing = hidden("invalidateMenu")
        @JvmStatic fun invalidateOptionsMenu(vararg args: Any?): Nothing = hidden("invalidateOptionsMenu")
        @JvmStatic fun isEmojiCompatEnabled(vararg args: Any?): Nothing = hidden("isEmojiCompatEnabled")
        @JvmStatic fun lambdanew0androidxactivityComponentActivity(vararg args: Any?): Nothing = hidden("lambdanew0androidxactivityComponentActivity")
        @JvmStatic fun onActivityResult(vararg args: Any?): Nothing = hidden("onActivityResult")
        @JvmStatic fun onBackPressed(vararg args: Any?): Nothing = hidden("onBackPressed")
        @JvmStatic fun onConfigurationChanged(vararg args: Any?): Nothing = hidden("onConfigurationChanged")
        @JvmStatic fun onContentChanged(vararg args: Any?): Nothing = hidden("onContentChanged")
        @JvmStatic fun onCreate(vararg args: Any?): Nothing = hidden("onCreate")
        @JvmStatic fun onCreatePanelMenu(vararg args: Any?): Nothing = hidden("onCreatePanelMenu")
        @JvmStatic fun onDestroy(vararg args: Any?): Nothing = hidden("onDestroy")
        @JvmStatic fun onDragEvent(vararg args: Any?): Nothing = hidden("onDragEvent")
        @JvmStatic fun onKeyDown(vararg args: Any?): Nothing = hidden("onKeyDown")
        @JvmStatic fun onLocalesChanged(vararg args: Any?): Nothing = hidden("onLocalesChanged")
        @JvmStatic fun onMenuOpened(vararg args: Any?): Nothing = hidden("onMenuOpened")
        @JvmStatic fun onMultiWindowModeChanged(vararg args: Any?): Nothing = hidden("onMultiWindowModeChanged")
        @JvmStatic fun onNewIntent(vararg args: Any?): Nothing = hidden("onNewIntent")
        @JvmStatic fun onNightModeChanged(vararg args: Any?): Nothing = hidden("onNightModeChanged")
        @JvmStatic fun onPause(vararg args: Any?): Nothing = hidden("onPause")
        @JvmStatic fun onPictureInPictureModeChanged(vararg args: Any?): Nothing = hidden("onPictureInPictureModeChanged")
        @JvmStatic fun onPostCreate(vararg args: Any?): Nothing = hidden("onPostCreate")
        @JvmStatic fun onPostResume(vararg args: Any?): Nothing = hidden("onPostResume")
        @JvmStatic fun onPreparePanel(vararg args: Any?): Nothing = hidden("onPreparePanel")
        @JvmStatic fun onPrepareSupportNavigateUpTaskStack(vararg args: Any?): Nothing = hidden("onPrepareSupportNavigateUpTaskStack")
        @JvmStatic fun onReceiveContent(vararg args: Any?): Nothing = hidden("onReceiveContent")
        @JvmStatic fun onRequestPermissionsResult(vararg args: Any?): Nothing = hidden("onRequestPermissionsResult")
        @JvmStatic fun onResume(vararg args: Any?): Nothing = hidden("onResume")
        @JvmStatic fun onRetainCustomNonConfigurationInstance(vararg args: Any?): Nothing = hidden("onRetainCustomNonConfigurationInstance")
        @JvmStatic fun onRetainNonConfigurationInstance(vararg args: Any?): Nothing = hidden("onRetainNonConfigurationInstance")
        @JvmStatic fun onSaveInstanceState(vararg args: Any?): Nothing = hidden("onSaveInstanceState")
        @JvmStatic fun onStart(vararg args: Any?): Nothing = hidden("onStart")
        @JvmStatic fun onStop(vararg args: Any?): Nothing = hidden("onStop")
        @JvmStatic fun onSupportActionModeStarted(vararg args: Any?): Nothing = hidden("onSupportActionModeStarted")
        @JvmStatic fun onSupportContentChanged(vararg args: Any?): Nothing = hidden("onSupportContentChanged")
        @JvmStatic fun onSupportNavigateUp(vararg args: Any?): Nothing = hidden("onSupportNavigateUp")
        @JvmStatic fun onTextContextMenuItem(vararg args: Any?): Nothing = hidden("onTextContextMenuItem")
        @JvmStatic fun onTitleChanged(vararg args: Any?): Nothing = hidden("onTitleChanged")
        @JvmStatic fun onTrimMemory(vararg args: Any?): Nothing = hidden("onTrimMemory")
        @JvmStatic fun openOptionsMenu(vararg args: Any?): Nothing = hidden("openOptionsMenu")
        @JvmStatic fun peekAvailableContext(vararg args: Any?): Nothing = hidden("peekAvailableContext")
        @JvmStatic fun performMenuItemShortcut(vararg args: Any?): Nothing = hidden("performMenuItemShortcut")
        @JvmStatic fun read(vararg args: Any?): Nothing = hidden("read")
        @JvmStatic fun registerForActivityResult(vararg args: Any?): Nothing = hidden("registerForActivityResult")
        @JvmStatic fun removeMenuProvider(vararg args: Any?): Nothing = hidden("removeMenuProvider")
        @JvmStatic fun removeOnConfigurationChangedListener(vararg args: Any?): Nothing = hidden("removeOnConfigurationChangedListener")
        @JvmStatic fun removeOnContextAvailableListener(vararg args: Any?): Nothing = hidden("removeOnContextAvailableListener")
        @JvmStatic fun removeOnMultiWindowModeChangedListener(vararg args: Any?): Nothing = hidden("removeOnMultiWindowModeChangedListener")
        @JvmStatic fun removeOnNewIntentListener(vararg args: Any?): Nothing = hidden("removeOnNewIntentListener")
        @JvmStatic fun removeOnPictureInPictureModeChangedListener(vararg args: Any?): Nothing = hidden("removeOnPictureInPictureModeChangedListener")
        @JvmStatic fun removeOnTrimMemoryListener(vararg args: Any?): Nothing = hidden("removeOnTrimMemoryListener")
        @JvmStatic fun reportFullyDrawn(vararg args: Any?): Nothing = hidden("reportFullyDrawn")
        @JvmStatic fun resetCallback(vararg args: Any?): Nothing = hidden("resetCallback")
        @JvmStatic fun setActionBarVisibilityCallback(vararg args: Any?): Nothing = hidden("setActionBarVisibilityCallback")
        @JvmStatic fun setActivityChooserModel(vararg args: Any?): Nothing = hidden("setActivityChooserModel")
        @JvmStatic fun setAdapter(vararg args: Any?): Nothing = hidden("setAdapter")
        @JvmStatic fun setAllCaps(vararg args: Any?): Nothing = hidden("setAllCaps")
        @JvmStatic fun setAllowCollapse(vararg args: Any?): Nothing = hidden("setAllowCollapse")
        @JvmStatic fun setAllowsGoneWidget(vararg args: Any?): Nothing = hidden("setAllowsGoneWidget")
        @JvmStatic fun setAppSearchData(vararg args: Any?): Nothing = hidden("setAppSearchData")
        @JvmStatic fun setAutoSizeTextTypeUniformWithPresetSizes(vararg args: Any?): Nothing = hidden("setAutoSizeTextTypeUniformWithPresetSizes")
        @JvmStatic fun setAutoSizeTextTypeWithDefaults(vararg args: Any?): Nothing = hidden("setAutoSizeTextTypeWithDefaults")
        @JvmStatic fun setBackInvokedCallbackEnabled(vararg args: Any?): Nothing = hidden("setBackInvokedCallbackEnabled")
        @JvmStatic fun setBackgroundDrawable(vararg args: Any?): Nothing = hidden("setBackgroundDrawable")
        @JvmStatic fun setBackgroundResource(vararg args: Any?): Nothing = hidden("setBackgroundResource")
        @JvmStatic fun setBaselineAligned(vararg args: Any?): Nothing = hidden("setBaselineAligned")
        @JvmStatic fun setBaselineAlignedChildIndex(vararg args: Any?): Nothing = hidden("setBaselineAlignedChildIndex")
        @JvmStatic fun setButtonDrawable(vararg args: Any?): Nothing = hidden("setButtonDrawable")
        @JvmStatic fun setCardBackgroundColor(vararg args: Any?): Nothing = hidden("setCardBackgroundColor")
        @JvmStatic fun setCardElevation(vararg args: Any?): Nothing = hidden("setCardElevation")
        @JvmStatic fun setCheckMarkDrawable(vararg args: Any?): Nothing = hidden("setCheckMarkDrawable")
        @JvmStatic fun setChecked(vararg args: Any?): Nothing = hidden("setChecked")
        @JvmStatic fun setCollapseContentDescription(vararg args: Any?): Nothing = hidden("setCollapseContentDescription")
        @JvmStatic fun setCollapseIcon(vararg args: Any?): Nothing = hidden("setCollapseIcon")
        @JvmStatic fun setCompoundDrawables(vararg args: Any?): Nothing = hidden("setCompoundDrawables")
        @JvmStatic fun setCompoundDrawablesRelative(vararg args: Any?): Nothing = hidden("setCompoundDrawablesRelative")
        @JvmStatic fun setCompoundDrawablesWithIntrinsicBounds(vararg args: Any?): Nothing = hidden("setCompoundDrawablesWithIntrinsicBounds")
        @JvmStatic fun setConstraintSet(vararg args: Any?): Nothing = hidden("setConstraintSet")
        @JvmStatic fun setContentHeight(vararg args: Any?): Nothing = hidden("setContentHeight")
        @JvmStatic fun setContentId(vararg args: Any?): Nothing = hidden("setContentId")
        @JvmStatic fun setContentInsetEndWithActions(vararg args: Any?): Nothing = hidden("setContentInsetEndWithActions")
        @JvmStatic fun setContentInsetStartWithNavigation(vararg args: Any?): Nothing = hidden("setContentInsetStartWithNavigation")
        @JvmStatic fun setContentInsetsAbsolute(vararg args: Any?): Nothing = hidden("setContentInsetsAbsolute")
        @JvmStatic fun setContentInsetsRelative(vararg args: Any?): Nothing = hidden("setContentInsetsRelative")
        @JvmStatic fun setContentPadding(vararg args: Any?): Nothing = hidden("setContentPadding")
        @JvmStatic fun setContentView(vararg args: Any?): Nothing = hidden("setContentView")
        @JvmStatic fun setCustomSelectionActionModeCallback(vararg args: Any?): Nothing = hidden("setCustomSelectionActionModeCallback")
        @JvmStatic fun setCustomView(vararg args: Any?): Nothing = hidden("setCustomView")
        @JvmStatic fun setDecorPadding(vararg args: Any?): Nothing = hidden("setDecorPadding")
        @JvmStatic fun setDefaultActionButtonContentDescription(vararg args: Any?): Nothing = hidden("setDefaultActionButtonContentDescription")
        @JvmStatic fun setDividerDrawable(vararg args: Any?): Nothing = hidden("setDividerDrawable")
        @JvmStatic fun setDividerPadding(vararg args: Any?): Nothing = hidden("setDividerPadding")
        @JvmStatic fun setDpMargin(vararg args: Any?): Nothing = hidden("setDpMargin")
        @JvmStatic fun setDropDownBackgroundResource(vararg args: Any?): Nothing = hidden("setDropDownBackgroundResource")
        @JvmStatic fun setDropDownVerticalOffset(vararg args: Any?): Nothing = hidden("setDropDownVerticalOffset")
        @JvmStatic fun setDropDownWidth(vararg args: Any?): Nothing = hidden("setDropDownWidth")
        @JvmStatic fun setElevation(vararg args: Any?): Nothing = hidden("setElevation")
        @JvmStatic fun setEmojiCompatEnabled(vararg args: Any?): Nothing = hidden("setEmojiCompatEnabled")
        @JvmStatic fun setEmptyVisibility(vararg args: Any?): Nothing = hidden("setEmptyVisibility")
        @JvmStatic fun setExpandActivityOverflowButtonContentDescription(vararg args: Any?): Nothing = hidden("setExpandActivityOverflowButtonContentDescription")
        @JvmStatic fun setExpandActivityOverflowButtonDrawable(vararg args: Any?): Nothing = hidden("setExpandActivityOverflowButtonDrawable")
        @JvmStatic fun setExpandedActionViewsExclusive(vararg args: Any?): Nothing = hidden("setExpandedActionViewsExclusive")
        @JvmStatic fun setExpandedFormat(vararg args: Any?): Nothing = hidden("setExpandedFormat")
        @JvmStatic fun setFirstBaselineToTopHeight(vararg args: Any?): Nothing = hidden("setFirstBaselineToTopHeight")
        @JvmStatic fun setForceShowIcon(vararg args: Any?): Nothing = hidden("setForceShowIcon")
        @JvmStatic fun setFrameUpdateListener(vararg args: Any?): Nothing = hidden("setFrameUpdateListener")
        @JvmStatic fun setGroupDividerEnabled(vararg args: Any?): Nothing = hidden("setGroupDividerEnabled")
        @JvmStatic fun setGuidelineBegin(vararg args: Any?): Nothing = hidden("setGuidelineBegin")
        @JvmStatic fun setHasDecor(vararg args: Any?): Nothing = hidden("setHasDecor")
        @JvmStatic fun setHasNonEmbeddedTabs(vararg args: Any?): Nothing = hidden("setHasNonEmbeddedTabs")
        @JvmStatic fun setHideOnContentScrollEnabled(vararg args: Any?): Nothing = hidden("setHideOnContentScrollEnabled")
        @JvmStatic fun setHorizontalGravity(vararg args: Any?): Nothing = hidden("setHorizontalGravity")
        @JvmStatic fun setIcon(vararg args: Any?): Nothing = hidden("setIcon")
        @JvmStatic fun setIconified(vararg args: Any?): Nothing = hidden("setIconified")
        @JvmStatic fun setIconifiedByDefault(vararg args: Any?): Nothing = hidden("setIconifiedByDefault")
        @JvmStatic fun setId(vararg args: Any?): Nothing = hidden("setId")
        @JvmStatic fun setImageBitmap(vararg args: Any?): Nothing = hidden("setImageBitmap")
        @JvmStatic fun setImageDrawable(vararg args: Any?): Nothing = hidden("setImageDrawable")
        @JvmStatic fun setImageLevel(vararg args: Any?): Nothing = hidden("setImageLevel")
        @JvmStatic fun setImageResource(vararg args: Any?): Nothing = hidden("setImageResource")
        @JvmStatic fun setImageURI(vararg args: Any?): Nothing = hidden("setImageURI")
        @JvmStatic fun setImeOptions(vararg args: Any?): Nothing = hidden("setImeOptions")
        @JvmStatic fun setImplementationMode(vararg args: Any?): Nothing = hidden("setImplementationMode")
        @JvmStatic fun setInflatedId(vararg args: Any?): Nothing = hidden("setInflatedId")
        @JvmStatic fun setInitialActivityCount(vararg args: Any?): Nothing = hidden("setInitialActivityCount")
        @JvmStatic fun setInputType(vararg args: Any?): Nothing = hidden("setInputType")
        @JvmStatic fun setItemInvoker(vararg args: Any?): Nothing = hidden("setItemInvoker")
        @JvmStatic fun setKeyListener(vararg args: Any?): Nothing = hidden("setKeyListener")
        @JvmStatic fun setLastBaselineToBottomHeight(vararg args: Any?): Nothing = hidden("setLastBaselineToBottomHeight")
        @JvmStatic fun setLayoutInflater(vararg args: Any?): Nothing = hidden("setLayoutInflater")
        @JvmStatic fun setLayoutResource(vararg args: Any?): Nothing = hidden("setLayoutResource")
        @JvmStatic fun setLineHeight(vararg args: Any?): Nothing = hidden("setLineHeight")
        @JvmStatic fun setLogo(vararg args: Any?): Nothing = hidden("setLogo")
        @JvmStatic fun setLogoDescription(vararg args: Any?): Nothing = hidden("setLogoDescription")
        @JvmStatic fun setMargin(vararg args: Any?): Nothing = hidden("setMargin")
        @JvmStatic fun setMaxCardElevation(vararg args: Any?): Nothing = hidden("setMaxCardElevation")
        @JvmStatic fun setMaxHeight(vararg args: Any?): Nothing = hidden("setMaxHeight")
        @JvmStatic fun setMaxWidth(vararg args: Any?): Nothing = hidden("setMaxWidth")
        @JvmStatic fun setMeasureWithLargestChildEnabled(vararg args: Any?): Nothing = hidden("setMeasureWithLargestChildEnabled")
        @JvmStatic fun setMenu(vararg args: Any?): Nothing = hidden("setMenu")
        @JvmStatic fun setMenuCallbacks(vararg args: Any?): Nothing = hidden("setMenuCallbacks")
        @JvmStatic fun setMenuPrepared(vararg args: Any?): Nothing = hidden("setMenuPrepared")
        @JvmStatic fun setMinHeight(vararg args: Any?): Nothing = hidden("setMinHeight")
        @JvmStatic fun setMinWidth(vararg args: Any?): Nothing = hidden("setMinWidth")
        @JvmStatic fun setMinimumWidth(vararg args: Any?): Nothing = hidden("setMinimumWidth")
        @JvmStatic fun setNavigationContentDescription(vararg args: Any?): Nothing = hidden("setNavigationContentDescription")
        @JvmStatic fun setNavigationIcon(vararg args: Any?): Nothing = hidden("setNavigationIcon")
        @JvmStatic fun setNavigationOnClickListener(vararg args: Any?): Nothing = hidden("setNavigationOnClickListener")
        @JvmStatic fun setOnDismissListener(vararg args: Any?): Nothing = hidden("setOnDismissListener")
        @JvmStatic fun setOnFitSystemWindowsListener(vararg args: Any?): Nothing = hidden("setOnFitSystemWindowsListener")
        @JvmStatic fun setOnHierarchyChangeListener(vararg args: Any?): Nothing = hidden("setOnHierarchyChangeListener")
        @JvmStatic fun setOnInflateListener(vararg args: Any?): Nothing = hidden("setOnInflateListener")
        @JvmStatic fun setOnMenuItemClickListener(vararg args: Any?): Nothing = hidden("setOnMenuItemClickListener")
        @JvmStatic fun setOnQueryTextFocusChangeListener(vararg args: Any?): Nothing = hidden("setOnQueryTextFocusChangeListener")
        @JvmStatic fun setOnQueryTextListener(vararg args: Any?): Nothing = hidden("setOnQueryTextListener")
        @JvmStatic fun setOnSearchClickListener(vararg args: Any?): Nothing = hidden("setOnSearchClickListener")
        @JvmStatic fun setOnSuggestionListener(vararg args: Any?): Nothing = hidden("setOnSuggestionListener")
        @JvmStatic fun setOptimizationLevel(vararg args: Any?): Nothing = hidden("setOptimizationLevel")
        @JvmStatic fun setOverflowIcon(vararg args: Any?): Nothing = hidden("setOverflowIcon")
        @JvmStatic fun setOverflowReserved(vararg args: Any?): Nothing = hidden("setOverflowReserved")
        @JvmStatic fun setOverlayMode(vararg args: Any?): Nothing = hidden("setOverlayMode")
        @JvmStatic fun setPadding(vararg args: Any?): Nothing = hidden("setPadding")
        @JvmStatic fun setPopupBackgroundDrawable(vararg args: Any?): Nothing = hidden("setPopupBackgroundDrawable")
        @JvmStatic fun setPopupBackgroundResource(vararg args: Any?): Nothing = hidden("setPopupBackgroundResource")
        @JvmStatic fun setPopupCallback(vararg args: Any?): Nothing = hidden("setPopupCallback")
        @JvmStatic fun setPopupTheme(vararg args: Any?): Nothing = hidden("setPopupTheme")
        @JvmStatic fun setPrecomputedText(vararg args: Any?): Nothing = hidden("setPrecomputedText")
        @JvmStatic fun setPresenter(vararg args: Any?): Nothing = hidden("setPresenter")
        @JvmStatic fun setPreventCornerOverlap(vararg args: Any?): Nothing = hidden("setPreventCornerOverlap")
        @JvmStatic fun setPrimaryBackground(vararg args: Any?): Nothing = hidden("setPrimaryBackground")
        @JvmStatic fun setQuery(vararg args: Any?): Nothing = hidden("setQuery")
        @JvmStatic fun setQueryHint(vararg args: Any?): Nothing = hidden("setQueryHint")
        @JvmStatic fun setQueryRefinementEnabled(vararg args: Any?): Nothing = hidden("setQueryRefinementEnabled")
        @JvmStatic fun setRadius(vararg args: Any?): Nothing = hidden("setRadius")
        @JvmStatic fun setReferencedIds(vararg args: Any?): Nothing = hidden("setReferencedIds")
        @JvmStatic fun setScaleType(vararg args: Any?): Nothing = hidden("setScaleType")
        @JvmStatic fun setSelected(vararg args: Any?): Nothing = hidden("setSelected")
        @JvmStatic fun setShortcut(vararg args: Any?): Nothing = hidden("setShortcut")
        @JvmStatic fun setShowDividers(vararg args: Any?): Nothing = hidden("setShowDividers")
        @JvmStatic fun setShowText(vararg args: Any?): Nothing = hidden("setShowText")
        @JvmStatic fun setShowingForActionMode(vararg args: Any?): Nothing = hidden("setShowingForActionMode")
        @JvmStatic fun setSplitBackground(vararg args: Any?): Nothing = hidden("setSplitBackground")
        @JvmStatic fun setSplitTrack(vararg args: Any?): Nothing = hidden("setSplitTrack")
        @JvmStatic fun setStackedBackground(vararg args: Any?): Nothing = hidden("setStackedBackground")
        @JvmStatic fun setState(vararg args: Any?): Nothing = hidden("setState")
        @JvmStatic fun setStatusBarBackground(vararg args: Any?): Nothing = hidden("setStatusBarBackground")
        @JvmStatic fun setSubmitButtonEnabled(vararg args: Any?): Nothing = hidden("setSubmitButtonEnabled")
        @JvmStatic fun setSubtitle(vararg args: Any?): Nothing = hidden("setSubtitle")
        @JvmStatic fun setSubtitleTextAppearance(vararg args: Any?): Nothing = hidden("setSubtitleTextAppearance")
        @JvmStatic fun setSubtitleTextColor(vararg args: Any?): Nothing = hidden("setSubtitleTextColor")
        @JvmStatic fun setSuggestionsAdapter(vararg args: Any?): Nothing = hidden("setSuggestionsAdapter")
        @JvmStatic fun setSupportActionBar(vararg args: Any?): Nothing = hidden("setSupportActionBar")
        @JvmStatic fun setSupportAllCaps(vararg args: Any?): Nothing = hidden("setSupportAllCaps")
        @JvmStatic fun setSupportBackgroundTintList(vararg args: Any?): Nothing = hidden("setSupportBackgroundTintList")
        @JvmStatic fun setSupportBackgroundTintMode(vararg args: Any?): Nothing = hidden("setSupportBackgroundTintMode")
        @JvmStatic fun setSupportButtonTintList(vararg args: Any?): Nothing = hidden("setSupportButtonTintList")
        @JvmStatic fun setSupportCheckMarkTintMode(vararg args: Any?): Nothing = hidden("setSupportCheckMarkTintMode")
        @JvmStatic fun setSupportCompoundDrawablesTintList(vararg args: Any?): Nothing = hidden("setSupportCompoundDrawablesTintList")
        @JvmStatic fun setSupportCompoundDrawablesTintMode(vararg args: Any?): Nothing = hidden("setSupportCompoundDrawablesTintMode")
        @JvmStatic fun setSupportImageTintList(vararg args: Any?): Nothing = hidden("setSupportImageTintList")
        @JvmStatic fun setSupportImageTintMode(vararg args: Any?): Nothing = hidden("setSupportImageTintMode")
        @JvmStatic fun setSupportProgress(vararg args: Any?): Nothing = hidden("setSupportProgress")
        @JvmStatic fun setSupportProgressBarIndeterminate(vararg args: Any?): Nothing = hidden("setSupportProgressBarIndeterminate")
        @JvmStatic fun setSupportProgressBarIndeterminateVisibility(vararg args: Any?): Nothing = hidden("setSupportProgressBarIndeterminateVisibility")
        @JvmStatic fun setSupportProgressBarVisibility(vararg args: Any?): Nothing = hidden("setSupportProgressBarVisibility")
        @JvmStatic fun setSwitchTextAppearance(vararg args: Any?): Nothing = hidden("setSwitchTextAppearance")
        @JvmStatic fun setTabSelected(vararg args: Any?): Nothing = hidden("setTabSelected")
        @JvmStatic fun setTextAppearance(vararg args: Any?): Nothing = hidden("setTextAppearance")
        @JvmStatic fun setTextClassifier(vararg args: Any?): Nothing = hidden("setTextClassifier")
        @JvmStatic fun setTextFuture(vararg args: Any?): Nothing = hidden("setTextFuture")
        @JvmStatic fun setTextMetricsParamsCompat(vararg args: Any?): Nothing = hidden("setTextMetricsParamsCompat")
        @JvmStatic fun setTextOff(vararg args: Any?): Nothing = hidden("setTextOff")
        @JvmStatic fun setTextSize(vararg args: Any?): Nothing = hidden("setTextSize")
        @JvmStatic fun setTheme(vararg args: Any?): Nothing = hidden("setTheme")
        @JvmStatic fun setThreshold(vararg args: Any?): Nothing = hidden("setThreshold")
        @JvmStatic fun setThumbDrawable(vararg args: Any?): Nothing = hidden("setThumbDrawable")
        @JvmStatic fun setThumbResource(vararg args: Any?): Nothing = hidden("setThumbResource")
        @JvmStatic fun setThumbTextPadding(vararg args: Any?): Nothing = hidden("setThumbTextPadding")
        @JvmStatic fun setThumbTintList(vararg args: Any?): Nothing = hidden("setThumbTintList")
        @JvmStatic fun setThumbTintMode(vararg args: Any?): Nothing = hidden("setThumbTintMode")
        @JvmStatic fun setTitle(vararg args: Any?): Nothing = hidden("setTitle")
        @JvmStatic fun setTitleMargin(vararg args: Any?): Nothing = hidden("setTitleMargin")
        @JvmStatic fun setTitleMarginBottom(vararg args: Any?): Nothing = hidden("setTitleMarginBottom")
        @JvmStatic fun setTitleMarginEnd(vararg args: Any?): Nothing = hidden("setTitleMarginEnd")
        @JvmStatic fun setTitleMarginTop(vararg args: Any?): Nothing = hidden("setTitleMarginTop")
        @JvmStatic fun setTitleOptional(vararg args: Any?): Nothing = hidden("setTitleOptional")
        @JvmStatic fun setTitleTextAppearance(vararg args: Any?): Nothing = hidden("setTitleTextAppearance")
        @JvmStatic fun setTitleTextColor(vararg args: Any?): Nothing = hidden("setTitleTextColor")
        @JvmStatic fun setTrackDrawable(vararg args: Any?): Nothing = hidden("setTrackDrawable")
        @JvmStatic fun setTrackResource(vararg args: Any?): Nothing = hidden("setTrackResource")
        @JvmStatic fun setTrackTintList(vararg args: Any?): Nothing = hidden("setTrackTintList")
        @JvmStatic fun setTransitioning(vararg args: Any?): Nothing = hidden("setTransitioning")
        @JvmStatic fun setType(vararg args: Any?): Nothing = hidden("setType")
        @JvmStatic fun setTypeface(vararg args: Any?): Nothing = hidden("setTypeface")
        @JvmStatic fun setUiOptions(vararg args: Any?): Nothing = hidden("setUiOptions")
        @JvmStatic fun setUseCompatPadding(vararg args: Any?): Nothing = hidden("setUseCompatPadding")
        @JvmStatic fun setVerticalGravity(vararg args: Any?): Nothing = hidden("setVerticalGravity")
        @JvmStatic fun setVisibility(vararg args: Any?): Nothing = hidden("setVisibility")
        @JvmStatic fun setWindowTitle(vararg args: Any?): Nothing = hidden("setWindowTitle")
        @JvmStatic fun startActivityForResult(vararg args: Any?): Nothing = hidden("startActivityForResult")
        @JvmStatic fun startIntentSenderForResult(vararg args: Any?): Nothing = hidden("startIntentSenderForResult")
        @JvmStatic fun startSupportActionMode(vararg args: Any?): Nothing = hidden("startSupportActionMode")
        @JvmStatic fun supportInvalidateOptionsMenu(vararg args: Any?): Nothing = hidden("supportInvalidateOptionsMenu")
        @JvmStatic fun supportNavigateUpTo(vararg args: Any?): Nothing = hidden("supportNavigateUpTo")
        @JvmStatic fun supportRequestWindowFeature(vararg args: Any?): Nothing = hidden("supportRequestWindowFeature")
        @JvmStatic fun valueOf(vararg args: Any?): Nothing = hidden("valueOf")
        @JvmStatic fun values(vararg args: Any?): Nothing = hidden("values")
        @JvmStatic fun write(vararg args: Any?): Nothing = hidden("write")

        private fun hidden(name: String): Nothing = throw IllegalStateException("The hidden helper $name is not in this build")
    }
}
