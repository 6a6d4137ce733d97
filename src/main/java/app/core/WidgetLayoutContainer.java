/*
 * Lays out a container of constraint widgets by loading their constraints into a linear system and
 * reading the solved positions back. layout() saves the container's position and anchor links when
 * it has a parent, then resets solver state as the optimization flags allow. For each chain group
 * it lays out nested containers first, rebuilds the system, solves it, and repeats while the
 * container must grow to fit wrap-content children, reach its minimum size, or be clamped back to
 * its starting size. Chains counted through addChain are turned into constraints at the end of
 * applyConstraints. The counts are reset before every rebuild.
 */
package app.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

// 部件容器
public class WidgetLayoutContainer extends WidgetContainerBase {
    /**
     * This value is passed to every chain node created in addChain; nothing in this class changes
     * it from false.
     */
    public boolean wrapContent = false;                                 //是否包裹内容
    /**
     * One system is reused for every pass: layout clears it before each rebuild, and reset clears
     * it too.
     */
    public LinearSystem system = new LinearSystem();                    // 线性系统
    /**
     * The number of filled slots in horizontalChains, which is also the next write index;
     * verticalCount does the same for verticalChains.
     */
    public int horizontalCount = 0;                                    // 水平链数
    public int verticalCount = 0;                                      // 垂直链数
    /**
     * Both chain arrays start with four slots and double in addChain before they fill.
     */
    public GraphNode[] verticalChains = new GraphNode[4];              // 垂直轴链
    public GraphNode[] horizontalChains = new GraphNode[4];           // 水平轴链
    /**
     * Widget groups are solved one after another in layout; when the list is empty, layout fills
     * it with one group holding all children.
     */
    public List<ConstraintSolver> chainGroups = new ArrayList<>();    // 约束组
    public boolean needsRecalc = false;
    public boolean dirty = false;
    public boolean measured = false;
    public int lastWidth = 0;
    public int passCounter = 0;
    /**
     * A bit set tested with hasFlag; zero turns graph optimization off for the next layout.
     */
    public int optimizationFlags = 7;  // 优化模式
    /**
     * Checked before each group in layout, so once it is true the remaining groups are skipped;
     * reset sets it back to false.
     */
    public boolean abortLayout = false;

    /**
     * Created on the first layout that has a parent, then reused to save and restore position,
     * size and anchor connections.
     */
    public ChainHelper chainHelper;

    /**
     * Set when a wrap-content width grows past its starting width and is cut back; heightClamped
     * does the same for height, and both are cleared at the start of each layout.
     */
    public boolean widthClamped = false;
    public boolean heightClamped = false;

    // 重置锚点
    public void resetAnchors() {
        // Clears the resolved targets of the left and top dependency nodes only; the other sides
        // keep their state.
        DependencyNode left = this.getAnchor(ConstraintAnchor.Side.LEFT).solverModel;
        DependencyNode top = this.getAnchor(ConstraintAnchor.Side.TOP).solverModel;

        left.setResolvedTarget(null, 0f);
        top.setResolvedTarget(null, 0f);
    }

    // 是否有优化
    public boolean hasFlag(int flags) {
        // True only when every bit in flags is set: with optimizationFlags 7, hasFlag(3) is true
        // and hasFlag(8) is false.
        return (this.optimizationFlags & flags) == flags;
    }

    //重置相关
    public final void resetCounts() {
        // Only the counts are reset; old GraphNode entries stay in the arrays until addChain
        // overwrites them from index zero.
        horizontalCount = 0;
        verticalCount = 0;
    }

