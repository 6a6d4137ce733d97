// Stand-in for the ads SDK's ad request of one load (its loader, executor, token source and metadata).
package app.core;

/** One ad request for ads of type AdT, as request executors and load tasks take it. */
public class AdRequest<AdT> {
}
