/*
 * Scores a codec by its name: names starting with "OMX.google" or "c2.android" score 1, and every
 * other name scores 0, with one exception below.
 */
package app.core;

import java.util.regex.Pattern;

public final class CodecPriority implements PriorityFunction {

    public static final PriorityFunction instance = new CodecPriority();

    @Override
    public final int getPriority(Object o) {
        CodecInfo codec = (CodecInfo) o;
        Pattern pattern = CodecPatterns.PATTERN;
        String codecName = codec.name;
        boolean startsWith = codecName.startsWith("OMX.google");
        int i = 0;
        if (!startsWith && !codecName.startsWith("c2.android")) {
            // Below API 26 the raw audio decoder named here scores -1; from API 26 on it falls
            // through and keeps 0 like any other name.
            if (BuildInfo.SDK_INT < 26) {
                if (!codecName.equals("OMX.MTK.AUDIO.DECODER.RAW")) {
                    return 0;
                }
                i = -1;
            }
        } else {
            i = 1;
        }
        return i;
    }
}
