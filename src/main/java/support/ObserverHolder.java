/*
 * Wraps one fixed ObserverHandle and returns it through ObserverOwner. The nested Provider is a
 * HolderFactory that creates its own DefaultRegistry once per instance and returns that same
 * registry from every getRegistry call.
 */
package support;

public class ObserverHolder implements ObserverOwner {

  public final ObserverHandle observer;

  public ObserverHolder(ObserverHandle observer) {
    this.observer = observer;
  }

  @Override
  public final ObserverHandle getObserver() {
    return observer;
  }

  public static final class Provider implements HolderFactory<ObserverHolder> {

    public final DefaultRegistry recyclerView = DefaultRegistry.create();

    @Override
    public final Registry getRegistry() {
      return recyclerView;
    }
  }
}
