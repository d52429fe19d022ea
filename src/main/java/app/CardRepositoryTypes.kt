package app

import rpc.RpcErrors.RpcException

// The types of app.DemoAwareRepository, a card repository that wraps another one.

/** A request entry ("onboarding/alias" …). */
typealias CardRequestModel = rpc.DataItem

/** The application (o.MainApplication). */
typealias InstallerPackageNameProvider = o.InstallerPackageNameProvider

/** [SessionParameters.findValue]: the first entry's value under a key. */
typealias RequestModelUtils = SessionParameters

typealias TriggerAction = o.TriggerAction

/** The service activation info that getServiceActivationCode and migrateToken answer. */
typealias Issuer = o.ServiceActivationInfo

typealias AustriaPassportRecognizer = o.AustriaPassportRecognizer

typealias AustriaIdBackRecognizerResult = o.AustriaIdBackRecognizerResult

typealias BlinkCardUtils = o.BlinkCardUtils

typealias CardNumberAnonymizationSettings = o.CardNumberAnonymizationSettings

/** Whether [cardAlias] is a demo card: a card while the app is in demo mode (the "demoMode" setting that o.HomeConfig reads). */
fun InstallerPackageNameProvider.isDemoCard(cardAlias: String?): Boolean =
    cardAlias != null && timeSettings().getBoolean("demoMode", false)

/** A card's contact data. */
class LegacyBlinkCardEliteRecognizer(val cardAlias: String, val phoneNumber: String, val contactId: String, val email: String) :
    o.LegacyBlinkCardEliteRecognizer

// Used only as types.
class CardAccountInfoResult
class CardListItem
class CardUpdateResult
class CardDetailsResult
class ContractResult
class CardInfoResult
class OperationResult
class WalletTokenResult
class CobrandedCardDetail
class CobrandedCardResult
class CardActionResult
class CardSettings
class CardLimits
class CardBalance
class CardOwner
class CardTransactions
class CardStatement

/** A card's data and texts, each read from the request entries. */
interface BlinkCardRecognizerTemplate {
    fun getContactInfo(cardRequestModels: List<CardRequestModel>): LegacyBlinkCardEliteRecognizer
    fun write(cardAlias: String, rejectReason: String, cardRequestModels: List<CardRequestModel>?): String
    fun getAccountInfo(cardRequestModels: List<CardRequestModel>): CardAccountInfoResult
    fun getAccountNumber(cardRequestModels: List<CardRequestModel>): String
    fun getCardholderName(cardRequestModels: List<CardRequestModel>): String
    fun getCardType(cardRequestModels: List<CardRequestModel>): String
    fun getExpiryDate(cardRequestModels: List<CardRequestModel>): String
    fun getMaskedCardNumber(cardRequestModels: List<CardRequestModel>): String
    fun getIssuer(cardRequestModels: List<CardRequestModel>): Issuer
    fun getCardSettings(cardAlias: String, cardRequestModels: List<CardRequestModel>?): CardSettings
    fun getAnonymizationSettings(cardRequestModels: List<CardRequestModel>): CardNumberAnonymizationSettings
    fun getLimits(cardRequestModels: List<CardRequestModel>): CardLimits
    fun getDefaultLimits(cardRequestModels: List<CardRequestModel>): CardLimits
    fun getBalance(cardRequestModels: List<CardRequestModel>): CardBalance
    fun getDefaultIssuer(cardRequestModels: List<CardRequestModel>): Issuer
    fun getDefaultAnonymizationSettings(cardRequestModels: List<CardRequestModel>): CardNumberAnonymizationSettings
    fun clearCache()
    fun rejectRequest(cardAlias: String, rejectReason: String): String
    fun getCurrency(cardRequestModels: List<CardRequestModel>): String
    fun reset()
    fun write(alias: String, cardRequestModels: List<CardRequestModel>?): CardOwner
    fun getTransactions(cardRequestModels: List<CardRequestModel>): CardTransactions
    fun getCardUtils(cardRequestModels: List<CardRequestModel>): BlinkCardUtils
    fun getStatement(cardRequestModels: List<CardRequestModel>): CardStatement
    fun getCardStatus(cardRequestModels: List<CardRequestModel>): String
    fun write(cardRequestModels: List<CardRequestModel>): String
    fun read(cardRequestModels: List<CardRequestModel>): String
}

