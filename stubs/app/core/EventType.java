// Stand-in for the ads SDK's ad event listener interface.
package app.core;

/** Told of an ad's click, impression, close, load and open, and of a reward with its two texts. */
public interface EventType {
    void click();

    void impression();

    void closed();

    void onAdLoaded();

    void onAdOpened();

    void handleEvent(RewardItem reward, String first, String second);
}
