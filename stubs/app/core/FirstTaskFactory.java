// Stand-in for the ads SDK's first JavaScript engine token of a task context.
package app.core;

/** Token for the first engine a task context uses. */
public final class FirstTaskFactory implements Token<TaskConfig> {
}
