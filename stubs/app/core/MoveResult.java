// Stand-in for the ads SDK's values read from a touch move event.
package app.core;

/** The pressure and size values of a move event with their weights; null when not read. */
public final class MoveResult {
    public Long pressure;
    public Long pressureWeight;
    public Long sizeValue;
    public Long sizeWeight;
}
