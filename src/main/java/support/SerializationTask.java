/*
 * Runs one TaskRequest through the coordinator's handler in a fixed order: prepare the handler,
 * reset its state, flush, check the request data, then handle the request.
 */
package support;

final class SerializationTask implements Runnable
{
    final TaskCoordinator factory;
    final TaskRequest serializer;

    @Override
    public final void run() {
        TaskCoordinator.getHandler(this.factory).prepare();
    
        TaskHandler handler = TaskCoordinator.getHandler(this.factory);
        TaskRequest request = this.serializer;
        handler.getState().reset();
        handler.flush();
        // The data check runs after reset and flush and before the request reaches handle.
        DataChecks.check(request.data);
        handler.handle(request);
    }

    SerializationTask(TaskCoordinator factory, TaskRequest serializer) {
        this.factory = factory;
        this.serializer = serializer;
    }
}
