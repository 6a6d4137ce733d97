/*
 * Finds an MP3 stream's gapless delay and padding in ID3 metadata. parseId3 walks the tag's
 * entries and hands each COMM entry's text to setFromComment. setFromComment matches the iTunSMPB
 * layout and stores the two values from the first comment that gives a pair that is not both zero.
 * The fields stay -1 when nothing matches.
 */
package app.core;

import com.google.android.gms.internal.ads.zzaiu;
import com.google.android.gms.internal.ads.zzaiv;
import com.google.android.gms.internal.ads.zzakf;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The encoder delay and padding of an MP3 stream, in samples; -1 while unknown. They come from an
 * iTunes gapless comment (iTunSMPB) in the ID3 tag, or from the LAME header of the first frame.
 */
public final class GaplessInfo {
    /**
     * Skips a leading space and the first 8-digit hex group, then captures the next two 8-digit
     * groups as delay and padding. Anything after them is ignored.
     */
    private static final Pattern GAPLESS_COMMENT_PATTERN =
            Pattern.compile("^ [0-9a-fA-F]{8} ([0-9a-fA-F]{8}) ([0-9a-fA-F]{8})");

    public int encoderDelay = -1;
    public int encoderPadding = -1;

    /** Takes the delay and padding from the first ID3 comment that holds them. */
    public void parseId3(zzaiv metadata) {
        // Only entries of type zzakf with id "COMM" are tried. The first that gives a pair wins,
        // and later entries are not read.
        for (zzaiu entry : metadata.entries) {
            if (entry instanceof zzakf && "COMM".equals(((zzakf) entry).id)
                    && setFromComment(((zzakf) entry).value)) {
                return;
            }
        }
    }

    /** An iTunSMPB comment, e.g. " 00000000 00000210 00000A2C ...", gives delay 528 and padding 2604. */
    private boolean setFromComment(String data) {
        Matcher matcher = GAPLESS_COMMENT_PATTERN.matcher(data);
        if (matcher.find()) {
            try {
                // Eight hex digits can exceed int range, as FFFFFFFF does. parseInt then throws,
                // and the comment is treated as not matching.
                int delay = Integer.parseInt(matcher.group(1), 16);
                int padding = Integer.parseInt(matcher.group(2), 16);
                // A pair of zeros is ignored, which leaves the fields unchanged and lets later
                // comments be tried.
                if (delay > 0 || padding > 0) {
                    encoderDelay = delay;
                    encoderPadding = padding;
                    return true;
                }
            } catch (NumberFormatException e) {
                // Not a gapless comment.
            }
        }
        return false;
    }
}
