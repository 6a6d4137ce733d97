// Stand-in for the ads SDK's listener of ad metadata changes.
package app.core;

/** Told when the metadata of an ad changes. */
public interface AdMetadataListener {
}
