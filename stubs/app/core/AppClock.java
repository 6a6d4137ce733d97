// Stand-in for the ads SDK's clock that the usage tracker is given.
package app.core;

/** The clock the usage tracker is built with. */
public class AppClock {
}
