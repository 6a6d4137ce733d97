/*
 * Dialog click handler that queues a DownloadManager request for url, saved as fileName in the
 * public Pictures directory, with media scanning allowed and a notification shown. If building or
 * queuing the request throws IllegalStateException, the owning dialog shows an error instead.
 */
package app.core;

import android.app.DownloadManager;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Environment;

public final class PictureDownloadListener implements DialogInterface.OnClickListener {

  public final String url;
  public final String fileName;
  public final PictureSaveDialog owner;

  public PictureDownloadListener(PictureSaveDialog owner, String url, String fileName) {
    this.owner = owner;
    this.url = url;
    this.fileName = fileName;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    // "download" is the system service name for DownloadManager.
    DownloadManager downloadManager = (DownloadManager) owner.context.getSystemService("download");
    try {
      Uri uri = Uri.parse(url);
      DownloadManager.Request request = new DownloadManager.Request(uri);

      // This throws IllegalStateException when the external directory cannot be used, which the
      // catch below handles.
      request.setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, fileName);
      ActivityInsets insets = AppComponents.instance.cache;
      request.allowScanningByMediaScanner();
      // 1 shows the notification while downloading and after it completes.
      request.setNotificationVisibility(1);

      downloadManager.enqueue(request);
    } catch (IllegalStateException e) {
      owner.showError("Could not store picture.");
    }
  }
}
