package o;

/** Told of each new value (o.CrashlyticsReportSessionApplication). */
public interface getLastCustomNonConfigurationInstance {
    void write(Object value);
}
