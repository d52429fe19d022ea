/*
 * Background HandlerThread that turns queued sensor messages into SensorSample objects for a
 * SensorProcessor. When the looper is ready, onLooperPrepared creates a SensorHandler on it, so
 * handler stays null until the thread has started and prepared its looper, and callers must wait
 * for that before posting. The handler holds the processor only weakly. It drops messages whose
 * what is not 100, messages that arrive once the processor is gone or stopped, and payloads that
 * are null or not exactly three floats.
 */
package o;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public final class SensorThread extends HandlerThread {
    Handler handler;
    private final SensorProcessor processor;

    static final class SensorHandler extends Handler {
        /**
         * A weak reference lets the processor be collected while messages are still queued, which
         * is why each message checks it again.
         */
        private final WeakReference<SensorProcessor> processorRef;

        public SensorHandler(Looper looper, SensorProcessor sensorProcessor) {
            super(looper);
            this.processorRef = new WeakReference<>(sensorProcessor);
        }

        @Override
        public final void handleMessage(Message message) {
            super.handleMessage(message);
            if (message.what != 100) {
                return;
            }
            if (this.processorRef == null || this.processorRef.get() == null || this.processorRef.get().isStopped()) {
                return;
            }
            // The message carries the sensor type in arg1 and a copy of the event's values.
            float[] values = (float[]) message.obj;
            if (values == null || values.length != 3) {
                return;
            }
            SensorProcessor sensorProcessor = this.processorRef.get();
            // The timestamp is read when the message is handled, so any time the message spends in
            // the queue shifts it.
            sensorProcessor.process(new SensorSample(message.arg1, Float.valueOf(values[0]), Float.valueOf(values[1]), Float.valueOf(values[2]), Long.valueOf(System.currentTimeMillis())));
        }
    }

    public SensorThread(SensorProcessor sensorProcessor) {
        super("DataProcessorThread");
        // Rejecting null here means the handler never wraps a missing processor.
        if (sensorProcessor == null) {
            throw new IllegalArgumentException("StreamlineDataThread: Dependency shouldn't be null");
        }
        this.processor = sensorProcessor;
    }

    @Override
    protected final void onLooperPrepared() {
        super.onLooperPrepared();
        this.handler = new SensorHandler(getLooper(), this.processor);
    }
}
