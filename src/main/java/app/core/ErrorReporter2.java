/*
 * Contract for reporting a throwable with a message, either directly or with a sampling rate
 * argument.
 */
package app.core;

public interface ErrorReporter2 {

     void report(Throwable exception, String msg);

     void reportSampled(Throwable throwable, String msg, float samplingRate);
}
