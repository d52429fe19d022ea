/*
 * Supplies the password, salt and IV that the AesCbcCipher superclass asks for, reading each from
 * an aztecNativeGet secret holder. Three static holders are built once, when the class loads, by
 * nesting wrapper objects around the value of
 * itfNativeSet.MediaBrowserCompatCustomActionResultReceiver() and then calling
 * addOnConfigurationChangedListener on the outermost wrapper. Each instance writes the caller's
 * secret and then the static password secret into its own buffer before calling initialize(). Salt
 * and IV are read as chars and Base64-decoded to bytes, and the char array is passed back to a
 * static helper in a finally block. finalize releases the instance buffer.
 */
package hr.telleza.android.crypto;

import android.util.Base64;

import o.BarcodeRecognizer;
import o.HighResImagesBundle1;
import o.ImageReturnProcessorResult1;
import o.ImageReturnProcessorTemplate;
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
import o.autoScaleDetectionNativeGet;
import o.aztecNativeGet;
import o.clearImages;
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
import o.shouldScanInverseNativeSet;
import o.slowerThoroughScanNativeGet;
import o.slowerThoroughScanNativeSet;
import o.uncertainDecodingNativeGet;
import o.uncertainDecodingNativeSet;
import o.upcaNativeGet;
import o.upceNativeSet;

final public class RefreshAware extends AesCbcCipher {
	
	/**
	 * Shared by every instance: it is written into each instance buffer after the caller's secret,
	 * so it forms the second part of the combined password.
	 */
	private static final aztecNativeGet passwordSecret;
	/**
	 * Holds the salt as Base64 text, which getSalt decodes to bytes on every call.
	 */
	private static final aztecNativeGet saltSecret;
	/**
	 * Holds the IV as Base64 text, which getIv decodes to bytes on every call.
	 */
	private static final aztecNativeGet ivSecret;
	
	/**
	 * Reassigned to the value returned by each write call, so after construction it holds the
	 * result of the second write. finalize sets it to null.
	 */
	private aztecNativeGet secretBuffer;

	@Override
	public final char[] getPassword() {
		// Returns the buffer's chars straight to the caller. Unlike getSalt and getIv, this method
		// does not pass the array to the static helper afterwards.
		return secretBuffer.IconCompatParcelizer();
	}

	@Override
	public final byte[] getSalt() {
		
		// Starts as null so that, if the read throws before assignment, the finally block passes
		// null to the helper.
		char [] array = null;
		try {
			array = saltSecret.IconCompatParcelizer();
			// Base64.DEFAULT tolerates line breaks in the text. Invalid Base64 makes decode throw
			// IllegalArgumentException, and the finally block still runs.
			return Base64.decode(new String(array), Base64.DEFAULT);
		}finally {
			// Runs after decoding, whether it succeeded or threw. By then the bytes no longer
			// depend on the char array.
			aztecNativeGet.IconCompatParcelizer(array);
		}
	}
	
	@Override
	public final byte[] getIv() {
		
		char [] array = null;
		try {
			// Same steps as getSalt, applied to the IV holder.
			array = ivSecret.IconCompatParcelizer();
			return Base64.decode(new String(array), Base64.DEFAULT);
		}finally {
			aztecNativeGet.IconCompatParcelizer(array);
		}
	}

	@SuppressWarnings("deprecation")
	@Override
	protected final void finalize() throws Throwable {
		// The superclass finalizer runs first; the buffer is released afterwards.
		super.finalize();
		// The buffer can be null if the superclass constructor threw before the field was
		// assigned, since such an object can still be finalized.
		if(this.secretBuffer != null){
			// Releases the buffer through its write member before the reference is dropped.
			this.secretBuffer.write.MediaBrowserCompatCustomActionResultReceiver();
			this.secretBuffer = null;
		}
	}

	/**
	 * Passes false and true to the superclass constructor. initialize() is called only after both
	 * writes, so anything it reads through getPassword sees the combined buffer.
	 */
	public RefreshAware(aztecNativeGet secret,boolean useSmartCard) {
		super(false, true);
		this.secretBuffer = new aztecNativeGet();
		// The true flag is passed to write in both calls. The returned holder replaces the field,
		// so the caller's secret always comes before the password secret.
		this.secretBuffer = this.secretBuffer.write(secret,true);
		this.secretBuffer = this.secretBuffer.write(passwordSecret,true);
		initialize();
	}
	
	public RefreshAware(aztecNativeGet secret) {
		// Convenience form that passes true for useSmartCard.
		this(secret,true);
	}
	
