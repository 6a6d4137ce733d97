// Stand-in for the ads SDK's collected signal data.
package app.core;

/** The signals one fetch yields. */
public class SignalData {
}
