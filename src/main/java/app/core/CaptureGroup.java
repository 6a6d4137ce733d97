/*
 * A ViewNode whose getType always returns 2.
 */
package app.core;

/** The state a rule of a grammar starts at. */
public final class CaptureGroup extends ViewNode {
    @Override
    public int getType() {
        return 2;
    }
}
