/*
 * Lazily creates and persists two per-install values: an app key built from 16 random bytes and a
 * hardware id taken from a random UUID. getAppKey and getHardwareId lock on the class and first
 * try to read and decrypt the stored value. Only when that gives null or an empty string do they
 * generate a fresh value and encrypt it back into the same preferences file. Each value is stored
 * as three entries (cipher text, IV and salt), and loading needs the IV entry to be present.
 * Decrypted values are cached in static fields, and the load methods return that cache.
 */
package core;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

// Keeps the encrypted app key and hardware id in shared preferences.
public class DeviceKeyStorage {
    /**
     * Mod-128 counters that most methods rewrite in turn; loadAppKey and loadHardwareId branch on
     * the parity of values derived from them.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * Cache of the last decrypted app key; it keeps an earlier value when a later decrypt fails or
     * no IV is stored.
     */
    private static String appKey = null;
    /**
     * Cache of the last decrypted hardware id, kept in the same way as appKey.
     */
    private static String hardwareId = null;
    /**
     * Combined with a second constant in decodeString to XOR every decoded value, so changing it
     * changes every decoded string.
     */
    private static long xorKey = -1499862200521201967L;
    /**
     * Result of the last hardware id encryption; storeHardwareId writes its three parts to
     * preferences.
     */
    private static CryptoUtil.EncryptedHardwareId hardwareConfig;
    /**
     * Result of the last app key encryption; storeAppKey writes its three parts to preferences.
     */
    private static CryptoUtil.EncryptedAppKey keyConfig;

