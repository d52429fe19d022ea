/*
 * Deferred job that, when run, has the context's steps run the step after the stored index on the
 * stored input, then returns null.
 */
package o;

public final class ReferenceDeserializer implements DeferredWork.Job {
    private WorkInput ignorals;
    private int index;
    private WorkContext property;

    public ReferenceDeserializer(WorkContext workContext, WorkInput workInput, int i) {
        this.property = workContext;
        this.ignorals = workInput;
        this.index = i;
    }

    @Override
    public final Object run() {
        this.property.steps.runStep(this.ignorals, this.index + 1);
        return null;
    }
}
