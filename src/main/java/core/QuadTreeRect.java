package core;

/**
 * A north/west/south/east box; its edges belong to it.
 */
final class QuadTreeRect {
    final double north;
    final double west;
    final double south;
    final double east;

    QuadTreeRect(double north, double west, double south, double east) {
        this.north = north;
        this.west = west;
        this.south = south;
        this.east = east;
    }

    boolean contains(double latitude, double longitude) {
        return latitude <= north && latitude >= south && longitude >= west && longitude <= east;
    }

    boolean intersects(QuadTreeRect other) {
        return west <= other.east && east >= other.west && north >= other.south && south <= other.north;
    }
}
