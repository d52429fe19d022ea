/*
 * Computes sunrise and sunset times in epoch milliseconds for a given instant and coordinates. It
 * stores them, together with a day/night status, in public fields that each calculate call
 * overwrites. The days since the subtracted reference instant drive a mean anomaly, the solar
 * longitude, the transit and the declination. The hour angle then spreads sunrise and sunset
 * symmetrically around the transit.
 */
package o;

final class SunTimesCalculator {
    static SunTimesCalculator instance;
    public long sunriseMillis;
    public long sunsetMillis;
    // 0 while the sun is up at the given time, 1 otherwise.
    public int status;

    public final void calculate(long nowMillis, double latitude, double longitude) {
        long now = nowMillis;
        float msSince2000 = (float) (now - 946728000000L);
        float daysSince2000 = msSince2000 / 8.64E7f;
        float meanAnomaly = (0.01720197f * daysSince2000) + 6.24006f;
        double anomaly = meanAnomaly;
        double solarLongitude = anomaly + (Math.sin(anomaly) * 0.03341960161924362d) + (Math.sin(2.0f * meanAnomaly) * 3.4906598739326E-4d) + (Math.sin(3.0f * meanAnomaly) * 5.236000106378924E-6d) + 1.796593063d + 3.141592653589793d;
        double arcLongitude = (-longitude) / 360.0d;
        // Rounding snaps the transit to a whole day count, and the sine terms then shift it by
        // fractions of a day.
        double solarTransit = Math.round(daysSince2000 - 9.0E-4f - arcLongitude) + 9.0E-4f + arcLongitude + (Math.sin(anomaly) * 0.0053d) + (Math.sin(2.0d * solarLongitude) * (-0.0069d));
        double declination = Math.asin(Math.sin(solarLongitude) * Math.sin(0.4092797040939331d));
        double latitudeRadians = (0.01745329238474369d * latitude) / 1.0d;
        double numerator = Math.sin(-0.10471975803375244d) - (Math.sin(latitudeRadians) * Math.sin(declination));
        double denominator = Math.cos(latitudeRadians) * Math.cos(declination);
        // A value outside (-1, 1) means the sun does not cross the horizon on this day at this
        // latitude.
        double cosHourAngle = numerator / denominator;
        // Sun never rises: status 1, and both times are set to -1 as a marker.
        if (cosHourAngle >= 1.0d) {
            this.status = 1;
            this.sunsetMillis = -1L;
            this.sunriseMillis = -1L;
            return;
        }
        // Sun never sets: status 0, and both times are -1.
        if (cosHourAngle <= -1.0d) {
            this.status = 0;
            this.sunsetMillis = -1L;
            this.sunriseMillis = -1L;
            return;
        }
        // Dividing the acos result by 2π turns it into a fraction of a day between 0 and 0.5. For
        // example, acos = π/2 gives 0.25, so sunrise and sunset lie 21,600,000 ms on either side
        // of the transit.
        double hourAngle = (float) (Math.acos(cosHourAngle) / 6.283185307179586d);
        this.sunsetMillis = Math.round((solarTransit + hourAngle) * 8.64E7d) + 946728000000L;
        long sunrise = Math.round((solarTransit - hourAngle) * 8.64E7d) + 946728000000L;
        this.sunriseMillis = sunrise;
        // The sunrise must be strictly before now and the sunset strictly after for status 0.
        if (sunrise >= now || this.sunsetMillis <= now) {
            this.status = 1;
        } else {
            this.status = 0;
        }
    }
}
