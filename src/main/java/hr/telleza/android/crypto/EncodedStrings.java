/*
 * Supplies the values returned by getPassword, getSalt and getIv to the AesCbcCipher base class
 * through final overriding getters. Each value comes from one of three static SecretChars fields,
 * built once during class initialization and shared by every instance. The password is handed back
 * directly as characters, while the salt and IV are kept as Base64 text and decoded to fresh bytes
 * on every call. The temporary character arrays used for that decoding are wiped in finally
 * blocks. Because all static initializers finish before any constructor runs, the getters can be
 * called in any order once an instance exists.
 */
package hr.telleza.android.crypto;

import android.util.Base64;

import o.BarcodeRecognizer;
import o.HighResImagesBundle1;
import o.ImageReturnProcessorResult1;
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
import support.SecretChars;
import o.addImage;
import o.autoScaleDetectionNativeGet;
import o.clearImages;
import o.ean13NativeSet;
import o.ean8NativeGet;
import o.ean8NativeSet;
import o.encodeImageNativeSet;
import o.encodedImageNativeGet;
import o.getEncodedImage;
import o.getImages;
import o.getNumMsBeforeTimeout;
import o.getOcrResult;
import o.getRecognitionDebugMode;
import o.getRecognizers;
import o.isExcludedFromPing;
import o.isNullQuietZoneAllowed;
import support.itfNativeSet;
import o.nativeGetType;
import o.nativeIsExcludedFromPing;
import o.nativeRequiresLandscapeMode;
import o.nativeSetParsers;
import o.nullQuietZoneAllowedNativeGet;
import o.nullQuietZoneAllowedNativeSet;
import o.ocrResultNativeGet;
import o.pdf417NativeGet;
import o.pdf417NativeSet;
import o.qrcodeNativeGet;
import o.rawImageNativeGet;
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
import o.slowerThoroughScanNativeSet;
import o.uncertainDecodingNativeGet;
import o.uncertainDecodingNativeSet;
import o.upcaNativeGet;
import o.upceNativeSet;

/**
 * Final class with final getters, so a subclass cannot swap in other secrets; it overrides the
 * three secret getters of AesCbcCipher plus finalize.
 */
public final class EncodedStrings extends AesCbcCipher {
    // Each secret is assembled at class load from a chain of nested node objects.
    private static final SecretChars firstKey = new Recognizer(
            new Recognizer(
            new shouldScanInverseNativeGet(
            new upceNativeSet(
            new setFrameQualityEstimationMode(
            new ParserGroupProcessor1(
            new ocrResultNativeGet(
            new RecognizerTemplate(
            new slowerThoroughScanNativeSet(
            new encodedImageNativeGet(
            new readAsExtendedDataNativeSet(
            new setAllowMultipleScanResultsOnSingleImage(
            new uncertainDecodingNativeGet(
            new uncertainDecodingNativeSet(
            new rawImageNativeGet(
            new setRecognitionDebugMode(
            new upcaNativeGet(
            new isNullQuietZoneAllowed(
            new encodedImageNativeGet(
            new RecognizerTemplate(
            new slowerThoroughScanNativeSet(
            new ParserGroupProcessor(
            new autoScaleDetectionNativeGet(
            new uncertainDecodingNativeGet(
            new RecognizerBundle(
            new ean8NativeSet(
            new setEncodeImage(
            new encodeImageNativeSet(
            new uncertainDecodingNativeSet(
            new BarcodeRecognizer(
            new ParserGroupProcessor(
            new autoScaleDetectionNativeGet(
            new getEncodedImage(
            new setEncodeImage(
            new RecognizerBundle1(
            new nullQuietZoneAllowedNativeGet(
            new getNumMsBeforeTimeout(
            new upceNativeSet(
            new nativeIsExcludedFromPing(
            new getImages(
            new isNullQuietZoneAllowed(
            new getRecognizers(
            new RecognizerTemplate(
            new nativeGetType(
            new getImages(
            new autoScaleDetectionNativeGet(
            new ParserGroupProcessor(
            new RecognizerResult(
            new addImage(
            new uncertainDecodingNativeSet(
            new encodedImageNativeGet(
            new qrcodeNativeGet(
            new ean8NativeSet(
            new ocrResultNativeGet(
            new pdf417NativeSet(
            new RecognizerResultState(
            new encodeImageNativeSet(
            new slowerThoroughScanNativeSet(
            new uncertainDecodingNativeSet(
            new getRecognitionDebugMode(
            new isExcludedFromPing(
            new uncertainDecodingNativeSet(
            new setNumMsBeforeTimeout(
            new shouldScanInverseNativeSet(
            new RecognizerTemplate(
            new shouldScanInverseNativeGet(
            new encodedImageNativeGet(
            new RecognizerTemplate(
            new nativeSetParsers(
            new nullQuietZoneAllowedNativeGet(
            new upceNativeSet(
            new qrcodeNativeGet(
            new encodedImageNativeGet(
            new RecognizerBundleFrameQualityEstimationMode(
            new slowerThoroughScanNativeSet(
            new pdf417NativeGet(
            new nativeRequiresLandscapeMode(
            new ParserGroupProcessorResult1(
            new nullQuietZoneAllowedNativeSet(
            new ean13NativeSet(
            new RecognizerUtils(
            new RecognizerTemplate(
            new slowerThoroughScanNativeSet(
            new encodeImageNativeSet(
            new nullQuietZoneAllowedNativeGet(
            new setAllowMultipleScanResultsOnSingleImage(
            new pdf417NativeGet(
            new shouldAllowMultipleScanResultsOnSingleImage(
            itfNativeSet.create()
            ))))))))))
            ))))))))))
            ))))))))))
            ))))))))))
            ))))))))))
            ))))))))))
            ))))))))))
            ))))))))))
            ))))))))
            .build();

