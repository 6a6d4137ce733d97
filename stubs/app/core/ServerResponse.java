// Stand-in for the ads SDK's parsed server response of an ad request.
package app.core;

import android.os.Bundle;

/** The server's answer to an ad request. */
public class ServerResponse {
    public ResponseDetails details;
    public Bundle preferences;
}
