package o;

import android.hardware.SensorManager;
import java.util.ArrayList;
import java.util.List;

// The collector lifecycle that o.SensorRegistration follows, written from its calls.

/** The phases a collector's host goes through. */
enum LifecyclePhase {
    INITIALIZED,
    RESUMED,
    PAUSED
}

/** Told when the host's phase changes. */
interface LifecyclePhaseObserver {
    void onPhaseChanged(LifecyclePhase phase);
}

/** A data collector: registers its listeners, and releases everything once done. */
interface Collector {
    void registerListeners();

    void release();
}

/** The host's phase and its observers; a new phase goes to every observer. */
final class PhaseLifecycle {
    private final List<LifecyclePhaseObserver> observers = new ArrayList<>();
    private LifecyclePhase currentPhase = LifecyclePhase.INITIALIZED;

    LifecyclePhase getCurrentPhase() {
        return currentPhase;
    }

    void addObserver(LifecyclePhaseObserver observer) {
        observers.add(observer);
    }

    void removeObserver(LifecyclePhaseObserver observer) {
        observers.remove(observer);
    }

    void setCurrentPhase(LifecyclePhase phase) {
        currentPhase = phase;
        for (LifecyclePhaseObserver observer : new ArrayList<>(observers)) {
            observer.onPhaseChanged(phase);
        }
    }
}

/** Gives a collector its host's lifecycle; cleared when the collector is released. */
interface LifecycleProvider {
    PhaseLifecycle getLifecycle();

    void clear();
}

/** The sensor collection settings: whether it is on, and the sampling rate used when none is given. */
final class SensorConfig {
    static boolean enabled = true;
    static int defaultSamplingRate = SensorManager.SENSOR_DELAY_GAME;

    private SensorConfig() {
    }
}
