/*
 * Yields a StringResult wrapping the next string read from the reader, while run skips one value
 * on that reader.
 */
package app.core;

import java.util.Objects;

public class SwitchTask extends LazyValue {
    public final TaskFactory2 factory;
    public final JsonReader3 service;

    @Override
    public Object compute() {
        TaskFactory2 taskFactory = factory;
        String value = service.readString();
        // Throws ClassCastException unless the factory is a DefaultTaskFactory, and
        // NullPointerException when it is null.
        Objects.requireNonNull((DefaultTaskFactory) taskFactory);
        return new StringResult(value);
    }

    public SwitchTask(PageFormat executorService, PageIndexBuilder initialValue, TaskFactory2 loader, JsonReader3 background) {
        super(initialValue);
        factory = loader;
        service = background;
    }

    @Override
    public void run() {
        service.skipValue();
    }
}
