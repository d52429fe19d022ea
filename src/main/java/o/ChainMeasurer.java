/*
 * Starting at startNode, solve() follows each node's end anchor to a neighbour whose start anchor
 * points back, in one pass along one axis. On the way it rewrites the nextNodes and nextMatchNodes
 * links, sums fixed sizes and margins, and gathers match-constraint nodes with their weights. It
 * also records the first, last, head and end nodes. The constructor only stores its arguments, so
 * every result field is meaningful only after solve() has run.
 */
package o;

import android.view.View;

import java.util.ArrayList;

/**
 * Walks a chain of layout nodes in one orientation and collects its sizes, margins and weights.
 */
public final class ChainMeasurer {

    /**
     * Counts visible match-constraint nodes whose resolution state is 0, 2 or 3.
     */
    protected int  matchConstraintCount;

    /**
     * Counts every node visited, gone ones included.
     */
    protected int  iterationCount;

    protected LayoutNode headNode;

    protected LayoutNode firstNode;

    protected LayoutNode lastNode;

    /**
     * Despite the names, this field and lastVisibleNode are set only from nodes counted in
     * matchConstraintCount, not from every visible node.
     */
    protected LayoutNode firstVisibleNode;

    protected LayoutNode lastVisibleNode;

    /**
     * Created lazily, and stays null when no match-constraint node has resolution state 0 or 3.
     */
    protected ArrayList<LayoutNode> weightedNodes;

    protected float      totalWeight = 0;

    protected LayoutNode startNode;
    boolean              isCyclic;

    private boolean      isRtl;

    private int          orientation;

    /**
     * Sum of both margins of every visible node, with no sizes and without the end trims that
     * chainSize gets.
     */
    private int          chainSizeTotal;

    /**
     * Fixed sizes plus margins of visible nodes. After solve, the leading margin of the first node
     * and the trailing margin of the last node are removed.
     */
    private int          chainSize;

    /**
     * Number of nodes that are not GONE.
     */
    private int          nodeCount;

    /**
     * Reset to true at the start of solve. Any match-constraint node with a nonzero bound on this
     * axis, or with a dimension ratio, clears it.
     */
    private boolean     canExpand;
    protected LayoutNode endNode;
    private boolean     hasDimensionRatio;
    /**
     * True only when the weighted nodes include both a negative weight and a weight of zero or
     * more.
     */
    protected boolean   isValid;
    protected boolean   hasNegativeWeight;

    private boolean     hasPositiveWeight;

    public ChainMeasurer(LayoutNode startNode, int orientation, boolean isRtl) {
        this.startNode = startNode;
        this.orientation = orientation;
        this.isRtl = isRtl;
    }

