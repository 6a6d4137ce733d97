/*
 * The click passes the chosen item together with the whole, untyped list.
 */
package app.core;

import java.util.List;

/**
 * Told which item of a dialog's list was clicked.
 */
public interface ClickOwner {
    void onItemClicked(DialogItem item, List items);
}
