package o;

import java.util.Arrays;

/** The text a BarcodeSource chain has built: its characters (state), reset (wiped) once joined. */
public final class BarcodeResult {
    public final State state;

    private BarcodeResult(char[] value) {
        this.state = new State(value);
    }

    public static BarcodeResult get(char[] value) {
        return new BarcodeResult(value.clone());
    }

    public static final class State {
        private final char[] value;

        State(char[] value) {
            this.value = value;
        }

        final char[] chars() {
            return value.clone();
        }

        public void reset() {
            Arrays.fill(value, '\0');
        }
    }
}
