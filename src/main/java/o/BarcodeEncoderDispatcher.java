/*
 * Routes each encode request to a format-specific encoder chosen by the barcode type, passing
 * every argument through unchanged. A new encoder instance is created on every call, so no encoder
 * state survives between requests. The shorter overload simply supplies null hints.
 */
package o;

import java.util.Map;

public final class BarcodeEncoderDispatcher implements BarcodeEncoder {

	@Override
	public BarcodeMatrix encode (String contents, BarcodeType format, int width, int height, Map<EncodingHint, ?> hints) throws WriterException {
		// A null format makes the switch itself throw NullPointerException; a format without a
		// case reaches the default branch.
		switch (format) {
	      case EAN_8: return new Ean8Encoder().encode(contents, format, width, height, hints);
	      case EAN_13: return new Ean13Encoder().encode(contents, format, width, height, hints);
	      case UPC_A: return new UpcAEncoder().encode(contents, format, width, height, hints);
	      case QR_CODE: return new QrCodeEncoder().encode(contents, format, width, height, hints);
	      case CODE_39: return new Code39Encoder().encode(contents, format, width, height, hints);
	      case CODE_128: return new Code128Encoder().encode(contents, format, width, height, hints);
	      case ITF: return new ItfEncoder().encode(contents, format, width, height, hints);
	      case PDF_417: return new Pdf417Encoder().encode(contents, format, width, height, hints);
	      case CODABAR: return new CodabarEncoder().encode(contents, format, width, height, hints);
	      case DATA_MATRIX: return new DataMatrixEncoder().encode(contents, format, width, height, hints);
	      case AZTEC: return new AztecEncoder().encode(contents, format, width, height, hints);

	      default: throw new IllegalArgumentException("No encoder available for format " + format);
	    }
	}

	/**
	 * Null hints leave every option to the chosen encoder's defaults; AztecEncoder, for one,
	 * treats them as all absent.
	 */
	public BarcodeMatrix encode (String contents, BarcodeType format, int width, int height) throws WriterException {
		return encode(contents, format, width, height, null);
	}
}
