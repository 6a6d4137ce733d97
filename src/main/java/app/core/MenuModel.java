/*
 * Keeps a menu's items in insertion order and derives two filtered lists from them. Both lists are
 * cleared and refilled from items each time refreshItemLists runs, so they are current only right
 * after that call.
 */
package app.core;

import java.util.ArrayList;

/**
 * A menu's items, with the lists a menu adapter shows: the visible items and, of those, the ones
 * listed rather than shown as action buttons. The lists are rebuilt on refreshItemLists.
 */
public class MenuModel {
    public final ArrayList<MenuEntry> items = new ArrayList<>();
    public final ArrayList<MenuEntry> visibleItems = new ArrayList<>();
    public final ArrayList<MenuEntry> listItems = new ArrayList<>();
    /**
     * The item whose action view is expanded, or null.
     */
    public MenuEntry expandedItem;
    public boolean groupDividerEnabled;

    public void refreshItemLists() {
        visibleItems.clear();
        listItems.clear();
        for (MenuEntry item : items) {
            if (item.visible) {
                visibleItems.add(item);
                if (!item.actionButton) {
                    listItems.add(item);
                }
            }
        }
    }

    public ArrayList<MenuEntry> getListItems() {
        // Rebuilds on every call, so the result reflects current visibility. It is the same shared
        // list object that the next refresh clears and refills.
        refreshItemLists();
        return listItems;
    }

    public boolean isGroupDividerEnabled() {
        return groupDividerEnabled;
    }
}
