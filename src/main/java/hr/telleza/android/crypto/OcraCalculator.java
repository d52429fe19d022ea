/*
 * Computes OCRA one-time passwords. computeOcra splits a lowercased suite string at its colons
 * into version, crypto-function and data-input parts, and checks the first two against constants
 * built in the static initializer. It then sizes a message buffer from the letters in the data
 * input, fills it with the suite bytes, counter, challenge and timestamp, and passes it to hmac.
 * The hash is cut down to a zero-padded decimal code. hmac obtains and keys its Mac through
 * reflective lookups whose class and method names come from decryptString, which reads the static
 * state set by initialize. validateChallenge and getQuestionSuite both read the question-format
 * letter that follows 'q'.
 */
package hr.telleza.android.crypto;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.security.Key;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import o.BarcodeType;
import common.CharString;
import common.CounterValue;
import o.ImageReturnProcessorTemplate;
import common.LoopState;
import common.NumericString;
import o.ParserGroupProcessor;
import o.ParserGroupProcessorResult1;
import o.RecognizerBundleRecognitionDebugMode;
import o.RecognizerResultState;
import o.RecognizerTemplate;
import o.RecognizerUtils;
import o.ReflectionCache;
import common.StringChain;
import common.ValueException;
import common.clearImages;
import common.ean13NativeSet;
import common.ean8NativeSet;
import common.getEncodedImage;
import common.getNumMsBeforeTimeout;
import common.getParsers;
import common.getRecognizers;
import common.itfNativeGet;
import common.nativeIsExcludedFromPing;
import common.nullQuietZoneAllowedNativeGet;
import common.qrcodeNativeGet;
import common.rawImageNativeGet;
import common.setNumMsBeforeTimeout;
import common.setRecognitionDebugMode;
import common.slowerThoroughScanNativeGet;

/**
 * Has only static members, so all state is shared across callers.
 */
public final class OcraCalculator {
    /**
     * When non-null, decryptString first maps every entry through a reflectively found char method
     * and then indexes into the mapped copy.
     */
    private static char[] charTable;
    /**
     * Chooses the charSource input in decryptString, but only when useFirst is false.
     */
    private static boolean useSecond;
    /**
     * Passed through a reflective int method to get the value decryptString subtracts from every
     * output char.
     */
    private static int offset;
    /**
     * Checked before useSecond, so when both flags are true decryptString reads encryptedData.
     */
    private static boolean useFirst;
    /**
     * decodeName reads it as its table of deltas, and decryptString reads it to derive the seed
     * for decodeName.
     */
    private static final byte[] emptyBytes = {};
    private static final int  charOffset;
    /**
     * computeOcra indexes it by the suite's digit count to get the divisor that truncates the HMAC
     * value.
     */
    private static final int[] modulusTable;
    /**
     * Compared by content with the text before the first colon of the lowercased suite.
     */
    private static final CharString ocraVersion;
    /**
     * Each of these three is matched against the crypto-function segment to pick HmacSHA1,
     * HmacSHA256 or HmacSHA512.
     */
    private static final CharString hmacSha1Suite;
    private static final CharString hmacSha256Suite;
    private static final CharString hmacSha512Suite;
    /**
     * Returned by getQuestionSuite when the question-format letter is 'a'; the next two serve 'n'
     * and 'h'.
     */
    private static final CharString alphanumericQuestion;
    private static final CharString numericQuestion;
    private static final CharString hexQuestion;

