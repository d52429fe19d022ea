/*
 * Saves and loads a collection of secure file parts as two files per name. The first file's
 * records go through a crypto context built from the storage's characters, a caller secret and the
 * package name; the second file's context uses only the storage's characters. Saving serialises a
 * version byte plus every part's records in memory, runs the bytes through the cache's encrypt
 * step and, for save, an AesCipher layer, then hands them to the storage; loading undoes the
 * layers in reverse order and merges both files into the same parts. computeKeyId folds a MAC over
 * the storage data into an int, and decodeString rebuilds method and class names at runtime from
 * intKeys, which the static initialiser sets before building SALT.
 */
package hr.telleza.android.crypto;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.security.Key;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

import o.CrashlyticsController4;
import o.ImageReturnProcessorTemplateResult;
import o.ParserGroupProcessor;
import o.Recognizer;
import o.RecognizerBundle1;
import o.RecognizerBundleFrameQualityEstimationMode;
import o.RecognizerUtils;
import o.aztecNativeGet;
import o.SecureFileEntries;
import o.SecureFilePart;
import o.ean8NativeGet;
import o.encodedImageNativeGet;
import o.filterOutRecognizersThatRequireAutofocus;
import o.getEncodedImage;
import o.getImages;
import o.SecureStoreException;
import o.isNullQuietZoneAllowed;
import o.SecureFileStorage;
import o.isSlowerThoroughScan;
import o.itfNativeGet;
import o.itfNativeSet;
import o.nullQuietZoneAllowedNativeGet;
import o.nullQuietZoneAllowedNativeSet;
import o.ocrResultNativeGet;
import o.pdf417NativeGet;
import o.qrcodeNativeGet;
import o.requiresAutofocus;
import o.setAutoScaleDetection;
import o.setChipCornerRadius;
import o.setChipIcon;
import o.setRecognitionDebugMode;
import o.shouldAllowMultipleScanResultsOnSingleImage;
import o.uncertainDecodingNativeSet;

/**
 * Relies on the superclass for getStorage(), getCache() and the context field; every read and
 * write below goes through those three.
 */
public final class SecureFileStore2 extends SecureStore implements isSlowerThoroughScan {
    // Base64 encoded salt for the key id derivation, assembled from a chain of wrappers
    private static final aztecNativeGet SALT;

    static {
        // Runs first in class initialisation, so intKeys is already set when anything later
        // reaches decodeString; intKeys has no initialiser of its own, so nothing later in textual
        // order resets it.
        initIntKeys();
        // Each constructor below takes the object built on the previous line, so the order of
        // these lines fixes the nesting that finally yields SALT.
        itfNativeSet seed = itfNativeSet.MediaBrowserCompatCustomActionResultReceiver();
        ImageReturnProcessorTemplateResult templateResult = new ImageReturnProcessorTemplateResult(seed);
        pdf417NativeGet pdf417 = new pdf417NativeGet(templateResult);
        filterOutRecognizersThatRequireAutofocus autofocusFilter = new filterOutRecognizersThatRequireAutofocus(pdf417);
        setRecognitionDebugMode debugMode = new setRecognitionDebugMode(autofocusFilter);
        getEncodedImage encodedImage = new getEncodedImage(debugMode);
        nullQuietZoneAllowedNativeSet quietZoneSet = new nullQuietZoneAllowedNativeSet(encodedImage);
        itfNativeGet itf = new itfNativeGet(quietZoneSet);
        ParserGroupProcessor parserGroupProcessor = new ParserGroupProcessor(itf);
        setRecognitionDebugMode debugMode2 = new setRecognitionDebugMode(parserGroupProcessor);
        qrcodeNativeGet qrcode = new qrcodeNativeGet(debugMode2);
        encodedImageNativeGet encodedImageGet = new encodedImageNativeGet(qrcode);
        nullQuietZoneAllowedNativeGet quietZoneGet = new nullQuietZoneAllowedNativeGet(encodedImageGet);
        ImageReturnProcessorTemplateResult templateResult2 = new ImageReturnProcessorTemplateResult(quietZoneGet);
        isNullQuietZoneAllowed quietZoneAllowed = new isNullQuietZoneAllowed(templateResult2);
        RecognizerBundleFrameQualityEstimationMode qualityEstimationMode = new RecognizerBundleFrameQualityEstimationMode(quietZoneAllowed);
        RecognizerUtils recognizerUtils = new RecognizerUtils(qualityEstimationMode);
        RecognizerBundle1 recognizerBundle = new RecognizerBundle1(recognizerUtils);
        uncertainDecodingNativeSet uncertainDecoding = new uncertainDecodingNativeSet(recognizerBundle);
        ean8NativeGet ean8 = new ean8NativeGet(uncertainDecoding);
        getImages images = new getImages(ean8);
        ocrResultNativeGet ocrResult = new ocrResultNativeGet(images);
        shouldAllowMultipleScanResultsOnSingleImage multipleScanResults = new shouldAllowMultipleScanResultsOnSingleImage(ocrResult);
        Recognizer recognizer = new Recognizer(multipleScanResults);
        // computeKeyId reads SALT's characters through IconCompatParcelizer and Base64-decodes
        // them into the salt bytes, so this value has to hold Base64 text.
        SALT = new Recognizer(recognizer).addOnConfigurationChangedListener();
    }

