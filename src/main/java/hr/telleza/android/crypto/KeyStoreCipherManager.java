/*
 * Manages AES keys in an Android key store: it creates keys, reports whether one exists, and hands
 * out AES/CBC/NoPadding ciphers initialised for encryption or decryption. Each per-name method
 * first maps the caller's name through appendPrimarySuffix, so creation, lookup and cipher setup
 * all address the same suffixed alias. Decryption takes its IV from a per-name entry supplied by
 * KeyStorage, while encryption passes no IV. Failures become SecureStoreException codes: -32
 * generic, -190 invalidated key, -191 key not hardware-backed, -192 StrongBox unavailable. Cipher
 * class and method names are rebuilt at runtime by lookupString and invoked by reflection.
 */
package hr.telleza.android.crypto;

import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.StrongBoxUnavailableException;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

import o.BarcodeRecognizer;
import o.RecognizerBundleFrameQualityEstimationMode;
import o.RecognizerBundleRecognitionDebugMode;
import o.ean13NativeSet;
import o.getOcrResult;
import o.getRecognitionDebugMode;
import o.getRecognizers;
import o.SecureStoreException;
import o.itfNativeSet;
import o.qrcodeNativeSet;
import o.rawImageNativeGet;
import o.requiresAutofocus;
import o.setAllowMultipleScanResultsOnSingleImage;
import o.setChipBackgroundColor;
import o.setChipIcon;
import o.setRecognitionDebugMode;
import o.uncertainDecodingNativeGet;