    // 把自身和子部件加入求解器
    public boolean applyConstraints(LinearSystem system) {
        // The container itself goes into the system before any of its children.
        addToSolver(system);
        int count = children.size();
        for (int i = 0; i < count; i++) {
            ConstraintWidget widget = children.get(i);
            if (widget instanceof WidgetLayoutContainer) {
                // The original behaviours are read before the swap below so that exactly those two
                // can be restored after addToSolver.
                DimensionBehaviour horizontalBehaviour = widget.dimensionBehaviours[0];
                DimensionBehaviour verticalBehaviour = widget.dimensionBehaviours[1];
                // 子容器包裹内容时先按固定尺寸求解，之后恢复
                if (horizontalBehaviour == DimensionBehaviour.WRAP_CONTENT) {
                    widget.setHorizontalDimensionBehaviour(DimensionBehaviour.FIXED);
                }
                if (verticalBehaviour == DimensionBehaviour.WRAP_CONTENT) {
                    widget.setVerticalDimensionBehaviour(DimensionBehaviour.FIXED);
                }
                widget.addToSolver(system);
                if (horizontalBehaviour == DimensionBehaviour.WRAP_CONTENT) {
                    widget.setHorizontalDimensionBehaviour(horizontalBehaviour);
                }
                if (verticalBehaviour == DimensionBehaviour.WRAP_CONTENT) {
                    widget.setVerticalDimensionBehaviour(verticalBehaviour);
                }
            } else {
                // 匹配父容器的子部件直接固定位置
                if (dimensionBehaviours[0] != DimensionBehaviour.WRAP_CONTENT
                        && widget.dimensionBehaviours[0] == DimensionBehaviour.MATCH_PARENT) {
                    // Applies only when this container is not wrap-content horizontally. Both
                    // edges become equalities against values from getWidth(): with width 300 and
                    // margins 10 and 20, left is 10 and right is 280.
                    int leftPos = widget.leftAnchor.margin;
                    int rightPos = getWidth() - widget.rightAnchor.margin;
                    ConstraintAnchor leftAnchor = widget.leftAnchor;
                    // Each anchor gets a fresh solver variable from the system before its equality
                    // is added.
                    leftAnchor.solverVariable = system.createObjectVariable(leftAnchor);
                    ConstraintAnchor rightAnchor = widget.rightAnchor;
                    rightAnchor.solverVariable = system.createObjectVariable(rightAnchor);
                    system.addEquality(widget.leftAnchor.solverVariable, leftPos);
                    system.addEquality(widget.rightAnchor.solverVariable, rightPos);
                    widget.horizontalResolution = 2;
                    widget.setHorizontalDimension(leftPos, rightPos);
                }
                if (dimensionBehaviours[1] != DimensionBehaviour.WRAP_CONTENT
                        && widget.dimensionBehaviours[1] == DimensionBehaviour.MATCH_PARENT) {
                    // The same pinning on the vertical axis: height 200 with margins 5 and 15
                    // gives top 5 and bottom 185.
                    int topPos = widget.topAnchor.margin;
                    int bottomPos = getHeight() - widget.bottomAnchor.margin;
                    ConstraintAnchor topAnchor = widget.topAnchor;
                    topAnchor.solverVariable = system.createObjectVariable(topAnchor);
                    ConstraintAnchor bottomAnchor = widget.bottomAnchor;
                    bottomAnchor.solverVariable = system.createObjectVariable(bottomAnchor);
                    system.addEquality(widget.topAnchor.solverVariable, topPos);
                    system.addEquality(widget.bottomAnchor.solverVariable, bottomPos);
                    // The baseline is pinned at top plus baselineOffset, and also when
                    // visibility is 8.
                    if (widget.baselineOffset > 0 || widget.visibility == 8) {
                        ConstraintAnchor baselineAnchor = widget.baselineAnchor;
                        baselineAnchor.solverVariable = system.createObjectVariable(baselineAnchor);
                        // For example, a baselineOffset of 12 with a top of 5 fixes the baseline
                        // at 17.
                        system.addEquality(baselineAnchor.solverVariable, widget.baselineOffset + topPos);
                    }
                    widget.verticalResolution = 2;
                    widget.setVerticalDimension(topPos, bottomPos);
                }
                // The child is added after any pinning equalities above, so they are already in
                // the system.
                widget.addToSolver(system);
            }
        }
        // Chains counted since the last resetCounts are applied last, once per axis, and only when
        // the axis has any.
        if (horizontalCount > 0) {
            Chains.applyChainConstraints(this, system, 0);
        }
        if (verticalCount > 0) {
            Chains.applyChainConstraints(this, system, 1);
        }
        return true;
    }

