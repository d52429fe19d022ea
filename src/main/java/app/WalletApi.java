/*
 * Defines the single wallet ServiceApi, built from a new client key and WalletClientBuilder when
 * the class loads.
 */
package app;

public abstract class WalletApi {
    public static final ServiceApi API;

    public interface DataChangedListener {
        void onDataChanged();
    }

    static {
        ServiceApi.ClientKey clientKey = new ServiceApi.ClientKey();
        WalletClientBuilder walletClientBuilder = new WalletClientBuilder();
        API = new ServiceApi("TapAndPay.TAP_AND_PAY_API", walletClientBuilder, clientKey);
    }
}
