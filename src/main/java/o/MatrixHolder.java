/*
 * Mutable slot for one BarcodeMatrix, null until filled.
 */
package o;

public final class MatrixHolder
{
	public BarcodeMatrix matrix;

	public MatrixHolder () {
		matrix = null;
	}
}
