/*
 * Async step that ignores its input and starts the stored task's input through TaskRunner.run with
 * the default task.
 */
package app;

public final class TaskStartStep implements AsyncStep {
    public final TaskRunner.Task task;

    public TaskStartStep(final TaskRunner.Task task) {
        this.task = task;
    }

    @Override
    public final PendingFuture apply(final Object o) {
        final TaskRunner.Task task = this.task;
        return TaskRunner.run(TaskRunner.Task.DEFAULT, task.input, TaskRunner.Task::access$1900);
    }
}
