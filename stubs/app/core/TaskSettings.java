// Stand-in for the ads SDK's task settings.
package app.core;

/** Settings of the ad tasks. */
public class TaskSettings {
}
