package core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Arrays;
import java.util.HashSet;
import org.junit.Test;

public class QuadTreeTest {
    private static final class Place implements QuadTreePoint {
        final double latitude;
        final double longitude;

        Place(double latitude, double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }

        @Override
        public double getLatitude() {
            return latitude;
        }

        @Override
        public double getLongitude() {
            return longitude;
        }
    }

    @Test
    public void aFullNodeSplitsAndARegionFindsOnlyItsPointsInEveryQuadrant() {
        QuadTree<Place> tree = new QuadTree<>();
        Place zagreb = new Place(45.81, 15.98);
        Place split = new Place(43.51, 16.44);
        Place lima = new Place(-12.05, -77.04);
        Place tokyo = new Place(35.68, 139.69);
        Place osijek = new Place(45.55, 18.69);
        Place sydney = new Place(-33.87, 151.21);
        for (Place place : Arrays.asList(lima, tokyo, sydney, zagreb, split, osijek)) {
            tree.root.insert(place);
        }

        // The root holds the first four; Split and Osijek came after it was full and went down to its north-east child.
        assertEquals(new HashSet<>(Arrays.asList(zagreb, split, osijek)), new HashSet<>(tree.queryRange(47, 13, 42, 20)));
        assertEquals(Arrays.asList(lima), tree.queryRange(0, -90, -20, -60));
        assertFalse(tree.root.insert(new Place(95, 0)));
    }
}
