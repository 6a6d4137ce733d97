package app.core;

/**
 * An empty type whose only member is the shared DEFAULT DefaultFactoryImpl constant.
 */
public interface DefaultFactory {
    DefaultFactory DEFAULT = new DefaultFactoryImpl();
}
