// Stand-in for the ads SDK's input data that the signal collector may hand its tasks.
package app.core;

/** Input data for the signal tasks; the collectors pass none. */
public class EchoBuffer {
}
