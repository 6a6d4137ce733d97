/*
 * Immutable description of video color (space, transfer, range, optional HDR static info bytes)
 * with value-based equality and a lazily cached hash. Two static helpers translate colorSpace and
 * colorTransfer codes into other integer codes, returning -1 for any value they do not list.
 */
package app.core;

import java.util.Arrays;

import org.checkerframework.dataflow.qual.Pure;

public final class ColorInfo {
    public final int colorRange;
    public final int colorSpace;
    public final int colorTransfer;
    /**
     * A hash that genuinely computes to 0 is indistinguishable from "not computed", so such
     * instances recompute on every call.
     */
    public int hashCodeCache;
    public final byte[] hdrStaticInfo;

    public ColorInfo(int colorSpace, int colorTransfer, int colorRange, byte[] hdrStaticInfo) {
        this.colorSpace = colorSpace;
        this.colorTransfer = colorTransfer;
        this.colorRange = colorRange;
        // hdrStaticInfo may be null; equals and hashCode both go through Arrays, which accept null
        // arrays.
        this.hdrStaticInfo = hdrStaticInfo;
    }

    @Pure
    public static int primariesFor(int colorSpace) {
        switch (colorSpace) {
            case 1:
                return 1;
            case 2:
            default:
                return -1;
            case 4:
            case 5:
            case 6:
            case 7:
                return 2;
            case 9:
                return 6;
        }
    }

    @Pure
    public static int transferFor(int colorTransfer) {
        // Example: colorTransfer 7 returns 3, 16 returns 6, 18 returns 7; 2 and any unlisted value
        // return -1.
        switch (colorTransfer) {
            case 1:
            case 6:
            case 7:
                return 3;
            case 2:
            default:
                return -1;
            case 16:
                return 6;
            case 18:
                return 7;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj != null && ColorInfo.class == obj.getClass()) {
            // The array is compared by content, so two instances with separate but identical byte
            // arrays are equal.
            if (this.colorSpace == ((ColorInfo)obj).colorSpace
                    && this.colorTransfer == ((ColorInfo)obj).colorTransfer
                    && this.colorRange == ((ColorInfo)obj).colorRange
                    && Arrays.equals(this.hdrStaticInfo,
                    ((ColorInfo)obj).hdrStaticInfo)) return true;
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Cached; 0 means not yet computed.
        int cached = this.hashCodeCache;
        if (cached == 0) {
            int space = this.colorSpace;
            int transfer = this.colorTransfer;
            int range = this.colorRange;
            byte[] staticInfo = this.hdrStaticInfo;
            // Worked value: space 1, transfer 3, range 2 and null info give ((17*31+1)*31+3)*31+2
            // = 507503, times 31 plus 0 = 15732593.
            this.hashCodeCache =
                    (((17 * 31 + space) * 31 + transfer) * 31 + range) * 31 + Arrays.hashCode(staticInfo);
        }

        return this.hashCodeCache;
    }

    @Override
    public final String toString() {
        int space = this.colorSpace;
        int transfer = this.colorTransfer;
        int range = this.colorRange;
        boolean hasStaticInfo;
        // Only the presence of static info is printed, never its bytes.
        if (this.hdrStaticInfo != null) {
            hasStaticInfo = true;
        } else {
            hasStaticInfo = false;
        }

        return LogStrings.newBuilder5(55, "ColorInfo(", space, ", ", transfer)
                .append(", ").append(range).append(", ").append(hasStaticInfo).append(")").toString();
    }
}
