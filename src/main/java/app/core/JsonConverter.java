/*
 * Turns a JSON object into a completed future holding a ParsedConfig. The config is built from the
 * component's config reader and the response parsed from the object's text.
 */
package app.core;

import java.io.StringReader;

import org.json.JSONObject;

public final class JsonConverter implements ContentLoader
{
    public final ResponseComponent component;
    
    @Override
    public final ListenableFuture apply(final Object o) throws ParseException2 {
        final ResponseComponent component = this.component;
        // Throws ClassCastException if the input is not a JSONObject.
        final JSONObject jsonObject = (JSONObject)o;
        // The object is serialized back to a string so the parser can read it as a character
        // stream.
        return TaskUtils.immediateFuture(new ParsedConfig(new ConfigReader(component.config), AdConfigResponse.parse(new StringReader(jsonObject.toString()))));
    }
    
    public JsonConverter(final ResponseComponent component) {
        this.component = component;
    }
}