    // 设置优化级别
    @Override
    public void setOptimizationLevel(int level) {
        // Pushes the level to every direct child; each child's own setOptimizationLevel decides
        // whether it goes deeper.
        super.setOptimizationLevel(level);
        for (int i = 0, count = children.size(); i < count; i++) {
            ConstraintWidget widget = children.get(i);
            widget.setOptimizationLevel(level);
        }
    }

    // 添加链路
    public void addChain(ConstraintWidget widget, int orientation) {
        if (orientation == 0) {
            // The array grows before it is full: with length 4, adding a fourth chain (count 3)
            // doubles it to 8, so a free slot always remains. Orientations other than 0 and 1 are
            // ignored.
            if ( (horizontalCount + 1) >= horizontalChains.length) {
                horizontalChains = Arrays.copyOf(horizontalChains, horizontalChains.length * 2);
            }
            horizontalChains[horizontalCount] = new GraphNode(widget, 0, wrapContent);
            horizontalCount++;
        } else if (orientation == 1) {
            if ( (verticalCount + 1) >= verticalChains.length) {
                verticalChains = Arrays.copyOf(verticalChains, verticalChains.length * 2);
            }
            verticalChains[verticalCount] = new GraphNode(widget, 1, wrapContent);
            verticalCount++;
        }
    }

