/*
 * Result callback that starts a sync with zero delay when auto-init is enabled, the supervisor's
 * queue has a pending item, and no sync is already running.
 */
package o;

public final class JobCompletionCallback implements ResultListener {

  private AppComponents holder;

  @Override
  public final void onResult(Object jobSupervisor) {
    AppComponents p = holder;

    JobSupervisor supervisor = (JobSupervisor) jobSupervisor;
    if (p.autoInit.isEnabled() && supervisor.queue.peek() != null && !supervisor.isSyncRunning()) {
      supervisor.scheduleSync(0L);
    }
  }

  public JobCompletionCallback(AppComponents wrapIfHasIntentSender) {
    this.holder = wrapIfHasIntentSender;
  }
}
