package support;

import app.MapItem;

/**
 * A point of the branch and ATM map (support.PointsMapFragment): its place, which the map moves when it spreads points
 * that overlap, and its id.
 */
public class MapPoint implements MapItem {
    private final String id;
    private double latitude;
    private double longitude;

    public MapPoint(String id, double latitude, double longitude) {
        this.id = id;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getId() {
        return id;
    }

    @Override
    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    @Override
    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
