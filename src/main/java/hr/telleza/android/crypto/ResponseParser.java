/*
 * Turns an encrypted response stream into ResponseData. Each length header is a block of the
 * decryptor's block size plus one byte, with a minimum size of 4 plus one. After decryption, its
 * last four bytes, reversed, give a length, and the bytes before them are kept as data. parse
 * reads one such header to size the body, copies the body into memory and walks it with a second
 * parser. For each entry it reads a key, one type byte and a value, choosing the value's decryptor
 * from that type byte through CryptoContext. decodeString builds strings through reflective static
 * methods that are cached in ReflectionCache.methods after the first lookup.
 */
package hr.telleza.android.crypto;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import support.DataEntry;
import support.DataValue;
import support.Decryptor;
import common.IndexHolder;
import common.ReflectionCache;
import support.ResponseData;

public class ResponseParser {
    /**
     * Passed unchanged to the second reflective method for every character decoded by
     * decodeString.
     */
    private static long seedKey = -8461046650479342444L;
    /**
     * Read by decodeString starting at a caller-given offset.
     */
    private static char[] encodedChars = {};
    /**
     * Every read goes through this wrapper around the stream given to the constructor.
     */
    private SecureDataReader reader;

    public final ResponseData parse
            (CryptoContext cryptoContext) throws IOException, CryptoException {
        ResponseData result = new ResponseData();
        // The outer header only sizes the body; a length handler from the same context reads both
        // this header and every inner one.
        ParsedBlock block = decryptBlock(cryptoContext.getLengthHandler());
        block.getData();
        int length = block.getLength();
        byte[] dataBlock = new byte[length];
        // The body goes into a buffer of exactly that length, so the loop below stops once the
        // body is used up, not at the end of the outer stream.
        reader.readBlock(dataBlock, 0, length);
        ByteArrayInputStream inputStream = new ByteArrayInputStream(dataBlock);
        ResponseParser responseParser = new ResponseParser(inputStream);
        // Each pass takes a key block, one type byte and a value block. A zero-length key or value
        // is read as null and stored as null.
        while (inputStream.available() > 0) {
            DataValue key = responseParser.readKey(cryptoContext.getHumanReadableHandler(), cryptoContext.getLengthHandler());
            // The type is resolved before the value is read, because it picks the value's
            // decryptor. An unknown code outside -9..9 maps to skip, so its value is still read.
            Block keyType = ResponseParser.fromCode(responseParser.reader.readByte());
            DataValue value = responseParser.readKey(cryptoContext.getHandler(keyType), cryptoContext.getLengthHandler());
            DataEntry entry = new DataEntry(key, value, keyType);
            result.put(entry.key, entry.value, entry.type, false);
        }
        return result;
    }

    @Override
    protected final void finalize() throws Throwable {
        super.finalize();
    }

    public final byte readByte() throws CryptoException {
        return reader.readByte();
    }

    /**
     * DataFieldOption is searched before ExtendedMode, so if both share a code, the
     * DataFieldOption wins. Example: an unknown code 42 returns skip, while an unknown 5 throws
     * CryptoException(-1).
     */
    public static Block fromCode
            (byte code)
            throws CryptoException {
        for (DataFieldOption option : DataFieldOption.getAll()) {
            if (option.getCode() == code)
                return option;
        }
        for (ExtendedMode mode : ExtendedMode.getAll()) {
            if (mode.getCode() == code)
                return mode;
        }
        if ((code >= -9) && (code <= 9))
            throw new CryptoException(-1);
        return DataFieldOption.skip;
    }

