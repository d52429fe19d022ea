/*
 * Binder stub base for the event-handler proxy interface: it decodes each transaction and hands it
 * to methods that subclasses implement.
 */
package o;

import android.os.Bundle;
import android.os.Parcel;

public abstract class _nonNullNumber extends StdDeserializer implements _parseBytePrimitive {
   public _nonNullNumber() {
      super("com.google.android.gms.measurement.api.internal.IEventHandlerProxy");
   }

   @Override
   protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
      // Code 1 delivers an event, code 2 asks for an int id, and any other code returns false as
      // unhandled.
      if (code != 1) {
         if (code != 2) {
            return false;
         } else {
            int value = this.RemoteActionCompatParcelizer();
            // The no-exception marker must come before the result, matching the order in which the
            // caller reads the reply.
            reply.writeNoException();
            reply.writeInt(value);
            return true;
         }
      } else {
         // Values are read in the same order the sender wrote them: two strings, a Bundle and a
         // long.
         String first = data.readString();
         String second = data.readString();
         Bundle bundle = (Bundle)_byteOverflow.readParcelable(data, Bundle.CREATOR);
         long time = data.readLong();
         _byteOverflow.enforceNoDataAvail(data);
         this.logEvent(first, second, bundle, time);
         reply.writeNoException();
         return true;
      }
   }
}