/** The repository's stored values, its cards' lists, contracts and wallet calls. */
interface CardDataSource {
    fun read(): Map<String, String>
    fun read(key: String, value: String)
    fun write(key: String, value: String)
    fun getStoredValue(key: String): String
    fun mapCardListItems(sourceItems: List<AustriaIdBackRecognizerResult>): List<CardListItem>
    fun getCardDetails(cardAlias: String, cardRequestModels: List<CardRequestModel>?): CardDetailsResult
    fun signContract(cardAlias: String, contractId: String, cardRequestModels: List<CardRequestModel>?): ContractResult
    fun rejectContract(cardAlias: String, rejectReason: String, cardRequestModels: List<CardRequestModel>?): ContractResult
    fun getCardAlias(cardRequestModels: List<CardRequestModel>): String
    fun getCardInfo(cardAlias: String, cardRequestModels: List<CardRequestModel>?): CardInfoResult
    fun getCardRequestModels(cardAlias: String, cardRequestModels: List<CardRequestModel>?): List<CardRequestModel>
    fun getUpdatedRequestModels(cardAlias: String, cardRequestModels: List<CardRequestModel>?): List<CardRequestModel>
    fun getWalletToken(walletToken: String): WalletTokenResult
    fun getCobrandedCards(cobrandedCardDetail: List<CobrandedCardDetail>?): CobrandedCardResult
    fun submitCard(cardAlias: String, cardRequestModels: List<CardRequestModel>)
    fun createRecognizer(cardAlias: String, cardRequestModels: List<CardRequestModel>?): AustriaPassportRecognizer
    fun retryTriggerAction(cardAlias: String, cardRequestModels: List<CardRequestModel>?): TriggerAction
}

/** The card's actions, updates, operations and registration. */
interface UsdlRecognizer1 {
    fun getOperations(operation: String, maxBaseBuiltIn: Int, rebaseMinor: Int, cardRequestModels: List<CardRequestModel>?): OperationResult
    fun requestTriggerAction(cardAlias: String, cardRequestModels: List<CardRequestModel>?): TriggerAction
    fun confirmTriggerAction(alias: String, cardRequestModels: List<CardRequestModel>?): TriggerAction
    fun read(cardAlias: String, cardRequestModels: List<CardRequestModel>?): TriggerAction
    fun resolveTriggerAction(cardAlias: String, cardRequestModels: List<CardRequestModel>?): TriggerAction
    fun performCardAction(cardAlias: String, cardRequestModels: List<CardRequestModel>?): CardActionResult
    fun confirmCardAction(cardAlias: String, cardRequestModels: List<CardRequestModel>?): CardActionResult
    fun resolveCardAction(cardAlias: String, cardRequestModels: List<CardRequestModel>?): CardActionResult
    fun cancelCardAction(cardAlias: String, cardRequestModels: List<CardRequestModel>?): CardActionResult
    fun updateCard(cardAlias: String, cardRequestModels: List<CardRequestModel>?): CardUpdateResult
    fun updateCardSettings(cardAlias: String, cardRequestModels: List<CardRequestModel>?): CardUpdateResult
    fun updateCardState(cardAlias: String, cardRequestModels: List<CardRequestModel>?): CardUpdateResult
    fun notifyCardChanged(cardAlias: String, cardRequestModels: List<CardRequestModel>?)
    fun registerCard(cardAlias: String, cardRequestModels: List<CardRequestModel>?)
    fun unregisterCard(cardAlias: String, cardRequestModels: List<CardRequestModel>?)
}

/** The card repository that app.DemoAwareRepository wraps; nothing in the first commit implements or creates one. */
interface BlinkCardRecognizerTemplateResult : BlinkCardRecognizerTemplate, CardDataSource, UsdlRecognizer1

/**
 * The repository's default bodies (its Kotlin DefaultImpls), each run on the [repository] it is handed. The first
 * commit holds none of them: each remote call answers as rpc.JsonRpcApiClient answers a server method that no request
 * writer names (-32601 with its name); only the card alias is read from the entries, where getContactInfo reads it.
 */
class CardRepositoryDefaults private constructor() {
    private fun notServed(method: String): Nothing = throw RpcException(-32601, method)

    fun mapCardListItems(repository: BlinkCardRecognizerTemplateResult, sourceItems: List<AustriaIdBackRecognizerResult>): List<CardListItem> =
        notServed("mapCardListItems")

    fun requestTriggerAction(repository: BlinkCardRecognizerTemplateResult, cardAlias: String, cardRequestModels: List<CardRequestModel>?): TriggerAction =
        notServed("requestTriggerAction")

    fun confirmTriggerAction(repository: BlinkCardRecognizerTemplateResult, alias: String, cardRequestModels: List<CardRequestModel>?): TriggerAction =
        notServed("confirmTriggerAction")

