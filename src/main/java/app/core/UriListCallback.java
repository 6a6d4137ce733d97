package app.core;

import android.net.Uri;
import android.os.IInterface;

import java.util.List;

public interface UriListCallback extends IInterface {

	void onUris(List<Uri> uriList);

    void onMessage(String message);

}
