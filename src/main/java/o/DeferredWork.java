package o;

/** Work that runs later; o.TreeDeserializer is one of its jobs. */
public interface DeferredWork {
    /** A job that produces a value when it runs. */
    interface Job {
        Object run();
    }
}
