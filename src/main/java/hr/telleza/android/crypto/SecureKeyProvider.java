/*
 * Supplies the superclass with an IV, a salt and a password by overriding getIv, getSalt and
 * getPassword. Three static character sources are each built once, when the class loads, by
 * nesting a base sequence inside a long chain of wrapper objects. getIv and getSalt read their
 * source as characters and Base64-decode them, while getPassword returns its characters unchanged.
 * getSalt also combines the decoded bytes with the per-instance keySource through the inherited
 * deriveKey. The constructor stores keySource before calling initialize, and both decoding getters
 * pass their character array to the static aztecNativeGet.IconCompatParcelizer in a finally block.
 */
package hr.telleza.android.crypto;

import android.util.Base64;

import o.BarcodeRecognizer;
import o.ImageReturnProcessorResult1;
import o.ImageReturnProcessorTemplate;
import o.ImageReturnProcessorTemplateResult;
import o.ParserGroupProcessor;
import o.ParserGroupProcessor1;
import o.ParserGroupProcessorResult1;
import o.Recognizer;
import o.RecognizerBundle;
import o.RecognizerBundleFrameQualityEstimationMode;
import o.RecognizerBundleRecognitionDebugMode;
import o.RecognizerResult;
import o.RecognizerResultState;
import o.RecognizerTemplate;
import o.addImage;
import o.autoScaleDetectionNativeGet;
import o.aztecNativeGet;
import o.ean13NativeSet;
import o.ean8NativeGet;
import o.ean8NativeSet;
import o.encodeImageNativeSet;
import o.encodedImageNativeGet;
import o.filterOutRecognizersThatRequireAutofocus;
import o.getEncodedImage;
import o.getImages;
import o.getNumMsBeforeTimeout;
import o.getParsers;
import o.getRecognitionDebugMode;
import o.getRecognizers;
import o.SecureStoreException;
import o.isExcludedFromPing;
import o.isNullQuietZoneAllowed;
import o.itfNativeGet;
import o.itfNativeSet;
import o.nativeGetType;
import o.nativeIsExcludedFromPing;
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
import o.shouldScanInverseNativeSet;
import o.slowerThoroughScanNativeGet;
import o.slowerThoroughScanNativeSet;
import o.uncertainDecodingNativeGet;
import o.uncertainDecodingNativeSet;
import o.upcaNativeGet;
import o.upceNativeSet;

/**
 * Supplies the password, salt and IV from embedded, obfuscated character sources.
 */
public final class SecureKeyProvider extends AesCbcCipher {

    /**
     * Read only by getIv, whose result is the Base64 decoding of this source's characters.
     */
    private static final aztecNativeGet secretSource;
    /**
     * Read only by getPassword, which returns this source's characters to the caller without
     * decoding them.
     */
    private static final aztecNativeGet passwordSource;
    /**
     * Read only by getSalt. Its characters are Base64-decoded, and the resulting bytes are passed
     * to deriveKey together with their length.
     */
    private static final aztecNativeGet certificateSource;

    /**
     * This is set by the constructor and read again on every getSalt call. If it is null, getSalt
     * throws SecureStoreException wrapping the NullPointerException.
     */
    private aztecNativeGet keySource;

