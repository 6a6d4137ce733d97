/*
 * Routes each request to a delegate source chosen from the URI and forwards byte reads, URI and
 * header queries to whichever delegate is current. Transfer listeners are kept in a list, so a
 * delegate built later receives every earlier listener, while delegates that already exist get
 * each new listener at once. The shared state is currentDataSource. read(DataSpec2) sets it, and
 * read(byte[],int,int), getUri and getHeaders use it. open passes the call to that delegate and
 * then clears it, so calls must alternate between read(DataSpec2) and open.
 */
package app.core;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * read(DataSpec2) picks a delegate by URI scheme. Each delegate kind is created on first need and reused
 * afterwards. Unmatched schemes go to baseDataSource.
 */
public final class DefaultDataSource implements DataSource3
{
    /**
     * Application context handed to the asset, content and raw resource delegates when they are
     * built.
     */
    public final Context appContext;
    /**
     * Every listener registered so far, in order, replayed onto each delegate when it is first
     * created.
     */
    public final List<PlaybackListener2> listeners;
    /**
     * Fallback for unmatched schemes; it exists from construction, so it receives each listener
     * directly in addTransferListener.
     */
    public final DataSource3 baseDataSource;
    public DataSource3 udpDataSource;
    public DataSource3 fileDataSource;
    public DataSource3 rawResourceDataSource;
    public DataSource3 rtmpDataSource;
    public DataSource3 contentDataSource;
    public DataSource3 assetDataSource;
    public DataSource3 dataUriSource;
    /**
     * The delegate picked by the latest read(DataSpec2); null before the first such call and after
     * open.
     */
    public DataSource3 currentDataSource;

    public DefaultDataSource(final Context context, final DataSource3 baseDataSource) {
        this.appContext = context.getApplicationContext();
        this.baseDataSource = baseDataSource;
        this.listeners = new ArrayList<PlaybackListener2>();
    }

    /**
     * Replays the recorded listeners in registration order onto a newly built delegate; it is
     * called once per delegate, right after creation.
     */
    public final void addListenersTo(final DataSource3 dataSource) {
        for (int i = 0; i < this.listeners.size(); ++i) {
            dataSource.addTransferListener(this.listeners.get(i));
        }
    }

    @Override
    public final void addTransferListener(final PlaybackListener2 listener) {
        // Rejects null before any registration, so a null listener leaves the list and every
        // delegate untouched.
        Objects.requireNonNull(listener);
        // The listener goes to the base source, is recorded, then goes to each delegate already
        // built; a delegate still null gets it later through addListenersTo. Adding the same
        // listener twice registers it twice everywhere.
        this.baseDataSource.addTransferListener(listener);
        this.listeners.add(listener);
        final DataSource3 fileDataSource = this.fileDataSource;
        if (fileDataSource != null) {
            fileDataSource.addTransferListener(listener);
        }
        final DataSource3 assetDataSource = this.assetDataSource;
        if (assetDataSource != null) {
            assetDataSource.addTransferListener(listener);
        }
        final DataSource3 contentDataSource = this.contentDataSource;
        if (contentDataSource != null) {
            contentDataSource.addTransferListener(listener);
        }
        final DataSource3 rtmpDataSource = this.rtmpDataSource;
        if (rtmpDataSource != null) {
            rtmpDataSource.addTransferListener(listener);
        }
        final DataSource3 udpDataSource = this.udpDataSource;
        if (udpDataSource != null) {
            udpDataSource.addTransferListener(listener);
        }
        final DataSource3 dataUriSource = this.dataUriSource;
        if (dataUriSource != null) {
            dataUriSource.addTransferListener(listener);
        }
        final DataSource3 rawResourceDataSource = this.rawResourceDataSource;
        if (rawResourceDataSource != null) {
            rawResourceDataSource.addTransferListener(listener);
        }
    }

    @Override
    public final int read(final byte[] buffer, final int offset, final int length) throws IOException {
        // Throws NullPointerException when no delegate is current, for example before read(DataSpec2) or
        // after open.
        return Objects.requireNonNull(this.currentDataSource).read(buffer, offset, length);
    }

