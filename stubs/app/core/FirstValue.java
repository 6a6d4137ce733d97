// Stand-in for the ads SDK's first of two alternative bound values.
package app.core;

/** The value chosen when the flag is on. */
public class FirstValue {
}
