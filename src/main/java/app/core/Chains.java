/*
 * Each chain is walked from its head along the end-side links, and its members' extents and
 * margins are summed. One placement row per member is then added to the LinearSystem. Where a
 * member's start goes depends on which outer targets exist, and its end is always its start plus
 * its extent.
 */
package app.core;

import java.util.ArrayList;

/**
 * Places the widgets of a layout's chains: widgets linked side to side both ways. The widgets
 * keep their sizes and margins, and the free space between the chain's outer targets is split
 * into equal gaps before, between and after them; a chain connected at one end only is packed
 * from that end.
 */
public final class Chains {
    private Chains() {
    }

    /** Adds the rows of the container's chains along the orientation (0 horizontal, 1 vertical). */
    public static void applyChainConstraints(WidgetLayoutContainer container, LinearSystem system, int orientation) {
        int count = orientation == 0 ? container.horizontalCount : container.verticalCount;
        GraphNode[] chains = orientation == 0 ? container.horizontalChains : container.verticalChains;
        for (int i = 0; i < count; i++) {
            applyChain(system, chains[i].target, orientation);
        }
    }

    private static void applyChain(LinearSystem system, ConstraintWidget head, int orientation) {
        // The anchors array is read as one pair per orientation: indices 0 and 1 horizontally, 2
        // and 3 vertically.
        int startIndex = orientation * 2;
        int endIndex = startIndex + 1;
        ArrayList<ConstraintWidget> widgets = new ArrayList<>();
        ConstraintWidget widget = head;
        widgets.add(widget);
        // The walk follows the end anchor's target to the next member while isChainLink holds. A
        // widget met twice stops it, so a looped chain is taken once.
        while (widget.isChainLink(endIndex)) {
            widget = widget.anchors[endIndex].target.owner;
            if (widgets.contains(widget)) {
                break;
            }
            widgets.add(widget);
        }
        int n = widgets.size();
        // offsets[k]: distance from the chain's start target to widget k's start, gaps left out.
        int[] offsets = new int[n];
        int length = 0;
        for (int k = 0; k < n; k++) {
            ConstraintWidget member = widgets.get(k);
            length += member.anchors[startIndex].margin;
            offsets[k] = length;
            // The value getMargin(orientation) returns is added as the member's extent. The same
            // amount separates the member's start from its end below.
            length += member.getMargin(orientation) + member.anchors[endIndex].margin;
        }
        ConstraintAnchor first = head.anchors[startIndex];
        ConstraintAnchor last = widgets.get(n - 1).anchors[endIndex];
        SolverVariable start = first.target == null ? null : system.createObjectVariable(first.target);
        SolverVariable end = last.target == null ? null : system.createObjectVariable(last.target);
        // A chain connected at neither end starts at the head's position.
        int shift = 0;
        // With neither end connected, the head's own start anchor becomes the start, fixed at the
        // head's x or y. shift takes away the head's start margin that offsets[0] holds, so the
        // head lands exactly there.
        if (start == null && end == null) {
            start = system.createObjectVariable(first);
            system.addEquality(start, orientation == 0 ? head.x : head.y);
            shift = -first.margin;
        }
        for (int k = 0; k < n; k++) {
            ConstraintWidget member = widgets.get(k);
            SolverVariable memberStart = system.createObjectVariable(member.anchors[startIndex]);
            SolverVariable memberEnd = system.createObjectVariable(member.anchors[endIndex]);
            if (start != null && end != null) {
                // With both ends connected, the free space end - start - length is cut into n + 1
                // equal gaps. Member k starts k + 1 gaps plus offsets[k] past start, written as a
                // weighted sum of start and end. For n = 2, length 100, start 0 and end 160: 60 is
                // free, the gaps are 20, and share 1/3 gives offsets[0] + 160/3 - 100/3 =
                // offsets[0] + 20.
                float share = (k + 1) / (float) (n + 1);
                system.addRow(memberStart, offsets[k] - share * length,
                        new SolverVariable[] {start, end}, new float[] {1f - share, share});
            } else if (start != null) {
                // When start is the head's own start variable, the member would be linked to
                // itself, so that link is skipped.
                if (memberStart != start) {
                    system.addConnection(memberStart, start, offsets[k] + shift, 6);
                }
            } else {
                // With only the end connected, members are placed back from it, so the last
                // member's end margin meets the end target.
                system.addConnection(memberStart, end, offsets[k] - length, 6);
            }
            system.addConnection(memberEnd, memberStart, member.getMargin(orientation), 6);
        }
    }
}
