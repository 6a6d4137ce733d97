// Stand-in for the ads SDK's shared signal collector state (not in the first commit).
package app.core;

/** State that the signal collection tasks share. */
public class SharedState2 {
}
