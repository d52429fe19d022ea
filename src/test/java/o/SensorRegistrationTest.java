package o;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;

/** A sensor event reaches the handler thread with the values it had when it was delivered. */
@RunWith(RobolectricTestRunner.class)
public class SensorRegistrationTest {

    @Test
    public void theHandlerThreadGetsTheValuesOfTheDeliveredEvent() throws Exception {
        List<SensorSample> samples = new CopyOnWriteArrayList<>();
        SensorThread thread = new SensorThread(new SensorProcessor() {
            @Override public boolean isStopped() { return false; }
            @Override public void process(SensorSample sample) { samples.add(sample); }
        });
        PhaseLifecycle lifecycle = new PhaseLifecycle();
        SensorRegistration registration = new SensorRegistration(
                RuntimeEnvironment.getApplication().getSystemService(SensorManager.class), thread,
                new LifecycleProvider() {
                    @Override public PhaseLifecycle getLifecycle() { return lifecycle; }
                    @Override public void clear() {}
                }, 0);
        while (thread.handler == null) {
            Thread.sleep(1);
        }
        ShadowLooper looper = shadowOf(thread.getLooper());
        looper.pause();
        SensorEvent event = SensorEventBuilder.newBuilder(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER),
                new float[]{1f, 2f, 3f}).build();
        registration.onSensorChanged(event);
        // The framework fills the same event object with the next reading.
        event.values[0] = 9f;
        looper.idle();
        registration.release();
        assertEquals(1, samples.size());
        assertEquals(Sensor.TYPE_ACCELEROMETER, samples.get(0).getType());
        assertEquals(Float.valueOf(1f), samples.get(0).getX());
    }
}