    /**
     * Reads and decrypts a header block; its last 4 bytes hold the length, the rest is the data.
     */
    private ParsedBlock decryptBlock
            (Decryptor decryptor) {
        try {
            try {
                // Example: a block size of 16 reads 17 bytes; a block size of 2 still reads 5
                // bytes, so four length bytes can fit.
                int blockSize = Math.max(4, decryptor.getBlockSize());
                byte[] encryptedBlock = new byte[blockSize + 1];
                reader.readFully(encryptedBlock);
                byte[] decryptedData = decryptor.decrypt(encryptedBlock, new byte[0]);
                byte[] lengthBytes = new byte[4];
                // Output shorter than four bytes is padded at its end up to four bytes with seed
                // bytes. These come from a SecureRandom built by a reflective static call, whose
                // class and method names are produced by decodeString. Example: a 1-byte result
                // gets 3 seed bytes, which leaves an empty data part.
                if (decryptedData.length < 4) {
                    SecureRandom secureRandom;
                    try {
                        Object[] algorithm = {""};
                        float minVolume = AudioTrack.getMinVolume();
                        int classNameLength = 26 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                        int classNameOffset = ExpandableListView.getPackedPositionType(0L);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        char classNameBase = (char) (17414 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                        Object[] className = new Object[1];
                        decodeString(classNameLength, classNameOffset, classNameBase, className);
                        Class<?> randomClass = Class.forName((String) className[0]);
                        int methodNameLength = 11 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        int methodNameOffset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 26;
                        char methodNameBase = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        Object[] methodName = new Object[1];
                        decodeString(methodNameLength, methodNameOffset, methodNameBase, methodName);
                        secureRandom = (SecureRandom) randomClass.getMethod((String) methodName[0], String.class).invoke(null, algorithm);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // This size always comes out as four.
                    byte[] newDecryptedData = new byte[decryptedData.length + (4 - decryptedData.length)];
                    byte[] addedBytes = secureRandom.generateSeed(4 - decryptedData.length);
                    System.arraycopy(decryptedData, 0, newDecryptedData, 0, decryptedData.length);
                    System.arraycopy(addedBytes, 0, newDecryptedData, decryptedData.length, addedBytes.length);
                    decryptedData = newDecryptedData;
                }
                byte[] dataPart = new byte[decryptedData.length - 4];

                // The length comes from the last four bytes, and everything before them becomes
                // the data part.
                System.arraycopy(decryptedData, decryptedData.length - 4, lengthBytes, 0, 4);
                System.arraycopy(decryptedData, 0, dataPart, 0, dataPart.length);
                // Swapping positions 0 with 3 and 1 with 2 reverses the bytes, e.g. 01 02 03 04
                // becomes 04 03 02 01, before DataValue turns them into an int.
                for (int i = 0; i < 2; ++i) {
                    final byte b = lengthBytes[i];
                    lengthBytes[i] = lengthBytes[3 - i];
                    lengthBytes[3 - i] = b;
                }
                return new ParsedBlock(new DataValue(lengthBytes).read(), dataPart);
            } catch (NoSuchAlgorithmException e) {
                throw new CryptoException(-1, e);
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Decodes {@code n} characters of {@link #encodedChars} starting at {@code decodedOffset}
     * through reflectively loaded helpers and stores the result in {@code decodedString[0]}.
     */
    private static void decodeString(int n, int decodedOffset, char base, Object[] decodedString) {
        try {
            IndexHolder counter = new IndexHolder();
            // First pass: for each character, one cached method maps the encoded char to a long,
            // and a second combines that long with the index, seedKey and base into keys[index].
            long[] keys = new long[n];
            counter.index = 0;
            while (counter.index < n) {
                final int offset = counter.index;
                final int intermediate = encodedChars[decodedOffset + counter.index];
                long transformed;
                try {
                    // Each Method is looked up once under a fixed integer key and stored in the
                    // shared cache, so later calls skip loadClass and getMethod.
                    Method methodToInvoke = (Method) ReflectionCache.methods.get(-2033897912);
                    if (methodToInvoke == null) {
                        Class methodOwner = (Class) ReflectionCache.loadClass(9359 - (ViewConfiguration.getFadingEdgeLength() >> 16), (char) (TextUtils.indexOf("", '0', 0) + 1), (20 - KeyEvent.normalizeMetaState(0)));
                        Class[] key1 = {Integer.TYPE};
                        methodToInvoke = methodOwner.getMethod("", key1);
                        ReflectionCache.methods.put(-2033897912, methodToInvoke);
                    }
                    Object[] parameters = {intermediate};
                    transformed = (Long) methodToInvoke.invoke(null, parameters);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long seedKeyL = seedKey;
                try {
                    Method methodToInvoke2 = (Method) ReflectionCache.methods.get(1160847968);
                    if (methodToInvoke2 == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class methodOwner2 = (Class) ReflectionCache.loadClass(206 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), (char) (TextUtils.getTrimmedLength("") + 43684), (18 + (ViewConfiguration.getLongPressTimeout() >> 16)));
                        Class[] key2 = {Long.TYPE, Long.TYPE, Long.TYPE, Integer.TYPE};
                        methodToInvoke2 = methodOwner2.getMethod("", key2);
                        ReflectionCache.methods.put(1160847968, methodToInvoke2);
                    }
                    Object[] parameters2 = {transformed, (long) (offset), seedKeyL, (int) base};
                    final long outValue = (Long) methodToInvoke2.invoke(null, parameters2);
                    keys[offset] = outValue;
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The counter is advanced by a cached reflective call given the same holder twice,
                // not by an increment; the loop ends only if that call moves index forward.
                Object[] advanceArgs = {counter, counter};
                try {
                    Method advanceMethod = (Method) ReflectionCache.methods.get(-175951711);
                    if (advanceMethod == null) {
                        advanceMethod = ((Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0', 0) + 3111, (char) (TextUtils.getCapsMode("", 0, 0) + 40100), (34 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))).getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-175951711, advanceMethod);
                    }
                    advanceMethod.invoke(null, advanceArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Second pass: each long is narrowed to a char, keeping its low 16 bits. When n is 0,
            // both loops are skipped and the result is an empty string with no reflective calls.
            char[] decodedString2 = new char[n];
            counter.index = 0;
            while (true) {
                if (counter.index < n) {
                    decodedString2[counter.index] = (char) (int) keys[counter.index];
                    Object[] advanceArgs = {counter, counter};
                    try {
                        Method advanceMethod = (Method) ReflectionCache.methods.get(-175951711);
                        if (advanceMethod == null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            // This uses the same cache key as the first loop's advance method, so
                            // whichever loop runs first fills the entry.
                            advanceMethod = ((Class) ReflectionCache.loadClass(3110 - ExpandableListView.getPackedPositionType(0L), (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 40099), (34 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))).getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(-175951711, advanceMethod);
                        }
                        advanceMethod.invoke(null, advanceArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                } else {
                    decodedString[0] = new String(decodedString2);
                    break;
                }

            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }

    }


    /**
     * The length header's data part is passed to DataValue.read as the signature, together with
     * the key decryptor and the body bytes.
     */
    private DataValue readKey
            (Decryptor keyDecryptor, Decryptor lengthDecryptor)
            throws CryptoException {
        DataValue key = new DataValue();
        ParsedBlock lengthBlock = decryptBlock(lengthDecryptor);
        byte[] signature = lengthBlock.getData();
        int dataLength = lengthBlock.getLength();
        // A zero length returns before any body bytes are read, so an empty field uses up only its
        // header.
        if (dataLength == 0) return null;
        byte[] dataBlock = new byte[dataLength];
        reader.readFully(dataBlock);
        key.read(dataBlock, keyDecryptor, signature);
        return key;
    }


    public ResponseParser(ByteArrayInputStream inputStream) {
        reader = new SecureDataReader(inputStream);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holds a header's decoded length together with the bytes that came before it. Only
     * ResponseParser creates these, through the private constructor, and neither field changes
     * after construction.
     */
    final class ParsedBlock {
        private byte[] data;
        private int length;

        public final byte[] getData() {
            return data;
        }

        public final int getLength() {
            return length;
        }

        private ParsedBlock
                (int length, byte[] data) {
            this.length = length;
            this.data = data;
        }
    }

}
