/*
 * StringVault supplies the password, salt and IV that AesCbcCipher asks for through three
 * overridden getters. Each value comes from one of three static aztecNativeGet fields, built once
 * in the static initializer when the class loads. For salt and IV, the getter fetches a char
 * array, copies it into a String and Base64-decodes it into bytes. It then passes that char array
 * to the static aztecNativeGet.IconCompatParcelizer in a finally block. The password is returned
 * as chars, with no decoding and no such call.
 */
package hr.telleza.android.crypto;

import android.util.Base64;

import o.BarcodeRecognizer;
import o.HighResImagesBundle1;
import o.ImageReturnProcessorTemplateResult;
import o.ParserGroupProcessor;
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
import o.ean8NativeGet;
import o.ean8NativeSet;
import o.encodeImageNativeSet;
import o.encodedImageNativeGet;
import o.filterOutRecognizersThatRequireAutofocus;
import o.getImages;
import o.getNumMsBeforeTimeout;
import o.getOcrResult;
import o.getRecognizers;
import o.isNullQuietZoneAllowed;
import o.itfNativeGet;
import o.itfNativeSet;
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
import o.slowerThoroughScanNativeSet;
import o.uncertainDecodingNativeGet;
import o.uncertainDecodingNativeSet;
import o.upcaNativeGet;
import o.upceNativeSet;

/**
 * Simple String vault
 */
public final class StringVault extends AesCbcCipher {
    /**
     * Salt in encrypted BASE64 format
     */
    private static final aztecNativeGet encodedPrimary;
    /**
     * IV in encrypted BASE64 format
     */
    private static final aztecNativeGet encodedSecondary;
    /**
     * Password for all encryption purposes
     */
    private static final aztecNativeGet plainChars;

