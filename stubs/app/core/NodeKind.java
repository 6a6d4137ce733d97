// Stand-in for the node kind that ordered elements give.
package app.core;

/** The kind of node an {@link Ordered} element stands for. */
public interface NodeKind {
}
