package app.core;

public interface LabelFormatter extends FormatterBase {
    /**
     * Turns one LabelInfo into its display text.
     */
    String formatLabel(LabelInfo labelInfo);
}
