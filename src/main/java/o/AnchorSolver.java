package o;

import java.util.ArrayList;

/**
 * Computes the extent of a run along one orientation from the nodes connected to it.
 */
final class AnchorSolver {
    /**
     * Shared by all instances; each new solver takes the current value as its order and moves it
     * on by one.
     */
    public static int counter = 0;

    private int generation = 0;
    public boolean resolved = false;
    LayoutRun anchor = null;
    private LayoutRun owner = null;
    ArrayList<LayoutRun> dependents = new ArrayList<>();
    private int order = AnchorSolver.counter;
    private int anchorSide;

    public AnchorSolver(LayoutRun node, int side) {
        // Field initialisers run before this body, so order already holds the old counter; the
        // first solver gets 0, the next 1.
        counter = order + 1;
        this.owner = node;
        this.anchor = node;
        this.anchorSide = side;
    }

    /**
     * Furthest position reachable from {@code cur} going towards increasing positions,
     * stopping at fixed runs.
     */
    private long forwardExtent(RunNode cur, long distance) {
        LayoutRun sp = cur.run;
        // A fixed run stops the walk: its position is given, so the distance gathered so far is
        // the result.
        if (sp instanceof FixedRun) {
            return distance;
        } else {
            int max = cur.dependencies.size();
            long b = distance;
            for (int i = 0; i < max; ++i) {
                RunDependency child = cur.dependencies.get(i);
                if (child instanceof RunNode) {
                    RunNode childNode = (RunNode) child;
                    // Nodes of the same run are skipped here; the run is crossed only below, where
                    // its length is added.
                    if (childNode.run != sp) {
                        b = Math.max(b, forwardExtent(childNode, distance + childNode.margin));
                    }
                }
            }
            // Only the start node crosses the run. For example, distance 10, length 40 and end
            // margin 5 give at least 45.
            if (cur == sp.start) {
                long width = sp.getLength();
                RunNode mTarget = sp.end;
                long v = distance + width;
                b = Math.max(b, Math.max(forwardExtent(mTarget, distance + width), v - sp.end.margin));
            }
            return b;
        }
    }

    /**
     * Smallest position reachable from {@code cur} going towards decreasing positions,
     * stopping at fixed runs.
     */
    private long backwardExtent(RunNode cur, long distance) {
        LayoutRun sp = cur.run;
        if (sp instanceof FixedRun) {
            return distance;
        } else {
            int max = cur.dependencies.size();
            long b = distance;
            for (int i = 0; i < max; ++i) {
                RunDependency child = cur.dependencies.get(i);
                if (child instanceof RunNode) {
                    RunNode childNode = (RunNode) child;
                    if (childNode.run != sp) {
                        b = Math.min(b, backwardExtent(childNode, distance + childNode.margin));
                    }
                }
            }
            // Mirror of the forward walk: from the end node, subtract the length. Distance 0,
            // length 40 and start margin 5 give at most -45.
            if (cur == sp.end) {
                long mTarget = sp.getLength();
                RunNode mTarget2 = sp.start;
                long v = distance - mTarget;
                b = Math.min(b, Math.min(backwardExtent(mTarget2, v), v - sp.start.margin));
            }
            return b;
        }
    }

    /**
     * Computes the size needed along the orientation {@code side} (0 = horizontal,
     * 1 = vertical).
     *
     * @return the size in pixels, or 0 if the owner run does not belong to that orientation
     */
    public final long computeOffset(LayoutContainer chain, int side) {
        // Only contribute if the owner run matches the requested orientation.
        boolean ok;
        if (owner instanceof OrientedRun) {
            ok = ((OrientedRun) owner).orientation == side;
        } else if (side == 0) {
            ok = owner instanceof HorizontalRun;
        } else {
            ok = owner instanceof VerticalRun;
        }
        if (!ok) {
            return 0;
        }

        // Measures against the container's run of the same orientation.
        RunNode measureStart = (side == 0 ? chain.horizontalRun : chain.verticalRun).start;
        RunNode measureEnd = (side == 0 ? chain.horizontalRun : chain.verticalRun).end;
        boolean startConn = owner.start.targets.contains(measureStart);
        boolean endConn = owner.end.targets.contains(measureEnd);
        long span = owner.getLength();

        long total;
        int endMargin;
        if (startConn && endConn) {
            // Owner run is connected to both the start and end nodes.
            long forward = forwardExtent(owner.start, 0);
            long backward = backwardExtent(owner.end, 0);
            // Space left after the run itself. For example, forward 100 and span 40 leave 60.
            long forward2 = forward - span;
            if (forward2 >= -owner.end.margin) {
                forward2 += (long) owner.end.margin;
            }
            long backward2 = -backward - span - (long) owner.start.margin;
            if (backward2 >= (long) owner.start.margin) {
                backward2 -= (long) owner.start.margin;
            }

            LayoutWidget shape = owner.widget;
            float bias2;
            if (side == 0) {
                bias2 = shape.horizontalBias;
            } else if (side == 1) {
                bias2 = shape.verticalBias;
            } else {
                bias2 = -1;
            }
            // A bias of 0 or below makes scaled 0, so both parts are 0 and the total is start
            // margin plus span.
            float scaled = bias2 > 0 ? (long) (backward2 / bias2 + forward2 / (1 - bias2)) : 0L;
            // Adding 0.5 before truncating rounds non-negative values to the nearest whole pixel.
            long startPart = (long) (scaled * bias2 + 0.5F);
            long endPart = (long) (scaled * (1 - bias2) + 0.5F);
            total = owner.start.margin + (startPart + span + endPart);
            endMargin = owner.end.margin;
        } else if (startConn) {
            // Connected only to the start node.
            return Math.max(forwardExtent(owner.start, owner.start.margin), owner.start.margin + span);
        } else if (endConn) {
            // Connected only to the end node.
            long backward = backwardExtent(owner.end, owner.end.margin);
            // The backward extent is zero or negative, so it is negated into a size.
            return Math.max(-backward, (-owner.end.margin) + span);
        } else {
            // Connected to neither node: fall back to the run's own extent.
            total = owner.start.margin + owner.getLength();
            endMargin = owner.end.margin;
        }
        // The end margin is taken off the total.
        return total - endMargin;
    }
}
