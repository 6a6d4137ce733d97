/*
 * Collects notification settings in two places: some go straight into the platform Notification in
 * notification, others into plain fields. build() then passes this builder to
 * NotificationBuilderImpl, lets the style act on it, and builds the platform notification with
 * handling that depends on the API level. Setters return this so calls can be chained. Text values
 * are cut to MAX_CHARSEQUENCE_LENGTH characters, and large icons are scaled down before API 27.
 */
package app.core;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.SparseArray;

import com.drulapp.padashri.kannada.crossword.R;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Helper class to build notifications across platform versions.
 */
public class NotificationCompatBuilder {
    public Context context;
    /**
     * setLights, setSound, setDefaults, setTicker and setFlag write into this object directly
     * instead of into fields.
     */
    public Notification notification;
    /**
     * Assigned through setStyle, which also points the style's builder field back at this builder.
     */
    public NotificationStyle style;
    public boolean isGroupSummary = false;
    public ArrayList<NotificationAction> actions = new ArrayList<>();
    public String groupKey;
    public CharSequence contentTitle, contentText;
    public PendingIntent contentIntent;
    public boolean localOnly;
    public int progressMax = 0;
    public int progress = 0;
    public int priority;
    public Bitmap largeIcon;

    public ArrayList<NotificationExtender> extenders = new ArrayList<>();

    public Bundle extras;
    public String channelId;

    public int color = 0;
    public boolean showWhen = true;
    public ArrayList<NotificationAction> invisibleActions = new ArrayList<>();
    public int number;
    public boolean enabled;
    @Deprecated public ArrayList<String> people;

    /**
     * Null or short text is returned as is. Longer text keeps only its first 5120 characters, so a
     * 6000-character title becomes characters 0 to 5119.
     */
    public static CharSequence limitCharSequence(CharSequence cs) {
        if (cs == null || cs.length() <= MAX_CHARSEQUENCE_LENGTH) {
            return cs;
        }
        return cs.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
    }

    /**
     * Only the bits in mask change. For example, setFlag(FLAG_SHOW_LIGHTS, false) clears that bit
     * and leaves every other flag as it was.
     */
    public final void setFlag(int mask, boolean value) {
        if (value) {
            notification.flags |= mask;
        } else {
            notification.flags &= ~mask;
        }
    }

    public NotificationCompatBuilder setLights(int argb, int onMs, int offMs) {
        notification.ledARGB = argb;
        notification.ledOnMS = onMs;
        notification.ledOffMS = offMs;
        // Lights count as shown only when both durations are nonzero, so setLights(color, 500, 0)
        // clears FLAG_SHOW_LIGHTS. The bit is cleared first and then added back only when needed,
        // which keeps the other flags intact.
        boolean showLights = notification.ledOnMS != 0 && notification.ledOffMS != 0;
        notification.flags = (notification.flags & ~Notification.FLAG_SHOW_LIGHTS) | (showLights ? Notification.FLAG_SHOW_LIGHTS : 0);
        return this;
    }

    public NotificationCompatBuilder(Context context, String channelId) {
        // The platform Notification is created first so the setters have an object to write into.
        // Its timestamp starts at construction time.
        notification = new Notification();
        this.context = context;
        this.channelId = channelId;
        notification.when = System.currentTimeMillis();
        notification.audioStreamType = Notification.STREAM_DEFAULT;
        this.number = 0;
        people = new ArrayList<>();
        enabled = true;
    }

    public NotificationCompatBuilder setContentTitle(CharSequence charSequence) {
        contentTitle = limitCharSequence(charSequence);
        return this;
    }

    public NotificationCompatBuilder setSound(Uri uri) {
        notification.sound = uri;
        notification.audioStreamType = Notification.STREAM_DEFAULT;
        // From API 21 the sound also gets sonification-type, notification-usage audio attributes,
        // replacing any attributes set earlier. Older versions rely on audioStreamType alone.
        if (Build.VERSION.SDK_INT >= 21) {
            notification.audioAttributes = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build();
        }
        return this;
    }


