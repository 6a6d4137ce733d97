// Stand-in for the ads SDK's holder of its shared clients.
package app.core;

/** The ads SDK's shared clients, one instance. */
public class ObjectUnwrapUtil {
    public static final ObjectUnwrapUtil instance = new ObjectUnwrapUtil();

    public final OmidSessionClient omidClient = new OmidSessionClient();
}
