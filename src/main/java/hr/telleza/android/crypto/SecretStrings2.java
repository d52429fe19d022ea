/*
 * Supplies the password, salt and IV through the three accessors that AesCbcCipher declares, from
 * three static values of type aztecNativeGet that the class initializer builds once. Each value
 * comes from a seed returned by itfNativeSet.MediaBrowserCompatCustomActionResultReceiver(),
 * wrapped in a deep chain of constructors and finished by addOnConfigurationChangedListener(). The
 * password is handed out as the char array that IconCompatParcelizer() returns. The salt and IV
 * arrive as chars, are turned into a String, Base64-decoded into bytes, and their char array is
 * then passed to the static IconCompatParcelizer(char[]) in a finally block.
 */
package hr.telleza.android.crypto;

import android.util.Base64;

import o.BarcodeRecognizer;
import o.HighResImagesBundle1;
import o.ImageReturnProcessorResult1;
import o.ImageReturnProcessorTemplate;
import o.ImageReturnProcessorTemplateResult;
import o.ParserGroupProcessor1;
import o.ParserGroupProcessorResult1;
import o.Recognizer;
import o.RecognizerBundle;
import o.RecognizerBundleFrameQualityEstimationMode;
import o.RecognizerResult;
import o.RecognizerTemplate;
import o.RecognizerUtils;
import o.autoScaleDetectionNativeGet;
import o.aztecNativeGet;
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
import o.isNullQuietZoneAllowed;
import o.itfNativeSet;
import o.nativeGetType;
import o.nativeIsExcludedFromPing;
import o.nativeRequiresLandscapeMode;
import o.nativeSetParsers;
import o.nullQuietZoneAllowedNativeSet;
import o.pdf417NativeSet;
import o.qrcodeNativeGet;
import o.qrcodeNativeSet;
import o.rawImageNativeGet;
import o.readAsExtendedDataNativeGet;
import o.readAsExtendedDataNativeSet;
import o.setAllowMultipleScanResultsOnSingleImage;
import o.setEncodeImage;
import o.setRecognitionDebugMode;
import o.shouldAllowMultipleScanResultsOnSingleImage;
import o.shouldScanInverseNativeGet;
import o.shouldScanInverseNativeSet;
import o.slowerThoroughScanNativeSet;
import o.uncertainDecodingNativeGet;
import o.uncertainDecodingNativeSet;
import o.upceNativeSet;

/**
 * The class is final and holds only static state, so every instance returns values drawn from the
 * same three fields, which are set once when the class is loaded.
 */
public final class SecretStrings2 extends AesCbcCipher {

    /**
     * The plain password chars.
     */
    private static final aztecNativeGet plainChars;

    /**
     * The base64 chars of the salt and the IV.
     */
    private static final aztecNativeGet base64Primary;
    /**
     * It is built the same way as base64Primary but from a different wrapper chain; base64Primary
     * feeds getSalt and this field feeds getIv.
     */
    private static final aztecNativeGet base64Secondary;

    @Override
    public final char[] getPassword() {
        // Unlike getSalt and getIv, this method has no finally step that passes the array to the
        // static IconCompatParcelizer(char[]), so the caller receives the array and decides when
        // to wipe it.
        return plainChars.IconCompatParcelizer();
    }

    @Override
    public final byte[] getSalt() {
        // It starts as null so that the finally block can always reference it, even if the call
        // below throws before an array is assigned.
        char[] value = null;
        try {
            // Decrypt the array; its content is the Base64-encoded salt.
            value = base64Primary.IconCompatParcelizer();
            // new String copies the chars into an immutable String that the finally block does not
            // touch; with Base64.DEFAULT, 24 input chars ending in two '=' pad chars decode to 18
            // minus 2, that is 16 bytes, and malformed input throws IllegalArgumentException,
            // which still runs the finally block before propagating.
            return Base64.decode(new String(value), Base64.DEFAULT);
        } finally {
            // Do not forget to clear the memory.
            aztecNativeGet.IconCompatParcelizer(value);
        }
    }

    @Override
    public final byte[] getIv() {
        // It starts as null for the same reason as in getSalt: the finally block must compile and
        // run even when no array was obtained.
        char[] value = null;
        try {
            // Decrypt the array; its content is the Base64-encoded IV.
            value = base64Secondary.IconCompatParcelizer();
            // This mirrors getSalt step for step, so any change to decoding flags or the clearing
            // call should be applied to both methods to keep salt and IV handled alike.
            return Base64.decode(new String(value), Base64.DEFAULT);
        } finally {
            // Do not forget to clear the memory.
            aztecNativeGet.IconCompatParcelizer(value);
        }
    }

    @Override
    protected final void finalize() throws Throwable {
        super.finalize();
    }

