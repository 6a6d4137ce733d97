// Stand-in for the ads SDK's network response of an image request.
package app.core;

/** The bytes an image request received. */
public class ImageSource {
    public final byte[] data;

    public ImageSource(byte[] data) {
        this.data = data;
    }
}