    final void solve() {
        // Anchors come in start/end pairs per axis: orientation 0 uses indices 0 and 1, and
        // orientation 1 uses 2 and 3.
        int firstAnchor = orientation * 2;
        LayoutNode currentNode = startNode;
        LayoutNode previousNode = currentNode;
        canExpand = true;
        boolean done = false;
        /*
         * Go from node to node
         * and collect info about each node, forming weighted nodes.
         */
        while (!done) {
            iterationCount++;
            LayoutNode nextNode = null;
            // Clears this axis's links first, so the last node and any skipped node end up with
            // none.
            currentNode.nextNodes[orientation] = currentNode.nextMatchNodes[orientation] = null;
            if (currentNode.visibility != View.GONE) {
                nodeCount++;
                LayoutNode.SizeMode dimensionBehaviour = null;
                if (orientation == 0) {
                    dimensionBehaviour = currentNode.dimensionBehaviors[0];
                } else if (orientation == 1) {
                    dimensionBehaviour = currentNode.dimensionBehaviors[1];
                }
                // Match-constraint nodes contribute only their margins here, not a size.
                if (dimensionBehaviour != LayoutNode.SizeMode.MATCH_CONSTRAINT) {
                    chainSize += ((orientation == 0) ? (currentNode.visibility != View.GONE ? currentNode.width : 0) : ((orientation == 1) ? (currentNode.visibility != View.GONE ? currentNode.height : 0) : 0));
                }
                chainSize += currentNode.anchors[firstAnchor].getMargin();
                chainSize += currentNode.anchors[firstAnchor + 1].getMargin();
                chainSizeTotal += currentNode.anchors[firstAnchor].getMargin();
                chainSizeTotal += currentNode.anchors[firstAnchor + 1].getMargin();
                if (firstNode == null) {
                    firstNode = currentNode;
                }
                lastNode = currentNode;
                /*
                 * Weight per node.
                 */
                if (currentNode.dimensionBehaviors[orientation] == LayoutNode.SizeMode.MATCH_CONSTRAINT) {
                    // States 0, 2 and 3 enter the weight bookkeeping. A node in any other state
                    // still reaches the bound and ratio checks below.
                    if (  currentNode.resolutionStates[orientation] == 0
                          || currentNode.resolutionStates[orientation] == 3
                          || currentNode.resolutionStates[orientation] == 2
                    ) {
                        matchConstraintCount++;
                        float weight = currentNode.weights[orientation];
                        // Only positive weights are added, so zero or negative weights leave
                        // totalWeight unchanged.
                        if (weight > 0) {
                            totalWeight += currentNode.weights[orientation];
                        }
                        boolean match;
                        int currentOrientation = orientation;
                        // State 2 nodes are counted above but not placed in weightedNodes; only
                        // states 0 and 3 are.
                        match = (currentNode.visibility != View.GONE && currentNode.dimensionBehaviors[currentOrientation] == LayoutNode.SizeMode.MATCH_CONSTRAINT
                                && (currentNode.resolutionStates[currentOrientation] == 0
                                || currentNode.resolutionStates[currentOrientation] == 3)
                        );
                        if (match) {
                            // A weight of exactly 0 falls into the positive branch.
                            if (weight < 0) {
                                hasNegativeWeight = true;
                            } else {
                                hasPositiveWeight = true;
                            }
                            if (weightedNodes == null) {
                                weightedNodes = new ArrayList<>();
                            }
                            weightedNodes.add(currentNode);
                        }
                        if (firstVisibleNode == null) {
                            firstVisibleNode = currentNode;
                        }
                        if (lastVisibleNode != null) {
                            // Chains the counted nodes in order through nextMatchNodes, skipping
                            // every other node.
                            lastVisibleNode.nextMatchNodes[orientation] = currentNode;
                        }
                        lastVisibleNode = currentNode;
                    }

                    // Horizontal chains check the left, right and center bounds; vertical chains
                    // check the top, bottom and baseline bounds.
                    if (orientation == 0) {
                        if (currentNode.leftBound != 0) {
                            canExpand = false;
                        } else if (currentNode.rightBound != 0 || currentNode.centerBound != 0) {
                            canExpand = false;
                        }
                    } else {
                        if (currentNode.topBound != 0) {
                            canExpand = false;
                        } else if (currentNode.bottomBound != 0 || currentNode.baselineBound != 0) {
                            canExpand = false;
                        }
                    }

                    if (currentNode.dimensionRatio != 0) {
                        canExpand = false;
                        hasDimensionRatio = true;
                    }
                }

            }
            // This is skipped on the first step, when both point to startNode, so a node never
            // links to itself.
            if (previousNode != currentNode) {
                previousNode.nextNodes[orientation] = currentNode;
            }
            /*
             * Find the next node, which must point back to the current one.
             */
            Anchor nextAnchor = currentNode.anchors[firstAnchor + 1].target;
            if (nextAnchor != null) {
                LayoutNode nextTarget = nextAnchor.owner;
                if (nextTarget.anchors[firstAnchor].target != null && nextTarget.anchors[firstAnchor].target.owner == currentNode) {
                    nextNode = nextTarget;
                }
            }
            if (nextNode == null) {
                done = true;
                // Keeps the last node in currentNode so that endNode receives it after the loop.
                nextNode = currentNode;
            }
            previousNode = currentNode;
            currentNode = nextNode;
        }
        if (firstNode != null) {
            // For example, two 50-wide nodes with margins 8/4 and 4/8 give chainSize 124, and
            // trimming the outer 8 and 8 leaves 108. chainSizeTotal stays at 24.
            chainSize -= firstNode.anchors[firstAnchor].getMargin();
        }
        if (lastNode != null) {
            chainSize -= lastNode.anchors[firstAnchor + 1].getMargin();
        }
        endNode = currentNode;
        // In right-to-left horizontal chains the head is the far end; otherwise it is the start
        // node.
        if (orientation == 0 && isRtl) {
            headNode = endNode;
        } else {
            headNode = startNode;
        }
        isValid = hasPositiveWeight && hasNegativeWeight;
    }
}
