// Stand-in for the ads SDK's load error, which no served jar holds.
package app.core;

/** Why an ad did not load. */
public class AdLoadError extends AdEvent {
    public AdLoadError(int code, String message) {
        super(code, message);
    }
}
