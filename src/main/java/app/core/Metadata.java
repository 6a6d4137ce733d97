/*
 * Read-only view of a header, a footer, status bytes, a version number and a raw payload.
 */
package app.core;

public interface Metadata extends HolderProvider {
    Section getFooter();

    Section getHeader();

    ByteSequence getStatus();

    int getVersion();

    byte[] getPayload();
}