    @Override
    public void layout() {
        // The starting position is restored at the end when there is no parent. The starting size,
        // floored at zero, is kept so a wrap-content overgrowth can be detected and cut back.
        int curX = x;
        int curY = y;
        final int startWidth = Math.max(0, getWidth());
        final int startHeight = Math.max(0, getHeight());

        widthClamped = false;
        heightClamped = false;

        // A nested container is solved at origin 0,0 with its anchors reset, and its position,
        // size and connections are restored from chainHelper afterwards.
        if (parent != null) {

            if (chainHelper == null) {
                chainHelper = new ChainHelper(this);
            }
            // 记录当前位置、尺寸和锚点连接
            chainHelper.x = x;
            chainHelper.y = y;
            chainHelper.width = getWidth();
            chainHelper.height = getHeight();
            // Refreshes each saved connection from the live anchor on the same side. If getAnchor
            // returns null, the connection is recorded with no target, margin 0, STRONG strength
            // and creator 0.
            for (int i = 0, count = chainHelper.connections.size(); i < count; i++) {
                ChainHelper.Connection connection = chainHelper.connections.get(i);
                ConstraintAnchor anchor = getAnchor(connection.anchor.side);
                connection.anchor = anchor;
                if (anchor != null) {
                    connection.target = anchor.target;
                    connection.margin = anchor.getMargin();
                    ConstraintAnchor current = connection.anchor;
                    connection.strength = current.strength;
                    connection.creator = current.connectionCreator;
                } else {
                    connection.target = null;
                    connection.margin = 0;
                    connection.strength = ConstraintAnchor.Strength.STRONG;
                    connection.creator = 0;
                }
            }

            x = 0;
            y = 0;

            if (parent != null) {
                if (parent instanceof WidgetLayoutContainer) {
                    WidgetLayoutContainer psc = (WidgetLayoutContainer) parent;
                }
            }

            // All anchors are reset for the nested solve; the connections saved above are
            // reconnected after it.
            for (int i = 0, count = anchors.length; i < count; i++) {
                anchors[i].reset();
            }

            applyFlags(system.optimizationMode);
        } else {
            x = 0;
            y = 0;
        }


        // With any flag set, children are reset unless bit 8 is set, and the level is pushed down
        // and anchors cleared unless bit 32 is set. With no flags, the graph path is switched off.
        if (optimizationFlags != 0) {
            if (!(hasFlag(8))) {
                resetChildren();
            }
            if (!(hasFlag(32))) {
                if (!(hasFlag(8))) {
                    setOptimizationLevel(optimizationFlags);
                }
                resetAnchors();
            }
            system.graphOptimized = true;
        }
        else {
            system.graphOptimized = false;
        }

        // 获取值
        final DimensionBehaviour sheetBehaviourHeight = dimensionBehaviours[1];
        final DimensionBehaviour sheetBehaviourWidth = dimensionBehaviours[0];

        // 重置计数
        resetCounts();

        // 设置组
        if (chainGroups.size() == 0) {
            chainGroups.clear();
            // The single default group solves all children together.
            chainGroups.add(0, new ConstraintSolver(children));
        }

        final int countSolvers = chainGroups.size();

        // children may be swapped for a group's widget list below; this reference restores it
        // after the loop.
        ArrayList<ConstraintWidget> systemChildren = children;
        // Only a container that wraps content on some axis may grow to fit its children in the
        // solve loop.
        boolean containerResize = getHorizontalDimensionBehaviour() == DimensionBehaviour.WRAP_CONTENT
                || getVerticalDimensionBehaviour() == DimensionBehaviour.WRAP_CONTENT;

        boolean sheetSizeChanged = false;

        for (int i = 0; i < countSolvers && !abortLayout; i++) {
            // Groups already marked changed are skipped without solving.
            if (chainGroups.get(i).changed) {
                continue;
            }

            // With flag bit 32 and both dimensions fixed, the group is split once and then reused.
            // Dependents collected from widgets not yet added form horizontalDimensions, which is
            // solved here. The rest go into verticalDimensions and are resolved after the solve.
            if (hasFlag(32)) {
                if (getHorizontalDimensionBehaviour() == DimensionBehaviour.FIXED &&
                        getVerticalDimensionBehaviour() == DimensionBehaviour.FIXED) {

                    ConstraintSolver group = chainGroups.get(i);
                    if (group.horizontalDimensions.isEmpty()) {
                        for (int j = 0, countWidget = group.widgets.size(); j < countWidget; j++) {
                            ConstraintWidget widget = group.widgets.get(j);
                            if (!widget.added) {
                                group.collectDependents((ArrayList<ConstraintWidget>) group.horizontalDimensions, widget);
                            }
                        }
                        group.verticalDimensions.clear();
                        group.verticalDimensions.addAll(group.widgets);
                        group.verticalDimensions.removeAll(group.horizontalDimensions);
                    }
                    // children is replaced for the rest of this group's pass, so every loop below
                    // works on this subset.
                    children = (ArrayList<ConstraintWidget>) group.horizontalDimensions;
                } else {
                    children = (ArrayList<ConstraintWidget>) chainGroups.get(i).widgets;
                }
            }

            resetCounts();

            int countSubChildren = children.size();
            // Nested containers are laid out fully before this level's system is built from them.
            for (int j = 0; j < countSubChildren; j++) {
                ConstraintWidget widget = children.get(j);
                if (widget instanceof WidgetContainerBase) {
                    WidgetContainerBase container = (WidgetContainerBase) widget;
                    container.layout();
                }
            }

            boolean needsSolving = true;

            // Counts rounds for this group; growth to fit children is tried only while fewer than
            // 8 rounds have run.
            int passes = 0;

            while (needsSolving) {
                passes++;
                try {
                    // Each round rebuilds the system from scratch: clear it, reset chain counts,
                    // then add the container, the children and the constraints.
                    system.clear();

                    resetCounts();

                    applyToSolver(system);

                    for (int j = 0; j < countSubChildren; j++) {
                        ConstraintWidget widget = children.get(j);

                        widget.applyToSolver(system);
                    }

                    applyConstraints(system);

                    LinearSystem system = this.system;
                    // With graph optimization on, solveGraph is used only when every row is
                    // finished; a single unfinished row sends the whole system to minimize.
                    if (system.graphOptimized) {
                        int sz = system.numRows;
                        boolean finished = true;
                        for (int j = 0; j < sz; j++) {
                            if (!system.rows[j].finished) {
                                finished = false;
                                break;
                            }
                        }
                        if (!finished) {
                            system.minimize(system.numVariables);
                        }
                        else {
                            system.solveGraph();
                        }
                    }
                    else {
                        system.minimize(system.numVariables);
                    }
                    needsSolving = true;
                } catch (Exception e) {
                    e.printStackTrace();
                    System.out.println("EXCEPTION : " + e);
                }

                if (!needsSolving) {
                    updateFromSolver(this.system);

                    for (int j = 0; j < countSubChildren; j++) {
                        ConstraintWidget widget = children.get(j);

                        if (widget.dimensionBehaviours[0] == DimensionBehaviour.MATCH_CONSTRAINT &&
                                widget.getWidth() < widget.wrapWidth) {
                            ConstraintHelper.flags[2] = true;
                            break;
                        }
                        if (widget.dimensionBehaviours[1] == DimensionBehaviour.MATCH_CONSTRAINT &&
                                widget.getHeight() < widget.wrapHeight) {
                            ConstraintHelper.flags[2] = true;
                            break;
                        }
                    }
                }
                else {
                    // Reached on every round, since needsSolving is still true here. The shortfall
                    // flag is cleared and then set again when any match-constraint child ends up
                    // smaller than its wrap size, for example width 40 against a wrapWidth of 60.
                    ConstraintHelper.flags[2] = false;

                    updateFromSolver(this.system);

                    int countWidgets = children.size();
                    for (int j = 0; j < countWidgets; j++) {
                        ConstraintWidget widget = children.get(j);
                        widget.updateFromSolver(this.system);

                        // 约束匹配的部件尺寸小于包裹尺寸时标记
                        if (widget.dimensionBehaviours[0] == DimensionBehaviour.MATCH_CONSTRAINT &&
                                widget.getWidth() < widget.wrapWidth) { ;
                            ConstraintHelper.flags[2] = true;
                        }
                        if (widget.dimensionBehaviours[1] == DimensionBehaviour.MATCH_CONSTRAINT &&
                                widget.getHeight() < widget.wrapHeight) {
                            ConstraintHelper.flags[2] = true;
                        }
                    }
                }

                // The new size is the furthest child edge, but at least the minimum: children at x
                // 10 with width 50 and at x 70 with width 40 give a width of 110.
                if (containerResize && passes < 8 && ConstraintHelper.flags[2]) {
                    int maxWidth = 0;
                    int maxHeight = 0;
                    for (int j = 0; j < countSubChildren; j++) {
                        ConstraintWidget widget = children.get(j);

                        maxWidth = Math.max(maxWidth, widget.getWidth() + widget.x);
                        maxHeight = Math.max(maxHeight, widget.getHeight() + widget.y);
                    }

                    maxWidth = Math.max(this.minWidth, maxWidth);
                    maxHeight = Math.max(this.minHeight, maxHeight);

                    // Width growth asks for another round. When no width growth is needed,
                    // needsSolving becomes false here, but the height check below can set it true
                    // again.
                    if (sheetBehaviourWidth == DimensionBehaviour.WRAP_CONTENT && getWidth() < maxWidth) {
                        setWidth(maxWidth);

                        dimensionBehaviours[0] = DimensionBehaviour.WRAP_CONTENT;
                        needsSolving = true;
                        sheetSizeChanged = true;
                    } else {
                        needsSolving = false;
                    }

                    if (sheetBehaviourHeight == DimensionBehaviour.WRAP_CONTENT) {
                        if (getHeight() < maxHeight) {
                            setHeight(maxHeight);

                            dimensionBehaviours[1] = DimensionBehaviour.WRAP_CONTENT;
                            needsSolving = true;
                            sheetSizeChanged = true;
                        }
                    }
                } else {
                    needsSolving = false;
                }

                // Regardless of wrapping, a size below the minimum is raised to it and that
                // dimension becomes FIXED, forcing another round: minWidth 100 with width 80 gives
                // 100.
                int maxWidth = Math.max(this.minWidth, getWidth());
                if (maxWidth > getWidth()) {
                    setWidth(maxWidth);
                    dimensionBehaviours[0] = DimensionBehaviour.FIXED;
                    needsSolving = true;
                    sheetSizeChanged = true;
                }

                int maxHeight = Math.max(this.minHeight, getHeight());
                if (maxHeight > getHeight()) {
                    setHeight(maxHeight);
                    dimensionBehaviours[1] = DimensionBehaviour.FIXED;
                    needsSolving = true;
                    sheetSizeChanged = true;
                }

                // Only when nothing has grown during this layout call: a wrap-content size larger
                // than a positive starting size is cut back to the start, fixed, and flagged as
                // clamped. A start of 0 never clamps.
                if (!sheetSizeChanged) {
                    if (dimensionBehaviours[0] == DimensionBehaviour.WRAP_CONTENT && startWidth > 0) {
                        if (getWidth() > startWidth) {
                            widthClamped = true;
                            dimensionBehaviours[0] = DimensionBehaviour.FIXED;
                            setWidth(startWidth);
                            needsSolving = true;
                            sheetSizeChanged = true;
                        }
                    }

                    if (dimensionBehaviours[1] == DimensionBehaviour.WRAP_CONTENT && startHeight > 0) {
                        if (getHeight() > startHeight) {
                            heightClamped = true;
                            dimensionBehaviours[1] = DimensionBehaviour.FIXED;
                            setHeight(startHeight);
                            needsSolving = true;
                            sheetSizeChanged = true;
                        }
                    }
                }
            }

            // After this group's solve, the widgets held in verticalDimensions are resolved one by
            // one.
            ConstraintSolver group = chainGroups.get(i);
            for (int j = 0; j < group.verticalDimensions.size(); j++) {
                ConstraintWidget widget = group.verticalDimensions.get(j);
                group.resolveWidget(widget);
            }
        }
        // Restores the full child list that was swapped out for group subsets.
        children = systemChildren;

        if (parent != null) {
            // The solved size, floored at the minimums, is taken before the saved size is written
            // back, and it replaces that saved size at the end.
            int maxWidth = Math.max(this.minWidth, getWidth());
            int maxHeight = Math.max(this.minHeight, getHeight());

            x = chainHelper.x;
            y = chainHelper.y;

            setWidth(chainHelper.width);
            setHeight(chainHelper.height);

            // 恢复记录的锚点连接
            for (int i = 0, count = chainHelper.connections.size(); i < count; i++) {
                ChainHelper.Connection connection = chainHelper.connections.get(i);
                // Each saved connection is reattached on the anchor of the same side.
                getAnchor(connection.anchor.side)
                        .connect(connection.target, connection.margin, -1, connection.strength, connection.creator, false);
            }

            setWidth(maxWidth + 0);
            setHeight(maxHeight + 0);
        } else {
            x = curX;
            y = curY;
        }

        if (sheetSizeChanged) {
            // Behaviours overwritten to FIXED or WRAP_CONTENT during the rounds are set back to
            // their values from before the loop.
            dimensionBehaviours[0] = sheetBehaviourWidth;
            dimensionBehaviours[1] = sheetBehaviourHeight;
        }

        applyFlags(system.optimizationMode);

        // 查找最外层的容器
        ConstraintWidget parent = this.parent;
        WidgetLayoutContainer root = this;
        ConstraintWidget next;
        for (; parent != null; parent = next) {
            next = parent.parent;
            if (parent instanceof WidgetLayoutContainer) {
                root = (WidgetLayoutContainer) parent;
            }
        }

        // root ends as the outermost WidgetLayoutContainer among the ancestors, skipping other
        // widget types, so only that container runs updateRootLayout.
        if (this == root) {
            updateRootLayout();
        }
    }

    // 重置工作表
    @Override
    public void reset() {
        // Drops solver contents and groups, so the next layout builds a single group from the
        // children again, and clears abortLayout before the base reset.
        system.clear();
        chainGroups.clear();

        abortLayout = false;
        super.reset();
    }

    public void resetChildren() {
        int countWidgets = children.size();

        // Clears solver variables on this container and on each direct child; layout calls this
        // unless flag bit 8 is set.
        resetSolverVariables();

        for (int j = 0; j < countWidgets; j++) {
            ConstraintWidget widget = children.get(j);

            widget.resetSolverVariables();
        }
    }
}
