/*
 * Turns an identifier into a grouped, human-readable key ID by password-based key derivation
 * followed by hashing. The class-wide constants (key factory and digest algorithm names, default
 * salt source, iteration count, key length and group length) are all built once in the static
 * initializer, while each instance only carries its DigitGrouper and salt source. hashIdentifier
 * feeds the identifier and salt into a PBEKeySpec, derives a secret with a fresh SecretKeyFactory,
 * hashes the key's encoded bytes with a fresh MessageDigest, encodes the hash with HashEncoder and
 * lets the grouper insert '-' separators. Lookup and derivation failures surface as the nested
 * unchecked CryptoException.
 */
package hr.telleza.android.crypto;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.Objects;

import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

import o.BarcodeRecognizer;
import o.HighResImagesBundle1;
import o.ImageReturnProcessorTemplate;
import o.ImageReturnProcessorTemplateResult;
import o.RecognizerBundle1;
import o.RecognizerBundleRecognitionDebugMode;
import o.RecognizerTemplate;
import o.RecognizerUtils;
import o.addImage;
import o.autoScaleDetectionNativeGet;
import o.clearImages;
import o.ean13NativeSet;
import o.ean8NativeGet;
import o.ean8NativeSet;
import o.encodeImageNativeSet;
import o.filterOutRecognizersThatRequireAutofocus;
import o.getEncodedImage;
import o.aztecNativeGet;
import o.getImages;
import o.getNumMsBeforeTimeout;
import o.getParsers;
import o.getRecognitionDebugMode;
import o.getRecognizers;
import o.itfNativeGet;
import o.itfNativeSet;
import o.nativeGetType;
import o.nativeIsExcludedFromPing;
import o.nullQuietZoneAllowedNativeGet;
import o.nullQuietZoneAllowedNativeSet;
import o.pdf417NativeGet;
import o.qrcodeNativeGet;
import o.qrcodeNativeSet;
import o.rawImageNativeGet;
import o.readAsExtendedDataNativeGet;
import o.readAsExtendedDataNativeSet;
import o.setAllowMultipleScanResultsOnSingleImage;
import o.setNumMsBeforeTimeout;
import o.setRecognitionDebugMode;
import o.shouldAllowMultipleScanResultsOnSingleImage;
import o.shouldScanInverseNativeGet;
import o.uncertainDecodingNativeSet;

/**
 * Class used for creating hashed values of provided identifier.
 */
public final class KeyIdGenerator {

	/**
	 * Digest algorithm name, turned into a string through toString each time a MessageDigest is
	 * created.
	 */
	private static final aztecNativeGet digestAlgorithm;

	/**
	 * Algorithm name passed through toString to SecretKeyFactory.getInstance for each derivation.
	 */
	private static final aztecNativeGet keyFactoryAlgorithm;

	/**
	 * Salt source given to every generator made with the public constructor, so all such instances
	 * share this one object.
	 */
	private static final aztecNativeGet defaultSaltSource;

	/**
	 * Formats the encoded hash into '-'-separated groups; supplied by the caller and used on every
	 * hashIdentifier call.
	 */
	private final DigitGrouper encoder;
	/**
	 * Its write member supplies the salt bytes for PBEKeySpec, so generators with different salt
	 * sources give different IDs for the same identifier.
	 */
	private final aztecNativeGet saltSource;

	/**
	 * Iteration count for the key derivation, shared by all instances; PBEKeySpec requires it to
	 * be positive.
	 */
	private static final int iterationCount;

	/**
	 * Requested length of the derived key, measured in bits because that is the unit PBEKeySpec
	 * uses.
	 */
	private static final int keyLength;

	/**
	 * Group size handed to the DigitGrouper when formatting the final ID.
	 */
	private static final int groupLength;

