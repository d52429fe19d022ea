package o;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PointMotionTest {
    @Test
    public void movesThePointTowardTheEndByTheFraction() {
        final float[] point = new float[1];
        new PointMotion().apply(10f, 30f, 0.25f, (x, y) -> point[0] = x);

        assertEquals(15f, point[0], 0.0001f);
    }
}
