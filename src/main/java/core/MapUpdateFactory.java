package core;

/**
 * Builds camera updates that either centre on a position at a zoom or fit an area with padding.
 */
public interface MapUpdateFactory {
    MapUpdate createForPosition(MapPosition position, float zoom);

    MapUpdate createForArea(MapArea area, int padding);
}
