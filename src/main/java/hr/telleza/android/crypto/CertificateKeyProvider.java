/*
 * Supplies the password, salt and IV that the AesCbcCipher superclass asks for through its
 * overridden getters, drawing on three static aztecNativeGet values built once when the class
 * loads. The password comes from a per-instance holder into which the constructor writes the
 * caller's value followed by firstSecret. The salt is the encoded form of a key from deriveKey,
 * fed with the chars of the keyProvider passed to the constructor and the Base64-decoded
 * secondSecret. The IV is the Base64-decoded certificateData. Each getter hands its temporary char
 * array to aztecNativeGet.IconCompatParcelizer in a finally block, and finalize releases the
 * holder.
 */
package hr.telleza.android.crypto;

import android.util.Base64;

import o.BarcodeRecognizer;
import o.HighResImagesBundle1;
import o.ImageReturnProcessorResult1;
import o.ImageReturnProcessorTemplate;
import o.ImageReturnProcessorTemplateResult;
import o.ParserGroupProcessor;
import o.ParserGroupProcessor1;
import o.ParserGroupProcessorResult1;
import o.Recognizer;
import o.RecognizerBundle;
import o.RecognizerBundle1;
import o.RecognizerBundleFrameQualityEstimationMode;
import o.RecognizerBundleRecognitionDebugMode;
import o.RecognizerResult;
import o.RecognizerResultState;
import o.RecognizerTemplate;
import o.RecognizerUtils;
import o.addImage;
import o.autoScaleDetectionNativeGet;
import o.aztecNativeGet;
import o.clearImages;
import o.ean13NativeSet;
import o.ean8NativeSet;
import o.encodeImageNativeSet;
import o.encodedImageNativeGet;
import o.filterOutRecognizersThatRequireAutofocus;
import o.getEncodedImage;
import o.getImages;
import o.getNumMsBeforeTimeout;
import o.getOcrResult;
import o.getRecognitionDebugMode;
import o.getRecognizers;
import o.SecureStoreException;
import o.isExcludedFromPing;
import o.isNullQuietZoneAllowed;
import o.itfNativeGet;
import o.itfNativeSet;
import o.nativeGetType;
import o.nativeIsExcludedFromPing;
import o.nativeRequiresLandscapeMode;
import o.nativeSetParsers;
import o.nullQuietZoneAllowedNativeGet;
import o.nullQuietZoneAllowedNativeSet;
import o.ocrResultNativeGet;
import o.pdf417NativeGet;
import o.qrcodeNativeGet;
import o.qrcodeNativeSet;
import o.readAsExtendedDataNativeGet;
import o.readAsExtendedDataNativeSet;
import o.setAllowMultipleScanResultsOnSingleImage;
import o.setEncodeImage;
import o.setNumMsBeforeTimeout;
import o.setRecognitionDebugMode;
import o.shouldAllowMultipleScanResultsOnSingleImage;
import o.shouldEncodeImage;
import o.shouldScanInverseNativeGet;
import o.shouldScanInverseNativeSet;
import o.slowerThoroughScanNativeGet;
import o.uncertainDecodingNativeGet;
import o.uncertainDecodingNativeSet;
import o.upcaNativeGet;
import o.upceNativeSet;

public final class CertificateKeyProvider extends AesCbcCipher {

    /**
     * Built in the static block and later written into each instance's secretHolder by the
     * constructor, after the caller's value.
     */
    private final static aztecNativeGet firstSecret;
    /**
     * Read by getSalt as Base64 text; its decoded bytes are what deriveKey receives together with
     * their length.
     */
    private final static aztecNativeGet secondSecret;
    /**
     * Read by getIv as Base64 text whose decoded bytes are returned as the IV.
     */
    private final static aztecNativeGet certificateData;

