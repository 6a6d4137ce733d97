/*
 * Component creator that pairs the registry's AutoValueKey set with a process-wide SharedSet. The
 * SharedSet is created the first time it is needed, and the null check is repeated while holding
 * the SharedSet class lock.
 */
package app.core;

import java.util.Set;

public final class SharedSetProvider implements ComponentCreator {
    public static final SharedSetProvider INSTANCE;
    static {
        INSTANCE = new SharedSetProvider();
    }
    @Override
    public final Object create(ComponentProvider provider) {
        Set providers = ((ComponentRegistry2) provider).getSet(AutoValueKey.class);
        SharedSet instance = SharedSet.instance;
        if (instance == null) {
            synchronized (SharedSet.class) {
                instance = SharedSet.instance;
                if (instance == null) {
                    instance = new SharedSet();
                    SharedSet.instance = instance;
                }
            }
        }
        return new SharedSetImpl(providers, instance);
    }
}
