// Stand-in for the ads SDK's delegate that points at a target.
package app.core;

/** Points at one target, which can be replaced or cleared. */
public class TargetHolder {
    public Object target;

    public void setTarget(Object target) {
        this.target = target;
    }
}
