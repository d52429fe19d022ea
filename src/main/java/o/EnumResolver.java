/*
 * Builds a closed outline Path inside a RectF from four corner shapes and four edge shapes that a
 * Converter supplies. computeOutline first asks each corner treatment for its shape in a local
 * frame and stores a matrix that places it at its bounds corner. It then walks the corners
 * clockwise, joining each corner to the next with its edge shape. Edges whose path overlaps a
 * neighbouring corner are gathered in a separate path and unioned in at the end. Every call
 * overwrites the instance's scratch paths and matrices.
 */
package o;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

public final class EnumResolver {

        // Shortens each edge a little so neighbouring corners do not touch.
        private static final float CORNER_OVERLAP_AMOUNT = 0.001F;

        /**
         * Corner shapes by index, in each corner's local frame; transformEdge fills them, and
         * later steps read both a corner and its successor.
         */
        private final ConverterNone[] edges = new ConverterNone[4];
        /**
         * Per corner, these rotate the local shape and then move it to the matching bounds corner.
         */
        private final Matrix[] edgeMatrices = new Matrix[4];
        /**
         * Per corner, the frame for the edge that follows it, anchored at the corner's mapped end
         * point with the corner's angle.
         */
        private final Matrix[] rotationMatrices = new Matrix[4];
        private final PointF tmpPoint = new PointF();
        /**
         * Collects edges that overlap a corner; it is rewound on each call and unioned into the
         * outline only when non-empty.
         */
        private final Path extraPath = new Path();
        /**
         * The bounds rectangle, rebuilt on each call and used as the DIFFERENCE operand for
         * overlapping edges.
         */
        private final Path clipPath = new Path();
        /**
         * One edge shape reused for all four edges, so its contents change after each
         * onCurvedEdgeAdded returns.
         */
        private final ConverterNone tmpEdge = new ConverterNone();
        private final float[] tmpPoints = new float[2];

        private final float[] tmpPoints2 = new float[2];

        private final Path edgePath = new Path();

        private final Path intersectPath = new Path();
        private boolean checkOverlap = true;

        public EnumResolver() {
            for (int i = 0; i < 4; i++) {
                edges[i] = new ConverterNone();
                edgeMatrices[i] = new Matrix();
                rotationMatrices[i] = new Matrix();
            }
        }

        /**
         * The outline is rewound first, so anything already in the caller's path is discarded;
         * listener may be null.
         */
        public void computeOutline(Converter converter, float curvature, RectF bounds,
                                   EdgeListener listener, Path outline) {
            outline.rewind();
            extraPath.rewind();
            clipPath.rewind();
            clipPath.addRect(bounds, Path.Direction.CW);

            OutlineParams outlineParams = new OutlineParams(converter, curvature, bounds, listener,
                    outline);

            // All four corners must be placed before any edge is drawn, because each edge reads
            // the next corner, and edge 3 reads corner 0.
            for (int i = 0; i < 4; i++) {
                transformEdge(outlineParams, i);
                mapStartPoint(i);
            }

            for (int i = 0; i < 4; i++) {
                appendEdge(outlineParams, i);
                appendCurvedEdge(outlineParams, i);
            }

            outline.close();

            extraPath.close();

            // Diverted edges are merged back by a union with the closed outline.
            if (!extraPath.isEmpty()) {
                outline.op(extraPath, Path.Op.UNION);
            }
        }

        // Index 0 is the top right corner, then clockwise.
        private void transformEdge(OutlineParams params, int index) {
            CornerSizeSource cornerTreatmentAtIndex;
            switch (index) {
                case 1:
                    cornerTreatmentAtIndex = params.converter.bottomRightCornerSize;
                    break;
                case 2:
                    cornerTreatmentAtIndex = params.converter.bottomLeftCornerSize;
                    break;
                case 3:
                    cornerTreatmentAtIndex = params.converter.topLeftCornerSize;
                    break;
                default:
                    cornerTreatmentAtIndex = params.converter.topRightCornerSize;
                    break;
            }
            Converter converter = params.converter;
            (index == 1 ? converter.bottomRightCorner
                    : index == 2 ? converter.bottomLeftCorner
                    : index == 3 ? converter.topLeftCorner
                    : converter.topRightCorner)
                    .getCornerPath(edges[index], 90, params.curvature,
                            cornerTreatmentAtIndex.measure(params.bounds));

            // Angles are 90 for index 0, 180 for 1, 270 for 2 and 360 for 3.
            float edgeAngle = (index + 1) * 90;
            edgeMatrices[index].reset();

            RectF bounds = params.bounds;

            PointF edgeOrigin = tmpPoint;
            switch (index) {
                case 1:
                    edgeOrigin.set(bounds.right, bounds.bottom);
                    break;
                case 2:
                    edgeOrigin.set(bounds.left, bounds.bottom);
                    break;
                case 3:
                    edgeOrigin.set(bounds.left, bounds.top);
                    break;
                default:
                    edgeOrigin.set(bounds.right, bounds.top);
                    break;
            }

            edgeMatrices[index].setTranslate(tmpPoint.x, tmpPoint.y);
            // Because of preRotate, a local point is turned about the origin and then moved; for
            // index 1 with right 100 and bottom 50, the local origin lands at (100, 50).
            edgeMatrices[index].preRotate(edgeAngle);
        }

        /**
         * Maps the corner's local end point into outline coordinates and anchors the following
         * edge's frame there.
         */
        private void mapStartPoint(int index) {
            tmpPoints[0] = edges[index].endX;
            tmpPoints[1] = edges[index].endY;
            edgeMatrices[index].mapPoints(tmpPoints);

            float edgeAngle = (index + 1) * 90;
            rotationMatrices[index].reset();
            rotationMatrices[index].setTranslate(tmpPoints[0], tmpPoints[1]);
            rotationMatrices[index].preRotate(edgeAngle);
        }

