// Stand-in for the ads SDK's second of two alternative bound values.
package app.core;

/** The value chosen when the flag is off. */
public class SecondValue {
}
