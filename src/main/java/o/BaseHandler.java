package o;

import android.os.Handler;
import android.os.Looper;

/**
 * The handler base of o.MessageHandler, o.EnabledHandler and PendingResult's result handler.
 */
public class BaseHandler extends Handler {
    public BaseHandler() {
    }

    public BaseHandler(Looper looper) {
        super(looper);
    }
}
