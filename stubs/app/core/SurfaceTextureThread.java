// Stand-in for the ads SDK's spherical video renderer thread.
package app.core;

import android.content.Context;
import android.graphics.SurfaceTexture;

import java.util.concurrent.CountDownLatch;

/**
 * The thread that would draw a spherical video from inputTexture into outputTexture. It draws
 * nothing, so outputTexture stays null and the view plays into its own texture.
 */
public class SurfaceTextureThread extends Thread {
    public final Context context;
    public int width;
    public int height;
    public SurfaceTexture inputTexture;
    public SurfaceTexture outputTexture;
    /** Counted down once the thread has set up outputTexture. */
    public final CountDownLatch textureReady = new CountDownLatch(1);
    /** The view rotation last given by setVolume. */
    public float rotationX;
    public float rotationY;

    public SurfaceTextureThread(Context context) {
        super("SphericalVideoProcessor");
        this.context = context;
    }

    @Override
    public void run() {
        textureReady.countDown();
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setVolume(float x, float y) {
        this.rotationX = x;
        this.rotationY = y;
    }

    public void release() {
    }
}