    public Notification build() {
        // Each call wraps this builder in a new NotificationBuilderImpl, so build can run again
        // after settings change.
        NotificationBuilderImpl builder = new NotificationBuilderImpl(this);
        NotificationStyle style = builder.compatBuilder.style;
        // The style acts on the implementation builder before the platform build, so its changes
        // reach the built notification.
        if (style != null) {
            style.apply(builder);
        }

        Notification notification;
        int sdkInt = Build.VERSION.SDK_INT;
        // From API 26 the built notification is used as is, with no sound or vibration clearing
        // done here.
        if (sdkInt >= 26) {
            notification = builder.platformBuilder.build();
        } else if (sdkInt >= 24) {
            notification = builder.platformBuilder.build();
            // A groupAlertBehavior of 2 silences a group summary, and 1 silences a grouped
            // notification that is not a summary. With 0, or with no group, sound and vibration
            // are kept. For example, a grouped child with behaviour 1 has them cleared.
            if (builder.groupAlertBehavior != 0 && notification.getGroup() != null && (notification.flags & Notification.FLAG_GROUP_SUMMARY) != 0 && builder.groupAlertBehavior == 2) {
                builder.clearSoundAndVibration(notification);
            }
            if (builder.groupAlertBehavior != 0 && notification.getGroup() != null && (notification.flags & Notification.FLAG_GROUP_SUMMARY) == 0 && builder.groupAlertBehavior == 1) {
                builder.clearSoundAndVibration(notification);
            }
        } else if (sdkInt >= 21) {
            // Below API 24 the collected extras are set on the platform builder before building.
            // The API 24 and 26 branches do not set them here.
            builder.platformBuilder.setExtras(builder.extras);
            notification = builder.platformBuilder.build();
            if (builder.groupAlertBehavior != 0 && notification.getGroup() != null && (notification.flags & Notification.FLAG_GROUP_SUMMARY) != 0 && builder.groupAlertBehavior == 2) {
                builder.clearSoundAndVibration(notification);
            }
            if (builder.groupAlertBehavior != 0 && notification.getGroup() != null && (notification.flags & Notification.FLAG_GROUP_SUMMARY) == 0 && builder.groupAlertBehavior == 1) {
                builder.clearSoundAndVibration(notification);
            }
        } else if (Build.VERSION.SDK_INT >= 20) {
            builder.platformBuilder.setExtras(builder.extras);
            notification = builder.platformBuilder.build();
            if (builder.groupAlertBehavior != 0 && notification.getGroup() != null && (notification.flags & Notification.FLAG_GROUP_SUMMARY) != 0 && builder.groupAlertBehavior == 2) {
                builder.clearSoundAndVibration(notification);
            }
            if (builder.groupAlertBehavior != 0 && notification.getGroup() != null && (notification.flags & Notification.FLAG_GROUP_SUMMARY) == 0 && builder.groupAlertBehavior == 1) {
                builder.clearSoundAndVibration(notification);
            }
        } else {
            // Below API 20 the per-action extras are packed into a SparseArray and stored under
            // android.support.actionExtras. This happens only when the helper returns a non-null
            // array.
            SparseArray<Bundle> actionExtrasMap = NotificationExtrasHelper.buildActionExtrasMap(builder.actionExtras);
            if (actionExtrasMap != null) {
                builder.extras.putSparseParcelableArray("android.support.actionExtras", actionExtrasMap);
            }
            builder.platformBuilder.setExtras(builder.extras);
            notification = builder.platformBuilder.build();
        }
        Notification notification1 = notification;

        Objects.requireNonNull(builder.compatBuilder);
        if (sdkInt >= 21 && style != null) {
            Objects.requireNonNull(builder.compatBuilder.style);
        }

        // The style adds its compat extras to the built notification afterwards, and only when
        // that notification has an extras bundle.
        if (style != null && notification1.extras != null) {
            style.addCompatExtras(notification1.extras);
        }
        return notification1;
    }

    public NotificationCompatBuilder setLargeIcon(Bitmap icon) {
        // From API 27, or when the bitmap already fits, the icon is stored unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1 && icon != null) {
            Resources res = this.context.getResources();
            int maxWidth = res.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_width);
            int maxHeight = res.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_height);
            if (icon.getWidth() > maxWidth || icon.getHeight() > maxHeight) {
                // Math.max(1, …) keeps a zero-sized bitmap from dividing by zero.
                Double scaleWidth = maxWidth / (double) Math.max(1, icon.getWidth());
                Double scaleHeight = maxHeight / (double) Math.max(1, icon.getHeight());

                // The smaller ratio keeps the aspect ratio. For example, a 400x200 icon with a
                // 200x200 limit gets min(0.5, 1.0) = 0.5 and becomes 200x100.
                double scale = Math.min(scaleWidth, scaleHeight);

                // Math.ceil rounds the scaled size up, so a side never shrinks to 0 pixels.
                icon = Bitmap.createScaledBitmap(icon, (int) Math.ceil(icon.getWidth() * scale), (int) Math.ceil(icon.getHeight() * scale), true /* filter */);
            }
        }
        this.largeIcon = icon;
        return this;
    }

    public NotificationCompatBuilder setDefaults(int defaults) {
        notification.defaults = defaults;
        // DEFAULT_LIGHTS also sets FLAG_SHOW_LIGHTS. Defaults without it leave any existing flag
        // in place.
        if ((defaults & Notification.DEFAULT_LIGHTS) != 0) {
            notification.flags |= Notification.FLAG_SHOW_LIGHTS;
        }
        return this;
    }

    public NotificationCompatBuilder setTicker(CharSequence tickerText) {
        // The ticker goes straight onto the platform notification, while the title and text stay
        // in fields until build.
        notification.tickerText = limitCharSequence(tickerText);
        return this;
    }

    public NotificationCompatBuilder setContentText(CharSequence text) {
        contentText = limitCharSequence(text);
        return this;
    }

    public NotificationCompatBuilder setStyle(NotificationStyle style) {
        // A new style is stored and made to point back here. The recursive call then finds this
        // style already current and returns, so it cannot loop. Passing the current style does
        // nothing, and passing null simply clears it.
        if (this.style != style) {
            this.style = style;
            if (this.style != null && this.style.builder != this) {
                this.style.builder = this;
                setStyle(this.style);
            }
        }
        return this;
    }

    /**
     * 5 * 1024 = 5120 characters.
     */
    public static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;
}
