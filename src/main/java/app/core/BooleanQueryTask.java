/*
 * Lazily turns the next boolean in a JSON reader into a JsonPrimitive when compute is called, or
 * skips that value unread when run is called instead.
 */
package app.core;

import java.util.Objects;

public class BooleanQueryTask extends LazyValue {
    public final TaskFactory2 factory;
    public final JsonReader3 source;

    public BooleanQueryTask(PageFormat context, PageIndexBuilder returnContext, TaskFactory2 factory, JsonReader3 source) {
        super(returnContext);
        this.factory = factory;
        this.source = source;
    }

    @Override
    public Object compute() {
        TaskFactory2 taskFactory = this.factory;
        boolean next = this.source.nextBoolean();
        // The factory is only null-checked here and takes no part in building the result.
        Objects.requireNonNull(taskFactory);
        return new JsonPrimitive(Boolean.valueOf(next));
    }

    @Override
    public void run() {
        this.source.skipValue();
    }
}
