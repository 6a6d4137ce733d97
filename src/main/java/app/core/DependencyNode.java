/*
 * Represents one anchor's node in a graph that resolves positions without a solver. Each node
 * points to a target node plus a margin. onParentStart tries to resolve the node once its inputs
 * are in state 1: it computes resolvedTarget and resolvedOffset according to type, then calls
 * start(). The setters add the node to the children lists of its target and dependency, so targets
 * must be set before resolution. applyToSolver later turns a resolved node into a fixed value or a
 * connection in a LinearSystem.
 */
package app.core;

public class DependencyNode extends NodeState {
    public DependencyNode opposite;
    public DependencyNode target;
    /**
     * Resolution mode; typeToString names 1 DIRECT, 2 CENTER, 3 MATCH, 4 CHAIN, 5 BARRIER, and any
     * other value UNCONNECTED.
     */
    public int type = 0;
    public Dependency2 dependency = null;
    /**
     * Multiplier applied to dependency.value when deriving margin.
     */
    public int dependencyType = 1;
    public Dependency2 dependencyNode = null;
    public int resolution = 1;
    public DependencyNode resolvedTarget;
    public float resolvedOffset;
    public float margin;
    public ConstraintAnchor widgetAnchor;

    public DependencyNode(ConstraintAnchor anchor) {
        this.widgetAnchor = anchor;
    }

    @Override
    public void onParentStart() {
        // A node that is already resolved is left untouched.
        if (this.state == 1) {
            return;
        }
        int type = this.type;
        // CHAIN nodes are never resolved here.
        if (type == 4) {
            return;
        }
        Dependency2 dependency = this.dependency;
        // A margin driven by another value waits until that value is resolved; for example,
        // multiplier -1 and value 8 give margin -8.
        if (dependency != null) {
            if (dependency.state != 1) {
                return;
            }
            this.margin = this.dependencyType * dependency.value;
        }
        Dependency2 dependencyNode = this.dependencyNode;
        // This second dependency must also be resolved before the node can continue.
        if (dependencyNode != null) {
            if (dependencyNode.state != 1) {
                return;
            }
            float value = dependencyNode.value;
        }
        // DIRECT: with no target, the node becomes its own reference at offset margin. Otherwise
        // it inherits the target's reference and adds margin, so target offset 30 plus margin 8
        // gives 38.
        if (type == 1) {
            DependencyNode target = this.target;
            if (target == null || target.state == 1) {
                if (target == null) {
                    this.resolvedTarget = this;
                    this.resolvedOffset = this.margin;
                } else {
                    this.resolvedTarget = target.resolvedTarget;
                    this.resolvedOffset = target.resolvedOffset + this.margin;
                }
                start();
                return;
            }
        }
        // CENTER resolves this node and its opposite together once both targets are resolved,
        // placing the widget between them by bias.
        if (type == 2) {
            DependencyNode target = this.target;
            if (target != null && target.state == 1) {
                DependencyNode opposite = this.opposite;
                if (opposite != null) {
                    DependencyNode oppositeTarget = opposite.target;
                    if (oppositeTarget != null && oppositeTarget.state == 1) {
                        this.resolvedTarget = target.resolvedTarget;
                        opposite.resolvedTarget = oppositeTarget.resolvedTarget;
                        ConstraintAnchor.Side sideFromOrientation = this.widgetAnchor.side;
                        // z is true when this node is the RIGHT or BOTTOM end; that flips the sign
                        // of the span and swaps which end gets which formula.
                        boolean z = true;
                        if (sideFromOrientation != ConstraintAnchor.Side.RIGHT) {
                            if (sideFromOrientation != ConstraintAnchor.Side.BOTTOM) {
                                z = false;
                            }
                        }
                        float distance;
                        float bias;
                        float f = z ? target.resolvedOffset - oppositeTarget.resolvedOffset : oppositeTarget.resolvedOffset - target.resolvedOffset;
                        if (sideFromOrientation == ConstraintAnchor.Side.LEFT || sideFromOrientation == ConstraintAnchor.Side.RIGHT) {
                            distance = f - this.widgetAnchor.owner.getWidth();
                            bias = this.widgetAnchor.owner.horizontalBias;
                        } else {
                            distance = f - this.widgetAnchor.owner.getHeight();
                            bias = this.widgetAnchor.owner.verticalBias;
                        }
                        int margin = this.widgetAnchor.getMargin();
                        int margin2 = this.opposite.widgetAnchor.getMargin();
                        // When both ends attach to the same anchor, the widget is centred exactly
                        // and margins are ignored.
                        if (this.widgetAnchor.target == this.opposite.widgetAnchor.target) {
                            bias = 0.5f;
                            margin = 0;
                            margin2 = 0;
                        }
                        // f3 is the free space left after the widget size and both margins, split
                        // by bias. For example, take a LEFT end with target 0, opposite target
                        // 200, width 100, margins 10 and bias 0.5. Then f is 200, distance is 100
                        // and f3 is 80, so this offset is 0+10+40=50 and the opposite's is
                        // 200-10-40=150.
                        float f2 = distance - margin;
                        float f3 = f2 - margin2;
                        if (z) {
                            this.opposite.resolvedOffset = this.opposite.target.resolvedOffset + margin2 + (f3 * bias);
                            this.resolvedOffset = (this.target.resolvedOffset - margin) - (f3 * (1.0f - bias));
                        } else {
                            this.resolvedOffset = this.target.resolvedOffset + margin + (f3 * bias);
                            this.opposite.resolvedOffset = (this.opposite.target.resolvedOffset - margin2) - (f3 * (1.0f - bias));
                        }
                        start();
                        this.opposite.start();
                        return;
                    }
                }
            }
        }
        // MATCH: each end is placed at its own target's offset plus its own margin, and both
        // resolve at once.
        if (type == 3) {
            DependencyNode target = this.target;
            if (target != null && target.state == 1) {
                DependencyNode opposite = this.opposite;
                if (opposite != null) {
                    DependencyNode oppositeTarget = opposite.target;
                    if (oppositeTarget != null && oppositeTarget.state == 1) {
                        this.resolvedTarget = target.resolvedTarget;
                        opposite.resolvedTarget = oppositeTarget.resolvedTarget;
                        this.resolvedOffset = target.resolvedOffset + this.margin;
                        opposite.resolvedOffset = oppositeTarget.resolvedOffset + opposite.margin;
                        start();
                        this.opposite.start();
                        return;
                    }
                }
            }
        }
        // BARRIER: resolution is left to the owning widget.
        if (type == 5) {
            this.widgetAnchor.owner.resolveBarrier();
        }
    }

