/*
 * Bundles an item's id, clipping, URI info, live settings and metadata in final fields that the
 * constructor sets as given, with no null checks, so a missing piece shows up as a null field.
 */
package app.core;

/**
 * The media item a media source plays.
 */
public final class MediaEntry {
    public final String mediaId;
    public final ClippingInfo clipping;
    /** Where the item is loaded from; null when it has no URI. */
    public final MediaUriInfo uriInfo;
    public final LiveInfo liveInfo;
    public final MessageOptions metadata;

    public MediaEntry(String mediaId, ClippingInfo clipping, MediaUriInfo uriInfo, LiveInfo liveInfo,
            MessageOptions metadata) {
        this.mediaId = mediaId;
        this.clipping = clipping;
        this.uriInfo = uriInfo;
        this.liveInfo = liveInfo;
        this.metadata = metadata;
    }
}
