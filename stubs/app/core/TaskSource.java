// Stand-in for the ads SDK's task source.
package app.core;

/** A source of tasks, bound with the executor it runs on. */
public class TaskSource {
}
