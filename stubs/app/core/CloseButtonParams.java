// Stand-in for the ads SDK's size and margins of an overlay's close button.
package app.core;

/** Size and margins, in dp, of an overlay's close button. */
public class CloseButtonParams {
    public int size;
    public int startMargin;
    public int endMargin;
    public int margin;
}
