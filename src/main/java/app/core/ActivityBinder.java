/*
 * Holds one MainActivity reference, fixed at construction, behind Marker21.
 */
package app.core;

import com.drulapp.padashri.MainActivity;

public class ActivityBinder implements Marker21 {

    public final MainActivity activity;

    public ActivityBinder(MainActivity activity) {
        this.activity = activity;
    }
}
