/*
 * Binder interface describing an image by height, width, Uri, wrapped object and scale.
 */
package app.core;

import android.net.Uri;
import android.os.IInterface;

public interface ImageInfo extends IInterface {
  int getHeight();
  
  int getWidth();
  
  Uri getUri();
  
  IObjectWrapper getWrapper();
  
  double getScale();
}
