/*
 * Plain holder of a message's placement settings; it has no behavior of its own, and its users set
 * and read the fields.
 */
package app.core;

/**
 * How an in-app message is placed: its position, page height, display time in seconds (none
 * when null) and whether it keeps margins at the sides and at top and bottom.
 */
public class InAppMessageConfig {
    public MessageLayout.MessagePosition displayLocation;
    public int pageHeight;
    public Double displayDuration;
    public boolean horizontalMargins;
    public boolean verticalMargins;
}
