/*
 * Output filter that carries a digest on/off flag for subclasses to read.
 */
package o;

import java.io.FilterOutputStream;
import java.io.OutputStream;

public abstract class DigestFilterOutputStream extends FilterOutputStream {
    protected boolean digestEnabled = true;

    public DigestFilterOutputStream(OutputStream proxy) {
        super(proxy);
    }

    public final void setDigestEnabled(boolean on) {
        this.digestEnabled = on;
        // Setting the flag also passes it to a wrapped stream of the same type, so a whole nested
        // chain is switched together.
        if (this.out instanceof DigestFilterOutputStream) {
            ((DigestFilterOutputStream) this.out).setDigestEnabled(on);
        }
    }
}
