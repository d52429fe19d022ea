/*
 * Unchecked exception whose message may be null, as the annotation marks.
 */
package o;

import javax.annotation.CheckForNull;

public final class ValidationException extends RuntimeException
{

  public ValidationException()
  {

  }

  public ValidationException(@CheckForNull String message)
  {
    super(message);
  }
}
