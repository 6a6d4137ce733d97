/*
 * An object constructor that returns a fresh, empty ArrayList on every get call.
 */
package app.core;

import java.util.ArrayList;

public class ListFactory implements ObjectConstructor {
    public ListFactory(ObjectConstructorFactory registry) {
    }

    @Override
    public Object get() {
        return new ArrayList<>();
    }
}
