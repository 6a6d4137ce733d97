// Stand-in for the ads SDK's ad error, which no served jar holds.
package app.core;

/** An ad error: its code and message. */
public class AdEvent {
    public final int code;
    public final String message;

    public AdEvent(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
