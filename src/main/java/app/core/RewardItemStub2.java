/*
 * Binder-side reward item holding a fixed type and amount and answering remote reads of either.
 */
package app.core;

import android.os.Parcel;

public final class RewardItemStub2 extends BinderStub implements RewardItem {

  public final String type;
  public final int amount;

  @Override
  public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
    if (code != 1) {
      if (code != 2) {
        return false;
      }
      int amount = this.amount;
      reply.writeNoException();
      reply.writeInt(amount);
    } else {
      String type = this.type;
      reply.writeNoException();
      reply.writeString(type);
    }
    return true;
  }

  @Override
  public final int getAmount() {
    return this.amount;
  }

  public RewardItemStub2(String type, int amount) {
    // The descriptor string given to the base must match the one the calling proxy uses.
    super("com.google.android.gms.ads.internal.rewarded.client.IRewardItem");
    this.type = type;
    this.amount = amount;
  }

  @Override
  public final String getType() {
    return this.type;
  }
}