    static {
        charOffset = 150;
        // Sets the mutable fields that decryptString reads; they can be set again later by calling
        // initialize.
        initialize();
        modulusTable = new int[]{};
        // Each constant comes from build() on a chain of nested step objects rooted at
        // StringChain.start(). Keep the nesting intact, because computeOcra compares by exact
        // content.
        ocraVersion =
            new RecognizerUtils(
            new BarcodeType(
            new ean13NativeSet(
            new itfNativeGet(
            new nullQuietZoneAllowedNativeGet(
            new RecognizerResultState(
                StringChain.start()
                )))))).build();
        hmacSha1Suite =
            new RecognizerUtils(
            new ean13NativeSet(
            new getParsers(
            new ean8NativeSet(
                StringChain.start()
                )))).build();
        hmacSha256Suite =
            new nativeIsExcludedFromPing(
            new qrcodeNativeGet(
            new RecognizerTemplate(
            new ean13NativeSet(
            new getParsers(
            new ean8NativeSet(
                StringChain.start()
                )))))).build();
        hmacSha512Suite =
            new RecognizerTemplate(
            new RecognizerUtils(
            new qrcodeNativeGet(
            new ean13NativeSet(
            new getParsers(
            new ean8NativeSet(
                StringChain.start()
                )))))).build();
        alphanumericQuestion =
            new nullQuietZoneAllowedNativeGet(
            new setRecognitionDebugMode(
            new itfNativeGet(
            new getRecognizers(
            new setNumMsBeforeTimeout(
            new ImageReturnProcessorTemplate(
            new getEncodedImage(
            new ean13NativeSet(
            new getParsers(
            new ParserGroupProcessorResult1(
            new rawImageNativeGet(
            new RecognizerBundleRecognitionDebugMode(
                StringChain.start()
                )))))))))))).build();
        numericQuestion =
            new nullQuietZoneAllowedNativeGet(
            new setRecognitionDebugMode(
            new itfNativeGet(
            new getRecognizers(
            new setNumMsBeforeTimeout(
            new ImageReturnProcessorTemplate(
            new slowerThoroughScanNativeGet(
                StringChain.start()
                ))))))).build();
        hexQuestion =
            new rawImageNativeGet(
            new ean13NativeSet(
            new setNumMsBeforeTimeout(
            new setRecognitionDebugMode(
            new nullQuietZoneAllowedNativeGet(
            new getRecognizers(
            new getNumMsBeforeTimeout(
            new ean13NativeSet(
            new ParserGroupProcessor(
            new getRecognizers(
            new clearImages(
                StringChain.start()
                ))))))))))).build();
    }

