/*
 * Single-method callback that receives an AnalyticsEventLogger through read.
 */
package o;

public interface DevelopmentPlatformProvider1 {
    void read(AnalyticsEventLogger header);
}
