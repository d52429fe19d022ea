package o;

// Cuts the corner with a straight line from the side edge to the top edge.
public final class ArcEmitter extends CornerShape {

    float lastValue;

    public ArcEmitter() {
        super();
        lastValue = -1f;
    }

    @Override
    public final void buildCorner(PathBuilder path, float angle, float interpolation, float radius) {
        path.reset(0f, radius * interpolation, 180f, 90f);
        // sin(90°) is 1 and sin(0°) is 0, so the line ends at (radius*interpolation, 0). For
        // example, radius 10 and interpolation 0.5 run from (0,5) to (5,0).
        path.lineTo((float) (Math.sin(Math.toRadians(90d)) * ((double) radius) * ((double) interpolation)),
                (float) (Math.sin(Math.toRadians(0d)) * ((double) radius) * ((double) interpolation)));
    }
}
