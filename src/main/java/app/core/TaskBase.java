/*
 * An abstract task holding two fixed int values that applies itself to a SupportDatabase target.
 */
package app.core;

public abstract class TaskBase {
    public final int primary;
    public final int secondary;

    public TaskBase(int i, int i2) {
        this.primary = i;
        this.secondary = i2;
    }

    public abstract void apply(SupportDatabase target);
}
