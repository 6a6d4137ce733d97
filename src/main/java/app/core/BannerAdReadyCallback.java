/*
 * Handles the outcome of a banner load. On success it stops the previous ad and puts the new
 * task's view into the controller's frame. It may overlay a close button, then sizes the frame and
 * hooks up visibility tracking and listeners. On failure it just clears the current ad.
 */
package app.core;

import android.widget.RelativeLayout;

public final class BannerAdReadyCallback
    implements AdCallback3
{

    public final BannerAdController owner;

    public BannerAdReadyCallback(BannerAdController controller)
    {
        owner = controller;
    }

    @Override
    public final void onReady(Object obj)
    {
        // The result must be an ActiveViewClickTask, otherwise the cast throws ClassCastException.
        ActiveViewClickTask task = (ActiveViewClickTask)obj;
        ModuleComponents current = owner.currentAd;
        if(current != null)
        {
            current.stop();
        }
        BannerAdController controller = owner;
        controller.currentAd = task;
        controller.adFrame.removeAllViews();
        owner.adFrame.addView(task.adSize, AppComponents.instance.session.createLayoutParams());
        addCloseButton:
        {
            if(!task.usesFixedSize)
            {
                // For flexible-size ads the close button is skipped once settings.sdkVersion
                // reaches the closeButtonMaxRetries flag value; fixed-size ads always get one.
                int retryCount = owner.settings.sdkVersion;
                ConfigFlag<Integer> limitFlag = Flags.closeButtonMaxRetries;
                if(retryCount >= AppSettings2.instance.flags.get(limitFlag).intValue())
                {
                    break addCloseButton;
                }
            }
            BannerAdController target = owner;
            boolean rightAligned = task.isRightAligned();
            ConfigFlag<Integer> marginFlag = Flags.closeButtonMargin;
            int margin = AppSettings2.instance.flags.get(marginFlag).intValue();
            CloseButtonParams closebuttonlayout = new CloseButtonParams();
            closebuttonlayout.size = 50;
            // The margin goes on the inner side: with margin 12 and a right-aligned task,
            // startMargin is 12 and endMargin is 0.
            closebuttonlayout.startMargin = rightAligned ? margin : 0;
            closebuttonlayout.endMargin = rightAligned ? 0 : margin;
            closebuttonlayout.margin = margin;
            CloseButton closeButton = new CloseButton(target.context, closebuttonlayout, target);
            RelativeLayout.LayoutParams layoutparams = new RelativeLayout.LayoutParams(-2, -2);
            // RelativeLayout rules 10, 11 and 9 are ALIGN_PARENT_TOP, ALIGN_PARENT_RIGHT and
            // ALIGN_PARENT_LEFT, so the button sits in the top corner on the task's side.
            layoutparams.addRule(10);
            layoutparams.addRule(task.isRightAligned() ? 11 : 9);
            // The close view is GONE (8) while the tracker reports the ad visible and the task is
            // not hidden, and VISIBLE (0) otherwise.
            if(task.visibilityTracker.isVisible() && !task.hidden)
            {
                closeButton.closeView.setVisibility(8);
            } else
            {
                closeButton.closeView.setVisibility(0);
            }
            owner.adFrame.addView(closeButton, layoutparams);
        }
        task.visibilityTracker.track(owner);
        BannerAdController sizedOwner = owner;
        sizedOwner.adFrame.setMinimumHeight(BannerAdController.buildAdSize(sizedOwner).height);
        BannerAdController widthOwner = owner;
        widthOwner.adFrame.setMinimumWidth(BannerAdController.buildAdSize(widthOwner).width);
        owner.listeners.add(new AdCallbackAdapter2(task, owner));
        task.registerListeners();
    }

    @Override
    public final void onFailure()
    {
        owner.currentAd = null;
    }
}
