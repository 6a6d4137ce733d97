// Stand-in for the ads SDK's loaded full-screen ad that an overlay is opened for.
package app.core;

/** A loaded full-screen ad: gives the listener its overlay reports to. */
public interface AdOverlayHost {
    NotifierContract3 getOverlayListener();
}
