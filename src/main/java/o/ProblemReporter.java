/*
 * Supplies a TimeSource through a delegate provider built from a SourceFactory, and exposes the
 * current timestamp statically through one shared instance created at class load.
 */
package o;

public final class ProblemReporter implements InstanceProvider {
    private static final ProblemReporter INSTANCE = new ProblemReporter();
    private final InstanceProvider delegate;

    public ProblemReporter() {
        InstanceProvider provider = Providers.from(new SourceFactory());
        this.delegate = Providers.wrap(provider);
    }

    @Override
    public final Object get() {
        return getProperties();
    }

    public static long getTimestamp() {
        return INSTANCE.getProperties().getTimestamp();
    }

    public final TimeSource getProperties() {
        // Casts the delegate's result, so any value that is not a TimeSource throws
        // ClassCastException here.
        return (TimeSource) this.delegate.get();
    }
}
