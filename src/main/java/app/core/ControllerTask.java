package app.core;

import java.util.Objects;

public class ControllerTask extends LazyValue {
    public final TaskController controller;
    public final TaskObserver observer;

    public ControllerTask(TaskQueue logger, TaskHandle currentTask, TaskController controller, TaskObserver observer) {
        super(currentTask);
        this.controller = controller;
        this.observer = observer;
    }

    /**
     * Runs the controller and then requires an observer, throwing if it is null; always yields
     * AbsentValue.
     */
    @Override
    public Object compute() {
        this.controller.execute();
        Objects.requireNonNull(this.observer);
        return AbsentValue.INSTANCE;
    }

    @Override
    public void run() {
        this.controller.executeNow();
    }
}
