/*
 * Handler tied to a given Looper that forwards each message it receives to MessageDispatcher,
 * together with the dispatcher it holds.
 */
package o;

import android.os.Looper;
import android.os.Message;

final class MessageHandler extends BaseHandler {
    final MessageDispatcher dispatcher;

    MessageHandler(MessageDispatcher messageDispatcher, Looper looper) {
        super(looper);
        this.dispatcher = messageDispatcher;
    }

    @Override
    public final void handleMessage(Message message) {
        // Runs on the looper's thread, so the dispatch happens there.
        MessageDispatcher.dispatchMessage(this.dispatcher, message);
    }
}
