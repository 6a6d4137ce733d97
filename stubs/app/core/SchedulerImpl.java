// Stand-in for the ads SDK's ad load scheduler (not in the first commit).
package app.core;

/** The ads SDK's ad load scheduler, held by AppComponents. */
public class SchedulerImpl {
}
