// Stand-in for the ads SDK's reward item binder interface.
package app.core;

import android.os.IInterface;

/** The reward a rewarded ad grants: its type and amount. */
public interface RewardItem extends IInterface {
    String getType();

    int getAmount();
}
