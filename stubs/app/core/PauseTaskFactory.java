// Stand-in for the ads SDK's factory of an ad's pause tasks.
package app.core;

/** Makes the tasks that pause an ad. */
public class PauseTaskFactory {
}
