/*
 * Marker interface that extends the Android Menu and adds no members of its own.
 */
package app.core;

import android.view.Menu;

public interface AppMenu extends Menu {
}
