/*
 * Turns a string into a scaled Aztec barcode matrix. It reads the charset, error-correction and
 * layer hints, falling back to ISO-8859-1, 33 and 0 when hints or entries are absent.
 * AztecCodeBuilder then encodes the string's bytes into a matrix of modules, and each module is
 * copied as a square block into an output at least as large as requested, centred by equal
 * padding.
 */
package o;

import java.nio.charset.Charset;
import java.util.Map;

public final class AztecEncoder implements BarcodeEncoder
{

	@Override
	public final BarcodeMatrix encode(String contents, BarcodeType format, int width, int height, Map<EncodingHint, ?> hints)
	{
		Number layersHint = null;
		String charsetName;
		if (hints == null)
		{
			charsetName = null;
		} else
		{
			charsetName = (String) hints.get(EncodingHint.CHARACTER_SET);
		}
		Number errorCorrectionHint;
		if (hints == null)
		{
			errorCorrectionHint = null;
		} else
		{
			errorCorrectionHint = (Number) hints.get(EncodingHint.ERROR_CORRECTION);
		}
		if (hints != null)
		{
			layersHint = (Number) hints.get(EncodingHint.AZTEC_LAYERS);
		}
		Charset charset = charsetName == null ? DEFAULT_CHARSET : Charset.forName(charsetName);
		// With no hint, 33 is passed through to AztecCodeBuilder unchanged.
		int errorCorrection = errorCorrectionHint == null ? 33 : errorCorrectionHint.intValue();
		int layers = layersHint == null ? 0 : layersHint.intValue();
		// Hints are parsed first, so an unknown charset name makes Charset.forName throw before
		// the format is checked.
		if (format != BarcodeType.AZTEC)
		{
			throw new IllegalArgumentException("Can only encode AZTEC, but got ".concat(String.valueOf(format)));
		}
		// The builder hands back its matrix through a holder whose field can still be null; that
		// case is reported as IllegalStateException.
		BarcodeMatrix code = AztecCodeBuilder.encode(contents.getBytes(charset), errorCorrection, layers).matrix;
		if (code == null)
		{
			throw new IllegalStateException();
		}
		int inputWidth = code.width;
		int inputHeight = code.height;
		// Example: a 23x23 code with a 100x50 request gives a 100x50 output, multiple =
		// min(100/23, 50/23) = min(4, 2) = 2, leftPadding = (100-46)/2 = 27 and topPadding =
		// (50-46)/2 = 2. A request smaller than the code yields the code's own size with multiple
		// 1.
		int outputWidth = Math.max(width, inputWidth);
		int outputHeight = Math.max(height, inputHeight);
		int multiple = Math.min(outputWidth / inputWidth, outputHeight / inputHeight);
		int leftPadding = (outputWidth - inputWidth * multiple) / 2;
		int topPadding = (outputHeight - inputHeight * multiple) / 2;
		BarcodeMatrix output = new BarcodeMatrix(outputWidth, outputHeight);
		// scale every module of the code up to a multiple x multiple block, centred in the output
		int inputY = 0;
		int outputY = topPadding;
		while (inputY < inputHeight)
		{
			int outputX = leftPadding;
			int inputX = 0;
			while (inputX < inputWidth)
			{
				if (code.get(inputX, inputY))
				{
					output.setRegion(outputX, outputY, multiple, multiple);
				}
				inputX++;
				outputX += multiple;
			}
			inputY++;
			outputY += multiple;
		}
		return output;
	}

	private static final Charset DEFAULT_CHARSET;

	static 
	{
		 // for latin-1 barcodes
		DEFAULT_CHARSET = Charset.forName("ISO-8859-1");
	}
}
