package o;

import java.util.Map;
import java.util.Set;

/**
 * Rotation listener that fans each update out to a map of sensor info to OutputTarget. For each
 * entry, it subtracts the sensor's offset from the update's rotation and negates the result for
 * reversed sensors. It then normalizes the value and posts a CoroutineWorker carrying it to the
 * main thread.
 */
public final class WearableFunction implements RotationSource.Listener {
    public final Map targets;

    public WearableFunction(Map map) {
        this.targets = map;
    }

    @Override
    public final void onUpdate(RotationSource.Update update) {
        for (Map.Entry entry : (Set<Map.Entry>) this.targets.entrySet()) {
            // For example, a rotation of 90 with an offset of 270 gives -180, and a reversed
            // sensor turns that into 180 before normalizing.
            int rotation = update.getRotation() - ((ConstraintTrackingWorker.SensorInfo) entry.getKey()).getOffset();
            if (((ConstraintTrackingWorker.SensorInfo) entry.getKey()).isReversed()) {
                rotation = -rotation;
            }
            int normalized = Rotations.normalize(rotation);
            OutputTarget target = (OutputTarget) entry.getValue();
            // Each target gets its own posted task, and the third argument is always -1.
            MainThread.post(new CoroutineWorker(target, normalized, -1));
        }
    }
}
