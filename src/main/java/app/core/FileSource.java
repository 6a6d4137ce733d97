package app.core;

import java.io.File;

/**
 * dependency for the file system.
 */
public interface FileSource {

    File getCacheDirectory();
}