    // Each source is assembled by wrapping a base sequence in a fixed series of transformation stages.
    static {
        // Each of the three chains starts from a fresh base value returned by this static factory.
        // Every following constructor receives the stage built on the line before it, so the last
        // object built is the outermost wrapper. The order of these lines is therefore the order
        // of the stages. Because this runs in a static initializer, an exception from any stage
        // stops the class from initializing, which Java reports as ExceptionInInitializerError.
        itfNativeSet set = itfNativeSet.MediaBrowserCompatCustomActionResultReceiver();
        autoScaleDetectionNativeGet get = new autoScaleDetectionNativeGet(set);
        getRecognizers recognizers = new getRecognizers(get);
        ParserGroupProcessor1 processor = new ParserGroupProcessor1(recognizers);
        getImages images = new getImages(processor);
        ImageReturnProcessorTemplateResult result = new ImageReturnProcessorTemplateResult(images);
        encodeImageNativeSet set1 = new encodeImageNativeSet(result);
        getEncodedImage image = new getEncodedImage(set1);
        setRecognitionDebugMode mode = new setRecognitionDebugMode(image);
        upcaNativeGet get1 = new upcaNativeGet(mode);
        addImage image1 = new addImage(get1);
        ean8NativeGet get2 = new ean8NativeGet(image1);
        slowerThoroughScanNativeSet set2 = new slowerThoroughScanNativeSet(get2);
        nativeIsExcludedFromPing ping = new nativeIsExcludedFromPing(set2);
        RecognizerBundle bundle = new RecognizerBundle(ping);
        itfNativeGet get3 = new itfNativeGet(bundle);
        ImageReturnProcessorTemplate template = new ImageReturnProcessorTemplate(get3);
        upceNativeSet set3 = new upceNativeSet(template);
        RecognizerResult result1 = new RecognizerResult(set3);
        ParserGroupProcessor processor1 = new ParserGroupProcessor(result1);
        nativeIsExcludedFromPing ping1 = new nativeIsExcludedFromPing(processor1);
        setNumMsBeforeTimeout timeout = new setNumMsBeforeTimeout(ping1);
        uncertainDecodingNativeGet get4 = new uncertainDecodingNativeGet(timeout);
        RecognizerTemplate template1 = new RecognizerTemplate(get4);
        ean13NativeSet set4 = new ean13NativeSet(template1);
        setAllowMultipleScanResultsOnSingleImage image2 = new setAllowMultipleScanResultsOnSingleImage(set4);
        uncertainDecodingNativeGet get5 = new uncertainDecodingNativeGet(image2);
        addImage image3 = new addImage(get5);
        nativeIsExcludedFromPing ping2 = new nativeIsExcludedFromPing(image3);
        setAllowMultipleScanResultsOnSingleImage image4 = new setAllowMultipleScanResultsOnSingleImage(ping2);
        RecognizerBundleRecognitionDebugMode mode1 = new RecognizerBundleRecognitionDebugMode(image4);
        RecognizerTemplate template2 = new RecognizerTemplate(mode1);
        RecognizerResult result2 = new RecognizerResult(template2);
        RecognizerBundleFrameQualityEstimationMode mode2 = new RecognizerBundleFrameQualityEstimationMode(result2);
        getRecognizers recognizers1 = new getRecognizers(mode2);
        uncertainDecodingNativeSet set5 = new uncertainDecodingNativeSet(recognizers1);
        ImageReturnProcessorResult1 result3 = new ImageReturnProcessorResult1(set5);
        nativeSetParsers parsers = new nativeSetParsers(result3);
        nativeSetParsers parsers1 = new nativeSetParsers(parsers);
        ParserGroupProcessor processor2 = new ParserGroupProcessor(parsers1);
        BarcodeRecognizer recognizer = new BarcodeRecognizer(processor2);
        ean8NativeGet get6 = new ean8NativeGet(recognizer);
        setNumMsBeforeTimeout timeout1 = new setNumMsBeforeTimeout(get6);
        ean8NativeSet set6 = new ean8NativeSet(timeout1);
        ParserGroupProcessor1 processor3 = new ParserGroupProcessor1(set6);
        setEncodeImage image5 = new setEncodeImage(processor3);
        rawImageNativeGet get7 = new rawImageNativeGet(image5);
        pdf417NativeGet get8 = new pdf417NativeGet(get7);
        readAsExtendedDataNativeSet set7 = new readAsExtendedDataNativeSet(get8);
        isExcludedFromPing ping3 = new isExcludedFromPing(set7);
        slowerThoroughScanNativeGet get9 = new slowerThoroughScanNativeGet(ping3);
        encodeImageNativeSet set8 = new encodeImageNativeSet(get9);
        ImageReturnProcessorTemplate template3 = new ImageReturnProcessorTemplate(set8);
        uncertainDecodingNativeSet set9 = new uncertainDecodingNativeSet(template3);
        isNullQuietZoneAllowed allowed = new isNullQuietZoneAllowed(set9);
        nativeGetType type = new nativeGetType(allowed);
        nativeGetType type1 = new nativeGetType(type);
        shouldAllowMultipleScanResultsOnSingleImage image6 = new shouldAllowMultipleScanResultsOnSingleImage(type1);
        upceNativeSet set10 = new upceNativeSet(image6);
        rawImageNativeGet get10 = new rawImageNativeGet(set10);
        autoScaleDetectionNativeGet get11 = new autoScaleDetectionNativeGet(get10);
        pdf417NativeGet get12 = new pdf417NativeGet(get11);
        qrcodeNativeSet set11 = new qrcodeNativeSet(get12);
        readAsExtendedDataNativeSet set12 = new readAsExtendedDataNativeSet(set11);
        slowerThoroughScanNativeSet set13 = new slowerThoroughScanNativeSet(set12);
        shouldAllowMultipleScanResultsOnSingleImage image7 = new shouldAllowMultipleScanResultsOnSingleImage(set13);
        getRecognitionDebugMode mode3 = new getRecognitionDebugMode(image7);
        getRecognitionDebugMode mode4 = new getRecognitionDebugMode(mode3);
        setNumMsBeforeTimeout timeout2 = new setNumMsBeforeTimeout(mode4);
        getParsers parsers2 = new getParsers(timeout2);
        RecognizerResultState state = new RecognizerResultState(parsers2);
        nullQuietZoneAllowedNativeGet get13 = new nullQuietZoneAllowedNativeGet(state);
        encodedImageNativeGet get14 = new encodedImageNativeGet(get13);
        setEncodeImage image8 = new setEncodeImage(get14);
        ParserGroupProcessor processor4 = new ParserGroupProcessor(image8);
        shouldScanInverseNativeSet set14 = new shouldScanInverseNativeSet(processor4);
        readAsExtendedDataNativeGet get15 = new readAsExtendedDataNativeGet(set14);
        ocrResultNativeGet get16 = new ocrResultNativeGet(get15);
        ean13NativeSet set15 = new ean13NativeSet(get16);
        qrcodeNativeSet set16 = new qrcodeNativeSet(set15);
        setRecognitionDebugMode mode5 = new setRecognitionDebugMode(set16);
        getNumMsBeforeTimeout timeout3 = new getNumMsBeforeTimeout(mode5);
        ParserGroupProcessorResult1 result4 = new ParserGroupProcessorResult1(timeout3);
        readAsExtendedDataNativeSet set17 = new readAsExtendedDataNativeSet(result4);
        pdf417NativeSet set18 = new pdf417NativeSet(set17);
        pdf417NativeGet get17 = new pdf417NativeGet(set18);
        shouldScanInverseNativeSet set19 = new shouldScanInverseNativeSet(get17);
        Recognizer recognizer1 = new Recognizer(set19);
        // The outermost stage is wrapped once more in a Recognizer.
        // addOnConfigurationChangedListener then turns the finished chain into the aztecNativeGet
        // kept for getPassword.
        passwordSource = new Recognizer(recognizer1).addOnConfigurationChangedListener();

        // The second chain is independent of the first. It starts again from the factory rather
        // than reusing set, and it ends in certificateSource.
        itfNativeSet set20 = itfNativeSet.MediaBrowserCompatCustomActionResultReceiver();
        nullQuietZoneAllowedNativeSet set21 = new nullQuietZoneAllowedNativeSet(set20);
        getParsers parsers3 = new getParsers(set21);
        RecognizerResult result5 = new RecognizerResult(parsers3);
        ean8NativeSet set22 = new ean8NativeSet(result5);
        readAsExtendedDataNativeGet get18 = new readAsExtendedDataNativeGet(set22);
        isNullQuietZoneAllowed allowed1 = new isNullQuietZoneAllowed(get18);
        qrcodeNativeGet get19 = new qrcodeNativeGet(allowed1);
        getRecognitionDebugMode mode6 = new getRecognitionDebugMode(get19);
        setRecognitionDebugMode mode7 = new setRecognitionDebugMode(mode6);
        isNullQuietZoneAllowed allowed2 = new isNullQuietZoneAllowed(mode7);
        pdf417NativeSet set23 = new pdf417NativeSet(allowed2);
        readAsExtendedDataNativeSet set24 = new readAsExtendedDataNativeSet(set23);
        RecognizerBundleFrameQualityEstimationMode mode8 = new RecognizerBundleFrameQualityEstimationMode(set24);
        ean13NativeSet set25 = new ean13NativeSet(mode8);
        setAllowMultipleScanResultsOnSingleImage image9 = new setAllowMultipleScanResultsOnSingleImage(set25);
        ocrResultNativeGet get20 = new ocrResultNativeGet(image9);
        uncertainDecodingNativeSet set26 = new uncertainDecodingNativeSet(get20);
        nullQuietZoneAllowedNativeSet set27 = new nullQuietZoneAllowedNativeSet(set26);
        addImage image10 = new addImage(set27);
        filterOutRecognizersThatRequireAutofocus autofocus = new filterOutRecognizersThatRequireAutofocus(image10);
        nativeIsExcludedFromPing ping4 = new nativeIsExcludedFromPing(autofocus);
        shouldScanInverseNativeSet set28 = new shouldScanInverseNativeSet(ping4);
        Recognizer recognizer2 = new Recognizer(set28);
        // This is the same closing step as the password chain: a double Recognizer wrap converted
        // by addOnConfigurationChangedListener.
        certificateSource = new Recognizer(recognizer2).addOnConfigurationChangedListener();

        // The third chain also starts from its own base value and ends in secretSource, which
        // getIv reads.
        itfNativeSet set29 = itfNativeSet.MediaBrowserCompatCustomActionResultReceiver();
        nativeGetType type2 = new nativeGetType(set29);
        setRecognitionDebugMode mode9 = new setRecognitionDebugMode(type2);
        ParserGroupProcessor processor5 = new ParserGroupProcessor(mode9);
        qrcodeNativeGet get21 = new qrcodeNativeGet(processor5);
        uncertainDecodingNativeSet set30 = new uncertainDecodingNativeSet(get21);
        RecognizerBundleFrameQualityEstimationMode mode10 = new RecognizerBundleFrameQualityEstimationMode(set30);
        readAsExtendedDataNativeGet get22 = new readAsExtendedDataNativeGet(mode10);
        itfNativeGet get23 = new itfNativeGet(get22);
        nullQuietZoneAllowedNativeSet set31 = new nullQuietZoneAllowedNativeSet(get23);
        pdf417NativeGet get24 = new pdf417NativeGet(set31);
        shouldAllowMultipleScanResultsOnSingleImage image11 = new shouldAllowMultipleScanResultsOnSingleImage(get24);
        BarcodeRecognizer recognizer3 = new BarcodeRecognizer(image11);
        slowerThoroughScanNativeGet get25 = new slowerThoroughScanNativeGet(recognizer3);
        setNumMsBeforeTimeout timeout4 = new setNumMsBeforeTimeout(get25);
        getImages images1 = new getImages(timeout4);
        setFrameQualityEstimationMode mode11 = new setFrameQualityEstimationMode(images1);
        setEncodeImage image12 = new setEncodeImage(mode11);
        ImageReturnProcessorTemplateResult result6 = new ImageReturnProcessorTemplateResult(image12);
        RecognizerResultState state1 = new RecognizerResultState(result6);
        ImageReturnProcessorTemplateResult result7 = new ImageReturnProcessorTemplateResult(state1);
        uncertainDecodingNativeSet set32 = new uncertainDecodingNativeSet(result7);
        RecognizerBundleRecognitionDebugMode mode12 = new RecognizerBundleRecognitionDebugMode(set32);
        Recognizer recognizer4 = new Recognizer(mode12);
        // secretSource is assigned last, so it is the final static field set before any instance
        // can be constructed.
        secretSource = new Recognizer(recognizer4).addOnConfigurationChangedListener();
    }

