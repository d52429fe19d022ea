/*
 * Allows logging only when the measurement service is enabled and Android permits its configured
 * tag at level 3, which is Log.DEBUG.
 */
package app;

final class LoggableCheck
    implements LoggingGate
{

    final MeasurementService logger;

    @Override
    public final boolean isLoggable()
    {
        return logger.isEnabled() && android.util.Log.isLoggable(logger.getConfig().getLogTag(), 3);
    }

    LoggableCheck(ConfigSnapshot configsnapshot, MeasurementService measurementservice)
    {
        logger = measurementservice;
    }
}
