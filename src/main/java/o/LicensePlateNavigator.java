/*
 * Declares operations to open sessions, launch activities with request codes, arguments or a
 * navigation flow, and handle account results. The session, token and access-key loads return
 * Deferred ApiResult values, to be awaited from coroutines.
 */
package o;

import android.app.Activity;

import kotlinx.coroutines.Deferred;

public interface LicensePlateNavigator {
    void openSession(final Activity activity, final String environment, final String applicationId);

    Deferred<ApiResult<String>> loadSessionAsync();

    Deferred<ApiResult<String>> loadTokenAsync();

    void openAccess(Activity activity, String accountNumber, String currencyCode, String customerId, String environment, int requestCode);

    Deferred<ApiResult<AccessKey>> requestAccess(String accountNumber, String currencyCode);

    void showAccountDetails(AccountResult account);

    void handleResult(AccountResult account);

    void launchForResult(Activity activity, int requestCode);

    void launchWithArgs(Activity activity, String accountNumber, String currencyCode);

    void launchWithFlow(Activity activity, NavigationFlow navigationFlow, int requestCode);
}
