package o;

import java.util.concurrent.TimeUnit;

public final class ReflectedParcelable {
    public static final long TIMEOUT_MILLIS = TimeUnit.MINUTES.toMillis(3);
}
