// Stand-in for the ads SDK's handler of active view updates sent to the ad's web view.
package app.core;

/** Sends active view updates to the ad's web view. */
public class ActiveViewUpdateHandler {
}
