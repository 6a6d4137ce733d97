/*
 * Non-instantiable holder of an attribute array whose entry order fixes the indexes that readers
 * use.
 */
package app.core;

/**
 * The styled attributes ListPopup reads: index 0 the horizontal, index 1 the vertical drop-down
 * offset.
 */
public final class ListPopupAttrs {
    public static final int[] ATTRS = {android.R.attr.dropDownHorizontalOffset, android.R.attr.dropDownVerticalOffset};

    private ListPopupAttrs() {
    }
}
