package support

/** The arguments of a biometric token load (support.BiometricTokenManager). */
interface LoadTokenBiometricsArgs

/** The outcome of an asynchronous operation of support.BiometricTokenManager, carrying [T]. */
interface OperationResult<T>

/** A payload that a biometric operation stores or reads (support.BiometricTokenManager). */
interface BiometricsPayload

/** The biometric session that support.BiometricTokenManager hands out. */
interface BiometricsSession<TOKEN_WRAPPER : app.TokenWrapper<*>, REMOVE_ARGS : app.RemoveBiometricsArgs,
    ENABLE_ARGS : app.EnableBiometricsArgs, LOAD_ARGS : LoadTokenBiometricsArgs>
