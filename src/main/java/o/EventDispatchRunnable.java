package o;

public final class EventDispatchRunnable implements Runnable {
  public final EventSource owner;
  public final DispatchedEvent event;

  public EventDispatchRunnable(EventSource owner,
      DispatchedEvent event) {
    this.owner = owner;
    this.event = event;
  }

  @Override
  public final void run() {
    EventSource owner = this.owner;
    DispatchedEvent event = this.event;
    // Reads the owner's listener when run, not when this runnable is built.
    owner.listener.onEvent(event);
  }
}
