package o;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The features present, by type (RotationCheck, PreloginNavigator). */
public final class FeatureRegistry {
    private static final Map<Class<?>, Object> FEATURES = new ConcurrentHashMap<>();

    /** The feature registered for the type, or null. */
    public static <T> T find(Class<T> type) {
        return type.cast(FEATURES.get(type));
    }
}