    // Each secret is assembled from a chain of obfuscated parts.
    static {
        // Each of the three chains starts from a fresh result of
        // itfNativeSet.MediaBrowserCompatCustomActionResultReceiver() and passes every new object
        // into the next constructor. The values that come out therefore depend on the exact order
        // and types of the wrappers, so inserting, removing or reordering a step changes the
        // result.
        itfNativeSet set = itfNativeSet.MediaBrowserCompatCustomActionResultReceiver();
        pdf417NativeGet get = new pdf417NativeGet(set);
        ImageReturnProcessorResult1 result = new ImageReturnProcessorResult1(get);
        setEncodeImage image = new setEncodeImage(result);
        ean13NativeSet set1 = new ean13NativeSet(image);
        ocrResultNativeGet get1 = new ocrResultNativeGet(set1);
        nativeIsExcludedFromPing ping = new nativeIsExcludedFromPing(get1);
        ean13NativeSet set2 = new ean13NativeSet(ping);
        getRecognizers recognizers = new getRecognizers(set2);
        shouldEncodeImage image1 = new shouldEncodeImage(recognizers);
        RecognizerBundleRecognitionDebugMode mode = new RecognizerBundleRecognitionDebugMode(image1);
        nativeGetType type = new nativeGetType(mode);
        autoScaleDetectionNativeGet get2 = new autoScaleDetectionNativeGet(type);
        clearImages images = new clearImages(get2);
        RecognizerTemplate template = new RecognizerTemplate(images);
        nativeIsExcludedFromPing ping1 = new nativeIsExcludedFromPing(template);
        shouldAllowMultipleScanResultsOnSingleImage image2 = new shouldAllowMultipleScanResultsOnSingleImage(ping1);
        getEncodedImage image3 = new getEncodedImage(image2);
        ParserGroupProcessor1 processor = new ParserGroupProcessor1(image3);
        nullQuietZoneAllowedNativeGet get3 = new nullQuietZoneAllowedNativeGet(processor);
        nullQuietZoneAllowedNativeSet set3 = new nullQuietZoneAllowedNativeSet(get3);
        nativeSetParsers parsers = new nativeSetParsers(set3);
        ocrResultNativeGet get4 = new ocrResultNativeGet(parsers);
        ean13NativeSet set4 = new ean13NativeSet(get4);
        filterOutRecognizersThatRequireAutofocus autofocus = new filterOutRecognizersThatRequireAutofocus(set4);
        getOcrResult result1 = new getOcrResult(autofocus);
        BarcodeRecognizer recognizer = new BarcodeRecognizer(result1);
        nativeIsExcludedFromPing ping2 = new nativeIsExcludedFromPing(recognizer);
        RecognizerUtils utils = new RecognizerUtils(ping2);
        nullQuietZoneAllowedNativeSet set5 = new nullQuietZoneAllowedNativeSet(utils);
        BarcodeRecognizer recognizer1 = new BarcodeRecognizer(set5);
        RecognizerBundleFrameQualityEstimationMode mode1 = new RecognizerBundleFrameQualityEstimationMode(recognizer1);
        getRecognizers recognizers1 = new getRecognizers(mode1);
        nativeRequiresLandscapeMode mode2 = new nativeRequiresLandscapeMode(recognizers1);
        qrcodeNativeGet get5 = new qrcodeNativeGet(mode2);
        ImageReturnProcessorTemplate template1 = new ImageReturnProcessorTemplate(get5);
        isNullQuietZoneAllowed allowed = new isNullQuietZoneAllowed(template1);
        RecognizerBundle1 bundle = new RecognizerBundle1(allowed);
        getRecognizers recognizers2 = new getRecognizers(bundle);
        getOcrResult result2 = new getOcrResult(recognizers2);
        isNullQuietZoneAllowed allowed1 = new isNullQuietZoneAllowed(result2);
        RecognizerBundle1 bundle1 = new RecognizerBundle1(allowed1);
        RecognizerBundle1 bundle2 = new RecognizerBundle1(bundle1);
        ImageReturnProcessorResult1 result3 = new ImageReturnProcessorResult1(bundle2);
        ParserGroupProcessorResult1 result4 = new ParserGroupProcessorResult1(result3);
        RecognizerResult result5 = new RecognizerResult(result4);
        RecognizerResultState state = new RecognizerResultState(result5);
        nullQuietZoneAllowedNativeGet get6 = new nullQuietZoneAllowedNativeGet(state);
        getRecognizers recognizers3 = new getRecognizers(get6);
        slowerThoroughScanNativeGet get7 = new slowerThoroughScanNativeGet(recognizers3);
        encodedImageNativeGet get8 = new encodedImageNativeGet(get7);
        RecognizerUtils utils1 = new RecognizerUtils(get8);
        upcaNativeGet get9 = new upcaNativeGet(utils1);
        setAllowMultipleScanResultsOnSingleImage image4 = new setAllowMultipleScanResultsOnSingleImage(get9);
        RecognizerBundle bundle3 = new RecognizerBundle(image4);
        shouldEncodeImage image5 = new shouldEncodeImage(bundle3);
        ParserGroupProcessor processor1 = new ParserGroupProcessor(image5);
        encodedImageNativeGet get10 = new encodedImageNativeGet(processor1);
        getRecognitionDebugMode mode3 = new getRecognitionDebugMode(get10);
        setNumMsBeforeTimeout timeout = new setNumMsBeforeTimeout(mode3);
        BarcodeRecognizer recognizer2 = new BarcodeRecognizer(timeout);
        RecognizerResultState state1 = new RecognizerResultState(recognizer2);
        autoScaleDetectionNativeGet get11 = new autoScaleDetectionNativeGet(state1);
        nativeIsExcludedFromPing ping3 = new nativeIsExcludedFromPing(get11);
        ean8NativeSet set6 = new ean8NativeSet(ping3);
        RecognizerTemplate template2 = new RecognizerTemplate(set6);
        shouldEncodeImage image6 = new shouldEncodeImage(template2);
        autoScaleDetectionNativeGet get12 = new autoScaleDetectionNativeGet(image6);
        getNumMsBeforeTimeout timeout1 = new getNumMsBeforeTimeout(get12);
        isNullQuietZoneAllowed allowed2 = new isNullQuietZoneAllowed(timeout1);
        uncertainDecodingNativeSet set7 = new uncertainDecodingNativeSet(allowed2);
        RecognizerResultState state2 = new RecognizerResultState(set7);
        nullQuietZoneAllowedNativeSet set8 = new nullQuietZoneAllowedNativeSet(state2);
        ean13NativeSet set9 = new ean13NativeSet(set8);
        qrcodeNativeSet set10 = new qrcodeNativeSet(set9);
        getRecognizers recognizers4 = new getRecognizers(set10);
        nativeSetParsers parsers1 = new nativeSetParsers(recognizers4);
        setAllowMultipleScanResultsOnSingleImage image7 = new setAllowMultipleScanResultsOnSingleImage(parsers1);
        readAsExtendedDataNativeSet set11 = new readAsExtendedDataNativeSet(image7);
        isExcludedFromPing ping4 = new isExcludedFromPing(set11);
        RecognizerResultState state3 = new RecognizerResultState(ping4);
        pdf417NativeGet get13 = new pdf417NativeGet(state3);
        ean8NativeSet set12 = new ean8NativeSet(get13);
        nativeGetType type1 = new nativeGetType(set12);
        nativeSetParsers parsers2 = new nativeSetParsers(type1);
        setEncodeImage image8 = new setEncodeImage(parsers2);
        nativeRequiresLandscapeMode mode4 = new nativeRequiresLandscapeMode(image8);
        Recognizer recognizer3 = new Recognizer(mode4);
        // The chain ends by wrapping once more in a Recognizer and calling
        // addOnConfigurationChangedListener(), which yields the aztecNativeGet stored as
        // firstSecret; this static final is assigned only here.
        firstSecret = new Recognizer(recognizer3).addOnConfigurationChangedListener();
        // The second chain begins from a new starting object rather than reusing set, so it does
        // not share any objects with the chain that produced firstSecret.
        itfNativeSet set13 = itfNativeSet.MediaBrowserCompatCustomActionResultReceiver();
        readAsExtendedDataNativeGet get14 = new readAsExtendedDataNativeGet(set13);
        RecognizerResultState state4 = new RecognizerResultState(get14);
        getOcrResult result6 = new getOcrResult(state4);
        HighResImagesBundle1 bundle4 = new HighResImagesBundle1(result6);
        setNumMsBeforeTimeout timeout2 = new setNumMsBeforeTimeout(bundle4);
        RecognizerBundle1 bundle5 = new RecognizerBundle1(timeout2);
        shouldScanInverseNativeGet get15 = new shouldScanInverseNativeGet(bundle5);
        setAllowMultipleScanResultsOnSingleImage image9 = new setAllowMultipleScanResultsOnSingleImage(get15);
        qrcodeNativeSet set14 = new qrcodeNativeSet(image9);
        setRecognitionDebugMode mode5 = new setRecognitionDebugMode(set14);
        ImageReturnProcessorTemplate template3 = new ImageReturnProcessorTemplate(mode5);
        readAsExtendedDataNativeGet get16 = new readAsExtendedDataNativeGet(template3);
        readAsExtendedDataNativeGet get17 = new readAsExtendedDataNativeGet(get16);
        getOcrResult result7 = new getOcrResult(get17);
        readAsExtendedDataNativeSet set15 = new readAsExtendedDataNativeSet(result7);
        encodeImageNativeSet set16 = new encodeImageNativeSet(set15);
        RecognizerBundle1 bundle6 = new RecognizerBundle1(set16);
        ImageReturnProcessorTemplateResult result8 = new ImageReturnProcessorTemplateResult(bundle6);
        ocrResultNativeGet get18 = new ocrResultNativeGet(result8);
        readAsExtendedDataNativeSet set17 = new readAsExtendedDataNativeSet(get18);
        HighResImagesBundle1 bundle7 = new HighResImagesBundle1(set17);
        shouldAllowMultipleScanResultsOnSingleImage image10 = new shouldAllowMultipleScanResultsOnSingleImage(bundle7);
        Recognizer recognizer4 = new Recognizer(image10);
        // Finishes the same way as the first chain, with a double Recognizer wrap, and assigns the
        // salt source.
        secondSecret = new Recognizer(recognizer4).addOnConfigurationChangedListener();
        // The third chain, again starting afresh, produces the IV source.
        itfNativeSet set18 = itfNativeSet.MediaBrowserCompatCustomActionResultReceiver();
        RecognizerBundle1 bundle8 = new RecognizerBundle1(set18);
        ean13NativeSet set19 = new ean13NativeSet(bundle8);
        ImageReturnProcessorResult1 result9 = new ImageReturnProcessorResult1(set19);
        RecognizerBundleRecognitionDebugMode mode6 = new RecognizerBundleRecognitionDebugMode(result9);
        autoScaleDetectionNativeGet get19 = new autoScaleDetectionNativeGet(mode6);
        isNullQuietZoneAllowed allowed3 = new isNullQuietZoneAllowed(get19);
        getEncodedImage image11 = new getEncodedImage(allowed3);
        itfNativeGet get20 = new itfNativeGet(image11);
        uncertainDecodingNativeGet get21 = new uncertainDecodingNativeGet(get20);
        isExcludedFromPing ping5 = new isExcludedFromPing(get21);
        getEncodedImage image12 = new getEncodedImage(ping5);
        encodedImageNativeGet get22 = new encodedImageNativeGet(image12);
        BarcodeRecognizer recognizer5 = new BarcodeRecognizer(get22);
        getImages images1 = new getImages(recognizer5);
        ParserGroupProcessor processor2 = new ParserGroupProcessor(images1);
        addImage image13 = new addImage(processor2);
        shouldScanInverseNativeSet set20 = new shouldScanInverseNativeSet(image13);
        addImage image14 = new addImage(set20);
        qrcodeNativeGet get23 = new qrcodeNativeGet(image14);
        nativeSetParsers parsers3 = new nativeSetParsers(get23);
        upceNativeSet set21 = new upceNativeSet(parsers3);
        RecognizerBundleRecognitionDebugMode mode7 = new RecognizerBundleRecognitionDebugMode(set21);
        Recognizer recognizer6 = new Recognizer(mode7);
        // Once this line has run, all three statics are set before any instance can be
        // constructed, because the static initializer finishes before the class can be used.
        certificateData = new Recognizer(recognizer6).addOnConfigurationChangedListener();
    }

