/*
 * Supplies the password, salt and IV that the AesCbcCipher base class asks for, drawing on three
 * secrets held in static SecretChars fields. A static initializer builds each secret once per
 * class load: it starts a chain with itfNativeSet.start(), wraps it in a long series of stage
 * objects, and calls build() on the last one. getPassword returns the first secret's characters
 * directly. getSalt and getIv read their secret's characters, decode them from Base64 into bytes,
 * and wipe the character buffer afterwards. The constructor passes two flags to the base class and
 * then calls initialize(); by then the static block has already filled all three fields.
 */
package hr.telleza.android.crypto;

import android.util.Base64;

import o.HighResImagesBundle1;
import o.ImageReturnProcessorResult1;
import o.ImageReturnProcessorTemplate;
import o.ImageReturnProcessorTemplateResult;
import o.ParserGroupProcessor;
import o.ParserGroupProcessor1;
import o.ParserGroupProcessorResult1;
import o.Recognizer;
import o.RecognizerBundle1;
import o.RecognizerBundleFrameQualityEstimationMode;
import o.RecognizerBundleRecognitionDebugMode;
import o.RecognizerResult;
import o.RecognizerResultState;
import o.RecognizerTemplate;
import o.RecognizerUtils;
import support.SecretChars;
import o.autoScaleDetectionNativeGet;
import o.clearImages;
import o.ean13NativeSet;
import o.ean8NativeGet;
import o.ean8NativeSet;
import o.encodeImageNativeSet;
import o.encodedImageNativeGet;
import o.filterOutRecognizersThatRequireAutofocus;
import o.getEncodedImage;
import o.getImages;
import o.getNumMsBeforeTimeout;
import o.getOcrResult;
import o.getParsers;
import o.getRecognitionDebugMode;
import o.getRecognizers;
import o.isExcludedFromPing;
import o.itfNativeSet;
import o.nativeGetType;
import o.nativeRequiresLandscapeMode;
import o.nativeSetParsers;
import o.nullQuietZoneAllowedNativeGet;
import o.nullQuietZoneAllowedNativeSet;
import o.ocrResultNativeGet;
import o.pdf417NativeGet;
import o.pdf417NativeSet;
import o.qrcodeNativeGet;
import o.qrcodeNativeSet;
import o.rawImageNativeGet;
import o.readAsExtendedDataNativeGet;
import o.readAsExtendedDataNativeSet;
import o.setAllowMultipleScanResultsOnSingleImage;
import o.setEncodeImage;
import o.setFrameQualityEstimationMode;
import o.setNumMsBeforeTimeout;
import o.setRecognitionDebugMode;
import o.shouldAllowMultipleScanResultsOnSingleImage;
import o.shouldEncodeImage;
import o.shouldScanInverseNativeGet;
import o.shouldScanInverseNativeSet;
import o.slowerThoroughScanNativeGet;
import o.slowerThoroughScanNativeSet;
import o.uncertainDecodingNativeGet;
import o.uncertainDecodingNativeSet;
import o.upcaNativeGet;
import o.upceNativeSet;

/**
 * Secured data holder
 */
public final class SecretStrings extends AesCbcCipher {
    /**
     * Source of getPassword's result, assigned once at the end of the first chain in the static
     * block.
     */
    private static final SecretChars charSecret;
    /**
     * Holds Base64 text that getSalt decodes into the salt bytes, and is built by the second
     * chain.
     */
    private static final SecretChars firstKey;
    /**
     * Holds Base64 text that getIv decodes into the IV bytes, and is built by the third chain.
     */
    private static final SecretChars secondKey;

