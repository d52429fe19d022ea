/*
 * Unchecked exception with a fixed message; the constructor ignores its message argument.
 */
package o;

public final class MissingFieldsException
  extends RuntimeException
{
  public MissingFieldsException(isExplicitlyNamed message)
  {
    super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
  }
}
