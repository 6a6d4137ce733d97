// Stand-in for the ads SDK's Open Measurement client that starts ad sessions.
package app.core;

/** Starts an Open Measurement ad session: holds the session it is given. */
public class OmidSessionClient {
    public IObjectWrapper session;

    public void bind(IObjectWrapper session) {
        this.session = session;
    }
}
