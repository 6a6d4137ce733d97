// Stand-in for the ads SDK's callback handed to an overlay when it is opened.
package app.core;

/** The callback an opened overlay reports to. */
public class InitCallback {
}
