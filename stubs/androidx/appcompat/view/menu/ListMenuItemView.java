// Stand-in for AppCompat's ListMenuItemView (a menu list row), which no served jar holds.
package androidx.appcompat.view.menu;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.core.MenuEntry;
import app.core.MenuViewContract;

/**
 * A menu list row; holds the item it shows and its divider and icon settings.
 */
public class ListMenuItemView extends LinearLayout implements MenuViewContract.ItemBinding {
    public MenuEntry item;
    public boolean groupDividerEnabled;
    public boolean forceShowIcon;

    public ListMenuItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This only stores the flag, while AppCompat's row also shows or hides its divider view.
     */
    public void setGroupDividerEnabled(boolean enabled) {
        this.groupDividerEnabled = enabled;
    }

    public void setForceShowIcon(boolean forceShow) {
        this.forceShowIcon = forceShow;
    }

    @Override
    public void bind(MenuEntry item, int menuType) {
        this.item = item;
    }
}
