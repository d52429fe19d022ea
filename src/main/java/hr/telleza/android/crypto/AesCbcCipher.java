/*
 * Encrypts and decrypts byte arrays with a block cipher in CBC mode whose key is derived from a
 * password and salt that a subclass supplies, along with the IV. The constructor stores a shared
 * random source and may call initialize, which builds one encrypting and one decrypting cipher and
 * then sets the flag that encrypt and decrypt check. encrypt writes a length header and then
 * enciphers the data, after optionally putting a random block first, padding with random bytes to
 * whole blocks and applying an optional repeating XOR mask. decrypt undoes those steps in reverse
 * order. Many library classes and methods are looked up by names that decodeString builds from a
 * static character table through methods cached in ReflectionLoader, and initialize, encrypt and
 * decrypt synchronize on the instance.
 */
package hr.telleza.android.crypto;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.InvalidKeySpecException;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;

import common.ArrayWiper;
import common.IndexHolder;
import core.ReflectionLoader;
import common.DataCipher;

/**
 * Abstract CBC mode AES cipher implementation using keys derived from a password and salt.
 */
public abstract class AesCbcCipher implements DataCipher {

    /**
     * Cipher put in encrypt mode by initialize; its block size also drives the padding in encrypt
     * and the block arithmetic in decrypt and getBlockSize.
     */
    private Cipher encryptor;
    /**
     * Cipher put in decrypt mode by initialize with the same key and IV as encryptor; only decrypt
     * uses it.
     */
    private Cipher decryptor;

    /**
     * Set true only after both ciphers are set up; encrypt and decrypt throw CryptoException(18)
     * while it is false.
     */
    private boolean initialized;
    /**
     * When true, encrypt puts one random block ahead of the data and decrypt skips that block, so
     * both sides must use the same setting for a given ciphertext.
     */
    private boolean ivPrefixed;

    /**
     * Static, so every instance shares it, and each successful constructor replaces it; encrypt
     * draws the leading block and padding from it, decrypt draws filler bytes from it.
     */
    protected static SecureRandom random;

    // encoded string table read by decodeString()
    private static char[] encodedChars = {};
    /**
     * Passed unchanged, with each character's index and the caller's key, to the second cached
     * method in decodeString.
     */
    private static long decodeKey = -4608180342178460645L;

