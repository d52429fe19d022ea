/*
 * Resolves a widget's match-parent edges straight from its container's size and feeds the solver
 * fixed values rather than constraint equations. For each axis where the container does not wrap
 * its content and the widget matches its parent, it creates solver variables for the two anchors
 * and pins them to the margin-adjusted edges. It then marks that axis resolved with the value 2
 * and records the bounds on the widget. hasFlag tests whether every bit of a flag is set in a
 * level.
 */
package app;

public final class LayoutOptimizer {
    static boolean[] flags = new boolean[3];

    // Resolves match-parent dimensions of a widget directly against the size of its container.
static void resolveDimensions(LayoutContainer container, LayoutSolver solver, LayoutWidget widget) {
        // Both axes start at -1, so any axis that is skipped below stays marked as unresolved.
        widget.horizontalResolution = -1;
        widget.verticalResolution = -1;
        // A wrap-content container has no fixed width yet, so the widget's width cannot be derived
        // from it.
        if (container.dimensionBehaviours[0] != LayoutWidget.DimensionBehaviour.WRAP_CONTENT && widget.dimensionBehaviours[0] == LayoutWidget.DimensionBehaviour.MATCH_PARENT) {
            int right;
            int left = widget.leftAnchor.margin;
            // visibility 8 means the container is gone and takes no space
            if (container.visibility == 8) {
                // With a gone container, right becomes 0 minus the right margin, so it can end up
                // negative.
                right = 0;
            } else {
                right = container.width;
            }
            // Example: a container width of 300 with margins of 8 and 12 gives left 8 and right
            // 288.
            right -= widget.rightAnchor.margin;
            widget.leftAnchor.variable = solver.createVariable(widget.leftAnchor);
            widget.rightAnchor.variable = solver.createVariable(widget.rightAnchor);
            solver.setValue(widget.leftAnchor.variable, left);
            solver.setValue(widget.rightAnchor.variable, right);
            widget.horizontalResolution = 2;
            widget.setHorizontalBounds(left, right);
        }
        if (container.dimensionBehaviours[1] != LayoutWidget.DimensionBehaviour.WRAP_CONTENT && widget.dimensionBehaviours[1] == LayoutWidget.DimensionBehaviour.MATCH_PARENT) {
            int top = widget.topAnchor.margin;
            // This mirrors the horizontal case, so a gone container with a bottom margin of 5
            // gives a bottom of -5.
            int bottom = (container.visibility == 8 ? 0 : container.height) - widget.bottomAnchor.margin;
            widget.topAnchor.variable = solver.createVariable(widget.topAnchor);
            widget.bottomAnchor.variable = solver.createVariable(widget.bottomAnchor);
            solver.setValue(widget.topAnchor.variable, top);
            solver.setValue(widget.bottomAnchor.variable, bottom);
            // The baseline is pinned only when the widget has a baseline or is gone, at that
            // distance below the top. For example, top 10 and a baseline distance of 14 give 24.
            if (widget.baselineDistance > 0 || widget.visibility == 8) {
                widget.baselineAnchor.variable = solver.createVariable(widget.baselineAnchor);
                solver.setValue(widget.baselineAnchor.variable, widget.baselineDistance + top);
            }
            widget.verticalResolution = 2;
            widget.setVerticalBounds(top, bottom);
        }
    }
    public static final boolean hasFlag(int level, int flag) {
        // Every bit of flag must be set in level. For example, level 0b0110 with flag 0b0100 gives
        // true, and with flag 0b0101 it gives false. A flag of 0 is always true.
        return (level & flag) == flag;
    }
}
