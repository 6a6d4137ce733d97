// Stand-in for the ads SDK's client-side singletons (its flag reader).
package app.core;

/** The client side's shared objects: the reader of the ads flags. */
public class ClientSingletons {
    public static final ClientSingletons instance = new ClientSingletons();
    public final FlagValues flagReader = AppSettings2.instance.flagReader;
}
