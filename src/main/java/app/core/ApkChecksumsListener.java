package app.core;

import android.content.pm.ApkChecksum;
import android.content.pm.PackageManager;

import java.util.List;

/**
 * Completes the future with the hex encoding of the first checksum of type 8 in the list, or with
 * {@code null} when the list is null, holds no such checksum, or reading it fails.
 */
public final class ApkChecksumsListener implements PackageManager.OnChecksumsReadyListener {
  public final SettableFuture callback;

  public ApkChecksumsListener(SettableFuture callback) {
    this.callback = callback;
  }

  /**
   * Any failure while reading the checksums also ends in null, so the future is always completed.
   */
  @Override
  public final void onChecksumsReady(List checksums) {
    if (checksums == null) {
      callback.setValue(null);
      return;
    }

    try {
      for (int i = 0, n = checksums.size(); i < n; ++i) {
        ApkChecksum checksum = (ApkChecksum) checksums.get(i);
        // Only checksums of type 8 are encoded; others are skipped and the first match wins.
        if (checksum.getType() != 8) {
          continue;
        }

        byte[] hashValue = checksum.getValue();
        char[] hexChars = HexUtils.HEX_DIGITS;
        char[] encodedChars = new char[hashValue.length * 2];

        // This reuses i as the byte index, which is safe only because the method returns right
        // after.
        for (i = 0; i < hashValue.length; i++) {
          // Masking with 0xFF makes the byte unsigned, so 0xAB becomes "ab" instead of a negative
          // index.
          int v = hashValue[i] & 0xFF;
          encodedChars[i * 2] = hexChars[v >>> 4];
          encodedChars[i * 2 + 1] = hexChars[v & 0x0F];
        }

        this.callback.setValue(new String(encodedChars));
        return;
      }
      this.callback.setValue(null);
    } catch (Throwable e) {
      this.callback.setValue(null);
    }
  }
}
