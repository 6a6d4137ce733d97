package app.core;

/**
 * Told of the data transfers of a media source's loads.
 */
public interface TransferObserver {
}
