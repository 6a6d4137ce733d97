// Stand-in for the ads SDK's callback told when the custom tabs service connects.
package app.core;

/** Told when a custom tabs helper has connected to the browser's service. */
public interface ContentRequest {
}
