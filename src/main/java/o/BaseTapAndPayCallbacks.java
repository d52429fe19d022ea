/*
 * Gives a default body for each TapAndPayCallbacks method, and each body throws
 * UnsupportedOperationException. A subclass supplies real handling by overriding the callbacks it
 * expects to receive. Any callback it leaves alone fails when it is invoked. Most overrides here
 * are final, so their results can never be handled by a subclass of this class. Only the non-final
 * ones, mostly results that carry a String, boolean, Bundle, balance or token list, stay open for
 * handling. Before delivering a new result type through a subclass, check which of these two
 * groups it falls in.
 */
package o;

import android.os.Bundle;

public class BaseTapAndPayCallbacks extends TapAndPayCallbacks {
    /**
     * Final, so a subclass cannot accept delete-token results, and delivering one always throws.
     */
    @Override
    public final void onDeleteToken(com.google.android.gms.common.api.Status status) {
        throw new UnsupportedOperationException();
    }

    /**
     * Overridable: a subclass that expects a token id overrides this with the id string.
     */
    @Override
    public void onGetTokenId(com.google.android.gms.common.api.Status status, String s) {
        throw new UnsupportedOperationException();
    }

    /**
     * Overridable, so a subclass can receive the active account result.
     */
    @Override
    public void onGetActiveAccount(com.google.android.gms.common.api.Status status, ActiveAccountResult result) {
        throw new UnsupportedOperationException();
    }

    /**
     * Final, so an all-cards result always ends in an exception.
     */
    @Override
    public final void onGetAllCards(com.google.android.gms.common.api.Status status, AllCardsResult result) {
        throw new UnsupportedOperationException();
    }

    /**
     * Final, so a subclass cannot observe token status results.
     */
    @Override
    public final void onGetTokenStatus(com.google.android.gms.common.api.Status status, TokenStatusResult result) {
        throw new UnsupportedOperationException();
    }

    /**
     * Final, so notification settings results always throw.
     */
    @Override
    public final void onGetNotificationSettings(com.google.android.gms.common.api.Status status,
            NotificationSettingsResult result) {
        throw new UnsupportedOperationException();
    }

    /**
     * Final, so the device-unlocked boolean cannot be consumed by a subclass.
     */
    @Override
    public final void onCheckDeviceUnlocked(com.google.android.gms.common.api.Status status, boolean z) {
        throw new UnsupportedOperationException();
    }

    /**
     * Final, so set-active-account completion always throws.
     */
    @Override
    public final void onSetActiveAccount(com.google.android.gms.common.api.Status status) {
        throw new UnsupportedOperationException();
    }

    /**
     * Overridable, so a subclass that requests a wallet id takes the string here.
     */
    @Override
    public void onGetWalletId(com.google.android.gms.common.api.Status status, String s) {
        throw new UnsupportedOperationException();
    }

    /**
     * Final, so a hardware id result always throws.
     */
    @Override
    public final void onGetHardwareId(com.google.android.gms.common.api.Status status,
            HardwareIdResult result) {
        throw new UnsupportedOperationException();
    }

    /**
     * Final, so environment results cannot be handled.
     */
    @Override
    public final void onGetEnvironment(com.google.android.gms.common.api.Status status,
            EnvironmentResult result) {
        throw new UnsupportedOperationException();
    }

    /**
     * Overridable, so the tokenized flag reaches a subclass that overrides it.
     */
    @Override
    public void onIsTokenized(com.google.android.gms.common.api.Status status, boolean z) {
        throw new UnsupportedOperationException();
    }

    /**
     * Final, so set-selected-token completion throws.
     */
    @Override
    public final void onSetSelectedToken(com.google.android.gms.common.api.Status status) {
        throw new UnsupportedOperationException();
    }

    /**
     * Final, so security prompt completion throws.
     */
    @Override
    public final void onShowSecurityPrompt(com.google.android.gms.common.api.Status status) {
        throw new UnsupportedOperationException();
    }

    /**
     * Overridable, so a subclass can receive the enable-NFC status.
     */
    @Override
    public void onEnableNfc(com.google.android.gms.common.api.Status status) {
        throw new UnsupportedOperationException();
    }

    /**
     * Final, so listener registration status always throws.
     */
    @Override
    public final void onRegisterDataChangedListener(com.google.android.gms.common.api.Status status) {
        throw new UnsupportedOperationException();
    }

    /**
     * Final, so disable-selected-token status throws.
     */
    @Override
    public final void onDisableSelectedToken(com.google.android.gms.common.api.Status status) {
        throw new UnsupportedOperationException();
    }

    /**
     * Final, so report-unlock completion throws.
     */
    @Override
    public final void onReportUnlock(com.google.android.gms.common.api.Status status) {
        throw new UnsupportedOperationException();
    }

    /**
     * Final, so enabling status cannot be received.
     */
    @Override
    public final void onSetTapAndPayEnabled(com.google.android.gms.common.api.Status status) {
        throw new UnsupportedOperationException();
    }

    /**
     * Final, so tokenize-account completion throws.
     */
    @Override
    public final void onTokenizeAccount(com.google.android.gms.common.api.Status status) {
        throw new UnsupportedOperationException();
    }

    /**
     * Overridable and takes no status, so a subclass listening for data changes must override it
     * or the notification throws.
     */
    @Override
    public void onDataChanged() {
        throw new UnsupportedOperationException();
    }