    /**
     * Passed in by the caller and kept for the lifetime of the instance; getSalt reads its chars
     * as the first argument to deriveKey.
     */
    private final aztecNativeGet keyProvider;
    /**
     * Left non-final because finalize sets it to null after releasing it; getPassword would throw
     * NullPointerException if called after that.
     */
    private aztecNativeGet secretHolder;

    @Override
    public final char[] getPassword() {
        // Returns whatever char array the holder yields, made up of the caller's value and
        // firstSecret in the order the constructor wrote them.
        return this.secretHolder.IconCompatParcelizer();
    }

    /**
     * Returns derived key bytes rather than raw stored bytes. For example, 24 Base64 characters
     * ending in == decode to 16 bytes, so deriveKey receives those 16 bytes and the length 16.
     */
    @Override
    public final byte[] getSalt() throws SecureStoreException {
        char[] certecc = null;
        try {
            // Assigned inside the try block so that the finally block sees the array even when
            // decoding or derivation fails; it stays null if this call itself throws.
            certecc = secondSecret.IconCompatParcelizer();
            // Base64.DEFAULT accepts the standard alphabet, ignores line breaks and expects
            // padding; malformed text throws IllegalArgumentException, which the catch below turns
            // into a SecureStoreException.
            byte[] bytesArr = Base64.decode(new String(certecc), Base64.DEFAULT);
            // The whole decoded array is used, because its own length is passed as the third
            // argument rather than any fixed size.
            return this.deriveKey(keyProvider.IconCompatParcelizer(), bytesArr, bytesArr.length).getEncoded();
        } catch (Exception t) {
            // Any exception, including a decoding error or a failure inside deriveKey, is reported
            // as a SecureStoreException with code -1 and the original exception as its cause.
            throw new SecureStoreException(-1, t);
        } finally {
            // Runs after both a normal return and a thrown exception, so the temporary array from
            // secondSecret is passed on every exit, and it may be null if the read at the start of
            // the try failed.
            aztecNativeGet.IconCompatParcelizer(certecc);
        }
    }

