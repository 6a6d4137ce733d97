/*
 * Immutable value object for an ad view's display settings: boolean state flags, text labels,
 * pixel dimensions, a scale factor and a grid size. Every field is final and is assigned once by
 * the single constructor.
 */
package app.core;

public final class AdViewConfig {
    public final String hint;
    public final String label;
    public final boolean isEnabled;
    public final boolean isVisible;
    public final boolean isLocked;
    public final boolean isSelected;
    public final boolean isExpanded;
    public final String title;
    public final String subtitle;
    public final int width;
    public final int height;
    public final float scale;
    public final int columns;
    public final int rows;

    /**
     * Parameters come in a different order from the field declarations, so callers must follow
     * this signature: hint, for example, is the tenth argument but the first field.
     */
    public AdViewConfig(boolean isEnabled, boolean isVisible, String unusedText, String label, boolean isLocked,
            boolean isSelected, boolean isExpanded, String title, String subtitle, String hint, int width, int height,
            float scale, int columns, int rows, String unusedExtra, String unusedNote) {
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
        this.label = label;
        this.isLocked = isLocked;
        this.isSelected = isSelected;
        this.isExpanded = isExpanded;
        this.title = title;
        this.subtitle = subtitle;
        this.width = width;
        this.height = height;
        this.scale = scale;
        this.columns = columns;
        this.rows = rows;
        this.hint = hint;
    }
}
