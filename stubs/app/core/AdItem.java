// Stand-in for the ads SDK's ad a controller shows.
package app.core;

/** An ad a display controller shows. */
public class AdItem {
}