    static {
        // Each value is built by wrapping the base source in a chain of transformations.
        plainChars = new Recognizer(
                new Recognizer(
                new ean13NativeSet(
                new setEncodeImage(
                new encodedImageNativeGet(
                new slowerThoroughScanNativeSet(
                new HighResImagesBundle1(
                new RecognizerTemplate(
                new filterOutRecognizersThatRequireAutofocus(
                new ParserGroupProcessorResult1(
                new RecognizerUtils(
                new qrcodeNativeGet(
                new RecognizerUtils(
                new HighResImagesBundle1(
                new BarcodeRecognizer(
                new HighResImagesBundle1(
                new getParsers(
                new setEncodeImage(
                new slowerThoroughScanNativeSet(
                new qrcodeNativeSet(
                new shouldScanInverseNativeGet(
                new ean13NativeSet(
                new ParserGroupProcessorResult1(
                new RecognizerBundleFrameQualityEstimationMode(
                new RecognizerTemplate(
                new nullQuietZoneAllowedNativeSet(
                new ImageReturnProcessorTemplateResult(
                new nativeGetType(
                new slowerThoroughScanNativeSet(
                new slowerThoroughScanNativeSet(
                new encodedImageNativeGet(
                new slowerThoroughScanNativeSet(
                new ean8NativeSet(
                new encodedImageNativeGet(
                new uncertainDecodingNativeSet(
                new ImageReturnProcessorTemplate(
                new RecognizerResult(
                new getParsers(
                new uncertainDecodingNativeGet(
                new slowerThoroughScanNativeSet(
                new HighResImagesBundle1(
                new setAllowMultipleScanResultsOnSingleImage(
                new encodedImageNativeGet(
                new RecognizerUtils(
                new readAsExtendedDataNativeSet(
                new shouldAllowMultipleScanResultsOnSingleImage(
                new encodeImageNativeSet(
                new setRecognitionDebugMode(
                new nativeSetParsers(
                new getRecognitionDebugMode(
                new shouldScanInverseNativeGet(
                new ImageReturnProcessorResult1(
                new ean8NativeGet(
                new encodedImageNativeGet(
                new RecognizerTemplate(
                new upceNativeSet(
                new ean13NativeSet(
                new getOcrResult(
                new encodeImageNativeSet(
                new RecognizerUtils(
                new shouldScanInverseNativeGet(
                new rawImageNativeGet(
                new uncertainDecodingNativeGet(
                new setAllowMultipleScanResultsOnSingleImage(
                new ean13NativeSet(
                new setEncodeImage(
                new RecognizerUtils(
                new Recognizer(
                new readAsExtendedDataNativeGet(
                new RecognizerBundleFrameQualityEstimationMode(
                new shouldScanInverseNativeSet(
                new autoScaleDetectionNativeGet(
                new slowerThoroughScanNativeSet(
                new slowerThoroughScanNativeSet(
                new ParserGroupProcessor1(
                new encodedImageNativeGet(
                new shouldScanInverseNativeGet(
                new getRecognizers(
                new getImages(
                new pdf417NativeSet(
                new qrcodeNativeGet(
                new isNullQuietZoneAllowed(
                new RecognizerBundleFrameQualityEstimationMode(
                new Recognizer(
                new encodedImageNativeGet(
                new qrcodeNativeGet(
                new RecognizerTemplate(
                new getNumMsBeforeTimeout(
                itfNativeSet.MediaBrowserCompatCustomActionResultReceiver()
                ))))))))))
                ))))))))))
                ))))))))))
                ))))))))))
                ))))))))))
                ))))))))))
                ))))))))))
                ))))))))))
                )))))))).addOnConfigurationChangedListener();
        // Java evaluates the innermost argument first, so the seed call runs, then each
        // constructor wraps the previous object from the inside outward, and
        // addOnConfigurationChangedListener() is invoked only on the outermost Recognizer; this
        // chain is shorter than the password chain and its result must yield Base64 text for
        // getSalt to decode.
        base64Primary = new Recognizer(
                new Recognizer(
                new getEncodedImage(
                new ImageReturnProcessorTemplateResult(
                new upceNativeSet(
                new autoScaleDetectionNativeGet(
                new nativeIsExcludedFromPing(
                new readAsExtendedDataNativeGet(
                new ImageReturnProcessorTemplateResult(
                new nativeGetType(
                new ImageReturnProcessorTemplate(
                new slowerThoroughScanNativeSet(
                new nativeIsExcludedFromPing(
                new ImageReturnProcessorTemplateResult(
                new ean13NativeSet(
                new nativeGetType(
                new qrcodeNativeGet(
                new ImageReturnProcessorTemplateResult(
                new clearImages(
                new uncertainDecodingNativeSet(
                new encodedImageNativeGet(
                new slowerThoroughScanNativeSet(
                new RecognizerTemplate(
                new HighResImagesBundle1(
                itfNativeSet.MediaBrowserCompatCustomActionResultReceiver()
                ))))))))))
                ))))))))))
                )))).addOnConfigurationChangedListener();
        // It follows the same inside-out construction as base64Primary with its own sequence of
        // wrappers; because getIv Base64-decodes whatever this value yields, any change to the
        // chain must still produce valid Base64 text, or getIv will throw IllegalArgumentException
        // at call time rather than at class load.
        base64Secondary = new Recognizer(
                new Recognizer(
                new getParsers(
                new encodedImageNativeGet(
                new nativeIsExcludedFromPing(
                new slowerThoroughScanNativeSet(
                new ImageReturnProcessorTemplateResult(
                new getOcrResult(
                new nativeIsExcludedFromPing(
                new RecognizerBundle(
                new encodedImageNativeGet(
                new RecognizerBundleFrameQualityEstimationMode(
                new uncertainDecodingNativeGet(
                new ImageReturnProcessorTemplateResult(
                new nativeIsExcludedFromPing(
                new encodedImageNativeGet(
                new ImageReturnProcessorTemplateResult(
                new slowerThoroughScanNativeSet(
                new nativeRequiresLandscapeMode(
                new nativeGetType(
                new qrcodeNativeGet(
                new HighResImagesBundle1(
                new clearImages(
                new nullQuietZoneAllowedNativeSet(
                itfNativeSet.MediaBrowserCompatCustomActionResultReceiver()
                ))))))))))
                ))))))))))
                )))).addOnConfigurationChangedListener();
    }
}
