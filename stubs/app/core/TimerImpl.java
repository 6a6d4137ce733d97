// Stand-in for the ads SDK's timer.
package app.core;

/** The ads SDK's timer, held by AppComponents. */
public class TimerImpl {
}
