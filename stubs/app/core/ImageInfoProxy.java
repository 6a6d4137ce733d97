// Stand-in for the ads SDK's binder proxy of a native ad image.
package app.core;

import android.net.Uri;
import android.os.IBinder;
import android.os.Parcel;

/**
 * The caller's side of a remote native ad image: code 1 asks for its drawable, 2 its URI, 3 its
 * scale, 4 its width and 5 its height.
 */
public class ImageInfoProxy extends ProxyBase implements ImageInfo {
    public ImageInfoProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.formats.client.INativeAdImage");
    }

    @Override
    public IObjectWrapper getWrapper() {
        Parcel reply = transact(1, obtainParcel());
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return wrapper;
    }

    @Override
    public Uri getUri() {
        Parcel reply = transact(2, obtainParcel());
        Uri uri = reply.readInt() != 0 ? Uri.CREATOR.createFromParcel(reply) : null;
        reply.recycle();
        return uri;
    }

    @Override
    public double getScale() {
        Parcel reply = transact(3, obtainParcel());
        double scale = reply.readDouble();
        reply.recycle();
        return scale;
    }

    @Override
    public int getWidth() {
        Parcel reply = transact(4, obtainParcel());
        int width = reply.readInt();
        reply.recycle();
        return width;
    }

    @Override
    public int getHeight() {
        Parcel reply = transact(5, obtainParcel());
        int height = reply.readInt();
        reply.recycle();
        return height;
    }
}
