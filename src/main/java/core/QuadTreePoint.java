package core;

/**
 * A point that a quad tree holds, by its coordinates.
 */
public interface QuadTreePoint {
    double getLatitude();

    double getLongitude();
}
