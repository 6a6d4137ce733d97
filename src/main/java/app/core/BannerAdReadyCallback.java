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
    public final void accept(Object obj)
    {
        ActiveViewClickTask task = (ActiveViewClickTask)obj;
        ModuleComponents current = owner.currentAd;
        if(current != null)
        {
            current.stop();
        }
        BannerAdController controller = owner;
        controller.currentAd = task;
        controller.adFrame.removeAllViews();
        owner.adFrame.addView(task.view, AppComponents.instance.session.createLayoutParams());
        addCloseButton:
        {
            if(!task.usesFixedSize)
            {
                int retryCount = owner.settings.retryCount;
                ConfigFlag<Integer> limitFlag = Flags.closeButtonMaxRetries;
                if(retryCount >= AppSettings2.instance.config.get(limitFlag).intValue())
                {
                    break addCloseButton;
                }
            }
            BannerAdController target = owner;
            boolean rightAligned = task.isRightAligned();
            ConfigFlag<Integer> marginFlag = Flags.closeButtonMargin;
            int margin = AppSettings2.instance.config.get(marginFlag).intValue();
            CloseButtonLayout closebuttonlayout = new CloseButtonLayout();
            closebuttonlayout.size = 50;
            closebuttonlayout.marginRight = rightAligned ? margin : 0;
            closebuttonlayout.marginLeft = rightAligned ? 0 : margin;
            closebuttonlayout.marginTop = margin;
            CloseButton closeButton = new CloseButton(target.context, closebuttonlayout, target);
            RelativeLayout.LayoutParams layoutparams = new RelativeLayout.LayoutParams(-2, -2);
            layoutparams.addRule(10);
            layoutparams.addRule(task.isRightAligned() ? 11 : 9);
            if(task.visibilityTracker.isVisible() && !task.hidden)
            {
                closeButton.view.setVisibility(8);
            } else
            {
                closeButton.view.setVisibility(0);
            }
            owner.adFrame.addView(closeButton, layoutparams);
        }
        task.visibilityTracker.track(owner);
        BannerAdController sizedOwner = owner;
        sizedOwner.adFrame.setMinimumHeight(BannerAdController.buildAdSize(sizedOwner).height);
        BannerAdController widthOwner = owner;
        widthOwner.adFrame.setMinimumWidth(BannerAdController.buildAdSize(widthOwner).width);
        owner.listeners.add(new AdCallbackAdapter2(task, owner));
        task.execute();
    }

    @Override
    public final void onFailure()
    {
        owner.currentAd = null;
    }
}
