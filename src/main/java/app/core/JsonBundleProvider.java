/*
 * Turns an InputStream into an already-completed future that holds a JsonStreamParser over that
 * stream, after storing the JSON text of the config's extras Bundle on the parser. The stream
 * itself is only wrapped here, not read.
 */
package app.core;

import android.os.Bundle;
import android.util.JsonReader;

import com.google.android.gms.internal.ads.zzcbj;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONException;

public final class JsonBundleProvider implements ContentLoader {
    public final zzcbj config;

    public JsonBundleProvider(zzcbj config) {
        this.config = config;
    }

    @Override
    public final ListenableFuture apply(Object obj) throws IOException {
        zzcbj zzcbj = this.config;
        JsonStreamParser parser = new JsonStreamParser(new JsonReader(new InputStreamReader((InputStream) obj)));
        Bundle bundle = zzcbj.extras;
        try {
            // the converter throws JSONException without declaring it
            if (false) {
                throw (JSONException) null;
            }
            parser.extrasJson = AppComponents.instance.cache.toJson(bundle).toString();
        } catch (JSONException unused) {
            // If conversion fails with JSONException, the parser gets an empty JSON object instead
            // of no value.
            parser.extrasJson = "{}";
        }
        return TaskUtils.immediateFuture(parser);
    }
}
