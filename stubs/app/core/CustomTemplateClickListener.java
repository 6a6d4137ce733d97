// Stand-in for the ads SDK's custom template ad click listener binder interface.
package app.core;

import android.os.IInterface;

/** Told when an asset of a custom template ad is clicked. */
public interface CustomTemplateClickListener extends IInterface {
}