	// Builds the encoded algorithm names, salt and numeric parameters.
	static {
		// Each constant below is built by its own chain: a fresh object from itfNativeSet's
		// factory method is wrapped by a sequence of constructors, each taking the previous
		// object, and addOnConfigurationChangedListener on the outermost wrapper yields the value.
		// This first chain produces the key factory algorithm name.
		itfNativeSet set = itfNativeSet.MediaBrowserCompatCustomActionResultReceiver();
		getImages images = new getImages(set);
		nativeGetType type = new nativeGetType(images);
		BarcodeRecognizer recognizer = new BarcodeRecognizer(type);
		readAsExtendedDataNativeGet get = new readAsExtendedDataNativeGet(recognizer);
		filterOutRecognizersThatRequireAutofocus autofocus = new filterOutRecognizersThatRequireAutofocus(get);
		RecognizerTemplate template = new RecognizerTemplate(autofocus);
		pdf417NativeGet get1 = new pdf417NativeGet(template);
		setRecognitionDebugMode mode = new setRecognitionDebugMode(get1);
		qrcodeNativeSet set1 = new qrcodeNativeSet(mode);
		getParsers parsers = new getParsers(set1);
		clearImages images1 = new clearImages(parsers);
		setNumMsBeforeTimeout timeout = new setNumMsBeforeTimeout(images1);
		ean13NativeSet set2 = new ean13NativeSet(timeout);
		nullQuietZoneAllowedNativeGet get2 = new nullQuietZoneAllowedNativeGet(set2);
		readAsExtendedDataNativeSet set3 = new readAsExtendedDataNativeSet(get2);
		clearImages images2 = new clearImages(set3);
		RecognizerBundleRecognitionDebugMode mode1 = new RecognizerBundleRecognitionDebugMode(images2);
		keyFactoryAlgorithm = new RecognizerUtils(mode1).addOnConfigurationChangedListener();
		// A new, much shorter chain yields the digest algorithm name; each chain starts again from
		// its own factory call instead of reusing an earlier object.
		itfNativeSet set4 = itfNativeSet.MediaBrowserCompatCustomActionResultReceiver();
		readAsExtendedDataNativeSet set5 = new readAsExtendedDataNativeSet(set4);
		clearImages images3 = new clearImages(set5);
		RecognizerBundleRecognitionDebugMode mode2 = new RecognizerBundleRecognitionDebugMode(images3);
		digestAlgorithm = new RecognizerUtils(mode2).addOnConfigurationChangedListener();
		// The longest chain builds the default salt source, which is kept as an object rather than
		// converted to a string because hashIdentifier later reads its write member.
		itfNativeSet set6 = itfNativeSet.MediaBrowserCompatCustomActionResultReceiver();
		ean8NativeGet get3 = new ean8NativeGet(set6);
		ean8NativeSet set7 = new ean8NativeSet(get3);
		getNumMsBeforeTimeout timeout1 = new getNumMsBeforeTimeout(set7);
		ImageReturnProcessorTemplateResult result = new ImageReturnProcessorTemplateResult(timeout1);
		addImage image = new addImage(result);
		ean8NativeGet get4 = new ean8NativeGet(image);
		getParsers parsers1 = new getParsers(get4);
		rawImageNativeGet get5 = new rawImageNativeGet(parsers1);
		setRecognitionDebugMode mode3 = new setRecognitionDebugMode(get5);
		ImageReturnProcessorTemplate template1 = new ImageReturnProcessorTemplate(mode3);
		ean8NativeSet set8 = new ean8NativeSet(template1);
		getParsers parsers2 = new getParsers(set8);
		getNumMsBeforeTimeout timeout2 = new getNumMsBeforeTimeout(parsers2);
		itfNativeGet get6 = new itfNativeGet(timeout2);
		ImageReturnProcessorTemplate template2 = new ImageReturnProcessorTemplate(get6);
		getRecognitionDebugMode mode4 = new getRecognitionDebugMode(template2);
		shouldScanInverseNativeGet get7 = new shouldScanInverseNativeGet(mode4);
		uncertainDecodingNativeSet set9 = new uncertainDecodingNativeSet(get7);
		RecognizerBundle1 bundle = new RecognizerBundle1(set9);
		nullQuietZoneAllowedNativeSet set10 = new nullQuietZoneAllowedNativeSet(bundle);
		getRecognitionDebugMode mode5 = new getRecognitionDebugMode(set10);
		qrcodeNativeGet get8 = new qrcodeNativeGet(mode5);
		nullQuietZoneAllowedNativeSet set11 = new nullQuietZoneAllowedNativeSet(get8);
		RecognizerBundle1 bundle1 = new RecognizerBundle1(set11);
		autoScaleDetectionNativeGet get9 = new autoScaleDetectionNativeGet(bundle1);
		itfNativeGet get10 = new itfNativeGet(get9);
		getRecognitionDebugMode mode6 = new getRecognitionDebugMode(get10);
		RecognizerTemplate template3 = new RecognizerTemplate(mode6);
		shouldScanInverseNativeGet get11 = new shouldScanInverseNativeGet(template3);
		uncertainDecodingNativeSet set12 = new uncertainDecodingNativeSet(get11);
		nullQuietZoneAllowedNativeSet set13 = new nullQuietZoneAllowedNativeSet(set12);
		RecognizerBundle1 bundle2 = new RecognizerBundle1(set13);
		autoScaleDetectionNativeGet get12 = new autoScaleDetectionNativeGet(bundle2);
		qrcodeNativeSet set14 = new qrcodeNativeSet(get12);
		setAllowMultipleScanResultsOnSingleImage image1 = new setAllowMultipleScanResultsOnSingleImage(set14);
		RecognizerTemplate template4 = new RecognizerTemplate(image1);
		shouldScanInverseNativeGet get13 = new shouldScanInverseNativeGet(template4);
		nullQuietZoneAllowedNativeSet set15 = new nullQuietZoneAllowedNativeSet(get13);
		getRecognizers recognizers = new getRecognizers(set15);
		nullQuietZoneAllowedNativeSet set16 = new nullQuietZoneAllowedNativeSet(recognizers);
		ean8NativeGet get14 = new ean8NativeGet(set16);
		nullQuietZoneAllowedNativeGet get15 = new nullQuietZoneAllowedNativeGet(get14);
		nullQuietZoneAllowedNativeSet set17 = new nullQuietZoneAllowedNativeSet(get15);
		autoScaleDetectionNativeGet get16 = new autoScaleDetectionNativeGet(set17);
		qrcodeNativeSet set18 = new qrcodeNativeSet(get16);
		getEncodedImage image2 = new getEncodedImage(set18);
		itfNativeGet get17 = new itfNativeGet(image2);
		nullQuietZoneAllowedNativeGet get18 = new nullQuietZoneAllowedNativeGet(get17);
		nullQuietZoneAllowedNativeSet set19 = new nullQuietZoneAllowedNativeSet(get18);
		RecognizerBundle1 bundle3 = new RecognizerBundle1(set19);
		autoScaleDetectionNativeGet get19 = new autoScaleDetectionNativeGet(bundle3);
		shouldScanInverseNativeGet get20 = new shouldScanInverseNativeGet(get19);
		uncertainDecodingNativeSet set20 = new uncertainDecodingNativeSet(get20);
		getRecognitionDebugMode mode7 = new getRecognitionDebugMode(set20);
		nullQuietZoneAllowedNativeSet set21 = new nullQuietZoneAllowedNativeSet(mode7);
		RecognizerBundle1 bundle4 = new RecognizerBundle1(set21);
		getRecognitionDebugMode mode8 = new getRecognitionDebugMode(bundle4);
		RecognizerBundle1 bundle5 = new RecognizerBundle1(mode8);
		autoScaleDetectionNativeGet get21 = new autoScaleDetectionNativeGet(bundle5);
		ean8NativeSet set22 = new ean8NativeSet(get21);
		getRecognitionDebugMode mode9 = new getRecognitionDebugMode(set22);
		shouldAllowMultipleScanResultsOnSingleImage image3 = new shouldAllowMultipleScanResultsOnSingleImage(mode9);
		ean13NativeSet set23 = new ean13NativeSet(image3);
		qrcodeNativeSet set24 = new qrcodeNativeSet(set23);
		nullQuietZoneAllowedNativeSet set25 = new nullQuietZoneAllowedNativeSet(set24);
		nullQuietZoneAllowedNativeGet get22 = new nullQuietZoneAllowedNativeGet(set25);
		RecognizerBundle1 bundle6 = new RecognizerBundle1(get22);
		autoScaleDetectionNativeGet get23 = new autoScaleDetectionNativeGet(bundle6);
		itfNativeGet get24 = new itfNativeGet(get23);
		getRecognizers recognizers1 = new getRecognizers(get24);
		shouldAllowMultipleScanResultsOnSingleImage image4 = new shouldAllowMultipleScanResultsOnSingleImage(recognizers1);
		nullQuietZoneAllowedNativeSet set26 = new nullQuietZoneAllowedNativeSet(image4);
		encodeImageNativeSet set27 = new encodeImageNativeSet(set26);
		ean13NativeSet set28 = new ean13NativeSet(set27);
		getEncodedImage image5 = new getEncodedImage(set28);
		itfNativeGet get25 = new itfNativeGet(image5);
		nullQuietZoneAllowedNativeGet get26 = new nullQuietZoneAllowedNativeGet(get25);
		shouldAllowMultipleScanResultsOnSingleImage image6 = new shouldAllowMultipleScanResultsOnSingleImage(get26);
		nullQuietZoneAllowedNativeSet set29 = new nullQuietZoneAllowedNativeSet(image6);
		RecognizerBundle1 bundle7 = new RecognizerBundle1(set29);
		encodeImageNativeSet set30 = new encodeImageNativeSet(bundle7);
		getEncodedImage image7 = new getEncodedImage(set30);
		getRecognitionDebugMode mode10 = new getRecognitionDebugMode(image7);
		getRecognizers recognizers2 = new getRecognizers(mode10);
		ean13NativeSet set31 = new ean13NativeSet(recognizers2);
		qrcodeNativeGet get27 = new qrcodeNativeGet(set31);
		nullQuietZoneAllowedNativeSet set32 = new nullQuietZoneAllowedNativeSet(get27);
		encodeImageNativeSet set33 = new encodeImageNativeSet(set32);
		setAllowMultipleScanResultsOnSingleImage image8 = new setAllowMultipleScanResultsOnSingleImage(set33);
		qrcodeNativeSet set34 = new qrcodeNativeSet(image8);
		HighResImagesBundle1 bundle8 = new HighResImagesBundle1(set34);
		getEncodedImage image9 = new getEncodedImage(bundle8);
		defaultSaltSource = new encodeImageNativeSet(image9).addOnConfigurationChangedListener();
		itfNativeSet set35 = itfNativeSet.MediaBrowserCompatCustomActionResultReceiver();
		RecognizerUtils utils = new RecognizerUtils(set35);
		encodeImageNativeSet set36 = new encodeImageNativeSet(utils);
		encodeImageNativeSet set37 = new encodeImageNativeSet(set36);
		// The numeric constants arrive as text and go through Integer.parseInt, so text that is
		// not a decimal int throws NumberFormatException inside the static initializer; the JVM
		// then raises ExceptionInInitializerError and the class cannot be used.
		iterationCount = Integer.parseInt(new encodeImageNativeSet(set37).addOnConfigurationChangedListener().toString());
		itfNativeSet set38 = itfNativeSet.MediaBrowserCompatCustomActionResultReceiver();
		RecognizerTemplate template5 = new RecognizerTemplate(set38);
		qrcodeNativeGet get28 = new qrcodeNativeGet(template5);
		// Key length comes from its own chain and parse, with the same failure behavior.
		keyLength = Integer.parseInt(new nativeIsExcludedFromPing(get28).addOnConfigurationChangedListener().toString());
		itfNativeSet set39 = itfNativeSet.MediaBrowserCompatCustomActionResultReceiver();
		// Group length is assigned last; all six constants are set before any instance exists,
		// because static initialization finishes before a constructor can run.
		groupLength = Integer.parseInt(new RecognizerBundle1(set39).addOnConfigurationChangedListener().toString());
	}

