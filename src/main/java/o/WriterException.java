/*
 * Checked exception that BarcodeEncoder.encode may throw when encoding fails.
 */
package o;

public final class WriterException extends Exception {

  public WriterException() {}

  public WriterException(String message) {
    super(message);
  }

  public WriterException(Throwable cause) {
    super(cause);
  }

}
