/*
 * Deferred job that, when run, loads the stored input through the context's loader and returns
 * whatever the loader produces.
 */
package o;

public final class TreeDeserializer implements DeferredWork.Job {
    private WorkInput ignorals;
    private WorkContext property;

    public TreeDeserializer(WorkContext workContext, WorkInput workInput) {
        this.property = workContext;
        this.ignorals = workInput;
    }

    @Override
    public final Object run() {
        return this.property.loader.load(this.ignorals);
    }
}
