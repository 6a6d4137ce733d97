// Stand-in for the ads SDK's collector of an ad request's signals.
package app.core;

/** Collects the signals of type T that go with an ad request. */
public class SignalCollector<T> {
}
