package support;

/** Refreshes its session when an action arrives once the session is ready (SessionActionListener). */
public abstract class SessionManager {
    public abstract void onRefresh();

    public static void refresh(SessionManager manager) {
        manager.onRefresh();
    }

    /** A session of its manager; ready once it is set up. */
    public static class Session {
        public final SessionManager owner;
        private boolean ready;

        public Session(SessionManager owner) {
            this.owner = owner;
        }

        public boolean isReady() {
            return ready;
        }

        public void setReady(boolean ready) {
            this.ready = ready;
        }
    }
}
