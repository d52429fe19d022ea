/*
 * Runnable that, while holding the ServiceConnector's lock, clears its connecting flag. If the
 * owner's service is not yet connected, it logs and installs the captured RemoteService; otherwise
 * it only clears the flag.
 */
package o;

final class SimpleBeanPropertyFilter implements Runnable {
  final RemoteService properties;

  final ServiceConnector owner;
  @Override
  public final void run() {
    ServiceConnector slow = owner;
    Object obj;
    obj = slow;
    // Locking on the connector makes the flag change and the connected check one step with respect
    // to other code synchronized on the same object.
    synchronized (obj) {
      StringArraySerializer measurementService;
      ServiceConnector.setConnecting(slow, false);
      measurementService  = owner.service;

      if (!measurementService.isConnected()) {
        StringArraySerializer startInternal;

        startInternal = owner.service;
        startInternal.runtime.getLogger().debug().log("Connected to remote service");
        startInternal.setRemoteService(properties);
        return;
      }
    }
  }

  SimpleBeanPropertyFilter(ServiceConnector slow, RemoteService properties) {
    this.owner = slow;
    this.properties = properties;
  }
}
