package support;

import java.io.FilterInputStream;
import java.io.InputStream;

public final class ReleasableInputStream extends FilterInputStream {

   public ReleasableInputStream(final InputStream is) {
      super(is);
   }

   /**
    * Detaches this stream from its underlying input stream.
    *
    * The following guarantees apply:
    *
    * - The underlying input stream is not closed and remains open.
    * - Subsequent reads from this stream behave as if the end of the stream had been reached.
    */
   @Override
   public final void close() {
      // Repeated calls are harmless, since each one only points at the shared empty stream again.
      this.in = EmptyInputStream.INSTANCE;
   }

}
