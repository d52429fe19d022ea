package hr.telleza.android.crypto;

import android.content.Context;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.security.Key;

import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

import support.CharDecodeState;
import common.ReflectionCache;
import support.SaltBlender;
import support.SaltBraider;
import support.SaltChurner;
import support.SaltCrusher;
import support.SaltFilter;
import support.SaltFinisher;
import support.SaltFolder;
import support.SaltGrinder;
import support.SaltKnitter;
import support.SaltMixer;
import support.SaltPresser;
import support.SaltRoller;
import support.SaltScrambler;
import support.SaltSeed;
import support.SaltShuffler;
import support.SaltSifter;
import support.SaltSplicer;
import support.SaltStirrer;
import support.SaltTumbler;
import support.SaltTwister;
import support.SaltWeaver;
import common.CharString;
import common.FileStore;
import support.StorageException;
import support.StringCache;

/**
 * Keeps credential entries in a storage under names derived from the credential name.
 * Every credential has a fixed, a volatile and a backup entry name.
 */

public class SecureStore {

    private static final int headerLength;
    private static long decodeKey;


    protected Context context;
    private FileStore storage = null;
    private StringCache cache = null;

    private static String fixedSuffix;
    private static String volatileSuffix;
    private static String backupSuffix;


    /**
     * Create's new SecureStore instance with given parameters and a new cache.
     *
     * @param storage - storage implementation
     * @param context - Android application context
     * @throws StorageException if storage is null
     */
    public SecureStore(FileStore storage, Context context)//NOSONAR
            throws StorageException {
        if(storage != null) { 
            this.context = context;
            this.storage = storage;
            this.cache = new SecretStrings();
        } else {
            throw new StorageException(19);
        }
    }

    /**
     * Returns name for storage of credential's volatile entry.
     *
     * @param credential - credential name
     * @return hashed volatile entry name
     */
    public static String volatileName(String credential) {
        return deriveKey(credential + volatileSuffix);
    }

    /**
     * Returns name for storage of credential's fixed entry.
     *
     * @param credential - credential name
     * @return hashed fixed entry name
     */
    public static String fixedName(String credential) {
        return deriveKey(credential + fixedSuffix);
    }

    /**
     * Returns name for storage of credential's backup key.
     *
     * @param credential - credential name
     * @return hashed credential's backup key name
     */
    private static String backupName(String credential) {
        return deriveKey(credential + backupSuffix);
    }


    private static final CharString saltSource;


    protected final StringCache getCache() {
        return this.cache;
    }

    protected final FileStore getStorage() {
        return this.storage;
    }


    /**
     * Returns true if storage reports the credential's fixed entry as supported.
     *
     * @param credential - credential name
     * @return result of the storage check for the fixed entry
     */
    public final boolean exists(String credential) {
        return storage.isSupported(fixedName(credential), context);
    }

    /**
     * Returns true if both fixed and volatile entries are available.
     *
     * @param credential - credential name
     * @return true if both entries are available
     * @throws StorageException if error occurred while retrieving data
     */
    public final boolean isPresent(String credential) throws StorageException {
        return storage.isAvailable(fixedName(credential), context) && storage.isAvailable(volatileName(credential), context);
    }


    /**
     * Checks fixed and volatile entries against their backup names. On failure the
     * backup entries are applied back and false is returned.
     *
     * @param credential - credential name
     * @return true if both entries passed
     */
    public final boolean repairEntry(String credential) {
        String credentialFixed = fixedName(credential);

        // Check fixed key
        try {
            if (!storage.exists(credentialFixed, backupName(credentialFixed), context)) {
                storage.exists(backupName(credentialFixed), credentialFixed, context);
                return false;
            }
        } catch (Exception e) {
            storage.exists(backupName(credentialFixed), credentialFixed, context);
            return false;
        }

        // Check volatile key
        String credentialVolatile = volatileName(credential);
        try {
            if (!storage.exists(credentialVolatile, backupName(credentialVolatile), context)) {
                storage.exists(backupName(credentialFixed), credentialFixed, context);
                storage.exists(backupName(credentialVolatile), credentialVolatile, context);
                return false;
            }
        } catch (Exception e) {
            storage.exists(backupName(credentialFixed), credentialFixed, context);
            storage.exists(backupName(credentialVolatile), credentialVolatile, context);
            return false;
        }

        return true;
    }