    // Each secret is assembled from a chain of wrapping stages and sealed by build().
    static {
        // First chain: start() yields the initial stage, and each following constructor takes the
        // stage built just before it, so every local is used exactly once, as the argument of the
        // next. Several stage types, such as qrcodeNativeSet, readAsExtendedDataNativeSet and
        // nullQuietZoneAllowedNativeGet, occur more than once here. Each occurrence is a separate
        // instance at its own place in the chain, not a shared object.
        itfNativeSet set = itfNativeSet.start();
        pdf417NativeGet get = new pdf417NativeGet(set);
        ParserGroupProcessor1 processor = new ParserGroupProcessor1(get);
        readAsExtendedDataNativeSet set1 = new readAsExtendedDataNativeSet(processor);
        pdf417NativeSet set2 = new pdf417NativeSet(set1);
        getRecognitionDebugMode mode = new getRecognitionDebugMode(set2);
        setNumMsBeforeTimeout timeout = new setNumMsBeforeTimeout(mode);
        nativeRequiresLandscapeMode mode1 = new nativeRequiresLandscapeMode(timeout);
        uncertainDecodingNativeSet set3 = new uncertainDecodingNativeSet(mode1);
        nullQuietZoneAllowedNativeGet get1 = new nullQuietZoneAllowedNativeGet(set3);
        nullQuietZoneAllowedNativeSet set4 = new nullQuietZoneAllowedNativeSet(get1);
        RecognizerTemplate template = new RecognizerTemplate(set4);
        getNumMsBeforeTimeout timeout1 = new getNumMsBeforeTimeout(template);
        nativeGetType type = new nativeGetType(timeout1);
        nullQuietZoneAllowedNativeGet get2 = new nullQuietZoneAllowedNativeGet(type);
        filterOutRecognizersThatRequireAutofocus autofocus = new filterOutRecognizersThatRequireAutofocus(get2);
        uncertainDecodingNativeGet get3 = new uncertainDecodingNativeGet(autofocus);
        encodeImageNativeSet set5 = new encodeImageNativeSet(get3);
        isExcludedFromPing ping = new isExcludedFromPing(set5);
        slowerThoroughScanNativeSet set6 = new slowerThoroughScanNativeSet(ping);
        HighResImagesBundle1 bundle = new HighResImagesBundle1(set6);
        ImageReturnProcessorResult1 result = new ImageReturnProcessorResult1(bundle);
        uncertainDecodingNativeSet set7 = new uncertainDecodingNativeSet(result);
        getOcrResult result1 = new getOcrResult(set7);
        qrcodeNativeSet set8 = new qrcodeNativeSet(result1);
        setRecognitionDebugMode mode2 = new setRecognitionDebugMode(set8);
        setAllowMultipleScanResultsOnSingleImage image = new setAllowMultipleScanResultsOnSingleImage(mode2);
        getEncodedImage image1 = new getEncodedImage(image);
        slowerThoroughScanNativeGet get4 = new slowerThoroughScanNativeGet(image1);
        rawImageNativeGet get5 = new rawImageNativeGet(get4);
        getRecognizers recognizers = new getRecognizers(get5);
        autoScaleDetectionNativeGet get6 = new autoScaleDetectionNativeGet(recognizers);
        shouldAllowMultipleScanResultsOnSingleImage image2 = new shouldAllowMultipleScanResultsOnSingleImage(get6);
        RecognizerTemplate template1 = new RecognizerTemplate(image2);
        getRecognitionDebugMode mode3 = new getRecognitionDebugMode(template1);
        nativeSetParsers parsers = new nativeSetParsers(mode3);
        RecognizerBundle1 bundle1 = new RecognizerBundle1(parsers);
        ean13NativeSet set9 = new ean13NativeSet(bundle1);
        ean8NativeGet get7 = new ean8NativeGet(set9);
        readAsExtendedDataNativeSet set10 = new readAsExtendedDataNativeSet(get7);
        shouldScanInverseNativeGet get8 = new shouldScanInverseNativeGet(set10);
        RecognizerBundleRecognitionDebugMode mode4 = new RecognizerBundleRecognitionDebugMode(get8);
        getEncodedImage image3 = new getEncodedImage(mode4);
        nullQuietZoneAllowedNativeGet get9 = new nullQuietZoneAllowedNativeGet(image3);
        setEncodeImage image4 = new setEncodeImage(get9);
        getRecognizers recognizers1 = new getRecognizers(image4);
        RecognizerResult result2 = new RecognizerResult(recognizers1);
        qrcodeNativeSet set11 = new qrcodeNativeSet(result2);
        RecognizerUtils utils = new RecognizerUtils(set11);
        nativeGetType type1 = new nativeGetType(utils);
        encodedImageNativeGet get10 = new encodedImageNativeGet(type1);
        ImageReturnProcessorResult1 result3 = new ImageReturnProcessorResult1(get10);
        uncertainDecodingNativeGet get11 = new uncertainDecodingNativeGet(result3);
        autoScaleDetectionNativeGet get12 = new autoScaleDetectionNativeGet(get11);
        ImageReturnProcessorTemplate template2 = new ImageReturnProcessorTemplate(get12);
        qrcodeNativeSet set12 = new qrcodeNativeSet(template2);
        getParsers parsers1 = new getParsers(set12);
        shouldScanInverseNativeSet set13 = new shouldScanInverseNativeSet(parsers1);
        getEncodedImage image5 = new getEncodedImage(set13);
        slowerThoroughScanNativeSet set14 = new slowerThoroughScanNativeSet(image5);
        ImageReturnProcessorTemplate template3 = new ImageReturnProcessorTemplate(set14);
        ImageReturnProcessorTemplate template4 = new ImageReturnProcessorTemplate(template3);
        pdf417NativeGet get13 = new pdf417NativeGet(template4);
        RecognizerBundleRecognitionDebugMode mode5 = new RecognizerBundleRecognitionDebugMode(get13);
        ImageReturnProcessorResult1 result4 = new ImageReturnProcessorResult1(mode5);
        upcaNativeGet get14 = new upcaNativeGet(result4);
        nativeGetType type2 = new nativeGetType(get14);
        encodeImageNativeSet set15 = new encodeImageNativeSet(type2);
        shouldScanInverseNativeSet set16 = new shouldScanInverseNativeSet(set15);
        ImageReturnProcessorTemplateResult result5 = new ImageReturnProcessorTemplateResult(set16);
        RecognizerUtils utils1 = new RecognizerUtils(result5);
        getRecognizers recognizers2 = new getRecognizers(utils1);
        readAsExtendedDataNativeSet set17 = new readAsExtendedDataNativeSet(recognizers2);
        isExcludedFromPing ping1 = new isExcludedFromPing(set17);
        readAsExtendedDataNativeSet set18 = new readAsExtendedDataNativeSet(ping1);
        pdf417NativeGet get15 = new pdf417NativeGet(set18);
        qrcodeNativeSet set19 = new qrcodeNativeSet(get15);
        slowerThoroughScanNativeSet set20 = new slowerThoroughScanNativeSet(set19);
        getEncodedImage image6 = new getEncodedImage(set20);
        setEncodeImage image7 = new setEncodeImage(image6);
        ParserGroupProcessorResult1 result6 = new ParserGroupProcessorResult1(image7);
        clearImages images = new clearImages(result6);
        qrcodeNativeSet set21 = new qrcodeNativeSet(images);
        setRecognitionDebugMode mode6 = new setRecognitionDebugMode(set21);
        uncertainDecodingNativeGet get16 = new uncertainDecodingNativeGet(mode6);
        nativeSetParsers parsers2 = new nativeSetParsers(get16);
        nativeRequiresLandscapeMode mode7 = new nativeRequiresLandscapeMode(parsers2);
        // The chain closes with two Recognizer stages in a row, the outer one created inline.
        // Calling build() on that outer stage produces the SecretChars stored in charSecret.
        Recognizer recognizer = new Recognizer(mode7);
        // The field is static and final, so any exception thrown while building the chain surfaces
        // as an ExceptionInInitializerError. After that, the class cannot be used at all.
        charSecret = new Recognizer(recognizer).build();
        // Second chain, begun from a fresh start() call and sharing no stage objects with the
        // first. It is much shorter but ends the same way, with a doubled Recognizer before
        // build().
        itfNativeSet set22 = itfNativeSet.start();
        encodedImageNativeGet get17 = new encodedImageNativeGet(set22);
        ocrResultNativeGet get18 = new ocrResultNativeGet(get17);
        clearImages images1 = new clearImages(get18);
        nativeSetParsers parsers3 = new nativeSetParsers(images1);
        ParserGroupProcessorResult1 result7 = new ParserGroupProcessorResult1(parsers3);
        uncertainDecodingNativeSet set23 = new uncertainDecodingNativeSet(result7);
        pdf417NativeSet set24 = new pdf417NativeSet(set23);
        upceNativeSet set25 = new upceNativeSet(set24);
        RecognizerUtils utils2 = new RecognizerUtils(set25);
        readAsExtendedDataNativeSet set26 = new readAsExtendedDataNativeSet(utils2);
        slowerThoroughScanNativeSet set27 = new slowerThoroughScanNativeSet(set26);
        shouldScanInverseNativeGet get19 = new shouldScanInverseNativeGet(set27);
        getImages images2 = new getImages(get19);
        readAsExtendedDataNativeGet get20 = new readAsExtendedDataNativeGet(images2);
        setFrameQualityEstimationMode mode8 = new setFrameQualityEstimationMode(get20);
        clearImages images3 = new clearImages(mode8);
        RecognizerBundleFrameQualityEstimationMode mode9 = new RecognizerBundleFrameQualityEstimationMode(images3);
        getOcrResult result8 = new getOcrResult(mode9);
        upcaNativeGet get21 = new upcaNativeGet(result8);
        RecognizerBundle1 bundle2 = new RecognizerBundle1(get21);
        filterOutRecognizersThatRequireAutofocus autofocus1 = new filterOutRecognizersThatRequireAutofocus(bundle2);
        shouldAllowMultipleScanResultsOnSingleImage image8 = new shouldAllowMultipleScanResultsOnSingleImage(autofocus1);
        Recognizer recognizer1 = new Recognizer(image8);
        firstKey = new Recognizer(recognizer1).build();
        // Third chain, also started from its own start() call, yields the text behind getIv.
        // Across the static block the three final fields are assigned in the order charSecret,
        // firstKey, secondKey, and each exactly once.
        itfNativeSet set28 = itfNativeSet.start();
        ParserGroupProcessorResult1 result9 = new ParserGroupProcessorResult1(set28);
        clearImages images4 = new clearImages(result9);
        qrcodeNativeSet set29 = new qrcodeNativeSet(images4);
        readAsExtendedDataNativeSet set30 = new readAsExtendedDataNativeSet(set29);
        shouldScanInverseNativeSet set31 = new shouldScanInverseNativeSet(set30);
        ean8NativeSet set32 = new ean8NativeSet(set31);
        qrcodeNativeGet get22 = new qrcodeNativeGet(set32);
        autoScaleDetectionNativeGet get23 = new autoScaleDetectionNativeGet(get22);
        qrcodeNativeSet set33 = new qrcodeNativeSet(get23);
        getImages images5 = new getImages(set33);
        ParserGroupProcessor processor1 = new ParserGroupProcessor(images5);
        RecognizerTemplate template5 = new RecognizerTemplate(processor1);
        RecognizerResultState state = new RecognizerResultState(template5);
        setFrameQualityEstimationMode mode10 = new setFrameQualityEstimationMode(state);
        getNumMsBeforeTimeout timeout2 = new getNumMsBeforeTimeout(mode10);
        ParserGroupProcessor1 processor2 = new ParserGroupProcessor1(timeout2);
        setAllowMultipleScanResultsOnSingleImage image9 = new setAllowMultipleScanResultsOnSingleImage(processor2);
        qrcodeNativeSet set34 = new qrcodeNativeSet(image9);
        shouldEncodeImage image10 = new shouldEncodeImage(set34);
        slowerThoroughScanNativeSet set35 = new slowerThoroughScanNativeSet(image10);
        RecognizerBundleFrameQualityEstimationMode mode11 = new RecognizerBundleFrameQualityEstimationMode(set35);
        shouldAllowMultipleScanResultsOnSingleImage image11 = new shouldAllowMultipleScanResultsOnSingleImage(mode11);
        Recognizer recognizer2 = new Recognizer(image11);
        secondKey = new Recognizer(recognizer2).build();
    }

