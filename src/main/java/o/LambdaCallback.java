package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LambdaCallback extends EnabledCallback {
   final Function1<EnabledCallback, Unit> callback;

   public LambdaCallback(boolean enabled, Function1<? super EnabledCallback, Unit> callback) {
      // The callback starts in the state given by the enabled argument.
      super(enabled);
      // The cast is unchecked. It holds because invoke only ever receives this, which is an
      // EnabledCallback.
      this.callback = (Function1<EnabledCallback, Unit>) callback;
   }

   @Override
   public final void handle() {
      this.callback.invoke(this);
   }
}