    /**
     * Returns the node to unresolved state 0 with no target, dependencies or opposite, and empties
     * its own children list.
     */
    public void reset() {
        this.state = 0;
        this.children.clear();
        this.target = null;
        this.margin = 0.0f;
        this.dependency = null;
        this.dependencyType = 1;
        this.dependencyNode = null;
        this.resolution = 1;
        this.resolvedTarget = null;
        this.resolvedOffset = 0.0f;
        this.opposite = null;
        this.type = 0;
    }

    /**
     * Adds this node to target's children, so target must be non-null.
     */
    public void setTargetWithMargin(int type, DependencyNode target, int margin) {
        this.type = type;
        this.target = target;
        this.margin = margin;
        target.children.add(this);
    }

    /**
     * Adds this node to the children of both target and dependency, so both must be non-null; the
     * margin later becomes multiplier times the dependency's value.
     */
    public void setDependency(DependencyNode target, int multiplier, Dependency2 dependency) {
        this.target = target;
        target.children.add(this);
        this.dependency = dependency;
        this.dependencyType = multiplier;
        dependency.children.add(this);
    }

    public void setTarget(DependencyNode target, int margin) {
        this.target = target;
        this.margin = margin;
        this.target.children.add(this);
    }

    public void applyToSolver(LinearSystem system) {
        SolverVariable variable = this.widgetAnchor.solverVariable;
        DependencyNode resolvedTarget = this.resolvedTarget;
        // With no reference node, the anchor's variable is pinned to the offset; otherwise it is
        // tied to the reference anchor's variable at that distance.
        if (resolvedTarget == null) {
            // Adding 0.5 before truncating rounds non-negative offsets to the nearest integer, so
            // 12.6 becomes 13.
            system.addEquality(variable, (int) (this.resolvedOffset + 0.5f));
        } else {
            system.addConnection(variable, system.createObjectVariable(resolvedTarget.widgetAnchor), (int) (this.resolvedOffset + 0.5f), 6);
        }
    }

    public void setResolvedTarget(DependencyNode node, float offset) {
        int state = this.state;
        // Updates when the node is unresolved, or when both the reference and the offset differ; a
        // node already in state 1 is stopped before being started again.
        if (state == 0 || !(this.resolvedTarget == node || this.resolvedOffset == offset)) {
            this.resolvedTarget = node;
            this.resolvedOffset = offset;
            if (state == 1) {
                stop();
            }
            start();
        }
    }

    @Override
    public String toString() {
        if (this.state == 1) {
            if (this.resolvedTarget == this) {
                return "[" + this.widgetAnchor + ", RESOLVED: " + this.resolvedOffset + "]  type: " + typeToString(this.type);
            }
            return "[" + this.widgetAnchor + ", RESOLVED: " + this.resolvedTarget + ":" + this.resolvedOffset + "] type: " + typeToString(this.type);
        }
        return "{ " + this.widgetAnchor + " UNRESOLVED} type: " + typeToString(this.type);
    }

    public String typeToString(int i) {
        if (i == 1) {
            return "DIRECT";
        }
        if (i == 2) {
            return "CENTER";
        }
        if (i == 3) {
            return "MATCH";
        }
        if (i == 4) {
            return "CHAIN";
        }
        if (i == 5) {
            return "BARRIER";
        }
        return "UNCONNECTED";
    }
}
