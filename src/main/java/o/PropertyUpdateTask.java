/*
 * Runnable that sends user-property data to the measurement service through the client, then calls
 * afterServiceCall. If no service is available, it logs an error and drops the data.
 */
package o;

final class PropertyUpdateTask implements Runnable {
    final MeasurementServiceClient serializer;
    final RequestContext target;
    final boolean nullifyVisitor;
    final UserPropertyData visitor;

    @Override
    public final void run() {
        MeasurementServiceClient serializer = this.serializer;
        MeasurementService properties = MeasurementServiceClient.getService(serializer);
        if (properties == null) {
            serializer.host.getLog().error().log("Discarding data. Failed to set user property");
            return;
        }
        Preconditions.checkNotNull(this.target);
        // When nullifyVisitor is true, null is sent in place of the stored property data.
        this.serializer.sendData(properties, this.nullifyVisitor ? null : this.visitor, this.target);
        this.serializer.afterServiceCall();
    }

    PropertyUpdateTask(MeasurementServiceClient serializer, RequestContext target, boolean nullifyVisitor, UserPropertyData visitor) {
        this.serializer = serializer;
        this.target = target;
        this.nullifyVisitor = nullifyVisitor;
        this.visitor = visitor;
    }
}