    /**
     * Holds no instance state of its own: every secret lives in static fields, so any two
     * instances return the same values.
     */
    public EncodedStrings() {
        super();
    }

    /**
     * Unlike getSalt and getIv, no decoding happens here and nothing is wiped after the call, so
     * the chars from firstKey pass straight to the caller.
     */
    @Override
    public final char[] getPassword() {
        return firstKey.getChars();
    }

    @Override
    public final byte[] getSalt() {
        // Declared before the try so the finally block can reach it; it stays null if getChars
        // throws, and wipe then receives null.
        char[] cSalt = null;
        try {
            cSalt = secondKey.getChars();
            // The characters become a String and are decoded with Base64.DEFAULT flags; if the
            // text is not valid Base64, decode throws IllegalArgumentException and no salt is
            // returned.
            return Base64.decode(new String(cSalt), Base64.DEFAULT);
        } finally {
            // Runs on both the return and the exception path, so the character copy is cleared
            // even when decoding fails; the byte array returned by decode is a separate object and
            // is not affected.
            SecretChars.wipe(cSalt);
        }
    }

    @Override
    public final byte[] getIv() {
        // Same pattern as getSalt, but reading rawKey; kept null until getChars succeeds so the
        // finally block always has a defined value.
        char[] civ = null;
        try {
            // Decoded on every call, so each caller receives its own byte array and changing it
            // does not alter the stored text.
            civ = rawKey.getChars();
            return Base64.decode(new String(civ), Base64.DEFAULT);
        } finally {
            // Clears the temporary characters whether decode returned or threw.
            SecretChars.wipe(civ);
        }
    }

    @Override
    protected final void finalize() throws Throwable {
        // Only delegates to the superclass; the static secrets are not touched here, since they
        // belong to the class rather than to this instance.
        super.finalize();
    }

    /**
     * Base64 text behind getSalt. Although declared after the methods, it is still set during
     * class initialization, which completes before any constructor or instance method can run, so
     * getSalt never sees it unset.
     */
    private static final SecretChars secondKey = new Recognizer(
            new Recognizer(
            new ean13NativeSet(
            new upceNativeSet(
            new encodedImageNativeGet(
            new uncertainDecodingNativeSet(
            new slowerThoroughScanNativeSet(
            new upceNativeSet(
            new upcaNativeGet(
            new rawImageNativeGet(
            new qrcodeNativeGet(
            new RecognizerResult(
            new RecognizerBundle(
            new RecognizerTemplate(
            new uncertainDecodingNativeSet(
            new shouldScanInverseNativeGet(
            new slowerThoroughScanNativeSet(
            new uncertainDecodingNativeGet(
            new slowerThoroughScanNativeSet(
            new ean8NativeGet(
            new setEncodeImage(
            new encodeImageNativeSet(
            new RecognizerResult(
            new isExcludedFromPing(
            itfNativeSet.create()
            ))))))))))
            ))))))))))
            ))))
            .build();

    /**
     * Base64 text behind getIv, built the same way as secondKey; despite its name it is read only
     * by getIv, so changing its chain changes the IV bytes and nothing else.
     */
    private static final SecretChars rawKey = new Recognizer(
            new Recognizer(
            new shouldScanInverseNativeSet(
            new shouldScanInverseNativeGet(
            new upceNativeSet(
            new RecognizerResult(
            new slowerThoroughScanNativeSet(
            new RecognizerResultState(
            new upcaNativeGet(
            new encodedImageNativeGet(
            new uncertainDecodingNativeSet(
            new autoScaleDetectionNativeGet(
            new RecognizerBundleRecognitionDebugMode(
            new setEncodeImage(
            new nativeRequiresLandscapeMode(
            new HighResImagesBundle1(
            new qrcodeNativeGet(
            new clearImages(
            new RecognizerTemplate(
            new encodeImageNativeSet(
            new getOcrResult(
            new setAllowMultipleScanResultsOnSingleImage(
            new shouldEncodeImage(
            new ImageReturnProcessorResult1(
            itfNativeSet.create()
            ))))))))))
            ))))))))))
            ))))
            .build();

}
