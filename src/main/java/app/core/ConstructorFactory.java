/*
 * Creates a new object on each get by calling a stored constructor with no arguments.
 */
package app.core;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class ConstructorFactory implements ObjectConstructor {

    public final Constructor constructor;

    public ConstructorFactory(ObjectConstructorFactory constructorConstructor, Constructor constructor) {
        this.constructor = constructor;
    }

    @Override public Object get() {
        try {
            return constructor.newInstance(null);
        } catch (InstantiationException e) {
            throw new RuntimeException("Failed to invoke " + constructor + " with no args", e);
        } catch (InvocationTargetException e) {
            // Unwraps the exception thrown inside the constructor, so the RuntimeException's cause
            // is the constructor's own failure.
            throw new RuntimeException("Failed to invoke " + constructor + " with no args", e.getTargetException());
        } catch (IllegalAccessException e) {
            // Access failures become an AssertionError rather than a RuntimeException.
            throw new AssertionError(e);
        }
    }
}
