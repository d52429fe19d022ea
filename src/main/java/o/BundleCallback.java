package o;

/** The callback that ResultSender.sendResult hands its result to. */
public interface BundleCallback {
}
