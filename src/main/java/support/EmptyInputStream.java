/*
 * Stateless, shared input stream that is always at its end: every read reports -1.
 */
package support;

import java.io.InputStream;

public final class EmptyInputStream extends InputStream {

   public static final EmptyInputStream INSTANCE = new EmptyInputStream();

   private EmptyInputStream() {}

   @Override
   public final int read() {
      return -1;
   }

}
