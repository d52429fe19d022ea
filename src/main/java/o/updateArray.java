/*
 * An android.os.Handler whose three constructors pass the looper and callback straight through,
 * adding no behaviour.
 */
package o;

import android.os.Handler;
import android.os.Looper;

public class updateArray extends Handler {
    public updateArray() {
    }

    public updateArray(Looper looper) {
        super(looper);
    }

    public updateArray(Looper looper, Callback callback) {
        super(looper, callback);
    }
}
