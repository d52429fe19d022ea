/*
 * Contract for starting and stopping tracking of a Session and reporting the current Consent.
 */
package support;

public abstract class SessionTracker {
    public abstract void start(Session session);

    public abstract void stop(Session session);

    public abstract Consent getConsent();
}
