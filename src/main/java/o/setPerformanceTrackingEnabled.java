/*
 * Implements setSize by ignoring its input and returning setOutlineMasksAndMattes.access$1900
 * applied to the stored view.
 */
package o;

public final class setPerformanceTrackingEnabled implements setSize {
    public final getView mView;

    public setPerformanceTrackingEnabled(getView view) {
        this.mView = view;
    }

    @Override
    public final _copyBufferContents write(Object input) {
        return setOutlineMasksAndMattes.access$1900(this.mView);
    }
}
