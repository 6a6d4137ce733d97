/*
 * Builds a T from a Context and lists the factory classes that must be available before it.
 */
package app.core;

import android.content.Context;

import java.util.List;

public interface ComponentFactory2<T> {
    List<Class<? extends ComponentFactory2<?>>> getDependencies();

    T create(Context context);
}
