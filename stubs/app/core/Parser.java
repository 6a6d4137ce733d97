// Stand-in for the ads SDK's response parser helper.
package app.core;

import android.content.Context;

import com.google.android.gms.internal.ads.zzcgz;

/** The ads SDK's response parser helper, held by AppComponents. */
public class Parser {

    /** A factory of JavaScript engine tasks for the given context and SDK version, labelled by the versionLabel flag. */
    public AdLoaderFactory2 create(Context context, zzcgz version) {
        return new AdLoaderFactory2(context, version, AppSettings2.instance.store.get(Flags.versionLabel));
    }
}
