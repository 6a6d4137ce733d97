/*
 * A NodeState that adds one float, the resolved size.
 */
package app.core;

/**
 * A resolution node of a constraint layout that stands for a size; once resolved (state 1),
 * value holds it and the nodes depending on it can resolve.
 */
public class Dependency2 extends NodeState {
    public float value;
}
