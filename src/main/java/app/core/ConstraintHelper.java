/*
 * Static helpers for constraint solving. isConnectionValid returns true only when the widget's
 * behaviour on the given axis is MATCH_CONSTRAINT, its dimension ratio is 0, and both margins and
 * the offset on that axis are 0. setConstraintPair resolves a pair of anchors directly, without
 * going through a solver.
 */
package app.core;

public class ConstraintHelper {
    public static boolean[] flags = new boolean[3];

    public static boolean isConnectionValid(ConstraintWidget container, int orientation) {
        ConstraintWidget.DimensionBehaviour d;

        // Orientation 0 checks the horizontal fields (leftMargin, rightMargin, horizontalOffset).
        // Any other value checks the vertical ones.
        if(container.dimensionBehaviours[orientation] != ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
            return false;
        }

        // Any nonzero ratio rejects the widget in either orientation, before any margin is looked
        // at.
        if (container.dimensionRatio != 0) {
            d = container.dimensionBehaviours[orientation != 0 ? 0 : 1];
            return false;
        } else {
            if (orientation == 0) {
                if (container.leftMargin != 0 || container.rightMargin != 0 || container.horizontalOffset != 0) {
                    return false;
                }
            } else {
                if (container.topMargin != 0 || container.bottomMargin != 0 || container.verticalOffset != 0) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Links the anchor at index * 2 to the source anchor with the given margin,
     * and the anchor at index * 2 + 1 to the first one with the widget's own margin.
     */
    public static void setConstraintPair(ConstraintWidget container, int index, int margin) {
        // For index 1 this writes anchors 2 and 3. The first anchor is always resolved against the
        // parent's left anchor, whatever the index.
        int andex = index * 2;
        int result_andex = andex+ 1;

        container.anchors[andex].solverModel.resolvedTarget = container.parent.leftAnchor.solverModel;
        container.anchors[andex].solverModel.resolvedOffset = margin;

        container.anchors[andex].solverModel.state = 1;
        // The second node targets the first node itself, so its position is the first one's plus
        // getMargin(index). For example, margin 10 and getMargin 4 place it 14 past the parent's
        // left anchor.
        container.anchors[result_andex].solverModel.resolvedTarget = container.anchors[andex].solverModel;
        container.anchors[result_andex].solverModel.resolvedOffset = container.getMargin(index);
        container.anchors[result_andex].solverModel.state = 1;
    }

}
