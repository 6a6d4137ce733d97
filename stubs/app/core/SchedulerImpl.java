// Stand-in for the ads SDK's ad load scheduler.
package app.core;

/** The ads SDK's ad load scheduler, held by AppComponents. */
public class SchedulerImpl {
}