    /**
     * {@inheritDoc}
     */
    @Override
    public final char[] getPassword() {
        // The char array from plainChars goes straight to the caller. Unlike getSalt and getIv, no
        // static IconCompatParcelizer call follows here, so whatever the caller does with the
        // array is up to the caller.
        return plainChars.IconCompatParcelizer();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final byte[] getSalt() {
        // Starts as null so the finally block can run even when fetching the chars throws before
        // assignment; in that case the static call receives null.
        char[] encodedSalt = null;
        try {
            encodedSalt = encodedPrimary.IconCompatParcelizer();
            // Flag 0 is Base64.DEFAULT. Malformed input makes Base64.decode throw
            // IllegalArgumentException, which still passes through the finally block before
            // reaching the caller.
            return Base64.decode(new String(encodedSalt), 0);
        } finally {
            // Runs on success and on failure alike, so the fetched char array is always handed to
            // the static call once the getter exits.
            aztecNativeGet.IconCompatParcelizer(encodedSalt);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final byte[] getIv() {
        // Mirrors getSalt step for step but reads encodedSecondary, so the same null and exception
        // cases hold here.
        char[] encodedIv = null;
        try {
            encodedIv = encodedSecondary.IconCompatParcelizer();
            // Base64.decode returns a new byte array on each call, so a caller may keep or change
            // the IV it gets without affecting later calls.
            return Base64.decode(new String(encodedIv), 0);
        } finally {
            aztecNativeGet.IconCompatParcelizer(encodedIv);
        }
    }

    /**
     * Adds nothing to finalization and only delegates to the superclass.
     */
    @Override
    protected final void finalize() throws Throwable {
        super.finalize();
    }

    static {
        // Each of the three final fields is assigned exactly once here, at class initialization,
        // before any getter can run. Each value is built the same way: a value from
        // itfNativeSet.MediaBrowserCompatCustomActionResultReceiver() is wrapped in a fixed chain
        // of constructors. Then addOnConfigurationChangedListener is called on the outermost
        // Recognizer. If any constructor in a chain throws, class initialization fails with
        // ExceptionInInitializerError, and later uses of StringVault fail with
        // NoClassDefFoundError. The exact order of wrappers decides the resulting value, so
        // reordering or removing one changes it.
        plainChars = new Recognizer(new Recognizer(new ean13NativeSet(new RecognizerTemplate(new slowerThoroughScanNativeSet(new ParserGroupProcessorResult1(new setEncodeImage(new encodeImageNativeSet(new encodedImageNativeGet(new slowerThoroughScanNativeSet(
                new setNumMsBeforeTimeout(new upcaNativeGet(new pdf417NativeSet(new shouldScanInverseNativeSet(new RecognizerUtils(new nullQuietZoneAllowedNativeSet(new upceNativeSet(new itfNativeGet(new shouldScanInverseNativeGet(new getOcrResult(
                new nativeIsExcludedFromPing(new getNumMsBeforeTimeout(new slowerThoroughScanNativeSet(new nullQuietZoneAllowedNativeGet(new nativeRequiresLandscapeMode(new clearImages(new slowerThoroughScanNativeSet(new RecognizerResultState(new slowerThoroughScanNativeSet(new shouldScanInverseNativeGet(
                new setFrameQualityEstimationMode(new shouldScanInverseNativeGet(new ParserGroupProcessor(new encodedImageNativeGet(new qrcodeNativeGet(new getRecognizers(new ImageReturnProcessorTemplateResult(new autoScaleDetectionNativeGet(new BarcodeRecognizer(new RecognizerBundleFrameQualityEstimationMode(
                new addImage(new RecognizerUtils(new setRecognitionDebugMode(new filterOutRecognizersThatRequireAutofocus(new RecognizerResultState(new upcaNativeGet(new encodeImageNativeSet(new slowerThoroughScanNativeSet(new ocrResultNativeGet(new RecognizerTemplate(
                new readAsExtendedDataNativeSet(new HighResImagesBundle1(new nativeIsExcludedFromPing(new shouldScanInverseNativeSet(new RecognizerBundle1(new encodeImageNativeSet(new RecognizerResultState(new RecognizerBundle(new nullQuietZoneAllowedNativeGet(new nativeIsExcludedFromPing(
                new setAllowMultipleScanResultsOnSingleImage(new encodedImageNativeGet(new uncertainDecodingNativeSet(new ParserGroupProcessor(new RecognizerBundle1(new encodeImageNativeSet(new pdf417NativeSet(new ean8NativeGet(new rawImageNativeGet(new setEncodeImage(
                new slowerThoroughScanNativeSet(new RecognizerTemplate(new nativeSetParsers(new shouldScanInverseNativeSet(new encodeImageNativeSet(new readAsExtendedDataNativeSet(new ean8NativeGet(new pdf417NativeGet(new shouldAllowMultipleScanResultsOnSingleImage(new shouldScanInverseNativeGet(
                new pdf417NativeGet(new autoScaleDetectionNativeGet(new nullQuietZoneAllowedNativeSet(new isNullQuietZoneAllowed(new getImages(new nullQuietZoneAllowedNativeSet(new filterOutRecognizersThatRequireAutofocus(new ean13NativeSet(
                itfNativeSet.MediaBrowserCompatCustomActionResultReceiver()
                )))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))).addOnConfigurationChangedListener();
        // Uses the same wrapping pattern with a shorter chain; the result is read by getSalt.
        encodedPrimary = new Recognizer(new Recognizer(new RecognizerBundle1(new nullQuietZoneAllowedNativeGet(new pdf417NativeSet(new shouldEncodeImage(new shouldScanInverseNativeGet(new slowerThoroughScanNativeSet(new nullQuietZoneAllowedNativeSet(new shouldScanInverseNativeSet(
                new RecognizerBundleFrameQualityEstimationMode(new uncertainDecodingNativeGet(new RecognizerUtils(new RecognizerResult(new HighResImagesBundle1(new RecognizerTemplate(new encodedImageNativeGet(new autoScaleDetectionNativeGet(new ParserGroupProcessorResult1(new readAsExtendedDataNativeGet(
                new encodedImageNativeGet(new shouldScanInverseNativeGet(new itfNativeGet(new ean13NativeSet(
                itfNativeSet.MediaBrowserCompatCustomActionResultReceiver()
                )))))))))))))))))))))))).addOnConfigurationChangedListener();
        // Uses the same pattern with its own chain; the result is read by getIv.
        encodedSecondary = new Recognizer(new Recognizer(new RecognizerBundleRecognitionDebugMode(new nullQuietZoneAllowedNativeGet(new RecognizerBundleRecognitionDebugMode(new ean8NativeSet(new RecognizerTemplate(new encodeImageNativeSet(new RecognizerBundle(new shouldScanInverseNativeGet(
                new pdf417NativeGet(new slowerThoroughScanNativeSet(new encodedImageNativeGet(new slowerThoroughScanNativeSet(new shouldScanInverseNativeSet(new shouldScanInverseNativeGet(new upcaNativeGet(new setAllowMultipleScanResultsOnSingleImage(new filterOutRecognizersThatRequireAutofocus(new ean8NativeGet(
                new getRecognizers(new RecognizerBundle(new setAllowMultipleScanResultsOnSingleImage(new RecognizerUtils(
                itfNativeSet.MediaBrowserCompatCustomActionResultReceiver()
                )))))))))))))))))))))))).addOnConfigurationChangedListener();
    }
}
