/*
 * Wraps a camera2 OutputConfiguration in a State record that also carries a flag, a label and a
 * long value, so these settings travel with the configuration. Both factory paths build a State.
 * The Object constructor accepts anything, but every accessor casts wrapped to State, so any other
 * object makes them fail.
 */
package app;

import android.hardware.camera2.params.OutputConfiguration;
import android.view.Surface;

import java.util.Objects;

class OutputConfig extends OutputConfigBase {
    OutputConfig(int i, Surface surface) {
        this(new State(new OutputConfiguration(i, surface)));
    }

    OutputConfig(Object obj) {
        super(obj);
    }

    static OutputConfig fromConfiguration(OutputConfiguration configuration) {
        return new OutputConfig(new State(configuration));
    }

    @Override
    public void setFlag() {
        ((State) wrapped).flag = true;
    }

    @Override
    boolean isFlag() {
        return ((State) wrapped).flag;
    }

    @Override
    public void setLabel(String str) {
        ((State) wrapped).label = str;
    }

    @Override
    public String getLabel() {
        return ((State) wrapped).label;
    }

    @Override
    public void setValue(long j) {
        ((State) wrapped).value = j;
    }

    @Override
    public Surface getSurface() {
        return ((OutputConfiguration) getConfiguration()).getSurface();
    }

    @Override
    public Object getConfiguration() {
        if (wrapped instanceof State) {
            return ((State) wrapped).configuration;
        }
        // Only a State holds a configuration, and getSurface goes through here, so it fails the
        // same way for other wrapped objects.
        throw new IllegalArgumentException();
    }

    static final class State {
        boolean flag;
        String label;
        /**
         * Starts at 1, not 0; equals and hashCode both include it.
         */
        long value = 1;
        final OutputConfiguration configuration;

        State(OutputConfiguration outputConfiguration) {
            this.configuration = outputConfiguration;
        }

        @Override
        public final boolean equals(Object obj) {
            if (!(obj instanceof State)) {
                return false;
            }
            State state = (State) obj;
            return Objects.equals(this.configuration, state.configuration) && this.flag == state.flag && this.value == state.value && Objects.equals(this.label, state.label);
        }

        @Override
        public final int hashCode() {
            // Each (h << 5) - h step equals h * 31 and folds in the flag, label and value in turn.
            // A null label counts as 0, but a null configuration throws here.
            int hashCode = this.configuration.hashCode() ^ 31;
            hashCode = (this.flag ? 1 : 0) ^ ((hashCode << 5) - hashCode);
            int hashCode2 = this.label == null ? 0 : this.label.hashCode();
            hashCode = hashCode2 ^ ((hashCode << 5) - hashCode);
            return Long.hashCode(this.value) ^ ((hashCode << 5) - hashCode);
        }
    }
}