    /**
     * Writes a decoded string into output[0], since the method returns nothing. It optionally maps
     * charTable, derives a key from offset, then walks the chosen source array backwards. For each
     * output position it shifts the source value by mask, looks up that index in the table and
     * subtracts the key.
     */
    private static void decryptString(byte[] encryptedData, int[] intData, int mask,
                                      char[] charSource, Object[] output) {
        try {
            // Holds the loop index and length. In the first two branches the index is advanced by
            // a reflective step method, so those for-loops have no update clause.
            LoopState result = new LoopState();
            char[] buffer = charTable;
            // A null table skips the mapping step and the raw table is indexed instead.
            if (buffer != null) {
                int length = buffer.length;
                char[] decoded = new char[length];
                for (int i = 0; i < length; i++) {
                    char decodedChar;
                    try {
                        // Each reflective method is cached in ReflectionCache.methods under a
                        // fixed integer key, so the lookup runs once and later calls reuse it.
                        Object method = ReflectionCache.methods.get(-1424363259);
                        if (method == null) {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            // The loadClass arguments mix constants with platform calls; keep the
                            // expressions unchanged, because loadClass receives their exact
                            // results.
                            method = ((Class<?>) ReflectionCache.loadClass(3383 - TextUtils.getTrimmedLength(""),
                                    (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 60546),
                                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 27))
                                    .getMethod("", int.class);
                            ReflectionCache.methods.put(-1424363259, method);
                        }
                        decodedChar = (Character) ((Method) method).invoke(null, (int) buffer[i]);
                    } catch (Throwable throwable) {
                        // Method.invoke wraps the target's exception, so the cause is rethrown to
                        // surface the original. If there is no cause, the throwable itself is
                        // rethrown.
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    decoded[i] = decodedChar;
                }
                buffer = decoded;
            }
            int key;
            try {
                Object method = ReflectionCache.methods.get(1719931156);
                if (method == null) {
                    method = ((Class<?>) ReflectionCache.loadClass(4858
                            - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                            (char) (TextUtils.indexOf("", '0', 0, 0) + 30262), Color.red(0) + 70))
                            .getMethod("", int.class);
                    ReflectionCache.methods.put(1719931156, method);
                }
                // The key is computed once per call and subtracted from every char.
                key = (Integer) ((Method) method).invoke(null, offset);
            } catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }

            if (useFirst) {
                result.length = encryptedData.length;
                char[] stringBuffer = new char[result.length];
                for (result.index = 0; result.index < result.length; ) {
                    // Reads the source from the end. With length 4, index 0 reads
                    // encryptedData[3], adds mask, looks up that table entry and subtracts key.
                    stringBuffer[result.index] = (char) (buffer[encryptedData[
                            result.length - 1 - result.index] + mask] - key);
                    try {
                        Object method = ReflectionCache.methods.get(194527896);
                        if (method == null) {
                            Class<?> stepClass = (Class<?>) ReflectionCache.loadClass(
                                    (ViewConfiguration.getLongPressTimeout() >> 16) + 1213,
                                    (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 40754),
                                    29 - Color.green(0));
                            // The same seed is passed as all three decodeName arguments to produce
                            // the step method's name.
                            byte seed = (byte) (emptyBytes[1] - 1);
                            method = stepClass.getMethod(decodeName(seed, seed, seed), Object.class, Object.class);
                            ReflectionCache.methods.put(194527896, method);
                        }
                        // advances result.index
                        ((Method) method).invoke(null, result, result);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                }
                output[0] = new String(stringBuffer);
                return;
            }
            // Only reached when useFirst is false. This branch subtracts mask instead of adding
            // it.
            if (useSecond) {
                result.length = charSource.length;
                char[] stringBuffer = new char[result.length];
                for (result.index = 0; result.index < result.length; ) {
                    stringBuffer[result.index] = (char) (buffer[charSource[result.length
                            - 1 - result.index] - mask] - key);
                    try {
                        Object method = ReflectionCache.methods.get(194527896);
                        if (method == null) {
                            Class<?> stepClass = (Class<?>) ReflectionCache.loadClass(
                                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1213,
                                    (char) (40754 - KeyEvent.getDeadChar(0, 0)),
                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 29);
                            byte seed = (byte) (emptyBytes[1] - 1);
                            method = stepClass.getMethod(decodeName(seed, seed, seed), Object.class, Object.class);
                            ReflectionCache.methods.put(194527896, method);
                        }
                        // advances result.index
                        ((Method) method).invoke(null, result, result);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                }
                output[0] = new String(stringBuffer);
                return;
            }
            // Used when both flags are false. It reads intData and advances the index with a plain
            // increment.
            result.length = intData.length;
            char[] stringBuffer = new char[result.length];
            for (result.index = 0; result.index < result.length; result.index++) {
                stringBuffer[result.index] = (char) (buffer[intData[result.length
                        - 1 - result.index] - mask] - key);
            }
            output[0] = new String(stringBuffer);
        } catch (Throwable throwable) {
            // Rethrows checked throwables unchanged without declaring them. The throw keyword
            // satisfies the compiler because sneakyThrow never returns.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Resets the shared decoding state. With both flags true, decryptString takes the
     * encryptedData branch.
     */
    static void initialize() {
        charTable = new char[]{};
        offset = -2060509848;
        useSecond = true;
        useFirst = true;
    }

    /**
     * Computes the one-time password for an OCRA suite.
     *
     * @param ocraSuite   the OCRA suite, which is the defined sequence of operations within OCRA
     *                    to calculate the OTP
     * @param key         the secret key
     * @param counter     the counter, used in counter-based suites
     * @param challenge   the challenge question
     * @param sessionData not used by the calculation
     * @param pin         not used by the calculation
     * @param timestamp   move factor of time-based suites
     * @param allowBuild  not used by the calculation
     *
     * @return the one-time password, left-padded with zeros to the number of digits of the suite
     */
    public static CharString computeOcra(CharString ocraSuite,
                                                    byte[] key, CounterValue counter,
                                                    CharString challenge, byte[] sessionData,
                                                    String pin, Long timestamp,
                                                    boolean allowBuild) throws ValueException {
        // Required inputs for OCRA hashing
        int headerLength = 1;
        // Each length is the number of message bytes reserved for one data-input element, or zero
        // when the suite omits that element.
        int counterLength;
        int challengeLength;
        int pinLength;
        int sessionLength;
        int timestampLength;

        // The lowercase copy is used only for parsing, so letter checks ignore case. The original
        // suite supplies the length and the hashed bytes.
        CharString nestedString = ocraSuite.toLowerCase();

        int suiteLength = ocraSuite.length();

        // For a suite such as "ocra-1:hotp-sha1-6:c-qn08", the three substrings would be "ocra-1",
        // "hotp-sha1-6" and "c-qn08".
        CharString versionPart = nestedString.substring(0,
                nestedString.indexOf(':', 0));

        CharString cryptoFunction = nestedString.substring(versionPart.length() + 1,
		nestedString.indexOf(':',
		versionPart.length() + 1));

        CharString dataInput = nestedString.substring(nestedString.lastIndexOf(':') + 1,
		nestedString.length());

        // Compares the char content, not the references; an unmatched version aborts before any
        // hashing.
        if (!(versionPart.chars.contentEquals(ocraVersion.chars))) {
            throw new RuntimeException("OCRA algorithm not supported");
        }

        String hmacName;
        if (cryptoFunction.chars.contentEquals(hmacSha1Suite.chars)) {
            hmacName = "HmacSHA1";
        } else if (cryptoFunction.chars.contentEquals(hmacSha256Suite.chars)) {
            hmacName = "HmacSHA256";
        } else if (cryptoFunction.chars.contentEquals(hmacSha512Suite.chars)) {
            hmacName = "HmacSHA512";
        } else {
            throw new RuntimeException("HMAC function in OCRA suite not supported");
        }
        // The digits after the last '-' give the code length, for example 6 from "hotp-sha1-6".
        // The same number indexes modulusTable and sets the padding width.
        NumericString compromise = new NumericString(
		cryptoFunction.substring(cryptoFunction.lastIndexOf('-') + 1,
		cryptoFunction.length()));
        int modulus = compromise.parseInt();

        // A letter counts wherever it occurs in the data-input part.
        if (dataInput.indexOf('c', 0) != -1) {
            counterLength = 8;
        } else {
            counterLength = 0;
        }
        // The challenge is validated before any space is reserved. 128 bytes are reserved whatever
        // the question length, so a shorter challenge leaves trailing zeros.
        if (dataInput.indexOf('q', 0) != -1) {
            validateChallenge(dataInput, challenge);
            challengeLength = 128;
        } else {
            challengeLength = 0;
        }
        // The pin argument is never written, so these 20 bytes stay zero.
        if (dataInput.indexOf('p', 0) != -1) {
            pinLength = 20;
        } else {
            pinLength = 0;
        }
        // Session data is detected by the "-s" substring rather than a single letter. Its 64 bytes
        // also stay zero.
        if (dataInput.toString().contains("-s")) {
            sessionLength = 64;
        } else {
            sessionLength = 0;
        }
        if (dataInput.indexOf('t', 0) != -1) {
            timestampLength = 8;
        } else {
            timestampLength = 0;
        }

        // Layout in order: suite bytes, one separator byte, counter, challenge, pin, session,
        // timestamp. A 24-char suite with counter and question gives 1+24+8+128 = 161 bytes.
        byte[] message = new byte[headerLength + suiteLength + counterLength
                + challengeLength + pinLength + sessionLength + timestampLength];

        byte[] suiteBytes = ocraSuite.chars.toBytes(
                PassthroughCipher.getInstance(), null);
        // Starts at index 0; the separator byte after the suite is never written and stays zero.
        System.arraycopy(suiteBytes, 0, message, 0, suiteBytes.length);

        // A null or zero counter is skipped. For zero this leaves the same all-zero bytes that
        // packing would produce.
        if (counterLength > 0 && counter != null && counter.intValue() > 0) {
            byte[] counterBytes = packDecimal(counter);
            for (int i = 0; i < counterLength && i < counterBytes.length; i++) {
                message[headerLength + suiteLength + i] = counterBytes[i];
            }
        }
        if (challengeLength > 0) {
            byte[] challengeBytes = challenge.chars.toBytes(
                    PassthroughCipher.getInstance(), null);
            // At most 128 challenge bytes are copied; longer input is cut off.
            for (int i = 0; i < challengeLength && i < challengeBytes.length; i++) {
                message[headerLength + suiteLength + counterLength + i] = challengeBytes[i];
            }
        }
        // The timestamp goes last, after the pin and session spans, even though those spans stay
        // zero.
        if (timestampLength > 0 && timestamp != null) {
            long longTimestamp = timestamp;
            byte[] timestampBytes = new byte[8];
            // Fills bytes from the end, giving big-endian order. For 0x0102, byte 7 is 0x02 and
            // byte 6 is 0x01.
            for (int i = timestampBytes.length - 1; i >= 0; i--) {
                timestampBytes[i] = (byte) longTimestamp;
                longTimestamp >>>= 8;
            }
            for (int i = 0; i < timestampLength && i < timestampBytes.length; i++) {
                message[headerLength + suiteLength + counterLength + challengeLength + pinLength
                        + sessionLength + i] = timestampBytes[i];
            }
        }

        int offset;
        int binCode;
        byte[] hash = hmac(hmacName, key, message);
        // Dynamic truncation. The low nibble of the last hash byte picks a start from 0 to 15.
        // With a last byte of 0x5a, the start is 10 and bytes 10 to 13 form the value.
        offset = hash[hash.length - 1] & 0xf;
        // Masking the first byte with 0x7f clears the sign bit, so the 31-bit value is
        // non-negative before the modulo.
        binCode = (((hash[offset + 0] & 0x7f) << 24)
                | ((hash[offset + 1] & 0xff) << 16)
                | ((hash[offset + 2] & 0xff) << 8)
                | (hash[offset + 3] & 0xff)) % modulusTable[modulus];

        NumericString answer = new NumericString(
                CharString.valueOf(Integer.toString(binCode).toCharArray()));

        // Restores leading zeros lost by the decimal conversion. For example, 4567 with a 6-digit
        // suite becomes "004567".
        if (answer.digits.length() < modulus) {
            answer = answer.prependZeros(modulus
                    - answer.digits.length());
        }

        return answer.digits;
    }

    /**
     * Builds the Mac through reflection, keys it with the raw key bytes and hashes the message.
     * Checked exceptions are wrapped in RuntimeException; other throwables pass through
     * sneakyThrow.
     */
    public static byte[] hmac(String algorithm, byte[] key, byte[] message) {
        try {
            Mac mac;
            try {
                byte[] classData = {};
                Object[] className = new Object[1];
                // decryptString writes the class name into className[0]; the mask argument feeds
                // its index arithmetic.
                decryptString(classData, null, 127 - Color.argb(0, 0, 0, 0), null, className);
                Class<?> macClass = Class.forName((String) className[0]);
                byte[] methodData = {};
                Object[] methodName = new Object[1];
                decryptString(methodData, null, ImageFormat.getBitsPerPixel(0) + 128, null, methodName);
                // Invokes the static factory found on that class with the algorithm name and casts
                // the result to Mac.
                mac = (Mac) macClass.getMethod((String) methodName[0], String.class).invoke(null, algorithm);
            } catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }
            SecretKeySpec keySpec = new SecretKeySpec(key, "RAW");
            try {
                byte[] classData = {};
                Object[] className = new Object[1];
                decryptString(classData, null, 127 - ExpandableListView.getPackedPositionGroup(0L), null, className);
                Class<?> macClass = Class.forName((String) className[0]);
                byte[] methodData = {};
                float complexToFloat = TypedValue.complexToFloat(0);
                Object[] methodName = new Object[1];
                decryptString(methodData, null,
                        127 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), null, methodName);
                // Calls the Key-taking method on the Mac instance with the key spec. This must
                // happen before doFinal.
                macClass.getMethod((String) methodName[0], Key.class).invoke(mac, keySpec);
            } catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }
            // Hashes the whole buffer, including the reserved zero spans.
            return mac.doFinal(message);
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /** Packs the counter's value as 16 BCD digits into an 8-byte array. */
        private static byte[] packDecimal(CounterValue counter) throws ValueException {
            // Writes digits from the last nibble backwards. For 42, i=15 puts 2 into the low
            // nibble of byte 7 and i=14 puts 4 into its high nibble, giving 0x42. Digits past
            // sixteen are dropped.
            long num = counter.longValue();
			byte[] result = new byte[8];
			for (int i = 15; i >= 0; i--) {
				byte digit = (byte) (num % 10);
                // An even position goes into the high nibble and an odd position into the low
                // nibble.
                byte shift = (byte) (i % 2 == 0 ? (digit << 4) : digit);
				// Each byte receives exactly one high and one low digit starting from zero, so
				// adding them combines the two without overlap.
				result[i / 2] += shift;
				num = num / 10;
			}
			return result;
        }

    /**
     * Checks that the question length of the OCRA suite is within range and that the
     * challenge conforms to the suite's question format (alphanumeric, numeric or
     * hexadecimal).
     *
     * @param ocraSuite the OCRA suite
     * @param challenge the challenge question
     */
    private static void validateChallenge(CharString ocraSuite, CharString challenge)
            throws ValueException {
        // A null or empty challenge is rejected before the suite is read.
        if (challenge == null || challenge.length() == 0) {
            throw new IllegalArgumentException("Invalid challenge");
        }

        int minQuestionLength = 4;
        int maxQuestionLength = 64;
        CharString nestedString = ocraSuite.toLowerCase();
        // computeOcra passes only the data-input part here. Without a 'q', no format or length
        // rules apply.
        int elementId = nestedString.indexOf('q', 0);
        if (elementId == -1) {
            return;
        }

        // The two characters after the format letter give the length. "qn08" gives "08", which
        // parses to 8; the end index is exclusive.
        NumericString minQuestionLengthInSuite = new NumericString(
                nestedString.substring(elementId + 2, elementId + 4));
        int questionLength = minQuestionLengthInSuite.parseInt();
        // Lengths outside 4 to 64 inclusive are rejected.
        if (questionLength < minQuestionLength || questionLength > maxQuestionLength) {
            throw new RuntimeException("Invalid question length in OCRA suite");
        }

        // The format letter sits right after 'q', such as 'n' in "qn08".
        char format = nestedString.charAt(elementId + 1);

        switch (format) {
            case 'n':
                for (int i = 0; i < challenge.length(); i++) {
                    char temp = challenge.charAt(i);
                    if (!((temp >= '0' && temp <= '9'))) {
                        throw new IllegalArgumentException(
                                "Invalid challenge format (numeric expected)");
                    }
                }
                break;
            case 'a':
                for (int i = 0; i < challenge.length(); i++) {
                    // Lowercasing lets uppercase letters pass the alphanumeric check.
                    char temp = Character.toLowerCase(challenge.charAt(i));
                    if (!(((temp >= '0' && temp <= '9') ||
                            (temp >= 'a' && temp <= 'z')))) {
                        throw new IllegalArgumentException(
                                "Invalid challenge format (alphanumeric expected)");
                    }
                }
                break;
            case 'h':
                for (int i = 0; i < challenge.length(); i++) {
                    // Lowercasing accepts hex letters A to F as well as a to f.
                    char temp = Character.toLowerCase(challenge.charAt(i));
                    if (!((temp >= '0' && temp <= '9') ||
                            (temp >= 'a' && temp <= 'f'))) {
                        throw new IllegalArgumentException(
                                "Invalid challenge format (hexadecimal expected)");
                    }
                }
                break;
            // Any other letter after 'q' is rejected, even when the challenge itself is non-empty.
            default:
                throw new IllegalArgumentException("Invalid question format in OCRA suite");
        }
    }

    /** Returns the question suite matching the question format of the given OCRA suite. */
    public static CharString getQuestionSuite(CharString suite)
            throws ValueException {
        CharString suiteModified = suite.toLowerCase();
        // Drops everything up to the first colon, so the 'q' search starts after the version part.
        suiteModified = suiteModified.substring(suiteModified.indexOf(':') + 1,
                            suiteModified.length());
        // The letter right after the first 'q' found picks the question suite.
        switch (suiteModified.charAt(suiteModified.find('q', 0) + 1)) {
            case 'n':
                return numericQuestion;
            case 'a':
                return alphanumericQuestion;
            case 'h':
                return hexQuestion;
            default:
                throw new RuntimeException("Invalid question format in OCRA suite");
        }
    }

    /** Builds a method name from the seed values and {@link #emptyBytes}. */
    private static String decodeName(short first, short second, int third) {
        // The name is length bytes long, where length is 1 - 3*second. The first byte is 3*first +
        // 103, and each later byte subtracts the next delta from data, starting at index 4*third +
        // 4.
        int index = third * 4 + 4;
        int length = 1 - second * 3;
        int value = first * 3 + 103;
        byte[] data = emptyBytes;
        byte[] result = new byte[length];
        int current;
        int position;
        int written;
        int delta;
        // With no table, the first delta is the length and nothing is written at position 0
        // beforehand.
        if (data == null) {
            delta = length;
            position = index;
            current = index;
            written = 0;
        } else {
            position = index;
            current = value;
            result[0] = (byte) current;
            written = 1;
            if (written == length) {
                // The String(byte[], int) constructor uses the int as every char's high byte, so
                // with 0 each byte becomes one char.
                return new String(result, 0);
            }
            delta = data[position];
        }
        while (true) {
            current -= delta;
            position++;
            result[written++] = (byte) current;
            if (written == length) {
                break;
            }
            delta = data[position];
        }
        return new String(result, 0);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the throwable is thrown unchanged. Declaring a RuntimeException
        // return lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
