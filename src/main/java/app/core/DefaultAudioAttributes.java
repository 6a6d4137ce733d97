/*
 * Builds one platform AudioAttributes for media usage, with unknown content type and no flags, on
 * first use and then reuses it. Equality and the hash ignore that cache, so every instance matches
 * the shared INSTANCE.
 */
package app.core;

import android.media.AudioAttributes;

public final class DefaultAudioAttributes {

    public AudioAttributes attributes;

    public final AudioAttributes getAttributes() {
        // The attributes are built only on the first call. Later calls return the same object.
        if (attributes == null) {
            AudioAttributes.Builder builder = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_UNKNOWN)
                    .setFlags(0)
                    .setUsage(AudioAttributes.USAGE_MEDIA);
            // setAllowedCapturePolicy exists only from API 29, so older versions keep the
            // platform's default capture policy.
            if (BuildInfo.SDK_INT >= 29) {
                builder.setAllowedCapturePolicy(AudioAttributes.ALLOW_CAPTURE_BY_ALL);
            }
            attributes = builder.build();
        }
        return attributes;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && DefaultAudioAttributes.class == object.getClass()) {
            DefaultAudioAttributes attributes = (DefaultAudioAttributes) object;
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 15699889;
    }

    public static final DefaultAudioAttributes INSTANCE = new DefaultAudioAttributes();
}