    /**
     * This adds nothing beyond the superclass finalizer. Since the method is final and the class
     * is final, no subclass can replace it.
     */
    @Override
    protected final void finalize() throws Throwable {
        super.finalize();
    }

    @Override
    public final byte[] getIv() {
        // The array starts as null so that the finally block still has a defined value to pass if
        // IconCompatParcelizer throws before assigning it.
        char[] secret = null;
        try {
            secret = secretSource.IconCompatParcelizer();
            // The characters become a String only so that Base64.decode can read them. With
            // DEFAULT flags, the input may contain line breaks and padding. Malformed input makes
            // decode throw IllegalArgumentException, and that exception leaves this method
            // unwrapped, unlike in getSalt.
            return Base64.decode(new String(secret), Base64.DEFAULT);
        } finally {
            // This runs on both the normal and the exceptional path, and receives null when the
            // source call failed.
            aztecNativeGet.IconCompatParcelizer(secret);
        }
    }

    @Override
    public final byte[] getSalt() throws SecureStoreException {
        // As in getIv, this starts as null so that the finally block has a value on every path.
        char[] passedCert = null;
        try {
            // Reads the characters that will become the byte input to deriveKey.
            passedCert = certificateSource.IconCompatParcelizer();

            // The decoded byte array serves two purposes: its contents go to deriveKey, and its
            // length becomes the third argument.
            byte[] certificate = Base64.decode(new String(passedCert), Base64.DEFAULT);

            // The result is the encoded form of whatever deriveKey returns, built from keySource's
            // characters plus the decoded bytes. keySource is read fresh on every call, so each
            // provider instance can give a different result from the same static bytes. A null
            // keySource causes a NullPointerException here.
            return deriveKey(keySource.IconCompatParcelizer(), certificate, certificate.length).getEncoded();
        } catch (Exception e) {
            // Every exception is wrapped with code -1: Base64 errors, a null keySource, and
            // failures inside deriveKey. Callers therefore see a single checked type, and the
            // original exception is kept as the cause.
            throw new SecureStoreException(-1, e);
        } finally {
            // This runs after the return value has been computed or the wrapper has been thrown.
            // It is skipped for nothing, and receives null if reading the source failed.
            aztecNativeGet.IconCompatParcelizer(passedCert);
        }
    }

    @Override
    public final char[] getPassword() {
        // Unlike getIv and getSalt, this neither decodes the characters nor passes them to the
        // static IconCompatParcelizer. The array goes straight to the caller, who holds it from
        // then on.
        return passwordSource.IconCompatParcelizer();
    }

    /**
     * Creates new instance of key provider
     *
     * @param keySource source of the key material
     */
    public SecureKeyProvider(aztecNativeGet keySource) {
        // The false flag is passed to the superclass constructor, which is not shown here, so its
        // effect cannot be stated.
        super(false);
        // The field must be set before initialize runs. If initialize reaches getSalt, the field
        // therefore already holds the caller's source instead of null.
        this.keySource = keySource;
        // initialize is inherited and runs only after both superclass construction and the
        // assignment of keySource have finished.
        initialize();
    }

}
