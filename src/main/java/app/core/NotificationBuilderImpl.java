/*
 * Copies a NotificationCompatBuilder into a platform Notification.Builder in the constructor.
 * Fields come either from the builder's own Notification or from the compat builder. Each action's
 * extras are recorded in action order, and the compat extras are copied into this object's own
 * bundle. clearSoundAndVibration strips alerting from an already built notification.
 */
package app.core;

import android.app.Notification;
import android.graphics.drawable.Icon;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Copies what a {@link NotificationCompatBuilder} holds into a platform notification builder.
 */
public class NotificationBuilderImpl {
    public final NotificationCompatBuilder compatBuilder;
    public final Notification.Builder platformBuilder;
    public final Bundle extras = new Bundle();
    public final List<Bundle> actionExtras = new ArrayList<>();
    /** 0 alerts for all, 1 only for the summary, 2 only for the children of a group. */
    public int groupAlertBehavior;

    public NotificationBuilderImpl(NotificationCompatBuilder b) {
        this.compatBuilder = b;
        Notification n = b.notification;
        // A channel id picks the channel constructor; without one the builder has no channel.
        Notification.Builder pb = b.channelId != null
                ? new Notification.Builder(b.context, b.channelId) : new Notification.Builder(b.context);
        pb.setWhen(n.when)
                .setSmallIcon(n.icon, n.iconLevel)
                .setContent(n.contentView)
                .setTicker(n.tickerText)
                .setVibrate(n.vibrate)
                .setLights(n.ledARGB, n.ledOnMS, n.ledOffMS)
                .setOngoing((n.flags & Notification.FLAG_ONGOING_EVENT) != 0)
                .setOnlyAlertOnce((n.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0)
                .setAutoCancel((n.flags & Notification.FLAG_AUTO_CANCEL) != 0)
                .setDefaults(n.defaults)
                .setContentTitle(b.contentTitle)
                .setContentText(b.contentText)
                .setContentIntent(b.contentIntent)
                .setDeleteIntent(n.deleteIntent)
                .setNumber(b.number)
                .setProgress(b.progressMax, b.progress, false)
                .setShowWhen(b.showWhen)
                .setLocalOnly(b.localOnly)
                .setGroup(b.groupKey)
                .setGroupSummary(b.isGroupSummary)
                .setColor(b.color)
                .setPriority(b.priority)
                .setSound(n.sound, n.audioAttributes);
        // The large icon is set only when one is given.
        if (b.largeIcon != null) {
            pb.setLargeIcon(b.largeIcon);
        }
        for (NotificationAction action : b.actions) {
            // The icon is rebuilt from the action icon's resource id; an action without an icon
            // gets null.
            Icon icon = action.getIcon() != null ? Icon.createWithResource(b.context, action.getIcon().getResId()) : null;
            pb.addAction(new Notification.Action.Builder(icon, action.title, action.actionIntent)
                    .addExtras(action.extras).build());
            // Kept in the same order as the actions, so index i is the extras of action i, the
            // layout buildActionExtrasMap expects.
            actionExtras.add(action.extras);
        }
        if (b.people != null) {
            for (String person : b.people) {
                pb.addPerson(person);
            }
        }
        if (b.extras != null) {
            // putAll copies the mappings into this object's bundle, so later keys added to extras
            // do not touch the compat builder's bundle.
            extras.putAll(b.extras);
        }
        pb.setExtras(extras);
        this.platformBuilder = pb;
    }

    /** Silences a notification that its group's alert behaviour says must not alert. */
    public void clearSoundAndVibration(Notification notification) {
        notification.sound = null;
        notification.vibrate = null;
        // Both the fields and the DEFAULT bits must go, since the defaults alone would bring back
        // the platform sound or vibration; DEFAULT_LIGHTS is kept.
        notification.defaults &= ~Notification.DEFAULT_SOUND;
        notification.defaults &= ~Notification.DEFAULT_VIBRATE;
    }
}