    @Override
    public final long read(final DataSpec2 dataSpec) throws IOException {
        // read(DataSpec2) requires that no delegate is current. Calling it twice without open in
        // between fails this check.
        AppUtils.ensureState(this.currentDataSource == null);
        // getScheme returns null for a URI with no scheme, such as "/sdcard/a.mp4", and
        // TextUtils.isEmpty treats that as a local file.
        final String scheme = dataSpec.uri.getScheme();
        DataSource3 currentDataSource;
        // A missing scheme or "file" scheme means a local file
        if (TextUtils.isEmpty(scheme) || "file".equals(scheme)) {
            final String path = dataSpec.uri.getPath();
            if (path != null && path.startsWith("/android_asset/")) {
                if (this.assetDataSource == null) {
                    this.addListenersTo(this.assetDataSource = new AssetSource(this.appContext));
                }
                currentDataSource = this.assetDataSource;
            }
            else {
                if (this.fileDataSource == null) {
                    this.addListenersTo(this.fileDataSource = new FileDataSource());
                }
                currentDataSource = this.fileDataSource;
            }
        }
        else if ("asset".equals(scheme)) {
            // The same AssetSource instance serves both "asset" URIs and file URIs under
            // /android_asset/.
            if (this.assetDataSource == null) {
                this.addListenersTo(this.assetDataSource = new AssetSource(this.appContext));
            }
            currentDataSource = this.assetDataSource;
        }
        else if ("content".equals(scheme)) {
            if (this.contentDataSource == null) {
                this.addListenersTo(this.contentDataSource = new ContentDataSource(this.appContext));
            }
            currentDataSource = this.contentDataSource;
        }
        else if ("rtmp".equals(scheme)) {
            if (this.rtmpDataSource == null) {
                try {
                    // Loaded by name, so the class is needed only at run time; it must have a
                    // public no-argument constructor and implement DataSource3, or the generic
                    // catch wraps the failure in a RuntimeException.
                    this.addListenersTo(this.rtmpDataSource = (DataSource3) Class.forName("androidx.media3.datasource.rtmp.RtmpDataSource").getConstructor().newInstance());
                }
                catch (ClassNotFoundException e) {
                    // Only a missing class is tolerated; it is logged and the fallback below
                    // applies.
                    Log.w("DefaultDataSource", "Attempting to play RTMP stream without depending on the RTMP extension");
                }
                catch (Exception e) {
                    throw new RuntimeException("Error instantiating RTMP extension", e);
                }
                // No listener replay is needed for the fallback, because baseDataSource already
                // received each listener in addTransferListener.
                if (this.rtmpDataSource == null) {
                    // The fallback is cached, so the class lookup is not retried on later opens
                    // calls.
                    this.rtmpDataSource = this.baseDataSource;
                }
            }
            currentDataSource = this.rtmpDataSource;
        }
        else if ("udp".equals(scheme)) {
            if (this.udpDataSource == null) {
                this.addListenersTo(this.udpDataSource = new UdpSource(2000));
            }
            currentDataSource = this.udpDataSource;
        }
        else if ("data".equals(scheme)) {
            if (this.dataUriSource == null) {
                this.addListenersTo(this.dataUriSource = new DataUriSource());
            }
            currentDataSource = this.dataUriSource;
        }
        else if (!"rawresource".equals(scheme) && !"android.resource".equals(scheme)) {
            currentDataSource = this.baseDataSource;
        }
        else {
            if (this.rawResourceDataSource == null) {
                this.addListenersTo(this.rawResourceDataSource = new RawResourceSource(this.appContext));
            }
            currentDataSource = this.rawResourceDataSource;
        }
        // If the delegate's read(DataSpec2) throws, currentDataSource stays set, and only open clears it.
        this.currentDataSource = currentDataSource;
        // The delegate's return value is passed back unchanged.
        return this.currentDataSource.read(dataSpec);
    }

    @Override
    public final Uri getUri() {
        // Returns null when no delegate is current.
        final DataSource3 currentDataSource = this.currentDataSource;
        if (currentDataSource == null) {
            return null;
        }
        return currentDataSource.getUri();
    }

    @Override
    public final Map<String, List<String>> getHeaders() {
        final DataSource3 currentDataSource = this.currentDataSource;
        // Gives an empty map rather than null when nothing is current.
        return currentDataSource == null ? Collections.<String, List<String>>emptyMap() : currentDataSource.getHeaders();
    }

    @Override
    public final void open() throws IOException {
        final DataSource3 currentDataSource = this.currentDataSource;
        // With no current delegate, open does nothing, so calling it twice is harmless.
        if (currentDataSource == null) {
            return;
        }
        try {
            currentDataSource.open();
        }
        finally {
            // Cleared even when open throws, so the next read(DataSpec2) may choose a delegate again.
            this.currentDataSource = null;
        }
    }
}
