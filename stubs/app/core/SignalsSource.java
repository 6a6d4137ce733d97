// Stand-in for the ads SDK's signals source.
package app.core;

/** A signal being collected: the ad load stage it belongs to and its name. */
public class SignalsSource<T, U> {
    public T key;
    public String signalName;
}
