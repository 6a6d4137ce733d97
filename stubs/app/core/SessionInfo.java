// Stand-in for the ads SDK's session information.
package app.core;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

/** The session information of an ad request, with the binders of its images. */
public class SessionInfo {
    public final List<Object> imageBinders = new ArrayList<>();

    /** Readies the session before its images are read; holds nothing to ready. */
    public void prepare() throws RemoteException {
    }

    public List<Object> getImageBinders() throws RemoteException {
        return imageBinders;
    }
}