    @Override()
    public final char[] getPassword() {
        // Returns the characters from toChars() as they are, with no decoding. Unlike getSalt and
        // getIv, this method wipes nothing; the array goes straight to the caller.
        return charSecret.toChars();
    }

    @Override()
    public final byte[] getSalt() {
        // Starts as null so that the finally block always has a defined value to pass to wipe,
        // even if toChars() throws before the assignment happens.
        char[] str256 = null;
        try {
            str256 = firstKey.toChars();
            // Base64.DEFAULT reads standard Base64 with padding and tolerates line breaks.
            // Malformed text makes decode throw IllegalArgumentException, and the finally block
            // still runs. For example, 44 characters ending in one pad character make 11 groups of
            // 3 bytes, 33 bytes, minus one for the pad, so 32 bytes are returned.
            return Base64.decode(new String(str256), Base64.DEFAULT);
        } finally {
            // Overwrites the character form of the salt on every exit path, whether decoding
            // succeeded or threw, so it does not linger in the array after the method ends.
            SecretChars.wipe(str256);
        }
    }

    @Override()
    public final byte[] getIv() {
        // Same pattern as getSalt: the variable starts as null so that the finally block reaches
        // wipe with a defined value on any failure.
        char[] strMac = null;
        try {
            strMac = secondKey.toChars();
            // The decoded bytes become the IV for the base class. An AES-CBC IV is one 16-byte
            // block, which corresponds to 24 Base64 characters ending in two pad characters. Text
            // of any other length decodes to a different byte count, and decode does not check it.
            return Base64.decode(new String(strMac), Base64.DEFAULT);
        } finally {
            // Wipes the IV's character form whether the method returns normally or through an
            // exception.
            SecretChars.wipe(strMac);
        }
    }

    @Override()
    protected final void finalize() throws Throwable {
        // Only delegates to the superclass; it adds no cleanup of its own.
        super.finalize();
    }

    public SecretStrings() {
        // Passes two flags to AesCbcCipher before anything else runs. Static initialization has
        // already completed when a constructor executes, so the three secret fields are set for
        // any call the base class makes to the overrides during construction.
        super(false, true);
        // initialize() runs only after super(...) returns, so the base class's own setup is always
        // finished before it.
        initialize();
    }
}
