/*
 * Callback interface that receives a Context at the create, attach and destroy stages.
 */
package app.core;

import android.content.Context;

public interface ContextListener {

    void onCreate(Context context);

    void onAttach(Context context);

    void onDestroy(Context context);
}
