package o;

/** Holds the loader that o.TreeDeserializer runs on its input. */
public class WorkContext {
    public final Loader loader;

    public WorkContext(Loader loader) {
        this.loader = loader;
    }

    /** Loads a value for an input. */
    public interface Loader {
        Object load(WorkInput input);
    }
}
