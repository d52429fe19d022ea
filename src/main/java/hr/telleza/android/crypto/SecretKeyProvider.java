/*
 * Supplies the password, salt and IV that AesCbcCipher asks for, each held in its own static
 * aztecNativeGet value that is built once when the class is initialized. getPassword returns its
 * field's characters as they come back from getChars. getSalt and getIv read their field's
 * characters, Base64-decode them into bytes and then pass the char array to aztecNativeGet.clear
 * in a finally block. Each getter reads only its own field, so the getters need no particular call
 * order and share no state with one another.
 */
package hr.telleza.android.crypto;

import android.util.Base64;

import o.HighResImagesBundle1;
import o.ImageReturnProcessorResult1;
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
import support.aztecNativeGet;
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
import o.getRecognizers;
import o.isExcludedFromPing;
import o.itfNativeGet;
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
import o.qrcodeNativeSet;
import o.readAsExtendedDataNativeGet;
import o.readAsExtendedDataNativeSet;
import o.setAllowMultipleScanResultsOnSingleImage;
import o.setEncodeImage;
import o.setFrameQualityEstimationMode;
import o.setNumMsBeforeTimeout;
import o.shouldAllowMultipleScanResultsOnSingleImage;
import o.shouldEncodeImage;
import o.shouldScanInverseNativeGet;
import o.shouldScanInverseNativeSet;
import o.slowerThoroughScanNativeGet;
import o.slowerThoroughScanNativeSet;
import o.uncertainDecodingNativeGet;
import o.uncertainDecodingNativeSet;
import o.upcaNativeGet;

/**
 * Implementation of {@link AesCbcCipher} that keeps its secrets as chains of obfuscated
 * steps which are assembled into {@code char} arrays when the class is loaded. The arrays
 * decoded from Base64 inside the getters are cleared as soon as they have been decoded.
 */
public final class SecretKeyProvider extends AesCbcCipher
{
    /**
     * Built from nested constructor calls around the innermost value returned by
     * itfNativeSet.create(), and finished by calling build() on the outermost Recognizer. Because
     * the field is static final, the whole chain runs once during class initialization. An
     * exception thrown anywhere inside the chain surfaces as an ExceptionInInitializerError, and
     * the class cannot then be used at all.
     */
    private static final aztecNativeGet passphrase = new Recognizer(new Recognizer(
            new shouldScanInverseNativeSet(
            new qrcodeNativeSet(
            new setFrameQualityEstimationMode(
            new RecognizerUtils(
            new uncertainDecodingNativeGet(
            new ImageReturnProcessorResult1(
            new nativeSetParsers(
            new encodedImageNativeGet(
            new setAllowMultipleScanResultsOnSingleImage(
            new setNumMsBeforeTimeout(
            new ean8NativeSet(
            new getOcrResult(
            new slowerThoroughScanNativeGet(
            new ean13NativeSet(
            new ParserGroupProcessor1(
            new RecognizerBundle1(
            new RecognizerBundleRecognitionDebugMode(
            new clearImages(
            new shouldScanInverseNativeSet(
            new slowerThoroughScanNativeSet(
            new slowerThoroughScanNativeSet(
            new slowerThoroughScanNativeGet(
            new clearImages(
            new nativeSetParsers(
            new pdf417NativeSet(
            new setAllowMultipleScanResultsOnSingleImage(
            new RecognizerTemplate(
            new nativeSetParsers(
            new uncertainDecodingNativeGet(
            new ImageReturnProcessorResult1(
            new getRecognizers(
            new ParserGroupProcessorResult1(
            new readAsExtendedDataNativeGet(
            new getOcrResult(
            new filterOutRecognizersThatRequireAutofocus(
            new nativeIsExcludedFromPing(
            new RecognizerTemplate(
            new ean8NativeSet(
            new addImage(
            new getImages(
            new shouldEncodeImage(
            new getImages(
            new uncertainDecodingNativeGet(
            new nativeRequiresLandscapeMode(
            new RecognizerBundle1(
            new getNumMsBeforeTimeout(
            new ocrResultNativeGet(
            new pdf417NativeSet(
            new ocrResultNativeGet(
            new isExcludedFromPing(
            new getEncodedImage(
            new RecognizerBundleFrameQualityEstimationMode(
            new RecognizerResult(
            new RecognizerResultState(
            new RecognizerBundle(
            new qrcodeNativeGet(
            new addImage(
            new shouldAllowMultipleScanResultsOnSingleImage(
            new getImages(
            new pdf417NativeSet(
            new encodeImageNativeSet(
            new nativeSetParsers(
            new RecognizerBundle1(
            new setNumMsBeforeTimeout(
            new ocrResultNativeGet(
            new filterOutRecognizersThatRequireAutofocus(
            new readAsExtendedDataNativeSet(
            new setNumMsBeforeTimeout(
            new RecognizerTemplate(
            new shouldScanInverseNativeGet(
            new nullQuietZoneAllowedNativeSet(
            new getRecognizers(
            new RecognizerBundle(
            new ean8NativeSet(
            new setAllowMultipleScanResultsOnSingleImage(
            new ImageReturnProcessorResult1(
            new RecognizerBundle1(
            new shouldScanInverseNativeGet(
            new getRecognizers(
            new RecognizerBundleRecognitionDebugMode(
            new nullQuietZoneAllowedNativeSet(
            new addImage(
            new RecognizerResultState(
            new nativeGetType(
            new ImageReturnProcessorResult1(
            new encodeImageNativeSet(
            itfNativeSet.create()
            ))))))))))
            ))))))))))
            ))))))))))
            ))))))))))
            ))))))))))
            ))))))))))
            ))))))))))
            ))))))))))
            )))))))).build();
    /**
     * Read only by getSalt, which Base64-decodes whatever getChars returns, so the characters this
     * chain yields must form valid Base64 text.
     */
    private static final aztecNativeGet primaryKey = new Recognizer(new Recognizer(
            new shouldAllowMultipleScanResultsOnSingleImage(
            new uncertainDecodingNativeSet(
            new pdf417NativeGet(
            new readAsExtendedDataNativeSet(
            new setEncodeImage(
            new getOcrResult(
            new ParserGroupProcessor(
            new getRecognizers(
            new ImageReturnProcessorTemplateResult(
            new RecognizerResult(
            new shouldAllowMultipleScanResultsOnSingleImage(
            new nativeGetType(
            new getImages(
            new encodeImageNativeSet(
            new readAsExtendedDataNativeGet(
            new encodedImageNativeGet(
            new ParserGroupProcessor1(
            new upcaNativeGet(
            new RecognizerUtils(
            new itfNativeGet(
            new getParsers(
            new getParsers(
            itfNativeSet.create()
            ))))))))))
            ))))))))))
            )))).build();
    /**
     * Read only by getIv, which Base64-decodes its characters. An AES block, and therefore a CBC
     * IV, is 16 bytes long. Sixteen bytes encode as 6 groups of 3 bytes rounded up, which gives 24
     * Base64 characters ending in "==".
     */
    private static final aztecNativeGet secondaryKey = new Recognizer(new Recognizer(
            new RecognizerBundleRecognitionDebugMode(
            new uncertainDecodingNativeGet(
            new getRecognizers(
            new readAsExtendedDataNativeSet(
            new RecognizerTemplate(
            new getOcrResult(
            new shouldEncodeImage(
            new ParserGroupProcessorResult1(
            new ean8NativeGet(
            new slowerThoroughScanNativeSet(
            new pdf417NativeGet(
            new pdf417NativeSet(
            new ean8NativeGet(
            new nullQuietZoneAllowedNativeGet(
            new upcaNativeGet(
            new ean13NativeSet(
            new HighResImagesBundle1(
            new getOcrResult(
            new slowerThoroughScanNativeGet(
            new getEncodedImage(
            new nativeSetParsers(
            new getImages(
            itfNativeSet.create()
            ))))))))))
            ))))))))))
            )))).build();

