/*
 * Builds the top edge of a shape with a circular cradle cut into it, writing lines and arcs into
 * an EdgePath. The public fields set the cradle's size and position, and read() scales the cut by
 * an animation progress value. A maxHeight of zero gives a straight edge, and a shiftAmount of -1
 * keeps the cradle symmetric.
 */
package o;

public final class CradleEdgeTreatment extends CompactStringObjectMap implements Cloneable {
    public float cornerRadius;
    public float cradleVerticalOffset;
    public float horizontalOffset;
    public float maxHeight;
    /**
     * -1 is the default and marks the symmetric cradle case in read().
     */
    public float shiftAmount = -1.0f;
    public float width;

    public CradleEdgeTreatment(float width2, float cornerRadius2, float cradleVerticalOffset2) {
        this.width = width2;
        this.cornerRadius = cornerRadius2;
        // Zero is accepted; only a negative offset is rejected.
        if (cradleVerticalOffset2 < 0.0f) {
            throw new IllegalArgumentException("cradleVerticalOffset must be positive.");
        }
        this.cradleVerticalOffset = cradleVerticalOffset2;
        this.horizontalOffset = 0.0f;
    }

    // Draws the edge with a cradle cut out around the button, scaled by the animation progress.
    @Override
    public final void read(float fabHorizontalCenter, float currentBottomBarOffsetY, float fabAnimationProgress, EdgePath shapePath) {
        float fabDiameter = this.maxHeight;
        // With no height there is no cradle, so the edge runs straight to the end x.
        if (fabDiameter == 0.0f) {
            shapePath.lineTo(fabHorizontalCenter, 0.0f);
            return;
        }
        // Equals width plus half of maxHeight; for example, width 5 and maxHeight 56 give 33.
        float cradleRadius = ((this.width * 2.0f) + fabDiameter) / 2.0f;
        float roundedCornerRadius = fabAnimationProgress * this.cornerRadius;
        // The cradle's centre x is the second argument shifted by horizontalOffset.
        float horizontalOffsetWithFabCenter = currentBottomBarOffsetY + this.horizontalOffset;
        // Moves from cradleRadius at progress 0 to cradleVerticalOffset at progress 1, so at
        // progress 0 the ratio below is exactly 1 and no cradle is drawn.
        float verticalOffset = (this.cradleVerticalOffset * fabAnimationProgress) + ((1.0f - fabAnimationProgress) * cradleRadius);
        if (verticalOffset / cradleRadius >= 1.0f) {
            shapePath.lineTo(fabHorizontalCenter, 0.0f);
            return;
        }
        float shiftAmount = this.shiftAmount;
        float roundedCornerOffset = shiftAmount * fabAnimationProgress;
        // Two times shiftAmount within 0.1 of maxHeight counts as symmetric, as does the -1
        // default.
        boolean isSymmetricCradle = shiftAmount == -1.0f || Math.abs((shiftAmount * 2.0f) - fabDiameter) < 0.1f;
        float fabSideHorizontalOffset;
        if (!isSymmetricCradle) {
            fabSideHorizontalOffset = 1.75f;
            verticalOffset = 0.0f;
        } else {
            fabSideHorizontalOffset = 0.0f;
        }
        float slantedSideHypotenuse = cradleRadius + roundedCornerRadius;
        float totalCradleVerticalOffset = verticalOffset + roundedCornerRadius;
        // Pythagoras on a hypotenuse of cradleRadius plus the corner radius; for example, 33 plus
        // 4 with an offset total of 4 gives sqrt(1369 - 16), about 36.8.
        float halfCradleWidth = (float) Math.sqrt((slantedSideHypotenuse * slantedSideHypotenuse) - (totalCradleVerticalOffset * totalCradleVerticalOffset));
        float cradleStartX = horizontalOffsetWithFabCenter - halfCradleWidth;
        float cradleEndX = horizontalOffsetWithFabCenter + halfCradleWidth;
        // This is the angle the corner arc sweeps, and it is reused for the mirrored corner at the
        // end.
        float cornerArcAngle = (float) Math.toDegrees(Math.atan(halfCradleWidth / totalCradleVerticalOffset));
        float slantAngle = (90.0f - cornerArcAngle) + fabSideHorizontalOffset;
        shapePath.lineTo(cradleStartX, 0.0f);
        float roundedCornerDiameter = roundedCornerRadius * 2.0f;
        // The corner circle is centred at (cradleStartX, roundedCornerRadius), and the arc starts
        // at its top (270 degrees).
        shapePath.addArc(cradleStartX - roundedCornerRadius, 0.0f, cradleStartX + roundedCornerRadius, roundedCornerDiameter, 270.0f, cornerArcAngle);
        if (isSymmetricCradle) {
            shapePath.addArc(horizontalOffsetWithFabCenter - cradleRadius, -cradleRadius - verticalOffset, horizontalOffsetWithFabCenter + cradleRadius, cradleRadius - verticalOffset, 180.0f - slantAngle, (slantAngle * 2.0f) - 180.0f);
        } else {
            float bottomBarCornerRadius = this.width;
            float doubledCornerOffset = roundedCornerOffset * 2.0f;
            float fabCenterIfFabsAligned = horizontalOffsetWithFabCenter - cradleRadius;
            float shiftedBottomBarCornerRadius = roundedCornerOffset + bottomBarCornerRadius;
            shapePath.addArc(fabCenterIfFabsAligned, -shiftedBottomBarCornerRadius, fabCenterIfFabsAligned + (bottomBarCornerRadius + doubledCornerOffset), shiftedBottomBarCornerRadius, 180.0f - slantAngle, ((slantAngle * 2.0f) - 180.0f) / 2.0f);
            float fabCenterIfFabsAligned2 = horizontalOffsetWithFabCenter + cradleRadius;
            float fabSideStraightPathLength = this.width;
            // A straight segment joins the two smaller arcs that replace the single cradle arc.
            shapePath.lineTo(fabCenterIfFabsAligned2 - ((fabSideStraightPathLength / 2.0f) + roundedCornerOffset), fabSideStraightPathLength + roundedCornerOffset);
            float endCornerRadius = this.width;
            float shiftedBottomBarCornerRadius2 = roundedCornerOffset + endCornerRadius;
            shapePath.addArc(fabCenterIfFabsAligned2 - (doubledCornerOffset + endCornerRadius), -shiftedBottomBarCornerRadius2, fabCenterIfFabsAligned2, shiftedBottomBarCornerRadius2, 90.0f, slantAngle - 90.0f);
        }
        // Mirrors the first corner: it starts cornerArcAngle before 270 so it ends at the circle's
        // top.
        shapePath.addArc(cradleEndX - roundedCornerRadius, 0.0f, cradleEndX + roundedCornerRadius, roundedCornerDiameter, 270.0f - cornerArcAngle, cornerArcAngle);
        shapePath.lineTo(fabHorizontalCenter, 0.0f);
    }
}
