/*
 * Holds a factory and a read handle, and on construction creates a _currentObject bound to this
 * instance and registers it with the factory.
 */
package o;

public final class _objectIdIndex {
   final _convertNumberToLong.MediaBrowserCompatCustomActionResultReceiver read;
   private final JsonNodeFactory nodeFactory;
   private final _currentObject current;

   public _objectIdIndex(JsonNodeFactory factory, _convertNumberToLong.MediaBrowserCompatCustomActionResultReceiver read) {
      this.read = read;
      this.nodeFactory = factory;
      // The fields are assigned first because the new object receives this instance while it is
      // still being built.
      this.current = new _currentObject(this);
      factory.IconCompatParcelizer.MediaBrowserCompatCustomActionResultReceiver(this.current);
   }
}
