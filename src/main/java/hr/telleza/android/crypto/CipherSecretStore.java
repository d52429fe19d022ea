/*
 * Keeps two SecureStorage entries for each alias. The data entry holds root-key bytes encrypted by
 * a Cipher the caller supplies, with that cipher's IV in front. The key entry holds the same bytes
 * encrypted by an AesCbcCipher built from a second secret. storeKeyEncrypted writes both entries;
 * unwrapKey reverses the data entry with a decrypt Cipher, getEntry returns its IV prefix, wrapKey
 * reverses the key entry, and storeKey re-encrypts the key entry under a new secret. Cipher calls
 * go through reflected methods whose class and method names decodeString builds from the shared
 * encodedChars table, and ReflectionCache caches the method lookups.
 */
package hr.telleza.android.crypto;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import javax.crypto.Cipher;

import support.ByteArrayUtils;
import common.CharCursor;
import common.ValuePair;
import common.ReflectionCache;
import common.SecretBytes;
import common.SecureStorage;
import common.SecureString;
import o.aztecNativeGet;
import common.CodedException;

/**
 * {@link KeyStorage} that protects stored secrets with a supplied {@link Cipher}.
 */
public final class CipherSecretStore implements KeyStorage {

    // Encoded characters of the class and method names used through reflection
    private static char[] encodedChars = {'\u50c8', '\u6351', '\u37f0', '\uca75', '\u9e92', '\u5156', '\u65ad',
            '\u382e', '\ucc4b', '\u80f0', '\u5362', '\u678b', '\u3a54', '\uce8b', '\u8137', '\u555c', '\u69ea',
            '\u3c75', '\uf094', '\u297a', '\u1ae3', '\u4e7c', '\ub3c1', '\ue738', '\u28a5', '\u1c1e'};
    /**
     * Seed passed unchanged as the third argument to the reflected "s" call for every character
     * that decodeString produces.
     */
    private static long decodeKey = 3350515622801335088L;

    /**
     * Backing store for both entries of each alias; this class only loads, saves, deletes and
     * checks entries by name.
     */
    private final SecureStorage storage;
    /**
     * Turns an alias into entry names: the secondary suffix names the data entry and the tertiary
     * suffix names the key entry.
     */
    private final AliasSuffixer keyNames;

    public CipherSecretStore(SecureStorage storage, AliasSuffixer keyNames) {
        this.storage = storage;
        this.keyNames = keyNames;
    }

