// Stand-in for the ads SDK's callback of a web view command.
package app.core;

/** Told the outcome of a web view command. */
public interface CommandCallback {
}
