/*
 * Static helpers for converting dp to pixels, checking for a null or empty string, and decoding a
 * hex string to bytes.
 */
package app.core;

import android.util.DisplayMetrics;

public final class HexUtils {
   public static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

   public static long dpToPixels(double dp, DisplayMetrics metrics) {
      // Rounds to the nearest pixel, so 10 dp at density 2.625 gives 26.25, which becomes 26.
      return Math.round(dp * metrics.density);
   }

   public static boolean isNullOrEmpty(String str) {
      return str == null || str.isEmpty();
   }

   public static byte[] hexToBytes(String hex) {
      int len = hex.length();
      if (len % 2 != 0) {
         throw new IllegalArgumentException("String must be of even-length");
      }
      byte[] data = new byte[len/2];
      for (int i = 0; i < len; i += 2) {
         // Each pair of characters forms one byte, with the high digit first, so "1f" gives
         // (1<<4)+15 = 31.
         data[i/2] = (byte) ((Character.digit(hex.charAt(i), 16) << 4)
                 + Character.digit(hex.charAt(i+1), 16));
      }
      return data;
   }
}
