/*
 * Holds one menu item's mutable state; a new item starts visible and outside the action bar.
 */
package app.core;

/**
 * One item of a MenuModel: its group, whether it is shown, and whether it sits in the action bar
 * rather than in the overflow list.
 */
public class MenuEntry {
    public int groupId;
    public boolean visible = true;
    public boolean actionButton;

    public MenuEntry(int groupId) {
        this.groupId = groupId;
    }
}
