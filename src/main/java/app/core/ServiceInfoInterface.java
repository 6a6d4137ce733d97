package app.core;

import android.os.IInterface;

import java.util.List;

/**
 * Binder interface that returns a list of {@link ImageInfo} entries and a name.
 */
public interface ServiceInfoInterface extends IInterface {

  public List<ImageInfo> getItems();

  public String getName();
}
