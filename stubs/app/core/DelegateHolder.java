// Stand-in for the ads SDK's holder of a delegate whose target can be cleared.
package app.core;

/** Holds a delegate that points at a target. */
public class DelegateHolder {
    public TargetHolder delegate;
}
