// Stand-in for Play services' GoogleApiClientImpl, the API client whose clients a ConnectionManager connects.
package app.core;

import android.os.Looper;

import com.google.android.gms.common.api.Scope;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.Set;

/** The API client's looper and the scopes it asks for. */
public class ApiClientImpl {
    public final Looper looper;
    public Set<Scope> requestedScopes = Collections.emptySet();
    /** Whether all clients have connected once. */
    public boolean clientsConnected;

    public ApiClientImpl(Looper looper) {
        this.looper = looper;
    }

    /** Records that all clients have connected. */
    public void onClientsConnected() {
        clientsConnected = true;
    }

    /** Writes the looper and the requested scopes. */
    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        writer.append(prefix).append("mLooper=").println(looper);
        writer.append(prefix).append("mRequestedScopes=").println(requestedScopes);
    }
}