    /**
     * Creates a new instance of {@link AesCbcCipher}.
     *
     * @param initialize True for immediate initialization, false for initialization by user
     * @param ivPrefixed True to prefix the plaintext with a random block before encryption
     */
    public AesCbcCipher(boolean initialize, boolean ivPrefixed) {
        // The random source is obtained before initialize, and ivPrefixed is assigned after it,
        // which is safe because initialize does not read it. When initialize is true, the abstract
        // getters run from this constructor, before any subclass field initializers or constructor
        // body, so they must return usable values without relying on state set there.
        try {
            try {
                SecureRandom secureRandom;
                try {
                    Object[] args = {""};
                    int length = 26 - Color.argb(0, 0, 0, 0);
                    int offset = ViewConfiguration.getDoubleTapTimeout() >> 16;
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    char seed = (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                    Object[] className = new Object[1];
                    decodeString(length, offset, seed, className);
                    // The decoded class name is resolved with Class.forName; if the class is
                    // missing, ClassNotFoundException goes out through sneakyThrow.
                    Class<?> randomClass = Class.forName((String) className[0]);
                    int methodLength = 11 - (ViewConfiguration.getLongPressTimeout() >> 16);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    int methodOffset = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 27;
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    char methodSeed = (char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                    Object[] methodName = new Object[1];
                    decodeString(methodLength, methodOffset, methodSeed, methodName);
                    // The decoded method name is looked up with a single String parameter and
                    // invoked statically with a null receiver, and its result is cast to
                    // SecureRandom.
                    secureRandom = (SecureRandom) randomClass.getMethod((String) methodName[0], String.class)
                            .invoke(null, args);
                } catch (Throwable t) {
                    // Method.invoke wraps whatever the target throws in InvocationTargetException.
                    // Rethrowing the cause lets a NoSuchAlgorithmException reach the catch that
                    // maps it to CryptoException(-31), and a throwable with no cause is rethrown
                    // as it is. The same unwrapping follows every reflective call below.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // Assigned only after the lookup succeeds, so a failed constructor leaves the
                // previous shared random in place.
                random = secureRandom;
                // With initialize false, the subclass must call initialize itself before encrypt
                // or decrypt, or they throw CryptoException(18).
                if (initialize) {
                    initialize();
                }
                this.ivPrefixed = ivPrefixed;
            } catch (NoSuchAlgorithmException e) {
                // Only a NoSuchAlgorithmException from obtaining the random source gets here;
                // initialize first converts its own security exceptions to CryptoException(-32).
                throw new CryptoException(-31);
            }
        } catch (Throwable t) {
            // Any other throwable, checked or not, is rethrown unchanged through sneakyThrow.
            throw sneakyThrow(t);
        }
    }

    /**
     * Never prefixes a random block.
     */
    public AesCbcCipher(boolean initialize) {
        this(initialize, false);
    }

    /**
     * Initializes at once and never prefixes a random block, so the abstract getters are called
     * during construction.
     */
    public AesCbcCipher() {
        this(true, false);
    }

    /**
     * Read on each initialize call to derive the key.
     */
    public abstract char[] getPassword();

    /**
     * Read on each initialize call; decryption needs the same password and salt that encryption
     * used.
     */
    public abstract byte[] getSalt() throws CryptoException;

    /**
     * Wrapped in an IvParameterSpec by initialize; for a CBC cipher its length must equal the
     * block size, otherwise cipher setup fails and initialize throws CryptoException(-32).
     */
    public abstract byte[] getIv();

    /**
     * Decodes an entry of the encoded string table into {@code out[0]}.
     */
    private static void decodeString(int length, int offset, char key, Object[] out) {
        // Builds a string of length characters from encodedChars[offset] through
        // encodedChars[offset + length - 1], so that range must lie inside the table. The first
        // loop turns each table character into a long with one cached method and mixes it with its
        // index, decodeKey and key through a second one. The second loop narrows each long to a
        // char. Each reflective method is looked up once and then served from
        // ReflectionLoader.methodCache under a fixed integer key.
        try {
            IndexHolder holder = new IndexHolder();
            long[] decoded = new long[length];
            holder.index = 0;
            // holder.index is the loop counter, advanced only by the reflective call at the end of
            // the body; position keeps the slot this pass writes.
            while (holder.index < length) {
                int position = holder.index;
                char encoded = encodedChars[offset + holder.index];
                long expanded;
                try {
                    Object[] args = {(int) encoded};
                    // On a cache miss, ReflectionLoader.loadClass supplies the method's class from
                    // three computed arguments, and the method found is stored so later characters
                    // and later calls skip the lookup.
                    Object method = ReflectionLoader.methodCache.get(-2033897912);
                    if (method == null) {
                        method = ((Class<?>) ReflectionLoader.loadClass(View.combineMeasuredStates(0, 0) + 9359,
                                (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                View.combineMeasuredStates(0, 0) + 20)).getMethod("", int.class);
                        ReflectionLoader.methodCache.put(-2033897912, method);
                    }
                    expanded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // The counter is widened to long and passed along with the expanded value,
                // decodeKey and the caller's key.
                long index = holder.index;
                long mixKey = decodeKey;
                long mixed;
                try {
                    Object[] args = {expanded, index, mixKey, (int) key};
                    Object method = ReflectionLoader.methodCache.get(1160847968);
                    if (method == null) {
                        method = ((Class<?>) ReflectionLoader.loadClass(205
                                - (ViewConfiguration.getLongPressTimeout() >> 16),
                                (char) (43684 - TextUtils.indexOf("", "")), TextUtils.getOffsetBefore("", 0) + 18))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionLoader.methodCache.put(1160847968, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // Stored at position, the index captured before the counter is advanced.
                decoded[position] = mixed;
                // advance the holder's index
                try {
                    Object[] args = {holder, holder};
                    // This cache key is shared with the advance step in the second loop, so
                    // whichever step misses first loads the method and the other reuses it.
                    Object method = ReflectionLoader.methodCache.get(-175951711);
                    if (method == null) {
                        int classId = 3110 - TextUtils.getTrimmedLength("");
                        float minVolume = AudioTrack.getMinVolume();
                        method = ((Class<?>) ReflectionLoader.loadClass(classId,
                                (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 40100),
                                34 - TextUtils.getTrimmedLength(""))).getMethod("", Object.class, Object.class);
                        ReflectionLoader.methodCache.put(-175951711, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            // Second pass: each mixed long is cast to int and then to char, keeping only its low
            // 16 bits.
            char[] chars = new char[length];
            // Reset because the first loop left the counter at length.
            holder.index = 0;
            while (holder.index < length) {
                chars[holder.index] = (char) (int) decoded[holder.index];
                // advance the holder's index
                try {
                    Object[] args = {holder, holder};
                    Object method = ReflectionLoader.methodCache.get(-175951711);
                    if (method == null) {
                        int classId = 3110 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        method = ((Class<?>) ReflectionLoader.loadClass(classId,
                                (char) (40101 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                View.combineMeasuredStates(0, 0) + 34))
                                .getMethod("", Object.class, Object.class);
                        ReflectionLoader.methodCache.put(-175951711, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            // The result comes back through out[0] rather than a return value; callers cast it to
            // String.
            out[0] = new String(chars);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Derives the key and creates the encrypting and decrypting ciphers.
     */
    protected final void initialize() {
        try {
            // Locking the instance keeps encrypt and decrypt, which take the same lock, from using
            // the ciphers while they are being replaced.
            synchronized (this) {
                try {
                    // derive a 128-bit key from the password and salt
                    SecretKey key = deriveKey(getPassword(), getSalt(), 128);
                    // Both ciphers get this one IV spec and the same derived key, so a ciphertext
                    // decrypts only under the same password, salt and IV values.
                    IvParameterSpec iv = new IvParameterSpec(getIv());

                    // create 'AES/CBC/NoPadding' ciphers
                    Cipher cipher;
                    try {
                        Object[] args = {"AES/CBC/NoPadding"};
                        int length = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 19;
                        int offset = (ViewConfiguration.getScrollBarSize() >> 8) + 46;
                        char seed = (char) (AndroidCharacter.getMirror('0') - 48);
                        Object[] className = new Object[1];
                        decodeString(length, offset, seed, className);
                        Class<?> cipherClass = Class.forName((String) className[0]);
                        int methodLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 11;
                        int methodOffset = KeyEvent.normalizeMetaState(0) + 26;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        char methodSeed = (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                        Object[] methodName = new Object[1];
                        decodeString(methodLength, methodOffset, methodSeed, methodName);
                        // The decoded static method takes one String and is given the
                        // transformation string; its result becomes the encrypting cipher.
                        cipher = (Cipher) cipherClass.getMethod((String) methodName[0], String.class).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    encryptor = cipher;
                    try {
                        // Sets up the new cipher for encryption: a decoded method taking a mode, a
                        // key and a parameter spec is invoked on it with ENCRYPT_MODE, the derived
                        // key and the IV.
                        Object[] args = {Cipher.ENCRYPT_MODE, key, iv};
                        int length = 19 - Color.blue(0);
                        int offset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 46;
                        char seed = (char) Color.blue(0);
                        Object[] className = new Object[1];
                        decodeString(length, offset, seed, className);
                        Class<?> cipherClass = Class.forName((String) className[0]);
                        int methodLength = TextUtils.indexOf("", '0') + 5;
                        int methodOffset = 72 - (KeyEvent.getMaxKeyCode() >> 16);
                        char methodSeed = (char) (50832 - android.os.Process.getGidForName(""));
                        Object[] methodName = new Object[1];
                        decodeString(methodLength, methodOffset, methodSeed, methodName);
                        cipherClass.getMethod((String) methodName[0], int.class, Key.class, AlgorithmParameterSpec.class)
                                .invoke(cipher, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    // A second, separate cipher object is created because one Cipher holds only
                    // one mode at a time.
                    Cipher secondCipher;
                    try {
                        Object[] args = {"AES/CBC/NoPadding"};
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int length = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 19;
                        int offset = 46 - TextUtils.getCapsMode("", 0, 0);
                        char seed = (char) Color.blue(0);
                        Object[] className = new Object[1];
                        decodeString(length, offset, seed, className);
                        Class<?> cipherClass = Class.forName((String) className[0]);
                        float pointLength = PointF.length(0.0F, 0.0F);
                        int methodLength = 11 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                        int methodOffset = 26 - ExpandableListView.getPackedPositionType(0L);
                        char methodSeed = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        Object[] methodName = new Object[1];
                        decodeString(methodLength, methodOffset, methodSeed, methodName);
                        secondCipher = (Cipher) cipherClass.getMethod((String) methodName[0], String.class)
                                .invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    decryptor = secondCipher;
                    try {
                        // Same setup as for the encryptor, but with DECRYPT_MODE and the same key
                        // and IV.
                        Object[] args = {Cipher.DECRYPT_MODE, key, iv};
                        int length = 19 - View.resolveSize(0, 0);
                        int offset = 46 - KeyEvent.keyCodeFromString("");
                        float minVolume = AudioTrack.getMinVolume();
                        char seed = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                        Object[] className = new Object[1];
                        decodeString(length, offset, seed, className);
                        Class<?> cipherClass = Class.forName((String) className[0]);
                        int methodLength = View.MeasureSpec.getMode(0) + 4;
                        int methodOffset = 72 - TextUtils.getTrimmedLength("");
                        char methodSeed = (char) (ExpandableListView.getPackedPositionGroup(0L) + 50833);
                        Object[] methodName = new Object[1];
                        decodeString(methodLength, methodOffset, methodSeed, methodName);
                        cipherClass.getMethod((String) methodName[0], int.class, Key.class, AlgorithmParameterSpec.class)
                                .invoke(secondCipher, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    // Reached only when every step above has succeeded.
                    initialized = true;
                } catch (GeneralSecurityException e) {
                    // Any security failure, including a wrong IV length or a missing algorithm
                    // during key derivation, becomes CryptoException(-32); the unwrapping after
                    // each reflective call lets exceptions from cipher setup land here too.
                    throw new CryptoException(-32);
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Drops both cipher references without taking the lock; getBlockSize, encrypt and decrypt
     * dereference them, so initialize must run again before further use.
     */
    @Override
    public void close() {
        encryptor = null;
        decryptor = null;
    }

    /**
     * The output is a plain length header followed by the ciphertext of the padded, optionally
     * masked plaintext.
     */
    @Override
    public final byte[] encrypt(byte[] data, byte[] xorMask) {
        try {
            synchronized (this) {
                // The lock covers the initialized check and all cipher use, since every call on
                // this instance shares the two Cipher objects.
                if (!initialized) {
                    throw new CryptoException(18);
                }
                // unpadded collects the final output (header, then ciphertext); padded collects
                // the plaintext that goes to the cipher.
                try (ByteArrayOutputStream unpadded = new ByteArrayOutputStream();
                     ByteArrayOutputStream padded = new ByteArrayOutputStream();
                     DataOutputStream unpaddedStream = new DataOutputStream(unpadded);
                     DataOutputStream paddedStream = new DataOutputStream(padded)) {

                    // result unused
                    unpadded.toByteArray();
                    // our block size is 128 bits (16 bytes)
                    int blockSize = encryptor.getBlockSize();

                    // the first byte holds the original length, or 0x7f followed by a 4-byte length
                    if (data.length < 0x7f) {
                        // Example: 20 bytes of data give the single header byte 0x14; lengths 0
                        // through 126 fit in this one byte.
                        unpaddedStream.writeByte(data.length);
                    } else {
                        // Example: 200 bytes give 0x7f followed by the big-endian int 200, five
                        // header bytes in all; data of exactly 127 bytes also takes this branch.
                        unpaddedStream.writeByte(0x7f);
                        unpaddedStream.writeInt(data.length);
                    }

                    // In CBC each ciphertext block depends on all earlier plaintext blocks, so a
                    // random first block changes every ciphertext block, even for the same data,
                    // key and IV.
                    if (ivPrefixed) {
                        byte[] initVector = new byte[blockSize];
                        // fill the leading block with random bytes
                        try {
                            Object[] args = {initVector};
                            int length = View.MeasureSpec.getSize(0) + 9;
                            int offset = 37 - TextUtils.getOffsetBefore("", 0);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            char seed = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                            Object[] methodName = new Object[1];
                            decodeString(length, offset, seed, methodName);
                            // A Random method taking a byte[] is looked up by its decoded name and
                            // invoked on the shared random to fill initVector.
                            Random.class.getMethod((String) methodName[0], byte[].class).invoke(random, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        // The random block is counted by padded.size() in the size calculation
                        // below.
                        paddedStream.write(initVector);
                    }

                    // write data to block-aligned padding buffer
                    int totalSize = padded.size() + data.length;
                    // Empty data with no leading block gives a total of zero, which is raised to
                    // one so a full block of padding is still produced; with 16-byte blocks, a
                    // total of 1 gives paddedSize 16.
                    if (totalSize <= 0) {
                        totalSize = 1;
                    }
                    int blockCount = totalSize / blockSize;
                    // Rounds the total up to whole blocks, because the cipher mode adds no padding
                    // itself. Example with 16-byte blocks: 20 bytes and no leading block give
                    // remainder 4, so paddedSize is 32; with the leading block the total is 36 and
                    // paddedSize is 48.
                    int paddedSize = (totalSize % blockSize != 0 ? blockCount + 1 : blockCount) * blockSize;
                    paddedStream.write(data);
                    // padded.size() now counts the leading block plus the data, so the gap is the
                    // padding length: 32 - 20 = 12, or 48 - 36 = 12 with the leading block. An
                    // exact multiple needs no padding.
                    if (paddedSize > padded.size()) {
                        // The padding bytes are random; decrypt drops them by keeping only the
                        // header's length, not by inspecting them.
                        byte[] padding = new byte[paddedSize - padded.size()];
                        try {
                            Object[] args = {padding};
                            int length = 9 - TextUtils.getOffsetAfter("", 0);
                            int offset = 37 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                            char seed = (char) KeyEvent.keyCodeFromString("");
                            Object[] methodName = new Object[1];
                            decodeString(length, offset, seed, methodName);
                            Random.class.getMethod((String) methodName[0], byte[].class).invoke(random, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        paddedStream.write(padding);
                    }
                    paddedStream.flush();

                    // This copy is what gets masked, encrypted and then handed to ArrayWiper in
                    // the finally block.
                    byte[] paddedData = padded.toByteArray();
                    try {
                        // A null or empty mask leaves the data unmasked; otherwise the mask
                        // repeats, so with a 3-byte mask, byte 5 is XORed with mask[2]. Because
                        // XOR undoes itself, decrypt needs the same mask to recover the data.
                        if (xorMask != null && xorMask.length > 0) {
                            // apply supplied mask to padded buffer
                            for (int x = 0; x < paddedData.length; x++) {
                                paddedData[x] ^= xorMask[x % xorMask.length];
                            }
                        }

                        // encrypt the data using the existing user-derived key
                        byte[] encryptedData;
                        try {
                            Object[] args = {paddedData};
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            int length = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 20;
                            float minVolume = AudioTrack.getMinVolume();
                            int offset = 46 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                            char seed = (char) (-1 - TextUtils.lastIndexOf("", '0'));
                            Object[] className = new Object[1];
                            decodeString(length, offset, seed, className);
                            Class<?> cipherClass = Class.forName((String) className[0]);
                            int methodLength = (byte) KeyEvent.getModifierMetaStateMask() + 8;
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            int methodOffset = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 65;
                            char methodSeed = (char) (44164 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                            Object[] methodName = new Object[1];
                            decodeString(methodLength, methodOffset, methodSeed, methodName);
                            // A decoded method taking one byte[] is invoked on encryptor to turn
                            // the block-aligned buffer into ciphertext.
                            encryptedData = (byte[]) cipherClass.getMethod((String) methodName[0], byte[].class)
                                    .invoke(encryptor, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        // The ciphertext follows the header already written to unpadded.
                        unpaddedStream.write(encryptedData);
                        unpaddedStream.flush();
                        return unpadded.toByteArray();
                    } finally {
                        // Runs on success and failure alike; on success the ciphertext has already
                        // been copied into the output stream.
                        ArrayWiper.wipe(paddedData);
                    }
                } catch (GeneralSecurityException | IOException e) {
                    // Security and stream failures become CryptoException(-32);
                    // CryptoException(18) and other throwables go on to sneakyThrow.
                    throw new CryptoException(-32);
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Reverses encrypt: reads the header, deciphers the rest, removes the mask, skips the leading
     * block when ivPrefixed is set and returns the header's number of bytes.
     */
    @Override
    public final byte[] decrypt(byte[] encryptedData, byte[] xorMask) {
        try {
            synchronized (this) {
                // Same lock and initialized check as encrypt, for the same shared ciphers.
                if (!initialized) {
                    throw new CryptoException(18);
                }
                try (InputStream encryptedStream = new ByteArrayInputStream(encryptedData);
                     DataInputStream encrypted = new DataInputStream(encryptedStream)) {

                    // determine the number of bytes of original data
                    int originalLength;
                    // readByte is signed; header byte 0x14 reads as 20 and takes the first branch,
                    // while 0x7f leads to the 4-byte length that follows it.
                    byte size = encrypted.readByte();
                    if (size < 0x7f) {
                        // Masking with 0xff keeps the value in 0..255, matching the single-byte
                        // form encrypt writes.
                        originalLength = ((int) size) & 0xff;
                    } else {
                        originalLength = encrypted.readInt();
                    }

                    // grab the remaining byte array
                    byte[] decipherable = new byte[encryptedStream.available()];
                    // Everything left in the byte-array stream after the header is taken as
                    // ciphertext.
                    encrypted.read(decipherable);
                    // The remainder of the ciphertext length modulo the block size; non-zero when
                    // the input is not block-aligned.
                    int network = decipherable.length % encryptor.getBlockSize();
                    if (network != 0) {
                        // Extends the ciphertext to the next whole block, since the cipher accepts
                        // only block-aligned input. Example with 16-byte blocks: 20 bytes leave
                        // remainder 4, so scratch has 32 bytes and 12 filler bytes follow the
                        // first 20.
                        byte[] scratch = new byte[decipherable.length + (encryptor.getBlockSize() - network)];
                        // The filler comes from generateSeed on the shared random; the local name
                        // shadows the static field, so the field is qualified with the class name.
                        byte[] random = AesCbcCipher.random.generateSeed(scratch.length - decipherable.length);
                        System.arraycopy(decipherable, 0, scratch, 0, decipherable.length);
                        System.arraycopy(random, 0, scratch, decipherable.length, random.length);
                        decipherable = scratch;
                    }

                    // decrypt the data using the existing user-derived key
                    byte[] decryptedData;
                    try {
                        Object[] args = {decipherable};
                        int length = 19 - TextUtils.getOffsetAfter("", 0);
                        int offset = 94 - AndroidCharacter.getMirror('0');
                        char seed = (char) View.MeasureSpec.getMode(0);
                        Object[] className = new Object[1];
                        decodeString(length, offset, seed, className);
                        Class<?> cipherClass = Class.forName((String) className[0]);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int methodLength = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 7;
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        int methodOffset = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 64;
                        char methodSeed = (char) (Gravity.getAbsoluteGravity(0, 0) + 44164);
                        Object[] methodName = new Object[1];
                        decodeString(methodLength, methodOffset, methodSeed, methodName);
                        // A decoded method taking one byte[] is invoked on decryptor to recover
                        // the padded plaintext.
                        decryptedData = (byte[]) cipherClass.getMethod((String) methodName[0], byte[].class)
                                .invoke(decryptor, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }

                    try {
                        // Applied after deciphering, the mirror of encrypt masking before
                        // enciphering, with the same repeating index x % xorMask.length.
                        if (xorMask != null && xorMask.length > 0) {
                            for (int x = 0; x < decryptedData.length; x++) {
                                decryptedData[x] ^= xorMask[x % xorMask.length];
                            }
                        }

                        try (InputStream decryptedStream = new ByteArrayInputStream(decryptedData);
                             DataInputStream unpadded = new DataInputStream(decryptedStream)) {

                            // Uses the encryptor's block size, the same size encrypt used to build
                            // the leading block.
                            if (ivPrefixed) {
                                // skip the random leading block
                                byte[] initVector = new byte[encryptor.getBlockSize()];
                                // The bytes read are discarded; only the stream position matters.
                                unpadded.read(initVector);
                            }

                            // grab the original data
                            byte[] original = new byte[originalLength];
                            // Exactly originalLength bytes are copied out, so the random padding
                            // after them is left behind; with a header length of 20 and a 32-byte
                            // plaintext, the last 12 bytes are never returned.
                            unpadded.read(original);
                            return original;
                        }
                    } finally {
                        // Runs after original has been filled, so ArrayWiper gets only the
                        // decrypted buffer, not the returned array.
                        ArrayWiper.wipe(decryptedData);
                    }
                } catch (GeneralSecurityException | IOException e) {
                    // Same mapping as in encrypt.
                    throw new CryptoException(-32);
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Delegates to encryptor, so it needs initialize to have run and close not to have run since;
     * for AES the value is 16.
     */
    @Override
    public final int getBlockSize() {
        return encryptor.getBlockSize();
    }

    /**
     * @param password   the user password to use
     * @param salt       the salt to include with the user password
     * @param bitLength  the length of our encryption key
     * @return encryption key derived from password and salt using 1000 iterations
     * @throws NoSuchAlgorithmException on missing key derivation algorithm
     * @throws InvalidKeySpecException on invalid key specification
     */
    protected static SecretKey deriveKey(char[] password, byte[] salt, int bitLength) throws NoSuchAlgorithmException, InvalidKeySpecException {
        // Uses a fixed 1000 iterations, and initialize passes 128 as the bit length; changing
        // either, or the password or salt, yields a different key, and existing ciphertexts then
        // no longer decrypt.
        PBEKeySpec spec = new PBEKeySpec(password, salt, 1000, bitLength);
        return SecretKeyFactory.getInstance("").generateSecret(spec);
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at run time, so the throwable passed in, checked or not, is
        // thrown unchanged; the RuntimeException return type only lets callers write throw
        // sneakyThrow(t), and the method never returns.
        throw (T) thrown;
    }

}
