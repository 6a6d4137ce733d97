/*
 * List adapter that shows a menu's entries while hiding the expanded entry. refresh finds that
 * entry's position and stores it in selectedIndex, and getCount and getItem use it to shrink the
 * list by one and skip over that slot. The constructor and notifyDataSetChanged both call refresh,
 * so the index is current before views rebind.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;

import java.util.ArrayList;

public class MenuAdapter extends BaseAdapter {
    /**
     * Position of the hidden expanded entry within visibleItems, or -1 when no entry is expanded
     * or it is not found.
     */
    public int selectedIndex = -1;
    public final boolean hasHeaderRows;
    public final LayoutInflater inflater;
    public MenuModel menu;
    public final int itemLayout;
    public boolean forceShowIcon;

    public MenuAdapter(MenuModel menu, LayoutInflater inflater, boolean z, int i) {
        this.hasHeaderRows = z;
        this.inflater = inflater;
        this.menu = menu;
        this.itemLayout = i;
        refresh();
    }

    public void refresh() {
        MenuModel menu = this.menu;
        int i = -1;
        MenuEntry item = menu.expandedItem;

        if (item != null) {
            // The visible list is refreshed before searching so the index matches the list getItem
            // will read.
            menu.refreshItemLists();
            ArrayList<MenuEntry> visibleItems = menu.visibleItems;
            int size = visibleItems.size();

            for (int j = 0; j < size; j++) {
                // Entries are matched by identity, not by equals.
                if (visibleItems.get(j) == item) {
                    i = j;
                    break;
                }
            }
        }
        this.selectedIndex = i;
    }

    @Override
    public int getCount() {
        ArrayList<MenuEntry> items;
        if (hasHeaderRows) {
            MenuModel menu = this.menu;
            menu.refreshItemLists();
            items = menu.visibleItems;
        } else {
            items = menu.getListItems();
        }

        // Example: three visible entries with the second expanded gives selectedIndex 1 and a
        // count of 2.
        if (selectedIndex < 0) {
            return items.size();
        } else {
            return items.size() - 1;
        }
    }

    @Override
    public MenuEntry getItem(int i) {
        ArrayList<MenuEntry> items;
        if (hasHeaderRows) {
            MenuModel menu = this.menu;
            menu.refreshItemLists();
            items = menu.visibleItems;
        } else {
            items = menu.getListItems();
        }

        // The selected entry is left out of the list, so later positions shift by one
        int selectedIndex = this.selectedIndex;
        if (selectedIndex >= 0 && i >= selectedIndex) {
            i++;
        }
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = inflater.inflate(this.itemLayout, viewGroup, false);
        }

        int thisGroupId = getItem(i).groupId;
        // The first row has no previous row, so it compares with itself and never shows a divider.
        int prevGroupId = (i - 1) >= 0 ? getItem(i - 1).groupId : thisGroupId;

        ListMenuItemView itemView = (ListMenuItemView) view;
        itemView.setGroupDividerEnabled(menu.isGroupDividerEnabled() && thisGroupId != prevGroupId);

        MenuViewContract.ItemBinding dataView = (MenuViewContract.ItemBinding) view;
        if (forceShowIcon) {
            itemView.setForceShowIcon(true);
        }

        dataView.bind(getItem(i), 0);
        return view;
    }

    @Override
    public void notifyDataSetChanged() {
        // refresh runs before the base notification so observers see the updated index.
        refresh();
        super.notifyDataSetChanged();
    }
}
