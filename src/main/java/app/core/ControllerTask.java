/*
 * A LazyValue whose compute consumes a null from the controller reader and returns AbsentValue,
 * while run instead skips the controller's next value.
 */
package app.core;

import java.util.Objects;

public class ControllerTask extends LazyValue {
    public final JsonReader3 controller;
    public final TaskFactory2 observer;

    public ControllerTask(PageFormat logger, PageIndexBuilder currentTask, JsonReader3 controller, TaskFactory2 observer) {
        super(currentTask);
        this.controller = controller;
        this.observer = observer;
    }

    @Override
    public Object compute() {
        this.controller.nextNull();
        // Throws NullPointerException here if no observer was supplied, after the reader has
        // already advanced.
        Objects.requireNonNull(this.observer);
        return AbsentValue.INSTANCE;
    }

    @Override
    public void run() {
        this.controller.skipValue();
    }
}
