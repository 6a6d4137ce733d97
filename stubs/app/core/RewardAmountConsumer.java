// Stand-in for the ads SDK's reward-amount operation on a full-screen ad listener.
package app.core;

/** Hands the amount it holds to a listener's onRewardAmount. */
public final class RewardAmountConsumer implements PendingOperation<NotifierContract2> {
    public final int amount;

    public RewardAmountConsumer(int amount) {
        this.amount = amount;
    }

    @Override
    public void accept(NotifierContract2 listener) {
        listener.onRewardAmount(amount);
    }
}
