package o

import kotlin.properties.Delegates
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * An uploaded image's answer (uploadDigitalizationImage): its session id, whether another upload is needed, whether
 * it succeeded (required: unset, it throws), its additional data and its error.
 */
open class isValidIban {
    @JvmField
    var MediaMetadataCompat: String? = null

    @JvmField
    var IconCompatParcelizer: Boolean = false

    @JvmField
    val MediaBrowserCompatMediaItem: ReadWriteProperty<Any?, Boolean> = Delegates.notNull()

    val uploadSuccessful: Boolean by MediaBrowserCompatMediaItem

    @JvmField
    var MediaBrowserCompatCustomActionResultReceiver: List<setFullDocumentImageExtensionFactors>? = null

    @JvmField
    var RemoteActionCompatParcelizer: isValidCardNumberNative? = null

    companion object {
        /** The delegated properties: [uploadSuccessful] first. */
        @JvmField
        val read: Array<KProperty<*>> = arrayOf(isValidIban::uploadSuccessful)
    }
}

/** An image upload's error: its source and its additional data. */
open class isValidCardNumberNative {
    @JvmField
    var MediaBrowserCompatCustomActionResultReceiver: String? = null

    @JvmField
    var IconCompatParcelizer: List<setFullDocumentImageExtensionFactors>? = null
}

// The client's other answer types; each is used only as a type.

