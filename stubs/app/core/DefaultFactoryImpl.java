// Stand-in for the ads SDK's default factory (not in the first commit).
package app.core;

/** The default factory. */
public class DefaultFactoryImpl implements DefaultFactory {
}
