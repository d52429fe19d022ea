/*
 * Release flag whose only concrete form is the nested Guard, because the private constructor
 * blocks subclasses declared elsewhere. checkReleased throws once setReleased(true) is called, and
 * setReleased(false) clears the flag again.
 */
package o;

public abstract class ReleasableGuard {
    private ReleasableGuard() {
    }

    public static final class Guard extends ReleasableGuard {
        /**
         * volatile, so a release set on one thread is seen by checkReleased on another.
         */
        private volatile boolean released;

        public Guard() {
            super((byte) 0);
        }

        @Override
        public final void checkReleased() {
            if (this.released) {
                throw new IllegalStateException("Already released");
            }
        }

        @Override
        public final void setReleased(boolean released) {
            this.released = released;
        }
    }

    public abstract void checkReleased();

    abstract void setReleased(boolean released);

    // used by the nested subclass to reach the private constructor
    ReleasableGuard(byte b) {
        this();
    }
}