    fun readTriggerAction(repository: BlinkCardRecognizerTemplateResult, cardAlias: String, cardRequestModels: List<CardRequestModel>?): TriggerAction =
        notServed("readTriggerAction")

    fun updateCard(repository: BlinkCardRecognizerTemplateResult, cardAlias: String, cardRequestModels: List<CardRequestModel>?): CardUpdateResult =
        notServed("updateCard")

    fun updateCardSettings(repository: BlinkCardRecognizerTemplateResult, cardAlias: String, cardRequestModels: List<CardRequestModel>?): CardUpdateResult =
        notServed("updateCardSettings")

    fun updateCardState(repository: BlinkCardRecognizerTemplateResult, cardAlias: String, cardRequestModels: List<CardRequestModel>?): CardUpdateResult =
        notServed("updateCardState")

    fun getCardDetails(repository: BlinkCardRecognizerTemplateResult, cardAlias: String, cardRequestModels: List<CardRequestModel>?): CardDetailsResult =
        notServed("getCardDetails")

    fun signContract(repository: BlinkCardRecognizerTemplateResult, cardAlias: String, contractId: String, cardRequestModels: List<CardRequestModel>?): ContractResult =
        notServed("signContract")

    fun rejectContract(repository: BlinkCardRecognizerTemplateResult, cardAlias: String, rejectReason: String, cardRequestModels: List<CardRequestModel>?): ContractResult =
        notServed("rejectContract")

    fun getCardAlias(repository: BlinkCardRecognizerTemplateResult, cardRequestModels: List<CardRequestModel>): String =
        RequestModelUtils.findValue(cardRequestModels, "onboarding/alias").orEmpty()

    fun getCardInfo(repository: BlinkCardRecognizerTemplateResult, cardAlias: String, cardRequestModels: List<CardRequestModel>?): CardInfoResult =
        notServed("getCardInfo")

    fun getCardRequestModels(repository: BlinkCardRecognizerTemplateResult, cardAlias: String, cardRequestModels: List<CardRequestModel>?): List<CardRequestModel> =
        notServed("getCardRequestModels")

    fun getUpdatedRequestModels(repository: BlinkCardRecognizerTemplateResult, cardAlias: String, cardRequestModels: List<CardRequestModel>?): List<CardRequestModel> =
        notServed("getUpdatedRequestModels")

    fun getOperations(repository: BlinkCardRecognizerTemplateResult, operation: String, maxBaseBuiltIn: Int, rebaseMinor: Int, cardRequestModels: List<CardRequestModel>?): OperationResult =
        notServed("getOperations")

    /** The wallet token's call. */
    fun read(repository: BlinkCardRecognizerTemplateResult, walletToken: String): WalletTokenResult = notServed("getWalletToken")

    /** The co-branded cards' call. */
    fun write(repository: BlinkCardRecognizerTemplateResult, cobrandedCardDetail: List<CobrandedCardDetail>?): CobrandedCardResult =
        notServed("getCobrandedCards")

    fun performCardAction(repository: BlinkCardRecognizerTemplateResult, cardAlias: String, cardRequestModels: List<CardRequestModel>?): CardActionResult =
        notServed("performCardAction")

    fun confirmCardAction(repository: BlinkCardRecognizerTemplateResult, cardAlias: String, cardRequestModels: List<CardRequestModel>?): CardActionResult =
        notServed("confirmCardAction")

    fun cancelCardAction(repository: BlinkCardRecognizerTemplateResult, cardAlias: String, cardRequestModels: List<CardRequestModel>?): CardActionResult =
        notServed("cancelCardAction")

    fun submitCard(repository: BlinkCardRecognizerTemplateResult, cardAlias: String, cardRequestModels: List<CardRequestModel>): Unit = notServed("submitCard")

    fun notifyCardChanged(repository: BlinkCardRecognizerTemplateResult, cardAlias: String, cardRequestModels: List<CardRequestModel>?): Unit =
        notServed("notifyCardChanged")

    fun registerCard(repository: BlinkCardRecognizerTemplateResult, cardAlias: String, cardRequestModels: List<CardRequestModel>?): Unit = notServed("registerCard")

    fun unregisterCard(repository: BlinkCardRecognizerTemplateResult, cardAlias: String, cardRequestModels: List<CardRequestModel>?): Unit =
        notServed("unregisterCard")

    /** A call that the repository makes by hidden numbers: not in this build. */
    fun dispatch(args: Array<Any?>, i: Int, j: Int, k: Int): Any = throw IllegalStateException("The hidden call $i/$j is not in this build")

    companion object {
        val INSTANCE = CardRepositoryDefaults()
    }
}
