/*
 * Models an operation's state as three kinds: Success, InProgress, and Failure, which carries a
 * throwable. Success and InProgress have private constructors reached through package-private
 * overloads that ignore their byte argument; the shared SUCCESS and IN_PROGRESS constants are
 * built through those overloads. Because State's constructor is package-private, only classes in
 * this package can subclass it.
 */
package o;

public interface Operation {
    public static final State.Success SUCCESS = new State.Success((byte) 0);
    public static final State.InProgress IN_PROGRESS = new State.InProgress((byte) 0);

    public abstract class State {
        public static final class Failure extends State {
            public final Throwable throwable;

            public Failure(Throwable th) {
                this.throwable = th;
            }

            @Override // java.lang.Object
            public final String toString() {
                // String concatenation turns a null message into "FAILURE (null)".
                return "FAILURE (" + this.throwable.getMessage() + ")";
            }
        }

        public static final class InProgress extends State {
            @Override // java.lang.Object
            public final String toString() {
                return "IN_PROGRESS";
            }

            private InProgress() {
            }

            InProgress(byte b) {
                this();
            }
        }

        public static final class Success extends State {
            @Override // java.lang.Object
            public final String toString() {
                return "SUCCESS";
            }

            private Success() {
            }

            Success(byte b) {
                this();
            }
        }

        State() {
        }
    }
}
