// Stand-in for the ads SDK's task settings (not in the first commit).
package app.core;

/** Settings of the ad tasks. */
public class TaskSettings {
}
