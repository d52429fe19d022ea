/*
 * Locates scan candidates along lines of a frame and measures closeness purely on the vertical
 * axis. The base class is expected to call collect and distance and to supply the source,
 * createWindow and findCandidate used here.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public final class DetectionStrategy extends ScanStrategyBase {
    public DetectionStrategy(ScanSettings scanSettings) {
        super(scanSettings);
    }

    @Override
    public final Candidate detect(float x, float y) {
        ImageCache cache = this.source.getCache();
        Window window = createWindow(y, x);
        // The candidate is searched using the window's height with y and x, in that order; a null
        // result ends detection.
        Candidate candidate = findCandidate((float) window.height, y, x);
        if (candidate == null) {
            return null;
        }
        Shape shape = (Shape) cache.get(candidate.index);
        // A valid shape must also yield a contour for the window's height and width, or detection
        // yields null even though a candidate was found.
        if (shape.isValid()) {
            Contour contour = shape.contourAt((float) window.height, (float) window.width);
            if (contour == null) {
                return null;
            }
            float[] points = contour.points;
            return candidate;
        }
        Window.recycle(window);
        return candidate;
    }

    @Override
    protected final List<Candidate> collect(Frame frame, int i, float x, LineSearch.Options options) {
        ArrayList<Candidate> candidates = new ArrayList<>();
        List lines = frame.linesAt(x);
        // When no line lies exactly at x, the nearest line is looked up (NaN as the second
        // coordinate) and lines are re-fetched at its x; if still none, the list is empty.
        if (lines.size() == 0) {
            Line nearest = frame.nearestLine(x, Float.NaN, options);
            if (nearest != null) {
                lines = frame.linesAt(nearest.x());
            }
        }
        if (lines.size() == 0) {
            return candidates;
        }
        for (Line line : (List<Line>) lines) {
            // The window is taken from the layer matching the frame's level, so candidate width
            // and height reflect that level's scale.
            Window window = this.source.getLayer(frame.level()).windowAt(line.y(), line.x());
            candidates.add(new Candidate(line.x(), line.y(), (float) window.width, (float) window.height, i, frame.level()));
        }
        return candidates;
    }

    @Override
    protected final float distance(float x1, float y1, float x2, float y2) {
        // Only the vertical gap counts, so (0, 2) and (9, 5) are 3 apart.
        return Math.abs(y1 - y2);
    }
}
