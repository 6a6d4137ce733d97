/*
 * Creates instances by calling a reflected method with the requested class and a fixed int
 * argument, after checking that the class may be instantiated.
 */
package app.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class MethodInvoker extends InstanceAllocator
{
    public final int argument;
    public final Method method;
    
    public MethodInvoker(final Method method, final int argument) {
        this.method = method;
        this.argument = argument;
    }
    
    @Override
    public <T> T newInstance(final Class<T> clazz) throws IllegalAccessException, InvocationTargetException {
        InstanceAllocator.assertInstantiable(clazz);
        // The null receiver requires a static method; the result is cast to T without checking.
        return (T) this.method.invoke((Object)null, clazz, this.argument);
    }
}