        private void appendEdge(OutlineParams params, int index) {
            tmpPoints[0] = edges[index].startX;
            tmpPoints[1] = edges[index].startY;
            edgeMatrices[index].mapPoints(tmpPoints);
            // The first corner starts the contour; each later corner is joined by a straight line,
            // which bridges the gap when the previous edge went to extraPath.
            if (index == 0) {
                params.outline.moveTo(tmpPoints[0], tmpPoints[1]);
            } else {
                params.outline.lineTo(tmpPoints[0], tmpPoints[1]);
            }
            edges[index].applyToPath(edgeMatrices[index], params.outline);
            if (params.listener != null) {
                params.listener.onEdgeAdded(edges[index], edgeMatrices[index], index);
            }
        }

        private void appendCurvedEdge(OutlineParams params, int index) {
            // Edge i runs from corner i to corner i+1, and index 3 wraps to 0.
            int nextIndex = (index + 1) % 4;

            tmpPoints[0] = edges[index].endX;
            tmpPoints[1] = edges[index].endY;
            edgeMatrices[index].mapPoints(tmpPoints);

            tmpPoints2[0] = edges[nextIndex].startX;
            tmpPoints2[1] = edges[nextIndex].startY;
            edgeMatrices[nextIndex].mapPoints(tmpPoints2);

            float edgeSize = (float) Math.hypot(tmpPoints[0] - tmpPoints2[0],
                    tmpPoints[1] - tmpPoints2[1]);

            // The edge length is the straight distance from this corner's end to the next corner's
            // start, less 0.001 and floored at 0; for example 80 gives 79.999 and 0.0005 gives 0.
            float edgeInterpolation =
                    Math.max((edgeSize - CORNER_OVERLAP_AMOUNT), 0f);

            RectF bounds = params.bounds;

            tmpPoints[0] = edges[index].endX;
            tmpPoints[1] = edges[index].endY;
            edgeMatrices[index].mapPoints(tmpPoints);
            // Distance from the bounds centre to the corner end along the edge's axis: x for
            // indices 1 and 3, y for 0 and 2; for example centerY 25 with an end at y 10 gives 15.
            float cornerSize;
            if (index == 1 || index == 3) {
                cornerSize = Math.abs(bounds.centerX() - tmpPoints[0]);
            } else {
                cornerSize = Math.abs(bounds.centerY() - tmpPoints[1]);
            }

            // Clears the shared edge so the previous edge's shape does not carry into this one.
            tmpEdge.reset(0, 0, 270, 0);

            Converter converter = params.converter;
            (index == 1 ? converter.bottomEdge
                    : index == 2 ? converter.leftEdge
                    : index == 3 ? converter.topEdge
                    : converter.rightEdge)
                    .getEdgePath(edgeInterpolation, cornerSize, params.curvature, tmpEdge);

            edgePath.reset();
            tmpEdge.applyToPath(rotationMatrices[index], edgePath);

            // Parts of the edge that stick out of the bounds go into a separate path.
            if (checkOverlap
                    && (isVisibleOverlap(edgePath, index) || isVisibleOverlap(edgePath,
                    nextIndex))) {
                edgePath.op(edgePath, clipPath, Path.Op.DIFFERENCE);

                tmpPoints[0] = tmpEdge.startX;
                tmpPoints[1] = tmpEdge.startY;
                rotationMatrices[index].mapPoints(tmpPoints);

                // A diverted edge starts from its own mapped start point, so it forms a separate
                // contour in extraPath.
                extraPath.moveTo(tmpPoints[0], tmpPoints[1]);
                tmpEdge.applyToPath(rotationMatrices[index], extraPath);
            } else {
                // Without overlap, the edge continues the outline contour from the corner's end.
                tmpEdge.applyToPath(rotationMatrices[index], params.outline);
            }

            if (params.listener != null) {
                params.listener.onCurvedEdgeAdded(tmpEdge, rotationMatrices[index], index);
            }
        }

        /**
         * Intersects path with corner curveIndex, changing path in place, and returns true when
         * the intersection's bounds have positive width and height.
         */
        private boolean isVisibleOverlap(Path path, int curveIndex) {
            intersectPath.reset();
            edges[curveIndex].applyToPath(edgeMatrices[curveIndex],
                    intersectPath);
            RectF bounds = new RectF();
            path.computeBounds(bounds, true);

            intersectPath.computeBounds(bounds, true);

            path.op(intersectPath, Path.Op.INTERSECT);

            path.computeBounds(bounds, true);
            return !bounds.isEmpty() || bounds.width() > 1f && bounds.height() > 1f;
        }

        /**
         * Receives each shape as it is appended, together with the matrix that places it and its
         * index.
         */
        public interface EdgeListener {
            void onEdgeAdded(ConverterNone edge, Matrix transform, int count);

            void onCurvedEdgeAdded(ConverterNone edge, Matrix transform, int count);
        }

        /**
         * Bundles one computeOutline call's arguments for its helpers.
         */
        static final class OutlineParams {
            public final Converter converter;
            public final float curvature;
            public final RectF bounds;
            public final Path outline;
            public final EdgeListener listener;

            OutlineParams(
                    Converter converter,
                    float curvature,
                    RectF bounds,
                    EdgeListener listener,
                    Path outline) {
                this.listener = listener;
                this.converter = converter;
                this.curvature = curvature;
                this.bounds = bounds;
                this.outline = outline;
            }
        }
    /**
     * A shared instance; because its scratch state is overwritten, calls through it must not
     * overlap.
     */
    public static final class Holder {
        public static final EnumResolver INSTANCE = new EnumResolver();

    }
}
