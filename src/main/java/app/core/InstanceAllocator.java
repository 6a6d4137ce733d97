/*
 * Base for strategies that create instances of a class. assertInstantiable rejects interfaces and
 * abstract classes by throwing UnsupportedOperationException, with the type name in the message.
 */
package app.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;

public abstract class InstanceAllocator {
    public static void assertInstantiable(Class<?> type) {
        int modifiers = type.getModifiers();
        // Interfaces also carry the abstract modifier, so this check has to come first or
        // interfaces would get the abstract-class message.
        if (Modifier.isInterface(modifiers)) {
            throw new UnsupportedOperationException(TextUtil.builderOf("Interface can't be instantiated! Interface name: ")
                    .append(type.getName()).toString());
        }
        if (Modifier.isAbstract(modifiers)) {
            throw new UnsupportedOperationException(TextUtil.builderOf("Abstract class can't be instantiated! Class name: ")
                    .append(type.getName()).toString());
        }
    }

    public abstract <T> T newInstance(Class<T> type) throws IllegalAccessException, InvocationTargetException;
}
