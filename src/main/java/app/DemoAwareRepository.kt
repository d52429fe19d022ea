/*
 * Implements three card interfaces as a wrapper over one BlinkCardRecognizerTemplateResult, adding
 * a demo-card branch. getContactInfo and the alias/reject-reason write first ask the
 * InstallerPackageNameProvider whether the alias is a demo card and short-circuit if so. Every
 * other call reaches the wrapped result, either directly or by handing it to the shared
 * CardRepositoryDefaults.INSTANCE with the arguments. Three methods use that object's generic
 * dispatch instead, passing the arguments in an array, two fixed integers and the current time
 * truncated to Int, then casting the reply to their return type, which throws if the type differs.
 */
package app

import app.CardAccountInfoResult as CardAccountInfo

/**
 * Both dependencies are fixed at construction and the wrapper keeps no other state.
 */
class DemoAwareRepository(
    private val provider: InstallerPackageNameProvider,
    private val result: BlinkCardRecognizerTemplateResult
) : BlinkCardRecognizerTemplate, CardDataSource, UsdlRecognizer1 {

    /**
     * The key/value read, write and getStoredValue overloads forward unchanged, so handling of a
     * missing key is whatever the wrapped result does.
     */
    override fun read(): Map<String, String> = result.read()

    override fun read(key: String, value: String) = result.read(key, value)

    override fun write(key: String, value: String) = result.write(key, value)

    override fun getStoredValue(key: String): String = result.getStoredValue(key)

    /**
     * The alias is taken from the request models under the onboarding/alias key. For a demo alias
     * the method builds a LegacyBlinkCardEliteRecognizer from that alias and three literal strings
     * and never calls the wrapped result. Otherwise the full request list is passed on.
     */
    override fun getContactInfo(cardRequestModels: List<CardRequestModel>): LegacyBlinkCardEliteRecognizer {
        val cardAlias = RequestModelUtils.findValue(cardRequestModels, "onboarding/alias")
        // Demo cards get fixed masked contact data instead of the real lookup
        return if (provider.isDemoCard(cardAlias)) LegacyBlinkCardEliteRecognizer(cardAlias!!, "+385  91****000",
            "8856b07b-c909-43a6-8f33-91fe0ab45ec4", "demo*****@bank.example")
        else result.getContactInfo(cardRequestModels)
    }

    /**
     * A demo alias makes this write return an empty string without touching the wrapped result;
     * any other alias is forwarded with its reason and a request list that may be null.
     */
    override fun write(cardAlias: String, rejectReason: String, cardRequestModels: List<CardRequestModel>?): String =
        if (provider.isDemoCard(cardAlias)) "" else result.write(cardAlias, rejectReason, cardRequestModels)

    /**
     * Most card operations from here on delegate to CardRepositoryDefaults.INSTANCE, with the
     * wrapped result as the first argument. No demo check is applied, so demo aliases reach the
     * real implementation.
     */
    override fun mapCardListItems(sourceItems: List<AustriaIdBackRecognizerResult>): List<CardListItem> =
        CardRepositoryDefaults.INSTANCE.mapCardListItems(result, sourceItems)

    override fun requestTriggerAction(cardAlias: String, cardRequestModels: List<CardRequestModel>?): TriggerAction =
        CardRepositoryDefaults.INSTANCE.requestTriggerAction(result, cardAlias, cardRequestModels)

    override fun confirmTriggerAction(alias: String, cardRequestModels: List<CardRequestModel>?): TriggerAction =
        CardRepositoryDefaults.INSTANCE.confirmTriggerAction(result, alias, cardRequestModels)

    /**
     * This read overload is told apart from read(key, value) by its List second parameter, returns
     * a TriggerAction and is served by readTriggerAction.
     */
    override fun read(cardAlias: String, cardRequestModels: List<CardRequestModel>?): TriggerAction =
        CardRepositoryDefaults.INSTANCE.readTriggerAction(result, cardAlias, cardRequestModels)

    // Routed through the generic dispatcher with fixed selector values
    override fun resolveTriggerAction(cardAlias: String, cardRequestModels: List<CardRequestModel>?): TriggerAction =
        CardRepositoryDefaults.INSTANCE.dispatch(arrayOf<Any?>(result, cardAlias, cardRequestModels),
            697136021, -697135977, System.currentTimeMillis().toInt()) as TriggerAction

    /**
     * The three update calls return CardUpdateResult and differ only in which
     * CardRepositoryDefaults routine they reach.
     */
    override fun updateCard(cardAlias: String, cardRequestModels: List<CardRequestModel>?): CardUpdateResult =
        CardRepositoryDefaults.INSTANCE.updateCard(result, cardAlias, cardRequestModels)

    override fun updateCardSettings(cardAlias: String, cardRequestModels: List<CardRequestModel>?): CardUpdateResult =
        CardRepositoryDefaults.INSTANCE.updateCardSettings(result, cardAlias, cardRequestModels)

    override fun updateCardState(cardAlias: String, cardRequestModels: List<CardRequestModel>?): CardUpdateResult =
        CardRepositoryDefaults.INSTANCE.updateCardState(result, cardAlias, cardRequestModels)

    override fun getCardDetails(cardAlias: String, cardRequestModels: List<CardRequestModel>?): CardDetailsResult =
        CardRepositoryDefaults.INSTANCE.getCardDetails(result, cardAlias, cardRequestModels)

    override fun signContract(cardAlias: String, contractId: String, cardRequestModels: List<CardRequestModel>?): ContractResult =
        CardRepositoryDefaults.INSTANCE.signContract(result, cardAlias, contractId, cardRequestModels)

    override fun rejectContract(cardAlias: String, rejectReason: String, cardRequestModels: List<CardRequestModel>?): ContractResult =
        CardRepositoryDefaults.INSTANCE.rejectContract(result, cardAlias, rejectReason, cardRequestModels)

    override fun getCardAlias(cardRequestModels: List<CardRequestModel>): String =
        CardRepositoryDefaults.INSTANCE.getCardAlias(result, cardRequestModels)

    override fun getCardInfo(cardAlias: String, cardRequestModels: List<CardRequestModel>?): CardInfoResult =
        CardRepositoryDefaults.INSTANCE.getCardInfo(result, cardAlias, cardRequestModels)

    override fun getCardRequestModels(cardAlias: String, cardRequestModels: List<CardRequestModel>?): List<CardRequestModel> =
        CardRepositoryDefaults.INSTANCE.getCardRequestModels(result, cardAlias, cardRequestModels)

    override fun getUpdatedRequestModels(cardAlias: String, cardRequestModels: List<CardRequestModel>?): List<CardRequestModel> =
        CardRepositoryDefaults.INSTANCE.getUpdatedRequestModels(result, cardAlias, cardRequestModels)

    /**
     * Both Int arguments pass through unchanged, and this class applies no range check to them.
     */
    override fun getOperations(operation: String, maxBaseBuiltIn: Int, rebaseMinor: Int, cardRequestModels: List<CardRequestModel>?): OperationResult =
        CardRepositoryDefaults.INSTANCE.getOperations(result, operation, maxBaseBuiltIn, rebaseMinor, cardRequestModels)

    /**
     * Wallet-token lookup and cobranded-card fetch use that object's generic read and write
     * methods, so changing those methods also changes these two entry points.
     */
    override fun getWalletToken(walletToken: String): WalletTokenResult = CardRepositoryDefaults.INSTANCE.read(result, walletToken)

    override fun getCobrandedCards(cobrandedCardDetail: List<CobrandedCardDetail>?): CobrandedCardResult =
        CardRepositoryDefaults.INSTANCE.write(result, cobrandedCardDetail)

    /**
     * The perform, confirm and cancel card actions return CardActionResult straight from
     * CardRepositoryDefaults, while resolveCardAction goes through the dispatcher.
     */
    override fun performCardAction(cardAlias: String, cardRequestModels: List<CardRequestModel>?): CardActionResult =
        CardRepositoryDefaults.INSTANCE.performCardAction(result, cardAlias, cardRequestModels)

    override fun confirmCardAction(
        cardAlias: String,
        cardRequestModels: List<CardRequestModel>?
    ): CardActionResult = CardRepositoryDefaults.INSTANCE.confirmCardAction(result, cardAlias, cardRequestModels)

    // Routed through the generic dispatcher with fixed selector values
    override fun resolveCardAction(cardAlias: String, cardRequestModels: List<CardRequestModel>?): CardActionResult =
        CardRepositoryDefaults.INSTANCE.dispatch(arrayOf<Any?>(result, cardAlias, cardRequestModels),
            -1651656444, 1651656466, System.currentTimeMillis().toInt()) as CardActionResult

    override fun cancelCardAction(cardAlias: String, cardRequestModels: List<CardRequestModel>?): CardActionResult =
        CardRepositoryDefaults.INSTANCE.cancelCardAction(result, cardAlias, cardRequestModels)

    /**
     * These four methods are expression-bodied, so their return types are whatever the matching
     * CardRepositoryDefaults routines return.
     */
    override fun submitCard(cardAlias: String, cardRequestModels: List<CardRequestModel>) =
        CardRepositoryDefaults.INSTANCE.submitCard(result, cardAlias, cardRequestModels)

    // Routed through the generic dispatcher with fixed selector values
    override fun createRecognizer(cardAlias: String, cardRequestModels: List<CardRequestModel>?): AustriaPassportRecognizer =
        CardRepositoryDefaults.INSTANCE.dispatch(arrayOf<Any?>(result, cardAlias, cardRequestModels),
            -845132896, 845132987, System.currentTimeMillis().toInt()) as AustriaPassportRecognizer

    override fun notifyCardChanged(cardAlias: String, cardRequestModels: List<CardRequestModel>?) =
        CardRepositoryDefaults.INSTANCE.notifyCardChanged(result, cardAlias, cardRequestModels)

    override fun registerCard(cardAlias: String, cardRequestModels: List<CardRequestModel>?) =
        CardRepositoryDefaults.INSTANCE.registerCard(result, cardAlias, cardRequestModels)

    override fun unregisterCard(cardAlias: String, cardRequestModels: List<CardRequestModel>?) =
        CardRepositoryDefaults.INSTANCE.unregisterCard(result, cardAlias, cardRequestModels)

    /**
     * Every override from here to the end calls the same-named method on the wrapped result and
     * bypasses CardRepositoryDefaults. CardAccountInfo is the import alias for
     * CardAccountInfoResult.
     */
    override fun getAccountInfo(cardRequestModels: List<CardRequestModel>): CardAccountInfo =
        result.getAccountInfo(cardRequestModels)

    override fun getAccountNumber(cardRequestModels: List<CardRequestModel>): String =
        result.getAccountNumber(cardRequestModels)

    override fun getCardholderName(cardRequestModels: List<CardRequestModel>): String =
        result.getCardholderName(cardRequestModels)

    override fun getCardType(cardRequestModels: List<CardRequestModel>): String = result.getCardType(cardRequestModels)

    override fun getExpiryDate(cardRequestModels: List<CardRequestModel>): String = result.getExpiryDate(cardRequestModels)

    override fun getMaskedCardNumber(cardRequestModels: List<CardRequestModel>): String = result.getMaskedCardNumber(cardRequestModels)

    override fun getIssuer(cardRequestModels: List<CardRequestModel>): Issuer = result.getIssuer(cardRequestModels)

    /**
     * Unlike its neighbours, this getter takes the alias and also accepts a null request list.
     */
    override fun getCardSettings(cardAlias: String, cardRequestModels: List<CardRequestModel>?): CardSettings =
        result.getCardSettings(cardAlias, cardRequestModels)

    override fun getAnonymizationSettings(cardRequestModels: List<CardRequestModel>): CardNumberAnonymizationSettings =
        result.getAnonymizationSettings(cardRequestModels)

    override fun getLimits(cardRequestModels: List<CardRequestModel>): CardLimits =
        result.getLimits(cardRequestModels)

    /**
     * Default limits, issuer and anonymization settings are forwarded separately from their
     * current counterparts, and the wrapper never merges the two.
     */
    override fun getDefaultLimits(cardRequestModels: List<CardRequestModel>): CardLimits =
        result.getDefaultLimits(cardRequestModels)

    override fun getBalance(cardRequestModels: List<CardRequestModel>): CardBalance =
        result.getBalance(cardRequestModels)

    override fun getDefaultIssuer(cardRequestModels: List<CardRequestModel>): Issuer = result.getDefaultIssuer(cardRequestModels)

    override fun getDefaultAnonymizationSettings(cardRequestModels: List<CardRequestModel>): CardNumberAnonymizationSettings =
        result.getDefaultAnonymizationSettings(cardRequestModels)

    /**
     * clearCache and reset only forward, because the wrapper holds no data of its own to clear.
     */
    override fun clearCache() = result.clearCache()

    /**
     * Retry goes straight to the wrapped result, while the request, confirm and read
     * trigger-action calls pass through CardRepositoryDefaults.
     */
    override fun retryTriggerAction(cardAlias: String, cardRequestModels: List<CardRequestModel>?): TriggerAction =
        result.retryTriggerAction(cardAlias, cardRequestModels)

    /**
     * rejectRequest has no demo check, unlike the three-argument write, so demo aliases are
     * forwarded here.
     */
    override fun rejectRequest(cardAlias: String, rejectReason: String): String =
        result.rejectRequest(cardAlias, rejectReason)

    override fun getCurrency(cardRequestModels: List<CardRequestModel>): String = result.getCurrency(cardRequestModels)

    override fun reset() = result.reset()

    /**
     * This write overload returns a CardOwner; the single-list write below returns a String.
     */
    override fun write(alias: String, cardRequestModels: List<CardRequestModel>?): CardOwner =
        result.write(alias, cardRequestModels)

    override fun getTransactions(cardRequestModels: List<CardRequestModel>): CardTransactions =
        result.getTransactions(cardRequestModels)

    override fun getCardUtils(cardRequestModels: List<CardRequestModel>): BlinkCardUtils =
        result.getCardUtils(cardRequestModels)

    override fun getStatement(cardRequestModels: List<CardRequestModel>): CardStatement =
        result.getStatement(cardRequestModels)

    override fun getCardStatus(cardRequestModels: List<CardRequestModel>): String =
        result.getCardStatus(cardRequestModels)

    /**
     * Both calls take a non-null request list and return the wrapped result's string as it is.
     */
    override fun write(cardRequestModels: List<CardRequestModel>): String = result.write(cardRequestModels)

    override fun read(cardRequestModels: List<CardRequestModel>): String = result.read(cardRequestModels)
}
