// Stand-in for the ads SDK's task runner configuration.
package app.core;

/** The configuration a {@link TaskRunner} is built with. */
public class RunnerConfig {
}
