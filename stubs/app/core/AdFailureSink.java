// Stand-in for the ads SDK's receiver of an ad component's load failures.
package app.core;

/** Told when an ad component's load fails. */
public interface AdFailureSink {
    void report(AdFailure failure);
}
