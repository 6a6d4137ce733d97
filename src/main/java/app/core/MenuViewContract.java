/*
 * Declares the step a menu row view needs to show one item.
 */
package app.core;

/**
 * The views of a menu.
 */
public interface MenuViewContract {
    /**
     * A row view that shows one menu item.
     */
    interface ItemBinding {
        void bind(MenuEntry item, int menuType);
    }
}