	// Each secret is assembled by a chain of wrappers, innermost first.
	static {
		// The chain is evaluated innermost first, ending in two Recognizer wrappers. Adding,
		// removing or reordering any wrapper changes the resulting password part, so every
		// instance's combined password changes with it.
		passwordSecret = new Recognizer(
				new Recognizer(
				new shouldAllowMultipleScanResultsOnSingleImage(
				new itfNativeGet(
				new nativeRequiresLandscapeMode(
				new shouldAllowMultipleScanResultsOnSingleImage(
				new BarcodeRecognizer(
				new shouldEncodeImage(
				new ean8NativeGet(
				new clearImages(
				new HighResImagesBundle1(
				new getEncodedImage(
				new filterOutRecognizersThatRequireAutofocus(
				new itfNativeGet(
				new readAsExtendedDataNativeSet(
				new RecognizerResult(
				new qrcodeNativeSet(
				new BarcodeRecognizer(
				new ImageReturnProcessorTemplateResult(
				new encodedImageNativeGet(
				new pdf417NativeGet(
				new ImageReturnProcessorResult1(
				new ParserGroupProcessorResult1(
				new getImages(
				new ParserGroupProcessorResult1(
				new RecognizerUtils(
				new RecognizerUtils(
				new pdf417NativeGet(
				new nativeSetParsers(
				new slowerThoroughScanNativeSet(
				new RecognizerBundle(
				new ImageReturnProcessorTemplateResult(
				new RecognizerBundleFrameQualityEstimationMode(
				new RecognizerTemplate(
				new RecognizerBundleRecognitionDebugMode(
				new setNumMsBeforeTimeout(
				new HighResImagesBundle1(
				new ParserGroupProcessor(
				new ParserGroupProcessor(
				new ParserGroupProcessor(
				new ParserGroupProcessorResult1(
				new slowerThoroughScanNativeGet(
				new ImageReturnProcessorResult1(
				new ImageReturnProcessorTemplate(
				new setNumMsBeforeTimeout(
				new shouldScanInverseNativeSet(
				new nativeRequiresLandscapeMode(
				new pdf417NativeSet(
				new nativeGetType(
				new getRecognitionDebugMode(
				new nativeIsExcludedFromPing(
				new nullQuietZoneAllowedNativeSet(
				new readAsExtendedDataNativeGet(
				new ean8NativeSet(
				new RecognizerBundle1(
				new RecognizerResultState(
				new isNullQuietZoneAllowed(
				new itfNativeGet(
				new getRecognizers(
				new encodedImageNativeGet(
				new upcaNativeGet(
				new ean8NativeSet(
				new RecognizerResult(
				new autoScaleDetectionNativeGet(
				new readAsExtendedDataNativeSet(
				new shouldAllowMultipleScanResultsOnSingleImage(
				new setAllowMultipleScanResultsOnSingleImage(
				new encodeImageNativeSet(
				new setFrameQualityEstimationMode(
				new RecognizerBundleRecognitionDebugMode(
				new readAsExtendedDataNativeGet(
				new RecognizerUtils(
				new RecognizerTemplate(
				new ImageReturnProcessorResult1(
				new nativeRequiresLandscapeMode(
				new uncertainDecodingNativeSet(
				new RecognizerBundleRecognitionDebugMode(
				new upcaNativeGet(
				new ImageReturnProcessorTemplate(
				new ocrResultNativeGet(
				new rawImageNativeGet(
				new upcaNativeGet(
				new nullQuietZoneAllowedNativeSet(
				new getEncodedImage(
				new RecognizerBundle(
				new shouldEncodeImage(
				new RecognizerUtils(
				new nativeSetParsers(
				itfNativeSet.MediaBrowserCompatCustomActionResultReceiver()
				)))))))))) )))))))))) )))))))))) )))))))))) )))))))))) )))))))))) )))))))))) )))))))))) ))))))))
				.addOnConfigurationChangedListener();
		
		// Built the same way as the password secret. The text this chain yields must be valid
		// Base64, or getSalt will throw.
		saltSecret = new Recognizer(
				new Recognizer(
				new RecognizerBundleRecognitionDebugMode(
				new setEncodeImage(
				new slowerThoroughScanNativeGet(
				new isExcludedFromPing(
				new autoScaleDetectionNativeGet(
				new RecognizerResultState(
				new isNullQuietZoneAllowed(
				new ParserGroupProcessor(
				new RecognizerBundle(
				new qrcodeNativeGet(
				new getParsers(
				new uncertainDecodingNativeGet(
				new RecognizerBundleFrameQualityEstimationMode(
				new setNumMsBeforeTimeout(
				new upceNativeSet(
				new uncertainDecodingNativeSet(
				new getNumMsBeforeTimeout(
				new shouldAllowMultipleScanResultsOnSingleImage(
				new getRecognizers(
				new encodedImageNativeGet(
				new nativeRequiresLandscapeMode(
				new nativeIsExcludedFromPing(
				itfNativeSet.MediaBrowserCompatCustomActionResultReceiver()
				)))))))))) )))))))))) ))))
				.addOnConfigurationChangedListener();
		
		// Built the same way as the other secrets. The decoded bytes are returned as the IV, so
		// their length must match what the superclass cipher expects.
		ivSecret = new Recognizer(
				new Recognizer(
				new nativeRequiresLandscapeMode(
				new readAsExtendedDataNativeSet(
				new ImageReturnProcessorTemplate(
				new ean8NativeSet(
				new isExcludedFromPing(
				new HighResImagesBundle1(
				new nativeIsExcludedFromPing(
				new isExcludedFromPing(
				new getEncodedImage(
				new RecognizerResultState(
				new encodedImageNativeGet(
				new setRecognitionDebugMode(
				new encodedImageNativeGet(
				new getParsers(
				new ParserGroupProcessor(
				new setNumMsBeforeTimeout(
				new readAsExtendedDataNativeSet(
				new nullQuietZoneAllowedNativeSet(
				new nullQuietZoneAllowedNativeGet(
				new BarcodeRecognizer(
				new nativeRequiresLandscapeMode(
				new shouldAllowMultipleScanResultsOnSingleImage(
				itfNativeSet.MediaBrowserCompatCustomActionResultReceiver()
				)))))))))) )))))))))) ))))
				.addOnConfigurationChangedListener();
	}
}
