// Stand-in for the ads SDK's wrapper of a plain step as a stage step.
package app.core;

/** Runs a plain step as a stage step, whose future holds the step's value. */
public class StageFunction implements AsyncTransform<Object, Object> {
    public final Transform2 step;

    public StageFunction(Transform2 step) {
        this.step = step;
    }

    @Override
    @SuppressWarnings("unchecked")
    public ListenableFuture<Object> apply(Object input) {
        return TaskUtils.immediateFuture(step.apply(input));
    }
}
