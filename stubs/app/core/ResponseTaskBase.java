// Stand-in for the Play services messaging client's pending request to its service.
package app.core;

import android.os.Bundle;

/**
 * A request sent to the messaging service: its id, what it asks for and its data; the reply
 * is parsed by the subclass and its result kept.
 */
public abstract class ResponseTaskBase<T> {
    public final int id;
    public final int what;
    public final Bundle data;
    public T result;

    public ResponseTaskBase(int id, int what, Bundle data) {
        this.id = id;
        this.what = what;
        this.data = data;
    }

    public abstract void parseResponse(Bundle bundle);

    public abstract boolean isRetryable();

    public void setResult(T result) {
        this.result = result;
    }
}
