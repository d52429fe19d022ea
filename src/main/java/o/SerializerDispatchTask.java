package o;

final class SerializerDispatchTask implements Runnable {
    final SerializerFactory factory;
    final FormatVisitorRequest visitor;
    final InetAddressSerializer serializer;

    @Override
    public final void run() {
        SerializerFactory.getDispatcher(this.factory).begin();
        if (this.visitor.getTarget() == null) {
            SerializerFactory.getDispatcher(this.factory).dispatchWithoutTarget(this.visitor, this.serializer);
        } else {
            SerializerFactory.getDispatcher(this.factory).dispatch(this.visitor, this.serializer);
        }
    }

    SerializerDispatchTask(SerializerFactory factory, FormatVisitorRequest visitor, InetAddressSerializer serializer) {
        this.factory = factory;
        this.visitor = visitor;
        this.serializer = serializer;
    }
}
