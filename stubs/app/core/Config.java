// Stand-in for the ads SDK's configuration module.
package app.core;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The ads SDK's configuration module, passed to its components and held by ConfigHolder. */
public final class Config {
    public final List<RegistryListener> listeners = new CopyOnWriteArrayList<>();
}