    /**
     * Builds a length-character string from encodedChars starting at offset, writing it to
     * output[0]. It makes two passes: the first turns each encoded char into a long through the
     * reflected "r" and then "s" (with the index, decodeKey and key), and the second narrows those
     * longs to chars.
     */
    private static void decodeString(int length, int offset, char key, Object[] output) {
        try {
            CharCursor cursor = new CharCursor();
            long[] values = new long[length];
            cursor.position = 0;
            // The loop has no increment of its own; it ends only because the reflected "u" call,
            // given the cursor, moves cursor.position forward.
            while (cursor.position < length) {
                // The index is captured before the calls so the result lands in the slot of the
                // char that was read, whatever "u" later does to the cursor.
                int position = cursor.position;
                char encoded = encodedChars[offset + cursor.position];
                long mixed;
                try {
                    Object[] args = {(int) encoded};
                    // The Method is looked up once and cached under a fixed int key; later calls,
                    // including the second loop, reuse it without loading the class again.
                    Object method = ReflectionCache.methods.get(-2033897912);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getKeyRepeatTimeout()
                                >> 16) + 9359, (char) (48 - AndroidCharacter.getMirror('0')),
                                20 - TextUtils.getOffsetAfter("", 0))).getMethod("r", int.class);
                        ReflectionCache.methods.put(-2033897912, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps callee failures in InvocationTargetException, so the
                    // cause is rethrown to surface the callee's own exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long index = cursor.position;
                long seed = decodeKey;
                long decoded;
                try {
                    // Mixes the char's "r" result with its position, the shared seed and the
                    // caller's key, so the same encoded char can decode differently at different
                    // offsets.
                    Object[] args = {mixed, index, seed, (int) key};
                    Object method = ReflectionCache.methods.get(1160847968);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(View.MeasureSpec.makeMeasureSpec(0,
                                0) + 205, (char) (View.MeasureSpec.getSize(0) + 43684),
                                TextUtils.lastIndexOf("", '0', 0) + 19))
                                .getMethod("s", long.class, long.class, long.class, int.class);
                        ReflectionCache.methods.put(1160847968, method);
                    }
                    decoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                values[position] = decoded;
                try {
                    Object[] args = {cursor, cursor};
                    Object method = ReflectionCache.methods.get(-175951711);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(3110
                                - (ViewConfiguration.getLongPressTimeout() >> 16), (char) (40100 - Color.red(0)),
                                33 - TextUtils.lastIndexOf("", '0', 0, 0))).getMethod("u", Object.class, Object.class);
                        ReflectionCache.methods.put(-175951711, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Second pass over the same cursor, reset to zero, again relying on "u" to advance it.
            char[] chars = new char[length];
            cursor.position = 0;
            while (cursor.position < length) {
                // The cast keeps only the low 16 bits of each decoded long.
                chars[cursor.position] = (char) (int) values[cursor.position];
                try {
                    Object[] args = {cursor, cursor};
                    Object method = ReflectionCache.methods.get(-175951711);
                    if (method == null) {
                        int classId = Color.argb(0, 0, 0, 0) + 3110;
                        char classKey = (char) (40100 - (ViewConfiguration.getTouchSlop() >> 8));
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = ((Class) ReflectionCache.loadClass(classId, classKey,
                                35 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                                .getMethod("u", Object.class, Object.class);
                        ReflectionCache.methods.put(-175951711, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            output[0] = new String(chars);
        } catch (Throwable thrown) {
            // sneakyThrow lets checked exceptions from the reflected calls leave without a throws
            // clause.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final SecureString unwrapKey(String alias, Cipher decryptCipher) {
        try {
            String dataName = getDataName(alias);
            // The data entry holds the IV followed by the ciphertext, as written by
            // storeKeyEncrypted through encryptWithCipher.
            byte[] encryptedData = storage.load(dataName);
            try {
                // Fails with CodedException(-32) if the entry cannot be split.
                ValuePair keyData = ByteArrayUtils.split(encryptedData);
                // The second part is the ciphertext; the first part is the IV prefix that getEntry
                // returns.
                byte[] encryptedKey = (byte[]) keyData.second;
                byte[] keyBytes;
                try {
                    // Calls a single byte[] method on decryptCipher; its class and name are
                    // decoded from encodedChars starting at offset 0 and at offset 19.
                    Object[] args = {encryptedKey};
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    int classNameLength = 20 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                    int classNameOffset = View.resolveSize(0, 0);
                    char classNameKey = (char) Drawable.resolveOpacity(0, 0);
                    Object[] className = new Object[1];
                    // Class-name length, offset and key come from platform calls in the
                    // expressions above and are passed straight to decodeString.
                    decodeString(classNameLength, classNameOffset, classNameKey, className);
                    Class<?> targetClass = Class.forName((String) className[0]);
                    int methodNameLength = Color.alpha(0) + 7;
                    int methodNameOffset = Color.alpha(0) + 19;
                    char methodNameKey = (char) (31164 - Color.red(0));
                    Object[] methodName = new Object[1];
                    decodeString(methodNameLength, methodNameOffset, methodNameKey, methodName);
                    keyBytes = (byte[]) targetClass.getMethod((String) methodName[0], byte[].class)
                            .invoke(decryptCipher, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // The decrypted bytes become the returned key before any buffer is cleared.
                SecureString key = new SecureString(new SecretBytes(keyBytes));

                // Both split parts and the plaintext are zeroed once the SecureString exists.
                ByteArrayUtils.clear((byte[]) keyData.first);
                ByteArrayUtils.clear((byte[]) keyData.second);
                ByteArrayUtils.clear(keyBytes);

                return key;
            } catch (Exception e) {
                try {
                    // The class is looked up by name, so on platforms without
                    // android.security.KeyStoreException the check is skipped and the failure maps
                    // to -32.
                    Class keystoreExceptionClass = Class.forName("android.security.KeyStoreException");
                    // A failure caused by KeyStoreException is reported as -190; every other
                    // Exception from loading, splitting or decrypting becomes -32.
                    if (e.getCause() != null && e.getCause().getClass().equals(keystoreExceptionClass)) {
                        throw new CodedException(-190);
                    }
                } catch (ClassNotFoundException ignore) {
                }
                throw new CodedException(-32);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the cipher IV joined in front of the ciphertext, the layout unwrapKey and getEntry
     * split again. Any exception becomes CodedException(-32).
     */
    private static byte[] encryptWithCipher(Cipher encryptCipher, byte[] plainBytes) {
        try {
            byte[] encryptedBytes;
            try {
                try {
                    Object[] args = {plainBytes};
                    // Same decoding scheme as in unwrapKey: the class name starts at offset 0 and
                    // the method name at offset 19 of encodedChars.
                    int classNameLength = 19 - (ViewConfiguration.getLongPressTimeout() >> 16);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    int classNameOffset = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1;
                    char classNameKey = (char) Color.green(0);
                    Object[] className = new Object[1];
                    decodeString(classNameLength, classNameOffset, classNameKey, className);
                    Class<?> targetClass = Class.forName((String) className[0]);
                    int methodNameLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 7;
                    int methodNameOffset = 19 - TextUtils.indexOf("", "", 0, 0);
                    char methodNameKey = (char) (TextUtils.indexOf("", '0', 0) + 31165);
                    Object[] methodName = new Object[1];
                    decodeString(methodNameLength, methodNameOffset, methodNameKey, methodName);
                    encryptedBytes = (byte[]) targetClass.getMethod((String) methodName[0], byte[].class)
                            .invoke(encryptCipher, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The IV is read after the reflected call, so it reflects the state the cipher
                // used for this encryption.
                return ByteArrayUtils.concat(encryptCipher.getIV(), encryptedBytes);
            } catch (Exception e) {
                throw new CodedException(-32);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void storeKeyEncrypted(String alias, SecureString rootKey, SecureString key, Cipher encryptCipher) {
        // The key entry is encrypted with a cipher derived from key's characters.
        AesCbcCipher encodingCipher = new RefreshAware(aztecNativeGet.write(key.getChars()));
        // Raw root-key bytes; both stored entries protect this same plaintext.
        byte[] passwdBytes = rootKey.content.encode(PassthroughCipher.getInstance(), null);
        // Result is IV plus ciphertext, which unwrapKey and getEntry later split apart.
        byte[] encryptedKey = encryptWithCipher(encryptCipher, passwdBytes);

        byte[] encryptedPasswd = encodingCipher.encrypt(passwdBytes, null);
        // The plaintext is cleared only after both encryptions have used it.
        ByteArrayUtils.clear(passwdBytes);

        // The data entry is written before the key entry.
        storage.save(getDataName(alias), encryptedKey);
        storage.save(getKeyName(alias), encryptedPasswd);

        // The stored copies are cleared after both saves.
        ByteArrayUtils.clear(encryptedKey);
        ByteArrayUtils.clear(encryptedPasswd);
    }

    @Override
    public final SecretBytes getEntry(String alias) {
        String dataName = getDataName(alias);
        byte[] encryptedData = storage.load(dataName);
        // Fails if the stored bytes cannot be split; unlike unwrapKey, nothing here maps that
        // failure to a CodedException.
        ValuePair keyData = ByteArrayUtils.split(encryptedData);
        // Returns the first part, the IV prefix, not the ciphertext.
        byte[] encryptedKey = (byte[]) keyData.first;
        ByteArrayUtils.clear(encryptedData);
        return new SecretBytes(encryptedKey);
    }

    @Override
    public final void removeKey(String alias) {
        // Deletes the key entry first, then the data entry.
        storage.delete(getKeyName(alias));
        storage.delete(getDataName(alias));
    }

    @Override
    public final boolean isKeyEnabled(String alias) {
        // True only when the key entry, which wrapKey and storeKey need, is present.
        return storage.contains(getKeyName(alias));
    }

    @Override
    public final boolean hasKey(String alias) {
        // True only when the data entry, which unwrapKey and getEntry need, is present.
        return storage.contains(getDataName(alias));
    }

    @Override
    public final void storeKey(String alias, SecureString rootKey, SecureString key) {
        // rootKey here is the secret the key entry is currently encrypted under, and key is the
        // new one.
        AesCbcCipher encodingKeyCipher = new RefreshAware(aztecNativeGet.write(rootKey.getChars()));
        AesCbcCipher encodingCipher = new RefreshAware(aztecNativeGet.write(key.getChars()));
        String keyName = getKeyName(alias);
        byte[] passwdBytes = storage.load(keyName);
        // The key entry must already exist and decrypt under rootKey's cipher.
        byte[] decryptedKey = encodingKeyCipher.decrypt(passwdBytes, null);
        byte[] encryptedPasswd = encodingCipher.encrypt(decryptedKey, null);

        // Only the key entry is rewritten; the data entry is left as it is.
        storage.save(keyName, encryptedPasswd);

        ByteArrayUtils.clear(passwdBytes);
        ByteArrayUtils.clear(decryptedKey);
    }

    @Override
    public final SecureString wrapKey(String alias, SecureString key) {
        String keyName = getKeyName(alias);
        byte[] encryptedKey = storage.load(keyName);
        AesCbcCipher encodingCipher = new RefreshAware(aztecNativeGet.write(key.getChars()));
        // key must be the secret that was last used to encrypt the key entry.
        byte[] decryptedKey = encodingCipher.decrypt(encryptedKey, null);

        SecureString retKey = new SecureString(new SecretBytes(decryptedKey));

        // The plaintext buffer is cleared after the SecureString is built from it.
        ByteArrayUtils.clear(decryptedKey);

        return retKey;
    }

    private String getDataName(String alias) {
        // Name of the data entry for this alias.
        return keyNames.appendSecondarySuffix(alias);
    }

    private String getKeyName(String alias) {
        // Name of the key entry for this alias.
        return keyNames.appendTertiarySuffix(alias);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast hides the checked exception from the compiler. Callers write "throw
        // sneakyThrow(t)", and the declared RuntimeException return type satisfies the compiler's
        // need for a throw.
        throw (T) thrown;
    }

}
