/*
 * Lets callers show, dismiss and query a list popup without knowing its concrete class.
 */
package app.core;

import android.widget.ListView;

/**
 * A popup that shows a list: it can be shown, dismissed and asked for its list.
 */
public interface PopupController {
    void showPopup();

    void dismiss();

    boolean isShowing();

    ListView getListView();
}
