// Stand-in for the ads SDK's timer (not in the first commit).
package app.core;

/** The ads SDK's timer, held by AppComponents. */
public class TimerImpl {
}
