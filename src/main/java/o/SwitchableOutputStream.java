package o;

import java.io.FilterOutputStream;
import java.io.OutputStream;

/** Passes every byte on, and feeds those written while it is switched on to a MAC or a digest. */
public abstract class SwitchableOutputStream extends FilterOutputStream {
    protected boolean enabled;

    protected SwitchableOutputStream(OutputStream out) {
        super(out);
    }

    public boolean isMacEnabled() {
        return enabled;
    }

    public void setMacEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
