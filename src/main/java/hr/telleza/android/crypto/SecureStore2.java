/*
 * SecureStore2 supplies the password, salt and IV that its AesCbcCipher parent asks for, all built
 * from one caller secret, one caller key value and three values fixed when the class loads. The
 * constructor combines the caller's secret with seedData to form the password and keeps the key
 * value for salt derivation. getSalt Base64-decodes certificateData, passes it with the key value
 * to deriveKey, and returns the derived key's encoded bytes. getIv Base64-decodes keyData
 * directly. The three static values are built once by the static block and shared by every
 * instance; finalize releases the password value.
 */
package hr.telleza.android.crypto;

import android.util.Base64;

import java.security.Key;

import o.BarcodeRecognizer;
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
import o.RecognizerTemplate;
import o.addImage;
import o.autoScaleDetectionNativeGet;
import o.aztecNativeGet;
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
import o.isNullQuietZoneAllowed;
import o.itfNativeGet;
import o.itfNativeSet;
import o.nativeGetType;
import o.nativeIsExcludedFromPing;
import o.nativeRequiresLandscapeMode;
import o.nativeSetParsers;
import o.nullQuietZoneAllowedNativeGet;
import o.nullQuietZoneAllowedNativeSet;
import o.pdf417NativeGet;
import o.pdf417NativeSet;
import o.qrcodeNativeGet;
import o.qrcodeNativeSet;
import o.rawImageNativeGet;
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

/**
 * The three getters override AesCbcCipher methods, and the parent works with whatever they return.
 */
public final class SecureStore2 extends AesCbcCipher {

	/**
	 * Static values assigned exactly once, in the static block, in the order seedData,
	 * certificateData, keyData.
	 */
	private static final aztecNativeGet seedData;
	private static final aztecNativeGet certificateData;
	private static final aztecNativeGet keyData;
	
	/**
	 * Key value from the constructor, passed to deriveKey as its first argument when the salt is
	 * computed.
	 */
	private aztecNativeGet key;
	/**
	 * Combination of the caller's secret and seedData, read by getPassword and set to null in
	 * finalize.
	 */
	private aztecNativeGet cipher;
	
	@Override
	public final char[] getPassword() {
		// The returned characters come from the combined value, so they depend on both the
		// constructor secret and seedData, not on the secret alone.
		return cipher.IconCompatParcelizer();
	}
	
	@Override
	public final byte[] getSalt() throws SecureStoreException {
		// Starts as null so that the finally block still has a value to pass when
		// certificateData.IconCompatParcelizer() itself throws.
		char[] chars = null;
		try {
			chars = certificateData.IconCompatParcelizer();
			// certificateData is held as Base64 text, so it is turned into a String and decoded to
			// raw bytes before key derivation.
			byte[] b = Base64.decode(new String(chars), Base64.DEFAULT);
			// The decoded length is passed along, so the whole decoded array is used; for example,
			// 16 decoded bytes give a length argument of 16.
			Key k = deriveKey(key.IconCompatParcelizer(), b, b.length);
			// The salt returned to the parent is the encoded form of the derived key, not the
			// decoded certificateData bytes.
			return k.getEncoded();
		} catch(Exception e) {
			// Any failure, whether from decoding, derivation or getEncoded, reaches callers only
			// as SecureStoreException with code -1. The original exception is kept as the cause.
			throw new SecureStoreException(-1, e);
		} finally {
			// Runs on both the success path and the exception path, so the characters read from
			// certificateData reach this static call every time, even when chars is still null.
			aztecNativeGet.IconCompatParcelizer(chars);
		}
	}
	
	@Override
	public final byte[] getIv() {
		char[] chars = null;
		try {
			// keyData is also Base64 text, but unlike the salt it is returned as decoded without
			// any derivation step.
			chars = keyData.IconCompatParcelizer();
			// There is no catch here, so a malformed value makes Android's Base64.decode throw
			// IllegalArgumentException to the caller unwrapped, unlike getSalt, which wraps its
			// failures.
			return Base64.decode(new String(chars), Base64.DEFAULT);
		} finally {
			// Same handling as in getSalt: the characters pass to the static call whether decoding
			// succeeded or failed.
			aztecNativeGet.IconCompatParcelizer(chars);
		}
	}
	
	@Override
	protected final void finalize() throws Throwable {
		// The parent's finalize runs first, and the password value is released after it.
		super.finalize();
		// The null check and the assignment that follows make a second finalize call skip the
		// release instead of dereferencing a null field.
		if (cipher != null) {
			cipher.write.MediaBrowserCompatCustomActionResultReceiver();
			cipher = null;
		}
	}
	