    /**
     * Final, so request-delete-token status throws.
     */
    @Override
    public final void onRequestDeleteToken(com.google.android.gms.common.api.Status status) {
        throw new UnsupportedOperationException();
    }

    /**
     * Final, so in-app payment credential responses always throw.
     */
    @Override
    public final void onRetrieveInAppPaymentCredential(com.google.android.gms.common.api.Status status,
            com.google.android.gms.tapandpay.firstparty.RetrieveInAppPaymentCredentialResponse response) {
        throw new UnsupportedOperationException();
    }

    /**
     * Overridable, so a subclass can take the created wallet's string result.
     */
    @Override
    public void onCreateWallet(com.google.android.gms.common.api.Status status, String s) {
        throw new UnsupportedOperationException();
    }

    /**
     * Final, so secure element results throw.
     */
    @Override
    public final void onGetSecureElement(com.google.android.gms.common.api.Status status,
            SecureElementResult result) {
        throw new UnsupportedOperationException();
    }

    /**
     * Final, so token details cannot be received.
     */
    @Override
    public final void onGetTokenDetails(com.google.android.gms.common.api.Status status,
            TokenDetailsResult result) {
        throw new UnsupportedOperationException();
    }

    /**
     * Final, so wallet info results throw.
     */
    @Override
    public final void onGetWalletInfo(com.google.android.gms.common.api.Status status,
            WalletInfoResult result) {
        throw new UnsupportedOperationException();
    }

    /**
     * Final, so transaction history results throw.
     */
    @Override
    public final void onGetTransactionHistory(com.google.android.gms.common.api.Status status,
            TransactionHistoryResult result) {
        throw new UnsupportedOperationException();
    }

    /**
     * Final, so account info results throw.
     */
    @Override
    public final void onGetAccountInfo(com.google.android.gms.common.api.Status status,
            AccountInfoResult result) {
        throw new UnsupportedOperationException();
    }

    /**
     * Final, so the payments-enabled boolean throws.
     */
    @Override
    public final void onIsPaymentsEnabled(com.google.android.gms.common.api.Status status, boolean z) {
        throw new UnsupportedOperationException();
    }

    /**
     * Final, so the payment data byte array is never handed to a subclass.
     */
    @Override
    public final void onGetPaymentData(com.google.android.gms.common.api.Status status, byte[] bs) {
        throw new UnsupportedOperationException();
    }

    /**
     * Overridable: the generic Bundle result is the hook a subclass uses for results delivered as
     * a Bundle.
     */
    @Override
    public void onBundleResult(com.google.android.gms.common.api.Status status, Bundle bundle) {
        throw new UnsupportedOperationException();
    }

    /**
     * Final, so receive-notifications status throws.
     */
    @Override
    public final void onSetReceivesNotifications(com.google.android.gms.common.api.Status status) {
        throw new UnsupportedOperationException();
    }

    /**
     * Overridable, so a subclass can accept the linking token string.
     */
    @Override
    public void onGetLinkingToken(com.google.android.gms.common.api.Status status, String s) {
        throw new UnsupportedOperationException();
    }

    /**
     * Final, so payment methods results throw.
     */
    @Override
    public final void onGetPaymentMethods(com.google.android.gms.common.api.Status status, PaymentMethodsResult result) {
        throw new UnsupportedOperationException();
    }

    /**
     * Overridable, so a subclass can accept balance results.
     */
    @Override
    public void onGetBalance(com.google.android.gms.common.api.Status status, BalanceResult result) {
        throw new UnsupportedOperationException();
    }

    /**
     * Final, so device info results throw.
     */
    @Override
    public final void onGetDeviceInfo(com.google.android.gms.common.api.Status status, DeviceInfoResult result) {
        throw new UnsupportedOperationException();
    }

    /**
     * Final, so reset-account completion throws.
     */
    @Override
    public final void onResetAccount(com.google.android.gms.common.api.Status status) {
        throw new UnsupportedOperationException();
    }

    /**
     * Final, even though it has the same status-plus-String shape as the overridable id callbacks.
     */
    @Override
    public final void onGetAccountId(com.google.android.gms.common.api.Status status, String s) {
        throw new UnsupportedOperationException();
    }

    /**
     * Final, so card info results throw.
     */
    @Override
    public final void onGetCardInfo(com.google.android.gms.common.api.Status status, CardInfoResult result) {
        throw new UnsupportedOperationException();
    }

    /**
     * Final, so provisioning state results throw.
     */
    @Override
    public final void onGetProvisioningState(com.google.android.gms.common.api.Status status, ProvisioningResult result) {
        throw new UnsupportedOperationException();
    }

    /**
     * Final, so analytics context results throw.
     */
    @Override
    public final void onGetAnalyticsContext(com.google.android.gms.common.api.Status status, ContextResult result) {
        throw new UnsupportedOperationException();
    }

    /**
     * Final, so the default-wallet boolean throws.
     */
    @Override
    public final void onIsDefaultWallet(com.google.android.gms.common.api.Status status, boolean z) {
        throw new UnsupportedOperationException();
    }

    /**
     * Overridable, so a subclass receives the token entries array here.
     */
    @Override
    public void onListTokens(com.google.android.gms.common.api.Status status, TokenEntry[] entries) {
        throw new UnsupportedOperationException();
    }
}