    @Override
    public char[] getPassword()
    {
        // Hands back the array from getChars without clearing it, so the caller holds the password
        // characters and decides when to wipe them.
        return passphrase.getChars();
    }

    /**
     * Produces the salt by decoding primaryKey's characters. If the text is not valid Base64, the
     * IllegalArgumentException from Base64.decode reaches the caller.
     */
    @Override
    public byte[] getSalt()
    {
        // Set to null first so that the finally block always has a defined value to pass to clear,
        // even when getChars throws before anything is assigned.
        char[] chars = null;
        try
        {
            chars = primaryKey.getChars();
            // Base64.decode returns a newly allocated byte array, so the salt bytes handed back do
            // not depend on chars and are unaffected when chars is cleared afterwards.
            return Base64.decode(new String(chars), Base64.DEFAULT);
        }
        finally
        {
            // Runs after the return value has already been computed, and also when decoding
            // throws. It receives null if getChars failed before the assignment.
            aztecNativeGet.clear(chars);
        }
    }

    /**
     * Same decode-then-clear sequence as getSalt, applied to secondaryKey. The number of bytes
     * returned is fixed by the length of the Base64 text, for example 24 padded characters decode
     * to 16 bytes.
     */
    @Override
    public byte[] getIv() {
        // Initialized to null for the same reason as in getSalt: the finally block can reference
        // it whether or not getChars succeeds.
        char[] chars = null;
        try
        {
            chars = secondaryKey.getChars();
            // Any malformed Base64 raises IllegalArgumentException here, and the finally block
            // below still runs before the exception propagates.
            return Base64.decode(new String(chars), Base64.DEFAULT);
        }
        finally
        {
            // Clears only the character array. The IV bytes already being returned are a separate
            // array produced by decode.
            aztecNativeGet.clear(chars);
        }
    }

    /**
     * Delegates straight to the superclass and adds no cleanup of its own; the annotation silences
     * the deprecation warning for overriding finalize.
     */
    @Override
    @SuppressWarnings("deprecation")
    protected void finalize() throws Throwable
    {
        super.finalize();
    }
}
