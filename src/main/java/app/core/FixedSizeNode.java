/*
 * ViewNode with one child reference; getType always returns 12.
 */
package app.core;

public final class FixedSizeNode extends ViewNode {

    public ViewNode child;

    @Override
    public int getType() {
        return 12;
    }
}
