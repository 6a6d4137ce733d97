// Stand-in for the ads SDK's default factory.
package app.core;

/** The default factory. */
public class DefaultFactoryImpl implements DefaultFactory {
}
