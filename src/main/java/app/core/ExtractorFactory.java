/*
 * Shared through INSTANCE; each call ignores the URI and map and returns a one-element array
 * holding a new ChunkReaderImpl.
 */
package app.core;

import android.net.Uri;

import java.util.Map;

// 定义提取器工厂类，用于提供 `ChunkReader` 实例
public final class ExtractorFactory implements UriTrackResolver {
    public static final UriTrackResolver INSTANCE = new ExtractorFactory();

    @Override
    public final ChunkReader[] resolveTracks(Uri uri, Map map) {
        UriTrackResolver instance = ChunkReaderImpl.impl;
        return new ChunkReader[]{new ChunkReaderImpl()};
    }
}
