/*
 * Declares a generic contract for biometric token storage: plain string encrypt and decrypt, then
 * store, load, decrypt and remove operations that each run in the caller's CoroutineScope and
 * return a Deferred OperationResult, plus a session typed by the same four parameters.
 */
package support;

import app.EnableBiometricsArgs;
import app.RemoveBiometricsArgs;
import app.TokenWrapper;
import javax.crypto.Cipher;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;

public interface BiometricTokenManager<
        TOKEN_WRAPPER extends TokenWrapper<?>,
        REMOVE_BIOMETRICS_ARGS extends RemoveBiometricsArgs,
        ENABLE_BIOMETRICS_ARGS extends EnableBiometricsArgs,
        LOAD_TOKEN_BIOMETRICS_ARGS extends LoadTokenBiometricsArgs
        > {

    String encrypt(String data);

    String decrypt(String encryptedString); 
    /**
     * Storing takes an encrypted device secret, separate enroll and store payloads and the access
     * token, and yields the token wrapper type.
     */
    Deferred<OperationResult<TOKEN_WRAPPER>> storeAsync(
            String encryptedDeviceSecret,
            BiometricsPayload enrollBiometricsArgs,
            BiometricsPayload storeTokenBiometricsArgs,
            String accessToken,
            CoroutineScope coroutineScope);

    Deferred<OperationResult<TOKEN_WRAPPER>> loadAsync(
            String encryptedDeviceSecret,
            BiometricsPayload loadTokenBiometricsArgs,
            CoroutineScope coroutineScope);

    Deferred<OperationResult<TOKEN_WRAPPER>> decryptAsync(
            String alias,
            BiometricsPayload encryptedTokenWrapper,
            BiometricsPayload loadTokenBiometricsArgs,
            Cipher cipher,
            CoroutineScope coroutineScope);

    BiometricsSession<
            TOKEN_WRAPPER,
            REMOVE_BIOMETRICS_ARGS,
            ENABLE_BIOMETRICS_ARGS,
            LOAD_TOKEN_BIOMETRICS_ARGS> getSessionFile(); 
    /**
     * Removal reports its outcome with Unit rather than a token.
     */
    Deferred<OperationResult<Unit>> removeAsync(
            String keyPairAlias, CoroutineScope coroutineScope);
}