    /**
     * Unlike getSalt, this method has no catch block, so a Base64 IllegalArgumentException reaches
     * the caller unwrapped.
     */
    @Override
    public final byte[] getIv() {
        char[] certecc = null;
        try {
            certecc = certificateData.IconCompatParcelizer();
            // The decoded length becomes the IV length as it stands; this method does not check it
            // against any block size.
            return Base64.decode(new String(certecc), Base64.DEFAULT);
        } finally {
            // Gives the temporary char array from certificateData to the static
            // IconCompatParcelizer on every exit, matching the cleanup in getSalt.
            aztecNativeGet.IconCompatParcelizer(certecc);
        }
    }

    /**
     * Calls super.finalize first and then releases the per-instance holder; keyProvider is not
     * touched here because the caller passed it in.
     */
    @Override
    protected final void finalize() throws Throwable {
        super.finalize();
        // The null check together with the assignment below means the release happens at most
        // once, even if finalize runs again.
        if (this.secretHolder != null) {
            // Calls MediaBrowserCompatCustomActionResultReceiver on the holder's write field
            // before dropping the reference.
            this.secretHolder.write.MediaBrowserCompatCustomActionResultReceiver();
            this.secretHolder = null;
        }
    }

    /**
     * keyProvider is kept by reference, and custom is written into a new holder ahead of
     * firstSecret.
     */
    public CertificateKeyProvider(aztecNativeGet keyProvider, aztecNativeGet custom, boolean discard) {
        super(false, true);
        // The holder starts out empty, and each write call returns the holder that is used from
        // then on, so the field is reassigned after each step.
        this.secretHolder = new aztecNativeGet();
        // The caller's value goes in first, so it comes before the static part in what getPassword
        // returns.
        this.secretHolder = this.secretHolder.write(custom, true);
        // firstSecret is appended second; swapping these two lines would change the password.
        this.secretHolder = this.secretHolder.write(firstSecret, true);
        this.keyProvider = keyProvider;
        // Called last, after both instance fields are assigned, so any use of the overridden
        // getters during initialization sees keyProvider and secretHolder already set.
        this.initialize();
    }

}