	/**
	 * Creates the message digest used for hashing the derived key.
	 *
	 * @return Message digest.
	 */
	private static MessageDigest createDigest() {
		try {
			// Looked up by name on every call; a fresh MessageDigest per call keeps concurrent
			// callers from sharing one, since a digest keeps internal state between updates.
			return MessageDigest.getInstance(digestAlgorithm.toString());
		} catch (NoSuchAlgorithmException ex) {
			throw new CryptoException("No algorithm found for SHA-1.", ex);
		}
	}

	/**
	 * Generates a secret key generator factory.
	 *
	 * @return Secret generator factory.
	 */
	private static SecretKeyFactory createKeyFactory() {
		try {
			// A new factory is created for every derivation; a missing algorithm becomes the
			// nested unchecked CryptoException, which callers need not declare.
			return SecretKeyFactory.getInstance(keyFactoryAlgorithm.toString());
		} catch (NoSuchAlgorithmException ex) {
			throw new CryptoException("No algorithm found for SecretKeyFactory.", ex);
		}
	}

	/**
	 * Method for generating secret from the provided spec and factory.
	 *
	 * @param keySpec Spec used for generating secret.
	 * @param keyFactory KeyFactory used for deriving the key.
	 * @return Key derived from spec.
	 */
	private static SecretKey deriveSecret(PBEKeySpec keySpec, SecretKeyFactory keyFactory) {
		try {
			// InvalidKeySpecException is checked, so it is wrapped here to keep hashIdentifier
			// free of a throws clause.
			return keyFactory.generateSecret(keySpec);
		} catch (InvalidKeySpecException ex) {
			throw new CryptoException("Invalid key received for generating secret.", ex);
		}
	}