	public SecureStore2(aztecNativeGet key, aztecNativeGet cipher) {
		// The public constructor always passes true for the third argument.
		this(key, cipher, true);
	}
	
	private SecureStore2(aztecNativeGet key, aztecNativeGet cipher, boolean flag) {
		// The parent constructor runs before the fields below are set, so key and cipher are still
		// null while it executes.
		super(false, true);
		// Password is the given secret combined with the built-in seed
		aztecNativeGet combined = new aztecNativeGet();
		// The parameter cipher shadows the field, so this line reassigns only the local parameter;
		// the field is not touched until the next line.
		cipher = combined.write(cipher, true);
		// seedData is already built at this point, because the static block runs before any
		// constructor.
		this.cipher = cipher.write(seedData, true);
		this.key = key;
		// getPassword and getSalt dereference cipher and key, so both fields are assigned before
		// initialize() is called, in case it reaches those overrides.
		initialize();
	}
	
	// Builds the embedded secret values from chained obfuscated parts
	static {
		// Each chain starts from the object this factory method returns, and every later
		// constructor wraps the object built on the line before it, so the chain nests from here
		// outward and reordering or dropping a line changes the nesting.
		itfNativeSet i = itfNativeSet.MediaBrowserCompatCustomActionResultReceiver();
		RecognizerTemplate rec = new RecognizerTemplate(i);
		ImageReturnProcessorResult1 imres = new ImageReturnProcessorResult1(rec);
		RecognizerResult rsr = new RecognizerResult(imres);
		encodeImageNativeSet ens = new encodeImageNativeSet(rsr);
		encodeImageNativeSet ens1 = new encodeImageNativeSet(ens);
		ParserGroupProcessorResult1 pgpr = new ParserGroupProcessorResult1(ens1);
		upceNativeSet unset = new upceNativeSet(pgpr);
		encodedImageNativeGet engg = new encodedImageNativeGet(unset);
		nativeSetParsers nspr = new nativeSetParsers(engg);
		getRecognitionDebugMode grd = new getRecognitionDebugMode(nspr);
		getRecognitionDebugMode grd1 = new getRecognitionDebugMode(grd);
		setRecognitionDebugMode srd = new setRecognitionDebugMode(grd1);
		nativeGetType ng = new nativeGetType(srd);
		qrcodeNativeGet qng = new qrcodeNativeGet(ng);
		encodedImageNativeGet eng = new encodedImageNativeGet(qng);
		nativeGetType ng1 = new nativeGetType(eng);
		getRecognizers gr = new getRecognizers(ng1);
		ean8NativeSet en = new ean8NativeSet(gr);
		slowerThoroughScanNativeGet stsng = new slowerThoroughScanNativeGet(en);
		rawImageNativeGet rng = new rawImageNativeGet(stsng);
		ean8NativeSet en1 = new ean8NativeSet(rng);
		nativeIsExcludedFromPing niefp = new nativeIsExcludedFromPing(en1);
		upcaNativeGet ung = new upcaNativeGet(niefp);
		ImageReturnProcessorResult1 imresp = new ImageReturnProcessorResult1(ung);
		shouldAllowMultipleScanResultsOnSingleImage sas = new shouldAllowMultipleScanResultsOnSingleImage(imresp);
		setAllowMultipleScanResultsOnSingleImage s = new setAllowMultipleScanResultsOnSingleImage(sas);
		RecognizerBundle1 rb = new RecognizerBundle1(s);
		nullQuietZoneAllowedNativeSet nuns = new nullQuietZoneAllowedNativeSet(rb);
		nativeIsExcludedFromPing niefp1 = new nativeIsExcludedFromPing(nuns);
		ParserGroupProcessor pgp = new ParserGroupProcessor(niefp1);
		RecognizerBundleFrameQualityEstimationMode rde = new RecognizerBundleFrameQualityEstimationMode(pgp);
		nativeGetType ng2 = new nativeGetType(rde);
		getRecognizers ggr = new getRecognizers(ng2);
		getParsers gp = new getParsers(ggr);
		getEncodedImage gim = new getEncodedImage(gp);
		filterOutRecognizersThatRequireAutofocus fo = new filterOutRecognizersThatRequireAutofocus(gim);
		getImages gim1 = new getImages(fo);
		shouldEncodeImage s1 = new shouldEncodeImage(gim1);
		nullQuietZoneAllowedNativeSet nuns1 = new nullQuietZoneAllowedNativeSet(s1);
		RecognizerBundle1 recb = new RecognizerBundle1(nuns1);
		nativeSetParsers nats = new nativeSetParsers(recb);
		encodedImageNativeGet engg1 = new encodedImageNativeGet(nats);
		nativeRequiresLandscapeMode pns = new nativeRequiresLandscapeMode(engg1);
		ParserGroupProcessor1 pngp = new ParserGroupProcessor1(pns);
		autoScaleDetectionNativeGet asdng = new autoScaleDetectionNativeGet(pngp);
		nativeRequiresLandscapeMode pns1 = new nativeRequiresLandscapeMode(asdng);
		slowerThoroughScanNativeGet stsng1 = new slowerThoroughScanNativeGet(pns1);
		setEncodeImage ses = new setEncodeImage(stsng1);
		getEncodedImage gim2 = new getEncodedImage(ses);
		ImageReturnProcessorTemplateResult ii = new ImageReturnProcessorTemplateResult(gim2);
		readAsExtendedDataNativeSet r = new readAsExtendedDataNativeSet(ii);
		nullQuietZoneAllowedNativeGet nuns2 = new nullQuietZoneAllowedNativeGet(r);
		encodedImageNativeGet engg2 = new encodedImageNativeGet(nuns2);
		RecognizerBundleRecognitionDebugMode rrd = new RecognizerBundleRecognitionDebugMode(engg2);
		BarcodeRecognizer bb = new BarcodeRecognizer(rrd);
		getEncodedImage gim3 = new getEncodedImage(bb);
		nullQuietZoneAllowedNativeSet nuns3 = new nullQuietZoneAllowedNativeSet(gim3);
		qrcodeNativeSet qsns = new qrcodeNativeSet(nuns3);
		RecognizerBundleRecognitionDebugMode rrd1 = new RecognizerBundleRecognitionDebugMode(qsns);
		ImageReturnProcessorTemplateResult ii1 = new ImageReturnProcessorTemplateResult(rrd1);
		shouldAllowMultipleScanResultsOnSingleImage sas1 = new shouldAllowMultipleScanResultsOnSingleImage(ii1);
		ParserGroupProcessor pgp1 = new ParserGroupProcessor(sas1);
		shouldAllowMultipleScanResultsOnSingleImage sas2 = new shouldAllowMultipleScanResultsOnSingleImage(pgp1);
		setNumMsBeforeTimeout snmbt = new setNumMsBeforeTimeout(sas2);
		pdf417NativeSet pdfnss = new pdf417NativeSet(snmbt);
		nativeIsExcludedFromPing niefp2 = new nativeIsExcludedFromPing(pdfnss);
		encodedImageNativeGet engg3 = new encodedImageNativeGet(niefp2);
		shouldScanInverseNativeSet ssis = new shouldScanInverseNativeSet(engg3);
		HighResImagesBundle1 hrrib = new HighResImagesBundle1(ssis);
		upcaNativeGet ung1 = new upcaNativeGet(hrrib);
		autoScaleDetectionNativeGet asdng1 = new autoScaleDetectionNativeGet(ung1);
		RecognizerTemplate rect = new RecognizerTemplate(asdng1);
		upceNativeSet un = new upceNativeSet(rect);
		getParsers gp1 = new getParsers(un);
		upcaNativeGet ug = new upcaNativeGet(gp1);
		ImageReturnProcessorResult1 imres1 = new ImageReturnProcessorResult1(ug);
		qrcodeNativeSet qsns1 = new qrcodeNativeSet(imres1);
		qrcodeNativeGet qsns2 = new qrcodeNativeGet(qsns1);
		encodedImageNativeGet engg4 = new encodedImageNativeGet(qsns2);
		pdf417NativeSet pre = new pdf417NativeSet(engg4);
		setAllowMultipleScanResultsOnSingleImage sas3 = new setAllowMultipleScanResultsOnSingleImage(pre);
		pdf417NativeGet prd = new pdf417NativeGet(sas3);
		RecognizerBundleFrameQualityEstimationMode rfqes = new RecognizerBundleFrameQualityEstimationMode(prd);
		isNullQuietZoneAllowed inqza = new isNullQuietZoneAllowed(rfqes);
		shouldEncodeImage se = new shouldEncodeImage(inqza);
		autoScaleDetectionNativeGet asdng2 = new autoScaleDetectionNativeGet(se);
		Recognizer r1 = new Recognizer(asdng2);
		// Wrapping the last Recognizer once more and calling addOnConfigurationChangedListener()
		// gives the aztecNativeGet stored as seedData; the same two-step ending closes the other
		// two chains.
		seedData = new Recognizer(r1).addOnConfigurationChangedListener();
		// A new chain begins with a fresh call to the same factory method and shares no object
		// with the seedData chain.
		itfNativeSet i1 = itfNativeSet.MediaBrowserCompatCustomActionResultReceiver();
		pdf417NativeSet pns2 = new pdf417NativeSet(i1);
		HighResImagesBundle1 hrrib1 = new HighResImagesBundle1(pns2);
		RecognizerResult rsr1 = new RecognizerResult(hrrib1);
		RecognizerBundle1 rb1 = new RecognizerBundle1(rsr1);
		encodedImageNativeGet engg5 = new encodedImageNativeGet(rb1);
		slowerThoroughScanNativeGet ptsc = new slowerThoroughScanNativeGet(engg5);
		nativeIsExcludedFromPing niefp3 = new nativeIsExcludedFromPing(ptsc);
		uncertainDecodingNativeGet pucd = new uncertainDecodingNativeGet(niefp3);
		shouldScanInverseNativeSet ssin = new shouldScanInverseNativeSet(pucd);
		itfNativeGet iits = new itfNativeGet(ssin);
		encodedImageNativeGet einis = new encodedImageNativeGet(iits);
		RecognizerBundle1 rb2 = new RecognizerBundle1(einis);
		RecognizerBundle rb12 = new RecognizerBundle(rb2);
		ParserGroupProcessorResult1 pgpr1 = new ParserGroupProcessorResult1(rb12);
		RecognizerTemplate rect1 = new RecognizerTemplate(pgpr1);
		uncertainDecodingNativeGet pusdns = new uncertainDecodingNativeGet(rect1);
		nullQuietZoneAllowedNativeSet nuns4 = new nullQuietZoneAllowedNativeSet(pusdns);
		uncertainDecodingNativeGet pusdns1 = new uncertainDecodingNativeGet(nuns4);
		rawImageNativeGet pirs = new rawImageNativeGet(pusdns1);
		uncertainDecodingNativeSet pusdns2 = new uncertainDecodingNativeSet(pirs);
		getEncodedImage ggi = new getEncodedImage(pusdns2);
		rawImageNativeGet prs = new rawImageNativeGet(ggi);
		Recognizer rc = new Recognizer(prs);
		// certificateData must be Base64 text, because getSalt decodes it before deriving the
		// salt.
		certificateData = new Recognizer(rc).addOnConfigurationChangedListener();
		// Third and final chain, built the same way from another fresh factory call.
		itfNativeSet i2 = itfNativeSet.MediaBrowserCompatCustomActionResultReceiver();
		getNumMsBeforeTimeout gsmb = new getNumMsBeforeTimeout(i2);
		HighResImagesBundle1 hsrb1 = new HighResImagesBundle1(gsmb);
		encodedImageNativeGet eeged = new encodedImageNativeGet(hsrb1);
		upcaNativeGet uud = new upcaNativeGet(eeged);
		itfNativeGet iiint = new itfNativeGet(uud);
		shouldEncodeImage sed = new shouldEncodeImage(iiint);
		RecognizerTemplate rtete = new RecognizerTemplate(sed);
		encodeImageNativeSet eens1 = new encodeImageNativeSet(rtete);
		shouldScanInverseNativeGet ssed = new shouldScanInverseNativeGet(eens1);
		shouldAllowMultipleScanResultsOnSingleImage sam = new shouldAllowMultipleScanResultsOnSingleImage(ssed);
		encodedImageNativeGet eednr = new encodedImageNativeGet(sam);
		addImage atig = new addImage(eednr);
		nativeGetType negt = new nativeGetType(atig);
		RecognizerBundleFrameQualityEstimationMode rbf = new RecognizerBundleFrameQualityEstimationMode(negt);
		setAllowMultipleScanResultsOnSingleImage sasims = new setAllowMultipleScanResultsOnSingleImage(rbf);
		rawImageNativeGet pr = new rawImageNativeGet(sasims);
		nativeGetType ng3 = new nativeGetType(pr);
		rawImageNativeGet prd1 = new rawImageNativeGet(ng3);
		nullQuietZoneAllowedNativeGet nunng = new nullQuietZoneAllowedNativeGet(prd1);
		BarcodeRecognizer bbc = new BarcodeRecognizer(nunng);
		encodeImageNativeSet eneds = new encodeImageNativeSet(bbc);
		readAsExtendedDataNativeSet rasds = new readAsExtendedDataNativeSet(eneds);
		Recognizer rs = new Recognizer(rasds);
		// keyData must also be Base64 text, because getIv decodes it into the IV bytes. If any
		// step in this block throws, class loading fails with ExceptionInInitializerError and no
		// instance can be created.
		keyData = new Recognizer(rs).addOnConfigurationChangedListener();
	}
}
