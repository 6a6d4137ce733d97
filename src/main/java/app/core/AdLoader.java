package app.core;

/** Loads ads of type AdT for one format. */
public interface AdLoader<AdT> {
}
