package app.core;

public interface LabelFormatter extends FormatterBase {
    /**
     * Turns the symbols of one Interval into their text.
     */
    String formatLabel(Interval labelInfo);
}
