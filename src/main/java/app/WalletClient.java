/*
 * Declares the wallet client operations. Methods that take an Activity start a flow and return
 * nothing. The rest return an AsyncResult carrying an id, environment, operation status or
 * registration outcome.
 */
package app;

import android.app.Activity;

public interface WalletClient {
    void startAction(Activity activity, ActionRequest successIntent, int requestCode);

    AsyncResult<String> getActiveAccountId();

    AsyncResult<OperationStatus> queryOperationStatus(int id, String operation);

    void startSetup(Activity activity, int requestCode);

    void startAccountFlow(Activity activity, String accountId, int type, int category);

    AsyncResult<String> getEnvironment();

    void startEnvironmentFlow(Activity activity, String accountid, int environment, int requestCode);

    /**
     * The listener type is the nested callback declared in WalletApi.
     */
    AsyncResult<Void> registerDataChangedListener(WalletApi.DataChangedListener listener);

    void startChallenge(Activity activity, String accountid, int environment, String challengeId, int challengeType, int requestCode);
}