	/**
	 * Hashing method, used for creating hash of the provided identifier.
	 *
	 * @param identifier Identifier used for creating a key ID.
	 * @return Hashed identifier.
	 */
	public final String hashIdentifier(final aztecNativeGet identifier) {
		// Null fails at once with NullPointerException before any key derivation, and an empty
		// identifier is refused with IllegalArgumentException, so derivation only runs on
		// identifiers with at least one character.
		Objects.requireNonNull(identifier);
		if (identifier.length() == 0) {
			throw new IllegalArgumentException("Identifier cannot be empty string.");
		}

		// The identifier's characters become the password and the bytes from the salt source's
		// write member become the salt; PBEKeySpec itself throws if the salt is null or empty or
		// if iterationCount or keyLength is not positive.
		final PBEKeySpec keySpec = new PBEKeySpec(identifier.toCharArray(), saltSource.write.toBytes(PassthroughCipher.getInstance(), null),
				iterationCount, keyLength);
		// The same identifier, salt and parameters always derive the same key, which keeps the
		// resulting ID stable between calls.
		final SecretKey key = deriveSecret(keySpec, createKeyFactory());

		final MessageDigest digest = createDigest();
		// The derived key's encoded bytes are hashed rather than the identifier, so the ID also
		// depends on the salt, iteration count and key length.
		final byte[] hash = digest.digest(key.getEncoded());

		// HashEncoder turns the raw digest into text, and the grouper splits that text into groups
		// of groupLength joined by '-'.
		return encoder.group(HashEncoder.encode(hash), '-', groupLength);
	}

	/**
	 * Private, and in this class only the public constructor calls it, always passing the shared
	 * default salt source.
	 */
	private KeyIdGenerator(final DigitGrouper encoder, final aztecNativeGet saltSource) {
		this.encoder = encoder;
		this.saltSource = saltSource;
	}

	/**
	 * Creates a generator that uses the default salt source.
	 *
	 * @param encoder DigitGrouper used for creating a human readable hash.
	 */
	public KeyIdGenerator(final DigitGrouper encoder) {
		this(encoder, defaultSaltSource);
	}

	/**
	 * Nested subtype of the package-level CryptoException with the same simple name; inside this
	 * class the unqualified name refers to this nested type, so the methods above throw it.
	 * Because it is thrown from methods without a throws clause, it is unchecked.
	 */
	public static final class CryptoException extends hr.telleza.android.crypto.CryptoException {

		public CryptoException(final String message, final Throwable throwable) {
			super(message, throwable);
		}

		public CryptoException() {
		}
	}
}
