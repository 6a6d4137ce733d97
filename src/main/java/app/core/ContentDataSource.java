/*
 * Reads bytes from a content or file URI through ContentResolver. read(DataSpec2) opens an asset
 * file descriptor, positions a FileInputStream at the requested offset, works out bytesRemaining
 * and reports the transfer start. read(byte[], ...) then drains the stream and counts down
 * bytesRemaining. open() closes both handles and reports the transfer end, and this state is
 * shared across all three calls.
 */
package app.core;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Bundle;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.channels.FileChannel;

public final class ContentDataSource extends BaseDataSource {

  public final ContentResolver contentResolver;
  public Uri uri;
  public AssetFileDescriptor assetFileDescriptor;
  public FileInputStream fileInputStream;
  public long bytesRemaining;
  public boolean opened;

  public ContentDataSource(Context context) {
    super(false);
    contentResolver = context.getContentResolver();
  }

  @Override
  public long read(DataSpec2 dataSpec) throws IoWrapperException {
    try {
      uri = dataSpec.uri;
      transferInitializing(dataSpec);

      // Content URIs open through a typed descriptor with an options bundle, which the helper
      // fills on SDK 31 and above; other schemes open read-only.
      if (ContentResolver.SCHEME_CONTENT.equals(dataSpec.uri.getScheme())) {
        Bundle bundle = new Bundle();
        if (BuildInfo.SDK_INT >= 31) {
          ContentResolverHelper.configureBundle(bundle);
        }
        assetFileDescriptor = contentResolver.openTypedAssetFileDescriptor(uri, "*/*", bundle);
      } else {
        assetFileDescriptor = contentResolver.openAssetFileDescriptor(uri, "r");
      }
      if (assetFileDescriptor == null){
        throw new IoWrapperException(new IOException("Could not open file descriptor for: " + uri),'\u07d0');
      }
      long length = assetFileDescriptor.getLength();
      FileDescriptor fileDescriptor = assetFileDescriptor.getFileDescriptor();

      fileInputStream = new FileInputStream(fileDescriptor);
      // A position beyond a known length fails before any skip, with the same error code as a
      // short skip.
      if (length != -1 && dataSpec.position > length) {
          throw new IoWrapperException(null,'\u07d8');
      }
      long offset = assetFileDescriptor.getStartOffset();
      // The descriptor may start partway into the underlying file, so the skip covers its start
      // offset plus the position, and then the offset is subtracted back. For example, offset 100
      // and position 50 skip 150 and yield 50, which matches the position.
      long skip = fileInputStream.skip(offset + dataSpec.position) - offset;
      if (skip != dataSpec.position) {
          throw new IoWrapperException(null,'\u07d8');
      }
      // When the length is unknown, a channel size of 0 is treated as unbounded (-1); otherwise
      // the remainder is the size minus the channel's current position.
      if (length == -1) {
          FileChannel channel = fileInputStream.getChannel();
        long excess = channel.size();
        if (excess == 0) {
          bytesRemaining = -1L;
        } else {
          excess -= channel.position();
          bytesRemaining = excess;
          if (excess < 0) {
              throw new IoWrapperException(null,'\u07d8');
          }
        }
      } else {
          long excess = length - skip;
          bytesRemaining = excess;
          if (excess < 0) {
              throw new IoWrapperException(null,'\u07d8');
          }
      }
    } catch (IoWrapperException e) {
      throw e;
    } catch (IOException e) {
      throw new IoWrapperException(
          e,
          (e instanceof FileNotFoundException) ? '\u07d5' : '\u07d0');
    }
    // A requested length caps the remainder: 1000 available and 300 requested gives 300. An
    // unknown remainder is replaced by the requested length outright.
    if (dataSpec.length != -1) {
      bytesRemaining = bytesRemaining == -1 ? dataSpec.length : Math.min(bytesRemaining, dataSpec.length);
    }
    opened = true;
    transferStarted(dataSpec);
    return dataSpec.length != -1 ? dataSpec.length : bytesRemaining;
  }

  @Override
  public int read(byte[] buffer, int offset, int totalBytes) throws IoWrapperException {
    if (totalBytes == 0) {
      return 0;
    } else if (bytesRemaining == 0) {
      return -1;
    }

    // bytesRemaining of -1 means unbounded, so the full request is read; otherwise the read never
    // passes bytesRemaining, and the int cast cannot exceed totalBytes.
    int bytesToRead = bytesRemaining != -1 ? (int) Math.min(bytesRemaining, totalBytes) : totalBytes;
    int bytesRead;
    try {
      int sdkVersion = BuildInfo.SDK_INT;
      bytesRead = fileInputStream.read(buffer, offset, bytesToRead);
    } catch (IOException e) {
        throw new IoWrapperException(e,'\u07d0');
    }
    if (bytesRead == -1) {
      return -1;
    }

    if (bytesRemaining != -1) {
      bytesRemaining -= bytesRead;
    }
    bytesTransferred(bytesRead);
    return bytesRead;
  }

  @Override
  public Uri getUri() {
    return uri;
  }

  @Override
  public void open() throws IoWrapperException {
    uri = null;
    try {
      if (fileInputStream != null) {
        fileInputStream.close();
      }
    } catch (IOException e) {
        throw new IoWrapperException(e,'\u07d0');
    } finally {
      fileInputStream = null;
      // The nested finally blocks null each handle and close the descriptor even when closing the
      // stream throws. transferEnded fires only once per successful opening, because it checks
      // opened first.
      try {
        if (assetFileDescriptor != null) {
          assetFileDescriptor.close();
        }
      } catch (IOException e) {
          throw new IoWrapperException(e,'\u07d0');
      } finally {
        assetFileDescriptor = null;
        if (opened) {
          opened = false;
          transferEnded();
        }
      }
    }
  }
}
