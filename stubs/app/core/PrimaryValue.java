// Stand-in for the ads SDK's ad event listener that SelectorFactory binds when the CSI reporter is not chosen.
package app.core;

/** An ad event listener bound, with its executor, in place of the CSI reporter. */
public class PrimaryValue {
}
