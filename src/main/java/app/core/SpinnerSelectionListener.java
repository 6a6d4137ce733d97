/*
 * When an item at a valid position is selected, sets the popup's drop-down list selection back to
 * shown. A nothing-selected event is ignored.
 */
package app.core;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

/**
 * Shows the drop-down list's selection again once an item gets selected.
 */
public class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final ListPopup spinner;


    public SpinnerSelectionListener(ListPopup spinner) {
        this.spinner = spinner;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
        if (position != ListView.INVALID_POSITION) {
            // The list is read fresh on every call. When it is null, the selection event changes
            // nothing.
            DropDownListView dropDownList = spinner.dropDownList;
            if (dropDownList != null) {
                dropDownList.setListSelectionHidden(false);
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