open class AgeLimitStatus
open class AgeResultEntityInterface
open class AustraliaDlBackRecognizer
open class AustraliaDlBackRecognizer1
open class AustraliaDlFrontRecognizer1
open class AustraliaDlFrontRecognizerResult
open class AustraliaDlFrontRecognizerResult1
open class AustraliaDlFrontRecognizerTemplateResult
open class AustriaCombinedRecognizer
open class AustriaCombinedRecognizer1
open class AustriaCombinedRecognizerResult1
open class AustriaCombinedRecognizerTemplate
open class AustriaCombinedRecognizerTemplateResult
open class AustriaDlFrontRecognizer
open class AustriaDlFrontRecognizer1
open class AustriaDlFrontRecognizerResult
open class AustriaDlFrontRecognizerResult1
open class AustriaIdBackRecognizer
open class AustriaIdBackRecognizer1
open class AustriaIdBackRecognizerTemplate
open class CombinedRecognizer
open class LegacyBlinkCardEliteRecognizer1
open class LegacyBlinkCardEliteRecognizerResult
open class LegacyBlinkCardEliteRecognizerResult1
open class LegacyBlinkCardEliteRecognizerTemplate
open class LegacyBlinkCardEliteRecognizerTemplateResult
open class LegacyBlinkCardRecognizer
open class LegacyBlinkCardRecognizer1
open class LegacyBlinkCardRecognizerResult
open class LegacyBlinkCardRecognizerTemplate
open class LegacyBlinkCardRecognizerTemplateResult
open class LegacyCardIssuer
open class anonymizeCardNumberNativeGet
open class anonymizeIbanNativeGet
open class anonymizeIbanNativeSet
open class detectGlareNativeGet
open class detectGlareNativeSet
open class documentDataMatchNativeGet
open class encodeFaceImageNativeGet
open class encodeFaceImageNativeSet
open class encodeSignatureImageNativeGet
open class encodeSignatureImageNativeSet
open class encodedBackFullDocumentImageNativeGet
open class encodedFaceImageNativeGet
open class encodedFrontFullDocumentImageNativeGet
open class encodedFullDocumentImageNativeGet
open class encodedSignatureImageNativeGet
open class extractAddressNativeGet
open class extractAddressNativeSet
open class extractDateOfBirthNativeGet
open class extractDateOfBirthNativeSet
open class extractDateOfExpiryNativeGet
open class extractDateOfExpiryNativeSet
open class extractDateOfIssuanceNativeGet
open class extractDateOfIssuanceNativeSet
open class extractDateOfIssueNativeGet
open class extractDateOfIssueNativeSet
open class extractGivenNameNativeGet
open class extractGivenNameNativeSet
open class extractHeightNativeGet
open class extractHeightNativeSet
open class extractInventoryNumberNativeGet
open class extractIssuingAuthorityNativeGet
open class extractIssuingAuthorityNativeSet
open class extractLastNameNativeGet
open class extractLastNameNativeSet
open class extractLicenceNumberNativeGet
open class extractLicenseExpiryNativeGet
open class extractLicenseExpiryNativeSet
open class extractNameNativeGet
open class extractNameNativeSet
open class extractNationalityNativeGet
open class extractNationalityNativeSet
open class extractPassportNumberNativeGet
open class extractPassportNumberNativeSet
open class extractPlaceOfBirthNativeGet
open class extractPlaceOfBirthNativeSet
open class extractPrincipalResidenceNativeSet
open class extractSexNativeGet
open class extractSurnameNativeGet
open class extractSurnameNativeSet
open class extractValidThruNativeGet
open class extractValidThruNativeSet
open class extractVehicleCategoriesNativeGet
open class extractVehicleCategoriesNativeSet
open class eyeColourNativeGet
open class faceImageDpiNativeGet
open class faceImageDpiNativeSet
open class faceImageNativeGet
open class fullDocumentBackImageNativeGet
open class fullDocumentFrontImageNativeGet
open class fullDocumentImageNativeGet
open class getDateOfIssuance
open class getDocumentDataMatch
open class getEncodedBackFullDocumentImage
open class getEncodedFaceImage
open class getEncodedFrontFullDocumentImage
open class getEncodedSignatureImage
open class getEyeColour
open class getFaceImage
open class getFaceImageDpi
open class getFullDocumentBackImage
open class getFullDocumentFrontImage
open class getFullDocumentImage
open class getGivenName
open class getHeight
open class getInventoryNumber
open class getIssuingAuthority
open class getLicenceExpiry
open class getLicenceNumber
open class getLicenceType
open class getMrzResult
open class getNationality
open class getPlaceOfBirth
open class getPrincipalResidence
open class getSignatureImage
open class getSignatureImageDpi
open class getSurname
open class getValidThru
open class getVehicleCategories
open class heightNativeGet
open class inventoryNumberNativeGet
open class isAnonymizeCardNumber
open class isAnonymizeCvv
open class isAnonymizeIban
open class isAnonymizeOwner
open class isMrtdVerified
open class licenceExpiryNativeGet
open class mrtdVerifiedNativeGet
open class mrzResultNativeGet
open class nameNativeGet
open class placeOfBirthNativeGet
open class principalResidenceNativeGet
open class returnFaceImageNativeGet
open class returnFaceImageNativeSet
open class returnSignatureImageNativeGet
open class returnSignatureImageNativeSet
open class setAnonymizeCardNumber
open class setAnonymizeCvv
open class setAnonymizeIban
open class setAnonymizeOwner
open class setDetectGlare
open class setEncodeFaceImage
open class setEncodeSignatureImage
open class setExtractAddress
open class setExtractDateOfBirth
open class setExtractDateOfExpiry
open class setExtractDateOfIssuance
open class setExtractDateOfIssue
open class setExtractFirstName
open class setExtractFullName
open class setExtractGivenName
open class setExtractHeight
open class setExtractInventoryNumber
open class setExtractIssuingAuthority
open class setExtractLastName
open class setExtractLicenseExpiry
open class setExtractNationality
open class setExtractPassportNumber
open class setExtractPlaceOfBirth
open class setExtractPrincipalResidence
open class setExtractSex
open class setExtractSurname
open class setExtractValidThru
open class setExtractVehicleCategories
open class setFaceImageDpi
open class setReturnFaceImage
open class setReturnSignatureImage
open class setSignatureImageDpi
open class shouldDetectGlare
open class shouldEncodeFaceImage
open class shouldEncodeSignatureImage
open class shouldExtractAddress
open class shouldExtractDateOfBirth
open class shouldExtractDateOfIssuance
open class shouldExtractDateOfIssue
open class shouldExtractFirstName
open class shouldExtractFullName
open class shouldExtractGivenName
open class shouldExtractHeight
open class shouldExtractInventoryNumber
open class shouldExtractLastName
open class shouldExtractLicenceNumber
open class shouldExtractLicenseExpiry
open class shouldExtractNationality
open class shouldExtractPlaceOfBirth
open class shouldExtractSex
open class shouldExtractValidThru
open class shouldExtractVehicleCategories
open class shouldReturnFaceImage
open class shouldReturnSignatureImage
open class signatureImageDpiNativeGet
open class signatureImageDpiNativeSet
open class signatureImageNativeGet
open class validThruNativeGet
open class vehicleCategoriesNativeGet