    /**
     * Builds a string from a char array in two passes and hands it back in outputRef[0], because
     * the method returns nothing. The first pass maps each char through a reflected helper and
     * XORs the result with the key constants. The second pass narrows each long to a char. Any
     * failure, including one unwrapped from a reflective call, is rethrown unchecked.
     */
    private static void decodeString(char[] inputData, int xorKeyOffset, Object[] outputRef) {
        try {
            DecodeState decodeState = new DecodeState();
            // The caller's offset seeds the state object that is passed to every reflected helper.
            decodeState.seed = xorKeyOffset;
            int length = inputData.length;
            long[] decoded = new long[length];
            decodeState.index = 0;
            // The reflected helpers advance decodeState.index.
            while (decodeState.index < inputData.length) {
                int index = decodeState.index;
                char c = inputData[decodeState.index];
                long value;
                try {
                    // Each reflected Method is looked up once and cached in
                    // ReflectionCache.methods under a fixed int id; later iterations reuse the
                    // cached entry.
                    Object method = ReflectionCache.methods.get(-1190044633);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(4141 - ImageFormat.getBitsPerPixel(0), (char) ExpandableListView.getPackedPositionType(0L), 49 - TextUtils.lastIndexOf("", '0', 0, 0))).getMethod("", int.class, Object.class, Object.class);
                        ReflectionCache.methods.put(-1190044633, method);
                    }
                    // The char and the shared state go to a static helper whose Long result is
                    // unboxed, so a null return would throw here.
                    value = (Long) ((Method) method).invoke(null, new Object[]{(int) c, decodeState, decodeState});
                } catch (Throwable e) {
                    // Reflection wraps a helper's failure in an InvocationTargetException, so the
                    // cause is rethrown to surface the real error.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The value is written at the index saved before the helper calls, because
                // decodeState.index may already have moved.
                decoded[index] = value ^ (xorKey ^ 0xbde39b998697acb8L);
                try {
                    Object method = ReflectionCache.methods.get(868722302);
                    if (method == null) {
                        int classId = Color.rgb(0, 0, 0) + 16781591;
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        method = ((Class) ReflectionCache.loadClass(classId, (char) (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1), TextUtils.indexOf("", '0', 0, 0) + 32)).getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(868722302, method);
                    }
                    ((Method) method).invoke(null, new Object[]{decodeState, decodeState});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                stateA = (stateB + 9) % 128;
            }
            char[] chars = new char[length];
            // The second pass restarts at zero and steps through the array with the same cached
            // helper id that the first pass used.
            decodeState.index = 0;
            while (decodeState.index < inputData.length) {
                stateA = (stateB + 99) % 128;
                // The cast keeps only the low 16 bits of each decoded long.
                chars[decodeState.index] = (char) ((int) decoded[decodeState.index]);
                try {
                    Object method = ReflectionCache.methods.get(868722302);
                    if (method == null) {
                        // When the first pass has already cached this id, this lookup is skipped.
                        method = ((Class) ReflectionCache.loadClass(KeyEvent.keyCodeFromString("") + 4375, (char) (ViewConfiguration.getLongPressTimeout() >> 16), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 31)).getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(868722302, method);
                    }
                    ((Method) method).invoke(null, new Object[]{decodeState, decodeState});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                stateB = (stateA + 1) % 128;
            }
            outputRef[0] = new String(chars);
        } catch (Throwable thrown) {
            // sneakyThrow lets checked throwables escape a method that declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the stored app key, or generates and saves one when the stored value is null or
     * empty; a null context yields null. The class lock, shared with getHardwareId, keeps two
     * callers from both generating and saving different keys.
     */
    public static String getAppKey(Context context) {
        String key;
        synchronized (DeviceKeyStorage.class) {
            if (context != null) {
                key = loadAppKey(context);
                if (TextUtils.isEmpty(key)) {
                    Object[] args = new Object[2];
                    args[0] = context;
                    // The new key is returned even if encrypting or saving it fails, because
                    // storeAppKey only prints those errors.
                    key = generateKey();
                    args[1] = key;
                    // dispatch ignores its three int arguments and passes args to storeAppKey,
                    // which reads the context from slot 0 and the key from slot 1.
                    dispatch(args, 1137548526, -1137548526, (int) System.currentTimeMillis());
                }
            } else {
                key = null;
            }
        }
        return key;
    }

    /**
     * Follows the same load-or-create pattern as getAppKey for the hardware id, under the same
     * class lock; the new id is a random UUID string.
     */
    static String getHardwareId(Context context) {
        synchronized (DeviceKeyStorage.class) {
            if (context == null) {
                return null;
            }
            String id = loadHardwareId(context);
            if (TextUtils.isEmpty(id)) {
                id = generateUuid();
                storeHardwareId(context, id);
            }
            return id;
        }
    }

    /**
     * Reads and decrypts the app key from the preferences file. It returns "INVALID" when the
     * preferences handle is null and the cached appKey otherwise. Decryption is tried only when
     * the IV entry exists.
     */
    private static String loadAppKey(Context context) {
        int mixed = counterB + 73;
        counterA = mixed % 128;
        // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
        SharedPreferences sharedPreferences = context.getSharedPreferences("rsa_application_key_prefs", 0);
        if (sharedPreferences == null) {
            int next = counterB + 81;
            counterA = next % 128;
            boolean debug = LogConfig.debug;
            if (next % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return "INVALID";
        }
        // The IV entry marks the key as present; a file that holds a key but no IV is treated as
        // holding no key.
        if (sharedPreferences.contains("com.rsa.mobilesdk.app_key_iv")) {
            int next = counterB + 97;
            counterA = next % 128;
            int parity = next % 2;
            try {
                String value;
                // Both branches read the same three entries and differ only in how the decode
                // offset is computed.
                if (parity != 0) {
                    String stored = sharedPreferences.getString("com.rsa.mobilesdk.app_key", null);
                    String iv = sharedPreferences.getString("com.rsa.mobilesdk.app_key_iv", null);
                    String salt = sharedPreferences.getString("com.rsa.mobilesdk.app_key_salt", null);
                    Object[] decodedRef = new Object[1];
                    // The shift by 108 acts as a shift by 12, because Java uses only the low five
                    // bits of an int shift count (108 mod 32 = 12).
                    decodeString(new char[0], 37991 >>> (ViewConfiguration.getKeyRepeatDelay() >>> 108), decodedRef);
                    // Any entry missing from the file comes back as null from getString and is
                    // passed on that way.
                    value = CryptoUtil.decrypt(stored, iv, salt, ((String) decodedRef[0]).intern()).toString();
                } else {
                    String stored = sharedPreferences.getString("com.rsa.mobilesdk.app_key", null);
                    String iv = sharedPreferences.getString("com.rsa.mobilesdk.app_key_iv", null);
                    String salt = sharedPreferences.getString("com.rsa.mobilesdk.app_key_salt", null);
                    Object[] decodedRef = new Object[1];
                    decodeString(new char[0], (ViewConfiguration.getKeyRepeatDelay() >> 16) + 37991, decodedRef);
                    value = CryptoUtil.decrypt(stored, iv, salt, ((String) decodedRef[0]).intern()).toString();
                }
                // Only a successful decrypt updates the cache.
                appKey = value;
            } catch (NoSuchPaddingException e) {
                e.printStackTrace();
            } catch (NoSuchAlgorithmException e2) {
                e2.printStackTrace();
            } catch (InvalidAlgorithmParameterException e3) {
                e3.printStackTrace();
            } catch (InvalidKeyException e4) {
                e4.printStackTrace();
            } catch (BadPaddingException e5) {
                e5.printStackTrace();
            } catch (IllegalBlockSizeException e6) {
                e6.printStackTrace();
            } catch (UnsupportedEncodingException e7) {
                e7.printStackTrace();
            }
        }
        return appKey;
    }

    /**
     * Fills 16 bytes through SecureBytes and encodes them as the new app key; a random key is
     * built only when fillRandom reports success.
     */
    private static String generateKey() {
        counterB = (counterA + 31) % 128;
        byte[] randomBytes = new byte[16];
        if (SecureBytes.fillRandom(randomBytes)) {
            return SecureBytes.encode(randomBytes);
        }
        counterB = (counterA + 113) % 128;
        boolean debug = LogConfig.debug;
        int next = counterB + 43;
        counterA = next % 128;
        if (next % 2 != 0) {
            int fault = 54 / 0;
        }
        return "INVALID";
    }

    /**
     * Encrypts the String in slot 1 and writes its cipher text, IV and salt to the preferences
     * file. The args must hold a Context first and then a String. A null preferences handle or a
     * crypto failure means nothing is written.
     */
    private static Object storeAppKey(Object[] contextAndInputRef) {
        Context context = (Context) contextAndInputRef[0];
        String input = (String) contextAndInputRef[1];
        counterB = (counterA + 125) % 128;
        SharedPreferences sharedPreferences = context.getSharedPreferences("rsa_application_key_prefs", 0);
        if (sharedPreferences == null) {
            counterA = (counterB + 91) % 128;
            boolean debug = LogConfig.debug;
        } else {
            try {
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                Object[] decodedRef = new Object[1];
                decodeString(new char[0], 37991 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1), decodedRef);
                keyConfig = CryptoUtil.encryptAppKey(input, ((String) decodedRef[0]).intern());
                boolean debug = LogConfig.debug;
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putString("com.rsa.mobilesdk.app_key", String.valueOf(keyConfig.cipherText));
                edit.putString("com.rsa.mobilesdk.app_key_iv", keyConfig.iv);
                edit.putString("com.rsa.mobilesdk.app_key_salt", keyConfig.salt);
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background.
                edit.apply();
            } catch (NoSuchPaddingException e) {
                e.printStackTrace();
            } catch (NoSuchAlgorithmException e2) {
                e2.printStackTrace();
            } catch (InvalidAlgorithmParameterException e3) {
                e3.printStackTrace();
            } catch (InvalidKeyException e4) {
                e4.printStackTrace();
            } catch (BadPaddingException e5) {
                e5.printStackTrace();
            } catch (IllegalBlockSizeException e6) {
                e6.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Works like loadAppKey for the hardware id entries and caches the decrypted id in hardwareId;
     * a null preferences handle gives "INVALID".
     */
    private static String loadHardwareId(Context context) {
        counterA = (counterB + 123) % 128;
        SharedPreferences sharedPreferences = context.getSharedPreferences("rsa_application_key_prefs", 0);
        if (sharedPreferences == null) {
            counterB = (counterA + 33) % 128;
            boolean debug = LogConfig.debug;
            return "INVALID";
        }
        if (sharedPreferences.contains("com.rsa.mobilesdk.hardware_id_iv")) {
            try {
                String stored = sharedPreferences.getString("com.rsa.mobilesdk.hardware_id", null);
                String iv = sharedPreferences.getString("com.rsa.mobilesdk.hardware_id_iv", null);
                String salt = sharedPreferences.getString("com.rsa.mobilesdk.hardware_id_salt", null);
                Object[] decodedRef = new Object[1];
                // myPid() >> 22 is 0 for any pid below 4194304 (2^22), so the base offset is used
                // unchanged.
                decodeString(new char[0], 37991 - (android.os.Process.myPid() >> 22), decodedRef);
                hardwareId = CryptoUtil.decrypt(stored, iv, salt, ((String) decodedRef[0]).intern()).toString();
                boolean debug = LogConfig.debug;
            } catch (NoSuchPaddingException e) {
                e.printStackTrace();
            } catch (NoSuchAlgorithmException e2) {
                e2.printStackTrace();
            } catch (InvalidAlgorithmParameterException e3) {
                e3.printStackTrace();
            } catch (InvalidKeyException e4) {
                e4.printStackTrace();
            } catch (BadPaddingException e5) {
                e5.printStackTrace();
            } catch (IllegalBlockSizeException e6) {
                e6.printStackTrace();
            } catch (UnsupportedEncodingException e7) {
                e7.printStackTrace();
            }
        }
        String result = hardwareId;
        int next = counterB + 15;
        counterA = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    /**
     * Encrypts the id and writes it as three hardware_id entries. On a null preferences handle or
     * a crypto failure nothing is written and the caller is not told.
     */
    private static void storeHardwareId(Context context, String str) {
        counterA = (counterB + 13) % 128;
        SharedPreferences sharedPreferences = context.getSharedPreferences("rsa_application_key_prefs", 0);
        if (sharedPreferences == null) {
            counterB = (counterA + 117) % 128;
            boolean debug = LogConfig.debug;
            return;
        }
        try {
            Object[] decodedRef = new Object[1];
            // getKeyRepeatDelay() >> 16 is 0 for any delay below 65536, so the base offset is used
            // unchanged.
            decodeString(new char[0], 37991 - (ViewConfiguration.getKeyRepeatDelay() >> 16), decodedRef);
            hardwareConfig = CryptoUtil.encryptHardwareId(str, ((String) decodedRef[0]).intern());
            boolean debug = LogConfig.debug;
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putString("com.rsa.mobilesdk.hardware_id", hardwareConfig.cipherText);
            edit.putString("com.rsa.mobilesdk.hardware_id_iv", hardwareConfig.iv);
            edit.putString("com.rsa.mobilesdk.hardware_id_salt", hardwareConfig.salt);
            edit.apply();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e2) {
            e2.printStackTrace();
        } catch (InvalidAlgorithmParameterException e3) {
            e3.printStackTrace();
        } catch (InvalidKeyException e4) {
            e4.printStackTrace();
        } catch (BadPaddingException e5) {
            e5.printStackTrace();
        } catch (IllegalBlockSizeException e6) {
            e6.printStackTrace();
        }
    }

    /**
     * A random version 4 UUID in its 36-character text form becomes the new hardware id.
     */
    private static String generateUuid() {
        counterA = (counterB + 117) % 128;
        String uuid = UUID.randomUUID().toString();
        counterB = (counterA + 3) % 128;
        return uuid;
    }

    private static void saveAppKey(Context context, String str) {
        dispatch(new Object[]{context, str}, 1137548526, -1137548526, (int) System.currentTimeMillis());
    }

    /**
     * Public entry that forwards args to storeAppKey and returns its result; the three int
     * parameters are not used.
     */
    public static Object dispatch(Object[] args, int i, int j, int k) {
        return storeAppKey(args);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged; callers write
        // throw sneakyThrow(...) only to satisfy the compiler, since this method never returns.
        throw (T) thrown;
    }
}