    /**
     * Returns true if storage accepts the backup entries for the fixed and volatile names.
     * 
     * @param credential - credential name
     * @return true if both storage calls succeeded
     */
    public final boolean verifyAndWrite(String credential) {
        String credentialFixed, credentialVolatile;

        try {
            credentialFixed = fixedName(credential);
            credentialVolatile = volatileName(credential);

            if(storage.exists(backupName(credentialFixed), credentialFixed, context) && storage.exists(backupName(credentialVolatile), credentialVolatile, context)) 
                return true;
        } catch (Exception e) {
            return false;
        }
        return false;
    }


    /**
     * Returns true if backup entries of both fixed and volatile names are available.
     * 
     * @param credential - credential name
     * @return true if both backup entries are available
     */
    public final boolean verifyWithBackup(String credential) {
        String credentialFixed, credentialVolatile;

        try {
            credentialFixed = fixedName(credential);
            credentialVolatile = volatileName(credential);

            if(storage.isAvailable(backupName(credentialFixed), context) && storage.isAvailable(backupName(credentialVolatile), context)) 
                return true;
        }catch (Exception e) {
            return false;
        }
        return false;
    }


    /**
     * Derives a name of at most 8 alphanumeric characters from the given key.
     *
     * @param key - key name
     * @return hashed key name
     */
    private static String deriveKey(String key) {
        try {
            String newSalt = new String(saltSource.getValue());
            byte[] salt = Base64.decode(newSalt, Base64.DEFAULT);
            try {
                int iterations = 1000;
                int keyLength = 16;

                // Derive the key

                PBEKeySpec keySpec = new PBEKeySpec(key.toCharArray(),
                        salt, iterations, keyLength);

                SecretKey secretKey = null;

                secretKey = SecretKeyFactory.getInstance("").generateSecret(keySpec);

                // Get hmac
                Mac hmac = null;

                try {
                    Object[] algorithm = {"HmacSHA256"};
                    int classSeed = Gravity.getAbsoluteGravity(0, 0) + 1;
                    char[] classChars = {};
                    Object[] className = new Object[1];
                    decodeChars(classSeed, classChars, className);
                    Class<?> macClass = Class.forName((String) className[0]);
                    float maxVolume = AudioTrack.getMaxVolume();
                    int methodSeed = maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1;
                    char[] methodChars = {};
                    Object[] methodName = new Object[1];
                    decodeChars(methodSeed, methodChars, methodName);
                    hmac = (Mac) macClass.getMethod((String) methodName[0], String.class).invoke(null, algorithm);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // Initialize secret key
                try {
                    Object[] keyArgs = {secretKey};
                    int classSeed = 1 - TextUtils.indexOf("", "", 0);
                    char[] classChars = {};
                    Object[] className = new Object[1];
                    decodeChars(classSeed, classChars, className);
                    Class<?> macClass = Class.forName((String) className[0]);
                    int methodSeed = 1 - (KeyEvent.getMaxKeyCode() >> 16);
                    char[] methodChars = {};
                    Object[] methodName = new Object[1];
                    decodeChars(methodSeed, methodChars, methodName);
                    macClass.getMethod((String) methodName[0], Key.class).invoke(hmac, keyArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // Create the hash
                byte[] rawHmac = hmac.doFinal(CharString.of(key).encoder.encode(PassthroughCipher.getInstance(), null));

                StringBuilder derivedKey = new StringBuilder(9);

                // Extract only valid characters
                for (byte c : rawHmac) {
                    if (isValidChar((char) c)) {
                        derivedKey.append((char) c);
                        if (derivedKey.length() >= 8)
                            break;
                    }
                }

                // If still no valid characters using base64 encoding
                if (derivedKey.length() == 0) {
                    String nrawHmac = Base64.encodeToString(rawHmac, Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE);

                    for (char c : nrawHmac.toCharArray()) {
                        if (isValidChar(c)) {
                            derivedKey.append(c);
                            if (derivedKey.length() >= 8)
                                break;
                        }
                    }
                }

                return derivedKey.toString();

            } catch (Exception e) {
                throw new StorageException(-1, e);
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }


    /**
     * Returns true for letters and digits, except a, z, A, Z, 0 and 9.
     *
     * @param c - char
     */
    private static boolean isValidChar(char c) {
        return c > 97 && c < 122 || c > 65 && c < 90 || c > 48 && c < 57;
    }


    static void initDecodeKey() {
        decodeKey = -1667672633609606305L;
    }



    static {
        headerLength = 4;
        initDecodeKey();
        saltSource = new SaltFinisher(new SaltFinisher(new SaltFilter(new SaltCrusher(
                new SaltTumbler(new SaltTumbler(new SaltPresser(new SaltRoller(new SaltKnitter(
                new SaltSplicer(new SaltSifter(new SaltChurner(new SaltSifter(new SaltStirrer(
                new SaltGrinder(new SaltBraider(new SaltStirrer(new SaltBlender(new SaltWeaver(
                new SaltFolder(new SaltTwister(new SaltShuffler(new SaltScrambler(new SaltMixer(
                SaltSeed.create())))))))))))))))))))))))).build();
        fixedSuffix = "_fixed";
        volatileSuffix = "_volatile";
        backupSuffix = "_backup";
    }


    static private final byte[] tableBytes = {};

    // Builds a method name from tableBytes, starting at a base character
    private static String unscrambleString(int scrambleKey, int charsCount, short baseChar) {
        int scaledKey = scrambleKey * 3;
        byte[] table = tableBytes;
        int b = baseChar * 4 + 97;
        int ki = 4 - charsCount * 2;
        byte[] destBytes = new byte[1 - scaledKey];
        int endIndex = 0 - scaledKey;
        int i;
        if (table == null) {
            int nextKi = ki;
            nextKi++;
            i = 0;
            b = ki + endIndex;
            ki = nextKi;
        } else {
            i = 0;
        }
        while (true) {
            destBytes[i] = (byte) b;
            int nextIndex = i + 1;
            if (i == endIndex) {
                return new String(destBytes, 0);
            }
            byte delta = table[ki];
            ki++;
            i = nextIndex;
            b = delta + b;
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }

    private static void decodeChars(int i, char[] input, Object[] outputArray) {
        try {
            CharDecodeState state = new CharDecodeState();
            char[] chars = CharDecodeState.prepare(decodeKey ^ 0x5bf5dd9d0120225aL, input, i);
            state.index = headerLength;
            while (state.index < chars.length) {
                state.offset = state.index - headerLength;
                int current = state.index;
                long mixed = chars[state.index] ^ chars[state.index % headerLength];
                long position = state.offset;
                long key = decodeKey;
                Throwable failure;
                invocation: {
                    char decoded;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = position;
                        args[0] = mixed;
                        Object method = ReflectionCache.methods.get(-1354386391);
                        if (method == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            method = ((Class) ReflectionCache.loadClass(
                                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 7635,
                                    (char) (1 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1)),
                                    54 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                                    .getMethod("", long.class, long.class, long.class);
                            ReflectionCache.methods.put(-1354386391, method);
                        }
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        failure = th;
                        break invocation;
                    }
                    chars[current] = decoded;
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.methods.get(2053066765);
                        if (method == null) {
                            long elapsedNanos = SystemClock.elapsedRealtimeNanos();
                            Class cls = (Class) ReflectionCache.loadClass(
                                    (elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1) + 1576,
                                    (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                    TextUtils.indexOf("", "", 0) + 24);
                            byte nameKey = (byte) (headerLength - 4);
                            byte nameOffset = nameKey;
                            method = cls.getMethod(unscrambleString(nameKey, nameOffset, nameOffset), Object.class, Object.class);
                            ReflectionCache.methods.put(2053066765, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable th) {
                        failure = th;
                    }
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            outputArray[0] = new String(chars, headerLength, chars.length - headerLength);
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }
}
