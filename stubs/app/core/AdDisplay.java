// Stand-in for the ads SDK's ad display binder interface.
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

/** Shows an ad's content (its video controller): the video lifecycle callbacks registered with it, the video's aspect ratio, duration and current time. */
public interface AdDisplay extends IInterface {
    VideoLifecycleCallbacks getStateCallbacks() throws RemoteException;

    float getAspectRatio() throws RemoteException;

    float getDuration();

    float getCurrentTime();
}