public final class KeyStoreCipherManager implements KeyStoreGateway {
    @Override
    public final Cipher getDecryptCipher(final String str) {
        try {
            // The key is read under the suffixed alias, while paramFactory is queried below with
            // the caller's plain name; both must describe the same logical key.
            String str2 = this.aliasDecorator.appendPrimarySuffix(str);
            try {
                Cipher decryptCipher;
                try {
                    Object[] args = {"AES/CBC/NoPadding"};
                    // The class and method are named by strings lookupString rebuilds; the
                    // resolved static method receives the transformation string and its result is
                    // cast to Cipher. With NoPadding, data passed to the cipher must fill whole
                    // 16-byte AES blocks, e.g. 32 bytes works but 20 does not.
                    Object[] className = new Object[1];
                    lookupString(true, new int[]{}, new byte[]{}, className);
                    Class<?> cipherClass = Class.forName((String) className[0]);
                    Object[] methodName = new Object[1];
                    lookupString(true, new int[]{}, null, methodName);
                    decryptCipher = (Cipher) cipherClass.getMethod((String) methodName[0], String.class).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps an exception thrown by the target method in
                    // InvocationTargetException; rethrowing its cause lets the
                    // KeyPermanentlyInvalidatedException and GeneralSecurityException handlers
                    // below see the real exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // getKey is called without a password; a missing alias makes getKey return null,
                // which the cast passes through, while an entry that is not a SecretKey makes the
                // cast throw ClassCastException, which is not a GeneralSecurityException and
                // leaves through rethrow unchanged.
                SecretKey key = SecretKey.class.cast(this.keyStore.getKey(str2, null));
                // Looked up by the unsuffixed name; AES in CBC mode takes a 16-byte IV, so the
                // bytes this entry yields must have that length.
                requiresAutofocus entry = this.paramFactory.getEntry(str);
                IvParameterSpec cryptoBaseStringResourceProtocol = new IvParameterSpec(entry.MediaBrowserCompatCustomActionResultReceiver(PassthroughCipher.getInstance(), null));
                try {
                    Object[] args = new Object[3];
                    args[2] = cryptoBaseStringResourceProtocol;
                    args[1] = key;
                    // The int 2 is the value of Cipher.DECRYPT_MODE; the arguments are ordered
                    // mode, key, IV spec to match the resolved method's parameter types.
                    args[0] = 2;
                    Object[] className = new Object[1];
                    lookupString(true, new int[]{}, new byte[]{}, className);
                    Class<?> cipherClass = Class.forName((String) className[0]);
                    Object[] methodName = new Object[1];
                    lookupString(false, new int[]{}, new byte[]{1, 1, 1, 1}, methodName);
                    cipherClass.getMethod((String) methodName[0], int.class, Key.class, AlgorithmParameterSpec.class).invoke(decryptCipher, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Runs only after the cipher has been initialised; any failure above skips this
                // call on the entry.
                entry.MediaBrowserCompatCustomActionResultReceiver();
                return decryptCipher;
            } catch (KeyPermanentlyInvalidatedException e) {
                throw new SecureStoreException(-190);
            } catch (GeneralSecurityException e2) {
                throw new SecureStoreException(-32);
            }
        } catch (Throwable undeclared) {
            // Lets checked exceptions such as SecureStoreException leave this method unchanged
            // even though it declares none.
            throw rethrow(undeclared);
        }
    }

    /**
     * Reports device StrongBox availability, not the backing of any stored key: below API 28 it
     * returns false without querying the package manager, and from API 28 it is true only when the
     * strongbox_keystore feature is declared.
     */
    @Override
    public final boolean isHardwareBacked() throws SecureStoreException {
        try {
            return Build.VERSION.SDK_INT >= 28 && this.packageManager.hasSystemFeature("android.hardware.strongbox_keystore");
        } catch (Exception e) {
            throw new SecureStoreException(-32);
        }
    }

    @Override
    public final Cipher getEncryptCipher(final String str) {
        try {
            String str2 = this.aliasDecorator.appendPrimarySuffix(str);
            try {
                Cipher encryptCipher;
                try {
                    Object[] args = {"AES/CBC/NoPadding"};
                    Object[] className = new Object[1];
                    lookupString(true, new int[]{}, new byte[]{}, className);
                    Class<?> cipherClass = Class.forName((String) className[0]);
                    Object[] methodName = new Object[1];
                    lookupString(true, new int[]{}, null, methodName);
                    encryptCipher = (Cipher) cipherClass.getMethod((String) methodName[0], String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                SecretKey key = SecretKey.class.cast(this.keyStore.getKey(str2, null));
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    // The int 1 is the value of Cipher.ENCRYPT_MODE; no IV spec is passed and the
                    // KeyStorage entry is not consulted, while decryption later reads its IV from
                    // that entry rather than from this cipher.
                    args[0] = 1;
                    Object[] className = new Object[1];
                    lookupString(true, new int[]{}, new byte[]{}, className);
                    Class<?> cipherClass = Class.forName((String) className[0]);
                    Object[] methodName = new Object[1];
                    lookupString(false, new int[]{}, new byte[]{1, 1, 1, 1}, methodName);
                    cipherClass.getMethod((String) methodName[0], int.class, Key.class).invoke(encryptCipher, args);
                    // Returned from inside the reflection try so that a failing init reaches the
                    // unwrapping catch instead of returning an uninitialised cipher.
                    return encryptCipher;
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (KeyPermanentlyInvalidatedException e) {
                throw new SecureStoreException(-190);
            } catch (GeneralSecurityException e2) {
                throw new SecureStoreException(-32);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Returns true on success and never returns false; every failure is thrown. An existing alias
     * is refused with IllegalStateException, which is not a KeyStoreException and so leaves
     * through the outer rethrow rather than as a SecureStoreException.
     */
    @Override
    public final boolean createKey(final String str, boolean z, final SecurityLevel securityLevel) {
        try {
            String str2 = this.aliasDecorator.appendPrimarySuffix(str);
            try {
                if (this.keyStore.containsAlias(str2)) {
                    throw new IllegalStateException("Entry with name already exists! " + str2);
                }
            } catch (KeyStoreException e) {
                throw new SecureStoreException(-32);
            }
            try {
                // StrongBoxUnavailableException is an API 28 class, so only this branch catches
                // it; older devices cannot request StrongBox and take the other branch.
                if (Build.VERSION.SDK_INT >= 28) {
                    try {
                        generateAesKey(z, securityLevel, str2);
                    } catch (StrongBoxUnavailableException e2) {
                        // Removes anything generation left under the alias, so a retry with the
                        // same name does not fail the duplicate check; deleteAlias does nothing
                        // when no entry exists.
                        deleteAlias(str2);
                        throw new SecureStoreException(-192);
                    } catch (KeyGenerationException e3) {
                        deleteAlias(str2);
                        throw new SecureStoreException(-191);
                    }
                } else {
                    try {
                        generateAesKey(z, securityLevel, str2);
                    } catch (KeyGenerationException e4) {
                        deleteAlias(str2);
                        throw new SecureStoreException(-191);
                    }
                }
                return true;
            } catch (SecureStoreException keyException) {
                throw keyException;
            } catch (Exception e7) {
                throw new SecureStoreException(-32);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final boolean hasKey(final String str) throws SecureStoreException {
        try {
            return this.keyStore.containsAlias(this.aliasDecorator.appendPrimarySuffix(str));
        } catch (KeyStoreException e) {
            throw new SecureStoreException(-32);
        }
    }

    /**
     * Probes support by generating a throwaway TEE-level key under the fixed defaultAlias and
     * asking the hardware checker whether it sits in secure hardware. The alias is cleared first,
     * in case an earlier probe left it, and again after the check; any exception along the way
     * becomes -32.
     */
    @Override
    public final boolean isSupported() throws SecureStoreException {
        try {
            itfNativeSet alias = defaultAlias;
            deleteAlias(alias.toString());
            // No biometric invalidation and TEE level, so StrongBox is never requested for the
            // probe.
            KeyGenParameterSpec.Builder builder = createKeySpecBuilder(false, SecurityLevel.TRUSTED_EXECUTION_ENVIRONMENT, alias.toString());
            KeyGenerator instance = KeyGenerator.getInstance("AES", BarcodePresets.preset06.toString());
            instance.init(builder.build());
            boolean checkHardwareBacked = checkHardwareBacked(instance.generateKey());
            deleteAlias(alias.toString());
            return checkHardwareBacked;
        } catch (Exception e) {
            throw new SecureStoreException(-32);
        }
    }

    /**
     * Returns true only when an entry existed and was removed, false when the alias was absent; a
     * key store error becomes -32.
     */
    private boolean deleteAlias(final String str) throws SecureStoreException {
        try {
            if (this.keyStore.containsAlias(str)) {
                this.keyStore.deleteEntry(str);
                return true;
            }
            return false;
        } catch (KeyStoreException e) {
            throw new SecureStoreException(-32);
        }
    }

    /**
     * Purposes 3 is KeyProperties.PURPOSE_ENCRYPT (1) combined with PURPOSE_DECRYPT (2), so one
     * key serves both ciphers.
     */
    private static KeyGenParameterSpec.Builder createKeySpecBuilder(final boolean b, final SecurityLevel securityLevel, final String str) {
        KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(str, 3);
        builder.setEncryptionPaddings(new String[]{"PKCS7Padding"});
        builder.setBlockModes(new String[]{"CBC", "CTR"});
        // This later call replaces the padding list set above, so keys accept both PKCS7Padding
        // and NoPadding; the ciphers built here use NoPadding with CBC.
        builder.setEncryptionPaddings(new String[]{"PKCS7Padding", "NoPadding"});
        // Every use of the key requires the user to have authenticated; when b is true the key is
        // also invalidated by a new biometric enrollment, which later surfaces as -190.
        builder.setUserAuthenticationRequired(true);
        builder.setKeySize(128);
        builder.setInvalidatedByBiometricEnrollment(b);
        // Below API 28 a STRONGBOX request gets default placement, but generateAesKey still
        // demands hardware backing, because STRONGBOX's level 2 is at least 1.
        if (Build.VERSION.SDK_INT >= 28 && securityLevel == SecurityLevel.STRONGBOX) {
            builder.setIsStrongBoxBacked(true);
        }
        return builder;
    }

    private boolean checkHardwareBacked(final SecretKey key) throws NoSuchAlgorithmException, NoSuchProviderException {
        return this.hardwareChecker.isHardwareBacked(key);
    }

    /**
     * Generates under alias str, then checks the new key's backing. The check runs after
     * generateKey, so a key that fails it is left under str, which is why createKey deletes the
     * alias on KeyGenerationException. NONE has level 0 and skips the check;
     * TRUSTED_EXECUTION_ENVIRONMENT (1) and STRONGBOX (2) both satisfy the comparison with 1 and
     * must be hardware-backed.
     */
    private void generateAesKey(final boolean b, final SecurityLevel securityLevel, final String str) throws KeyGenerationException, InvalidAlgorithmParameterException, NoSuchAlgorithmException, NoSuchProviderException {
        KeyGenParameterSpec.Builder spec = createKeySpecBuilder(b, securityLevel, str);
        KeyGenerator instance = KeyGenerator.getInstance("AES", BarcodePresets.preset06.toString());
        instance.init(spec.build());
        SecretKey key = instance.generateKey();
        if (securityLevel.level >= SecurityLevel.TRUSTED_EXECUTION_ENVIRONMENT.level && !checkHardwareBacked(key)) {
            throw new KeyGenerationException();
        }
    }

    /**
     * Source of per-name entries; getDecryptCipher builds its IV from the entry for the caller's
     * unsuffixed name.
     */
    private final KeyStorage paramFactory;

    /**
     * Must already be loaded; KeyStore methods on an unloaded store throw KeyStoreException, which
     * every caller here turns into -32.
     */
    private final KeyStore keyStore;

    /**
     * Consulted by generateAesKey and isSupported to decide whether a new key is in secure
     * hardware.
     */
    private final HardwareBackingChecker hardwareChecker;

    /**
     * Used only for the StrongBox feature query in isHardwareBacked.
     */
    private final PackageManager packageManager;

    /**
     * Maps caller names to key store aliases; only its primary suffix is used.
     */
    private final AliasSuffixer aliasDecorator;

    /**
     * Stores the collaborators as given, without null checks; a null collaborator fails only when
     * the method using it runs.
     */
    public KeyStoreCipherManager(final AliasSuffixer aliasSuffixer, final KeyStorage keyStorage, final HardwareBackingChecker hardwareBackingChecker, final KeyStore keyStore, final PackageManager packageManager) {
        this.paramFactory = keyStorage;
        this.hardwareChecker = hardwareBackingChecker;
        this.keyStore = keyStore;
        this.packageManager = packageManager;
        this.aliasDecorator = aliasSuffixer;
    }

    // Rebuilds a string from encodedChars (start, length, shift, rotation in params) and stores it in out[0].
    private static void lookupString(boolean reverse, int[] params, byte[] mask, Object[] out) {
        try {
            // Holds the loop index in its read field so the reflected call at the end of each mask
            // step can advance it.
            setChipBackgroundColor counter = new setChipBackgroundColor();
            // params must have at least four elements, and start plus length must lie within the
            // character table.
            int start = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] chars = encodedChars;
            Throwable failure;
            decode: {
                // When the table exists, every character is first passed through a reflected
                // one-argument mapping; each resolved Method is cached in
                // setChipIcon.addContentView under a fixed int key, so it is looked up only once.
                if (chars != null) {
                    int total = chars.length;
                    char[] mapped = new char[total];
                    for (int i = 0; i < total; i++) {
                        char current = chars[i];
                        char value;
                        try {
                            Object[] args = {(int) current};
                            Object method = setChipIcon.addContentView.get(1375181898);
                            if (method == null) {
                                method = ((Class) setChipIcon.MediaBrowserCompatCustomActionResultReceiver(10820
                                        - TextUtils.indexOf("", "", 0, 0),
                                        (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                        26 - (ViewConfiguration.getWindowTouchSlop() >> 8))).getMethod("", int.class);
                                setChipIcon.addContentView.put(1375181898, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        mapped[i] = value;
                    }
                    chars = mapped;
                }
                char[] b = new char[length];
                // Copies the slice of length characters beginning at start; an out-of-range slice
                // makes arraycopy throw, which leaves through rethrow.
                System.arraycopy(chars, start, b, 0, length);
                // With a mask, each position is rewritten by one of two reflected two-argument
                // mappings: mask value 1 selects the first, any other value the second. Each takes
                // the current character and the previous output character, which starts at '\0',
                // so outputs chain from left to right and the mask must be at least length long.
                if (mask != null) {
                    char[] tmp = new char[length];
                    counter.read = 0;
                    char prev = '\0';
                    while (counter.read < length) {
                        if (mask[counter.read] == 1) {
                            int index = counter.read;
                            char current = b[counter.read];
                            char value;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) prev;
                                args[0] = (int) current;
                                Object method = setChipIcon.addContentView.get(-955283382);
                                if (method == null) {
                                    method = ((Class) setChipIcon.MediaBrowserCompatCustomActionResultReceiver((ViewConfiguration.getMaximumFlingVelocity()
                                            >> 16) + 9848, (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                            15 - View.MeasureSpec.getMode(0))).getMethod("", int.class, int.class);
                                    setChipIcon.addContentView.put(-955283382, method);
                                }
                                value = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            tmp[index] = value;
                        } else {
                            int index = counter.read;
                            char current = b[counter.read];
                            char value;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) prev;
                                args[0] = (int) current;
                                Object method = setChipIcon.addContentView.get(1921723619);
                                if (method == null) {
                                    int first = 6974 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                                    char second = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                                    float minVolume = AudioTrack.getMinVolume();
                                    method = ((Class) setChipIcon.MediaBrowserCompatCustomActionResultReceiver(first, second,
                                            (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 35))
                                            .getMethod("", int.class, int.class);
                                    setChipIcon.addContentView.put(1921723619, method);
                                }
                                value = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            tmp[index] = value;
                        }
                        // Feeds this output into the next position's mapping.
                        prev = tmp[counter.read];
                        // advances counter.read
                        try {
                            Object[] args = {counter, counter};
                            Object method = setChipIcon.addContentView.get(368110518);
                            if (method == null) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                method = ((Class) setChipIcon.MediaBrowserCompatCustomActionResultReceiver(4572
                                        - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                        (char) (ViewConfiguration.getTapTimeout() >> 16),
                                        ImageFormat.getBitsPerPixel(0) + 32)).getMethod("", Object.class, Object.class);
                                setChipIcon.addContentView.put(368110518, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                    b = tmp;
                }
                // Rotates left by rotation places; e.g. "abcde" with rotation 2 gives rest 3,
                // copying "ab" to positions 3 to 4 and "cde" to positions 0 to 2, which yields
                // "cdeab". A rotation above length makes rest negative and arraycopy throw.
                if (rotation > 0) {
                    char[] tmp = new char[length];
                    System.arraycopy(b, 0, tmp, 0, length);
                    int rest = length - rotation;
                    System.arraycopy(tmp, 0, b, rest, rotation);
                    System.arraycopy(tmp, rotation, b, 0, rest);
                }
                // Reverses the characters after rotation, e.g. "cdeab" becomes "baedc".
                if (reverse) {
                    char[] tmp = new char[length];
                    counter.read = 0;
                    while (counter.read < length) {
                        tmp[counter.read] = b[length - counter.read - 1];
                        counter.read++;
                    }
                    b = tmp;
                }
                // Runs last and subtracts the shift from every character, e.g. a shift of 3 turns
                // 'd' into 'a'.
                if (shift > 0) {
                    counter.read = 0;
                    while (counter.read < length) {
                        b[counter.read] = (char) (b[counter.read] - params[2]);
                        counter.read++;
                    }
                }
                out[0] = new String(b);
                return;
            }
            // Reached only by a break out of the decode block; as in the callers, the reflected
            // target's own exception is thrown in place of its wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Called from the static initializer before defaultAlias is built, so the table is set once
     * the class is loaded.
     */
    static void initEncodedChars() {
        encodedChars = new char[]{};
    }

    /**
     * Fixed alias used only by isSupported; its toString form names the throwaway probe key.
     */
    private static final itfNativeSet defaultAlias;

    /**
     * Shared table read by every lookupString call; only initEncodedChars assigns it.
     */
    private static char[] encodedChars;

    static {
        initEncodedChars();
        // Built once at class load; each isSupported call deletes and recreates a key under this
        // object's string form.
        defaultAlias = new getRecognitionDebugMode(
                new getRecognizers(
                        new BarcodeRecognizer(
                                new getRecognitionDebugMode(
                                        new qrcodeNativeSet(
                                                new setRecognitionDebugMode(
                                                        new rawImageNativeGet(
                                                                new setRecognitionDebugMode(
                                                                        new RecognizerBundleFrameQualityEstimationMode(
                                                                                new ean13NativeSet(
                                                                                        new rawImageNativeGet(
                                                                                                new setRecognitionDebugMode(
                                                                                                        new ean13NativeSet(
                                                                                                                new setAllowMultipleScanResultsOnSingleImage(
                                                                                                                        new RecognizerBundleRecognitionDebugMode(
                                                                                                                                new getOcrResult(
                                                                                                                                        new getOcrResult(
                                                                                                                                                new uncertainDecodingNativeGet(
                                                                                                                                                        itfNativeSet.MediaBrowserCompatCustomActionResultReceiver()
                                                                                                                                                )
                                                                                                                                        )
                                                                                                                                )
                                                                                                                        )
                                                                                                                )
                                                                                                        )
                                                                                                )
                                                                                        )
                                                                                )
                                                                        )
                                                                )
                                                        )
                                                )
                                        )
                                )
                        )
                )
        );
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged;
        // callers write throw rethrow(x) only to satisfy the compiler, since the method never
        // returns.
        throw (T) thrown;
    }

}