    /**
     * Derives a password-based secret from the caller's characters and SALT, keys a MAC with it,
     * runs the MAC over the storage's serialised characters and XOR-folds the MAC into four bytes
     * that become the returned int.
     */
    public final int computeKeyId(aztecNativeGet aztecnativeget) {
        try {
            // Base64 flag 0 is the default decoding mode; the decoded bytes are the salt for the
            // key spec.
            String str = new String(SALT.IconCompatParcelizer());
            int index = 0;
            byte[] bytes = Base64.decode(str, 0);
            try {
                // The caller's characters are the password, with 1000 iterations and a key length
                // argument of 16.
                PBEKeySpec pBEKeySpec = new PBEKeySpec(aztecnativeget.IconCompatParcelizer(), bytes, 1000, 16);
                SecretKey generateSecret = SecretKeyFactory.getInstance("").generateSecret(pBEKeySpec);

                // do MAC of storage using PBKDF produced hash as key
                Mac mac;
                try {
                    Object[] args = {"HmacSHA256"};
                    // The length handed to decodeString comes from the sign of a platform call's
                    // result; decodeString cuts its output to exactly that many characters.
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    int classNameLength = 15 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                    int[] classNameData = {};
                    Object[] className = new Object[1];
                    decodeString(classNameLength, classNameData, className);
                    // Loads the class named by the decoded string and calls its static one-String
                    // method with "HmacSHA256"; the result must be a Mac or the cast fails.
                    Class<?> macClass = Class.forName((String) className[0]);
                    int methodNameLength = View.resolveSizeAndState(0, 0, 0) + 11;
                    int[] methodNameData = {};
                    Object[] methodName = new Object[1];
                    decodeString(methodNameLength, methodNameData, methodName);
                    mac = (Mac) macClass.getMethod((String) methodName[0], String.class).invoke(null, args);
                } catch (Throwable th) {
                    // Reflective calls wrap the target's exception, so the cause is rethrown to
                    // surface the real failure; a throwable without a cause is rethrown unchanged.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                try {
                    Object[] args = {generateSecret};
                    int classNameLength = KeyEvent.normalizeMetaState(0) + 16;
                    int[] classNameData = {};
                    Object[] className = new Object[1];
                    decodeString(classNameLength, classNameData, className);
                    Class<?> macClass = Class.forName((String) className[0]);
                    int methodNameLength = 4 - View.getDefaultSize(0, 0);
                    int[] methodNameData = {-297253527, -573722469};
                    Object[] methodName = new Object[1];
                    decodeString(methodNameLength, methodNameData, methodName);
                    // Calls a one-Key method on the Mac instance with the derived secret; this
                    // must come before doFinal below, which reads the MAC state it sets up.
                    macClass.getMethod((String) methodName[0], Key.class).invoke(mac, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // The MAC input is the storage's characters serialised through PassthroughCipher,
                // so the key id changes whenever the stored data changes.
                byte[] bArr = mac.doFinal(aztecNativeGet.write(getStorage().getChars()).
                        write.MediaBrowserCompatCustomActionResultReceiver(PassthroughCipher.getInstance(), null));

                // calculate key ID from MAC (xor the MAC quarters together)
                byte[] keyIdBytes = new byte[4];
                requiresAutofocus.read(keyIdBytes);
                // Byte i is XORed into slot i % 4; for a 32-byte MAC, slot 0 receives bytes 0, 4,
                // …, 28 and slot 3 receives bytes 3, 7, …, 31. index was set to 0 before the try.
                for (; index < bArr.length; index++) {
                    keyIdBytes[index % 4] ^= bArr[index];
                }
                // The four folded bytes are wrapped and read back as one int, which is the key id.
                return new requiresAutofocus(keyIdBytes).read();
            } catch (Exception ex) {
                // Any Exception raised during decoding, key derivation or MAC work becomes code -1
                // with the original as cause; other Throwables reach the outer catch.
                throw new SecureStoreException(-1, ex);
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns, so the throw here only satisfies the compiler; the caught
            // throwable propagates as it is.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Filled by initIntKeys during class initialisation and read twice by decodeString for every
     * string it rebuilds.
     */
    private static int[] intKeys;

    /**
     * Adds the AesCipher layer keyed by autofocus; files written here must be read with load and
     * the same autofocus.
     */
    public final void save(String str, SecureFileEntries entries, aztecNativeGet aztecnativeget, requiresAutofocus autofocus) throws SecureStoreException {
        saveToFile(str, entries, aztecnativeget, autofocus, true);
    }

    @Override
    public final void storeScanner(String str, SecureFileEntries entries, aztecNativeGet aztecnativeget) throws SecureStoreException {
        // Writes without the AesCipher layer, so openScanner is its matching reader.
        saveToFile(str, entries, aztecnativeget, null, false);
    }

    /**
     * z picks whether the AesCipher layer is applied; autofocus only matters when z is true.
     */
    private void saveToFile(String str, SecureFileEntries entries, aztecNativeGet aztecnativeget, requiresAutofocus autofocus, boolean z) throws SecureStoreException {
        CryptoContext cryptoContext;

        // first, write the password protected entry (if password is provided)
        if (aztecnativeget != null) {
            // The fixed-name file exists only when a secret is given; with a null secret only the
            // volatile file below is written.
            cryptoContext = CryptoContext.create(aztecNativeGet.write(getStorage().getChars()), aztecnativeget,
                    aztecNativeGet.RemoteActionCompatParcelizer(context.getPackageName()));
            try {
                // The catch and the close after it close the context once on both paths and keep a
                // close failure as a suppressed exception, as try-with-resources would.
                writeEntries(SecureStore.fixedName(str), entries, cryptoContext, z, autofocus);
            } catch (Throwable x0) {
                try {
                    cryptoContext.close();
                } catch (Throwable x1) {
                    x0.addSuppressed(x1);
                }
                throw x0;
            }
            cryptoContext.close();
        }

        // next, write the entry without password
        cryptoContext = CryptoContext.create(aztecNativeGet.write(getStorage().getChars()));
        try {
            writeEntries(SecureStore.volatileName(str), entries, cryptoContext, z, autofocus);
        } catch (Throwable x0) {
            try {
                cryptoContext.close();
            } catch (Throwable x1) {
                x0.addSuppressed(x1);
            }
            throw x0;
        }
        cryptoContext.close();
    }

    private void writeEntries(String name, SecureFileEntries entries, CryptoContext cryptoContext, boolean z, requiresAutofocus autofocus)
            throws SecureStoreException {
        ByteArrayOutputStream oBuff = new ByteArrayOutputStream();
        SecureDataWriter dataWriter = new SecureDataWriter(oBuff);
        // Leading version byte 1; readEntries skips exactly one byte before parsing records.
        dataWriter.writeByte((byte) 1);
        // Parts are written in iteration order, and readEntries gives the first record block to
        // the core part and the following blocks to security-domain parts by position, so this
        // order is the contract.
        for (SecureFilePart part : entries)
            dataWriter.writeRecords(part, cryptoContext);
        dataWriter.flush();

        // On save the cache-encrypted bytes are encrypted again with AesCipher before writing;
        // readEntries removes the AES layer first and the cache layer second.
        if (z) {
            setAutoScaleDetection c = new AesCipher(autofocus);
            byte[] toEncrypt = getCache().encrypt(oBuff.toByteArray(), null);
            byte[] encrypted_content = c.encrypt(toEncrypt, null);
            getStorage().writeFile(encrypted_content, name, context);
            CrashlyticsController4.IconCompatParcelizer(toEncrypt);
            CrashlyticsController4.IconCompatParcelizer(encrypted_content);
            return;
        }
        // Without z only the cache layer is applied, matching the false branch in readEntries.
        getStorage().writeFile(getCache().encrypt(oBuff.toByteArray(), null), name, context);
    }

    /**
     * Must use the autofocus value that was passed to save for the same name, since it rebuilds
     * the same AesCipher.
     */
    public final SecureFileEntries load(String str, aztecNativeGet aztecnativeget, requiresAutofocus autofocus) throws SecureStoreException {
        return loadFile(str, aztecnativeget, true, autofocus);
    }

    @Override
    public final SecureFileEntries openScanner(String str, aztecNativeGet aztecnativeget) throws SecureStoreException {
        // Pairs with storeScanner: no AES layer and no autofocus.
        return loadFile(str, aztecnativeget, false, null);
    }

    private SecureFileEntries loadFile(String str, aztecNativeGet aztecnativeget, boolean z, requiresAutofocus autofocus) throws SecureStoreException {
        // Unlike saving, loading needs a secret because the fixed-name file is always read first;
        // a null secret fails at once with code 16.
        if (aztecnativeget == null) {
            throw new SecureStoreException(16);
        }
        // Both files are parsed into these same objects, so records from the fixed and volatile
        // files are merged per part.
        SecureFilePart core = new SecureFilePart();
        List<SecureFilePart> securityDomain = new ArrayList<>();
        try {
            CryptoContext createCryptoContext = CryptoContext.create(aztecNativeGet.write(getStorage().getChars()), aztecnativeget,
                    aztecNativeGet.RemoteActionCompatParcelizer(context.getPackageName()));
            try {
                // The fixed-name file is read before the volatile one; if it is missing or fails
                // to parse, the volatile file is never read.
                readEntries(SecureStore.fixedName(str), core, securityDomain, createCryptoContext, z, autofocus);
            } catch (Throwable x0) {
                try {
                    createCryptoContext.close();
                } catch (Throwable x1) {
                    x0.addSuppressed(x1);
                }
                throw x0;
            }
            createCryptoContext.close();
            CryptoContext volatileCryptoContext = CryptoContext.create(aztecNativeGet.write(getStorage().getChars()));
            SecureFileEntries entries;
            try {
                readEntries(SecureStore.volatileName(str), core, securityDomain, volatileCryptoContext, z, autofocus);
                // Built only after both reads finish, so a failure in either file yields no
                // partial result.
                entries = new SecureFileEntries(core, securityDomain.toArray(new SecureFilePart[0]));
            } catch (Throwable x0) {
                try {
                    volatileCryptoContext.close();
                } catch (Throwable x1) {
                    x0.addSuppressed(x1);
                }
                throw x0;
            }
            volatileCryptoContext.close();
            return entries;
        } catch (Exception ex) {
            // IOException from reading and any parse or crypto Exception are reported as code -1
            // with the original as cause.
            throw new SecureStoreException(-1, ex);
        }
    }

    private void readEntries(String str, SecureFilePart corePart, List<SecureFilePart> securityDomainParts, CryptoContext cryptoContext, boolean z, requiresAutofocus autofocus)
            throws IOException, SecureStoreException {
        byte[] file = getStorage().readFile(str, this.context);
        // Layers come off in reverse of writeEntries: AesCipher first when z is true, then the
        // cache's decrypt.
        byte[] decrypted_content = z ? new AesCipher(autofocus).decrypt(file, null) : file;
        byte[] uncompressed = getCache().decrypt(decrypted_content, null);
        ByteArrayInputStream is = new ByteArrayInputStream(uncompressed);
        ResponseParser dataReader = new ResponseParser(is);
        // Skips the version byte without checking its value.
        dataReader.readByte();
        // The first record block always goes to the core part.
        corePart.MediaBrowserCompatCustomActionResultReceiver(dataReader.parse(cryptoContext));
        int i = 0;
        // Reads blocks until the buffer is exhausted, creating parts on demand: if the fixed file
        // holds core plus two blocks and the volatile file core plus three, parts 0 and 1 receive
        // data from both files and part 2 is created during the second read.
        while (is.available() > 0) {
            if (i >= securityDomainParts.size()) {
                securityDomainParts.add(new SecureFilePart());
            }
            securityDomainParts.get(i).MediaBrowserCompatCustomActionResultReceiver(dataReader.parse(cryptoContext));
            i++;
        }
    }

    public static String getVersion() {
        return "13.0.0";
    }

    /**
     * The storage and context are kept by the superclass and used by every read, write and key-id
     * call here.
     */
    public SecureFileStore2(SecureFileStorage fileStorage, Context context) throws SecureStoreException {
        super(fileStorage, context);
    }

    /**
     * Assigns the key array that decodeString copies and transforms.
     */
    static void initIntKeys()
    {
        intKeys = new int[]{};
    }


    // === strings decryption support

    private static final byte[] stringTable = {};

    private static final int stringTableMask = 251;


    // Decodes a string packed as pairs of ints; the round functions are resolved reflectively
    @SuppressWarnings("all")
    private static void decodeString(int stringLength, int[] encoded, Object[] ret) {
        // Rebuilds a string from pairs of ints: each pair is split into two 32-bit halves, put
        // through sixteen Feistel-style rounds with the round keys in ckeys, whitened with
        // ckeys[16] and ckeys[17], and written out as four chars.
        try {
            setChipCornerRadius state = new setChipCornerRadius();
            char[] tmpCtr = new char[4];
            // Two chars per input int; each block reads two ints and writes four chars.
            char[] cr = new char[encoded.length * 2];
            int[] nkeys = intKeys;
            // Cache key for the resolved int-to-int key transform in setChipIcon.addContentView,
            // so the lookup runs only on the first call.
            Integer transformKey = 1768732263;
            Throwable error;
            decode: {
                // Each key is put through the reflectively resolved transform; any failure jumps
                // out of the decode block and is rethrown after unwrapping.
                if (nkeys != null) {
                    int keyCount = nkeys.length;
                    int[] transformed = new int[keyCount];
                    for (int i = 0; i < keyCount; i++) {
                        int keyValue = nkeys[i];
                        int transformedValue;
                        try {
                            Object[] args = {keyValue};
                            Object method = setChipIcon.addContentView.get(transformKey);
                            if (method == null) {
                                int classId = 8088 - TextUtils.indexOf("", '0', 0);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                method = ((Class) setChipIcon.MediaBrowserCompatCustomActionResultReceiver(classId,
                                        (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                        - 1), TextUtils.indexOf("", "", 0) + 21)).getMethod("", int.class);
                                setChipIcon.addContentView.put(transformKey, method);
                            }
                            transformedValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        transformed[i] = transformedValue;
                    }
                    nkeys = transformed;
                }
                // ckeys takes its length from nkeys but its values from the separately transformed
                // copy of intKeys; the rounds below index up to ckeys[17], so at least 18 entries
                // are needed.
                int keyCount = nkeys.length;
                int[] ckeys = new int[keyCount];
                int[] sourceKeys = intKeys;
                if (sourceKeys != null) {
                    int sourceCount = sourceKeys.length;
                    int[] transformed = new int[sourceCount];
                    for (int i = 0; i < sourceCount; i++) {
                        int keyValue = sourceKeys[i];
                        int transformedValue;
                        try {
                            Object[] args = {keyValue};
                            Object method = setChipIcon.addContentView.get(transformKey);
                            if (method == null) {
                                int classId = 8088 - TextUtils.lastIndexOf("", '0', 0);
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                method = ((Class) setChipIcon.MediaBrowserCompatCustomActionResultReceiver(classId,
                                        (char) ((currentThreadTimeMillis < -1L ? -1
                                        : currentThreadTimeMillis == -1L ? 0 : 1) - 1),
                                        ExpandableListView.getPackedPositionType(0L) + 21)).getMethod("", int.class);
                                setChipIcon.addContentView.put(transformKey, method);
                            }
                            transformedValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        transformed[i] = transformedValue;
                    }
                    sourceKeys = transformed;
                }
                System.arraycopy(sourceKeys, 0, ckeys, 0, keyCount);
                // Holds the current position in encoded, counted in ints.
                state.IconCompatParcelizer = 0;
                blocks: while (true) {
                    if (state.IconCompatParcelizer < encoded.length) {
                        // Splits two ints into four 16-bit chars and rebuilds the halves; for
                        // example an int 0x00010002 gives chars 0x0001 and 0x0002, which combine
                        // back into 0x00010002.
                        tmpCtr[0] = (char) (encoded[state.IconCompatParcelizer] >> 16);
                        tmpCtr[1] = (char) encoded[state.IconCompatParcelizer];
                        tmpCtr[2] = (char) (encoded[state.IconCompatParcelizer + 1] >> 16);
                        tmpCtr[3] = (char) encoded[state.IconCompatParcelizer + 1];
                        state.RemoteActionCompatParcelizer = (tmpCtr[0] << 16) + tmpCtr[1];
                        state.write = (tmpCtr[2] << 16) + tmpCtr[3];
                        setChipCornerRadius.IconCompatParcelizer(ckeys);
                        // Each round XORs the left half with the next key, derives a value from
                        // it, passes that value and the state to the reflective round function,
                        // then moves right into left and the round result into right.
                        for (int x = 0; x < 16; x++) {
                            state.RemoteActionCompatParcelizer ^= ckeys[x];
                            int ctr = setChipCornerRadius.read(state.RemoteActionCompatParcelizer);
                            int roundResult;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = ctr;
                                args[0] = state;
                                Object method = setChipIcon.addContentView.get(1213666561);
                                if (method == null) {
                                    int classId = TextUtils.getCapsMode("", 0, 0) + 884;
                                    char classKey = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 65365);
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    Class roundClass = (Class) setChipIcon.MediaBrowserCompatCustomActionResultReceiver(classId, classKey,
                                            (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 21);
                                    byte step = (byte) 0;
                                    byte offset = (byte) step;
                                    // decodeText is called with length 0, so it returns a
                                    // one-character method name built from its starting value
                                    // alone.
                                    method = roundClass.getMethod(decodeText(step, offset, (byte) offset), Object.class, int.class, Object.class,
                                            Object.class);
                                    setChipIcon.addContentView.put(1213666561, method);
                                }
                                roundResult = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break blocks;
                            }
                            state.RemoteActionCompatParcelizer = state.write;
                            state.write = roundResult;
                        }
                        // Undoes the swap made by the last round before the final key XORs, as a
                        // Feistel round sequence requires.
                        int temp = state.RemoteActionCompatParcelizer;
                        state.RemoteActionCompatParcelizer = state.write;
                        state.write = temp;

                        state.write     ^= ckeys[16];
                        state.RemoteActionCompatParcelizer ^= ckeys[17];

                        int keyCtr1 = state.RemoteActionCompatParcelizer;
                        int keyCtr2 = state.write;

                        tmpCtr[0] = (char) (state.RemoteActionCompatParcelizer >>> 16);
                        tmpCtr[1] = (char) state.RemoteActionCompatParcelizer;
                        tmpCtr[2] = (char) (state.write >>> 16);
                        tmpCtr[3] = (char) state.write;
                        setChipCornerRadius.IconCompatParcelizer(ckeys);

                        // Position p counts ints, so the block built from ints p and p+1 fills
                        // chars 2p to 2p+3 of cr.
                        cr[state.IconCompatParcelizer * 2] = tmpCtr[0];
                        cr[state.IconCompatParcelizer * 2 + 1] = tmpCtr[1];
                        cr[state.IconCompatParcelizer * 2 + 2] = tmpCtr[2];
                        cr[state.IconCompatParcelizer * 2 + 3] = tmpCtr[3];
                        // advances the block position held in the state
                        try {
                            Object[] args = {state, state};
                            Object method = setChipIcon.addContentView.get(-1682953904);
                            if (method == null) {
                                int classId = 9493 - View.getDefaultSize(0, 0);
                                char classKey = (char) (MotionEvent.axisFromString("") + 50179);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                method = ((Class) setChipIcon.MediaBrowserCompatCustomActionResultReceiver(classId, classKey,
                                        20 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                                        .getMethod("", Object.class, Object.class);
                                setChipIcon.addContentView.put(-1682953904, method);
                            }
                            ((Method) method).invoke(null, args);
                            // Continues with the next block; the loop ends once the position
                            // reaches encoded.length.
                            continue;
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                    }
                    // Only the first stringLength chars are kept, so the padding chars at the end
                    // of the last block are dropped.
                    ret[0] = new String(cr, 0, stringLength);
                    return;
                }
            }
            // Errors from reflective calls arrive wrapped, so the cause is rethrown when present.
            final Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Produces dstLength = len * 3 + 1 bytes: the first is value, and each later byte adds the
     * next table entry to the previous one, starting at position; with len 0 only the starting
     * value is written and the table is never read.
     */
    private static String decodeText(int len, byte amount, byte opcode) {
        int position = 4 - opcode * 4;
        int value = 120 - amount * 2;
        int dstLength = len * 3 + 1;

        byte[] src = SecureFileStore2.stringTable;
        byte[] d = new byte[dstLength];
        int dstIndex;
        // A null table shifts both the start position and the starting value before the loop.
        if (src == null) {
            position++;
            value += dstLength;
            dstIndex = 0;
        } else {
            dstIndex = 0;
        }
        while (true) {
            int next = dstIndex + 1;
            d[dstIndex] = (byte) value;
            if (next == dstLength) {
                // This String constructor uses 0 as the high byte, so each byte becomes one char.
                return new String(d, 0);
            }
            byte delta = src[position];
            position++;
            value += delta;
            dstIndex = next;
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked after erasure, so the original throwable, checked or not, leaves
        // unchanged without a throws clause at the call site.
        throw (T) thrown;
    }
}
