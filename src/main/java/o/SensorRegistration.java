/*
 * Listens to every sensor type the device has and forwards each reading to a handler thread as a
 * message. The constructor keeps the SensorType values that have a default sensor, starts the
 * thread and observes lifecycle phases. INITIALIZED or RESUMED registers the listeners and PAUSED
 * unregisters them. The registered flag stops repeated phase events from registering twice.
 * release tears everything down and nulls the three shared fields, which registerListeners and
 * onSensorChanged then treat as stopped.
 */
package o;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

public final class SensorRegistration implements Collector, SensorEventListener, LifecyclePhaseObserver {
    private SensorManager sensorManager;
    private final List<SensorType> sensorTypes = new ArrayList();
    private final int samplingRate;
    private SensorThread eventLogger;
    private LifecycleProvider lifecycle;
    private boolean registered;

    @Override
    public final void onPhaseChanged(LifecyclePhase event) {
        boolean enabled = SensorConfig.enabled;
        if (event == LifecyclePhase.INITIALIZED || event == LifecyclePhase.RESUMED) {
            registerListeners();
        } else if (event == LifecyclePhase.PAUSED) {
            SensorManager sensorManager = this.sensorManager;
            if (sensorManager != null) {
                sensorManager.unregisterListener(this);
                // Clearing the flag lets the next RESUMED phase register the listeners again.
                registered = false;
            }
        }
    }

    public SensorRegistration(SensorManager sensorManager, SensorThread eventProcessor, LifecycleProvider lifecycle, int samplingRate) {
        this.sensorManager = sensorManager;
        this.eventLogger = eventProcessor;
        this.lifecycle = lifecycle;
        this.samplingRate = samplingRate;
        for (SensorType it : SensorType.values()) {
            // UNKNOWN is always skipped, as is any type with no default sensor on this device. The
            // list can therefore be empty, and registering then only sets the flag.
            if (!(it == SensorType.UNKNOWN || sensorManager.getDefaultSensor(it.code) == null)) {
                this.sensorTypes.add(it);
            }
        }
        // The thread starts here so that onSensorChanged has a handler to post to; until that
        // handler exists, readings are dropped.
        eventProcessor.start();
        this.lifecycle.getLifecycle().addObserver(this);
    }

    @Override
    public final void registerListeners() {
        // Does nothing after release (any field null) or when already registered. It also skips
        // unless the current phase is INITIALIZED, PAUSED or RESUMED.
        if (!(this.sensorManager == null || this.eventLogger == null || this.lifecycle == null || this.registered || (this.lifecycle.getLifecycle().getCurrentPhase() != LifecyclePhase.INITIALIZED && this.lifecycle.getLifecycle().getCurrentPhase() != LifecyclePhase.PAUSED && this.lifecycle.getLifecycle().getCurrentPhase() != LifecyclePhase.RESUMED))) {
            Iterable<SensorType> types = this.sensorTypes;
            for(SensorType type : types) {
                // A sampling rate of 0 falls back to SensorConfig.defaultSamplingRate. The last
                // argument is the maximum report latency in microseconds passed to SensorManager.
                sensorManager.registerListener(this, sensorManager.getDefaultSensor(type.code), samplingRate == 0 ? SensorConfig.defaultSamplingRate : samplingRate, 3);
            }
            this.registered = true;
        }
    }

    @Override
    public final void onSensorChanged(SensorEvent sensorEvent) {
        SensorThread handlerThread = this.eventLogger;
        // Events are dropped until the handler thread has a handler and looper. The message is
        // asynchronous, so sync barriers on that looper do not hold it back. The framework reuses
        // the event after this returns, so the message carries the sensor type and a copy of the values.
        if (!(handlerThread == null || sensorEvent == null || handlerThread.handler == null || handlerThread.handler.getLooper() == null)) {
            Message msg = new Message();
            // The thread's handler receives code 100, with the Android sensor type in arg1 and the
            // copied values array in obj.
            msg.what = 100;
            msg.arg1 = sensorEvent.sensor.getType();
            msg.obj = sensorEvent.values == null ? null : sensorEvent.values.clone();
            msg.setAsynchronous(true);
            handlerThread.handler.sendMessage(msg);
        }
    }

    @Override
    public final void release() {
        SensorManager sensorManager = this.sensorManager;
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
            this.registered = false;
        }
        LifecycleProvider provider = this.lifecycle;
        if (provider != null) {
            provider.getLifecycle().removeObserver(this);
            // The observer is removed before the fields are nulled, so a later phase event cannot
            // register listeners again during teardown.
            provider.clear();
        }
        SensorThread handlerThread = this.eventLogger;
        if (handlerThread != null) {
            // quitSafely lets messages already queued be handled before the looper stops.
            handlerThread.quitSafely();
        }
        // With these fields null, registerListeners and onSensorChanged become no-ops, and a
        // second release does nothing more.
        this.sensorManager = null;
        this.eventLogger = null;
        this.lifecycle = null;
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
