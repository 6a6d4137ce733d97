/*
 * Parses an ad-config JSON response with android.util.JsonReader in a single forward pass,
 * producing ad configs, one common config and a list of named actions. Unknown keys at every level
 * are skipped. parse wraps parsing errors as ParseException2 and closes the reader.
 */
package app.core;

import android.util.JsonReader;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdConfigResponse {
  public final List<AdAction> actions;
  public final List<AdConfig> adConfigs;
  public final CommonConfig common;

  public AdConfigResponse(JsonReader reader) throws IOException, JSONException {
    // When "ad_configs" is absent, this immutable empty list is kept. When "common" is absent, a
    // CommonConfig parsed from "{}" is used in its place.
    List<AdConfig> configs = Collections.emptyList();
    CommonConfig commonConfig = null;
    ArrayList<AdAction> actionList = new ArrayList<>();
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if ("responses".equals(name)) {
        // Only one object is read from "responses". An empty array makes beginObject throw, and a
        // second element makes endArray throw. Both throw IllegalStateException, which parse
        // wraps.
        reader.beginArray();
        reader.beginObject();
        while (reader.hasNext()) {
          String field = reader.nextName();
          if ("ad_configs".equals(field)) {
            // A repeated "ad_configs" key replaces the list built for the earlier one.
            configs = new ArrayList<>();
            reader.beginArray();
            while (reader.hasNext()) {
              configs.add(new AdConfig(reader));
            }

            reader.endArray();
          }
          else if (field.equals("common")) {
            commonConfig = new CommonConfig(reader);
          }
          else {
            reader.skipValue();
          }
        }

        reader.endObject();
        reader.endArray();
      }
      else if (name.equals("actions")) {
        reader.beginArray();
        while (reader.hasNext()) {
          reader.beginObject();
          String actionName = null;
          JSONObject info = null;
          while (reader.hasNext()) {
            String field = reader.nextName();
            if ("name".equals(field)) {
              actionName = reader.nextString();
            }
            else if ("info".equals(field)) {
              // An action can carry any "info" value that JsonInfo.fromReader accepts.
              info = JsonInfo.fromReader(reader);
            }
            else {
              reader.skipValue();
            }
          }

          // Actions with no "name" are dropped. Their "info", if read, is discarded with them.
          if (actionName != null) {
            actionList.add(new AdAction(actionName, info));
          }

          reader.endObject();
        }

        reader.endArray();
      }
      else {
        reader.skipValue();
      }
    }

    this.actions = actionList;
    this.adConfigs = configs;
    this.common = commonConfig == null ? new CommonConfig(new JsonReader(new StringReader("{}"))) : commonConfig;
  }

  /**
   * The reader is closed whether parsing succeeds or throws. Runtime failures from malformed input
   * are caught and rethrown as ParseException2 along with the checked ones.
   */
  public static AdConfigResponse parse(Reader reader) throws ParseException2 {
    try {
      return new AdConfigResponse(new JsonReader(reader));
    }
    catch (AssertionError | IOException | IllegalStateException | JSONException | NumberFormatException e) {
      throw new ParseException2(e);
    }
    finally {
      try {
        reader.close();
      }
      catch (IOException e) {
        // Failing to close the reader does not affect the parsed result.
      }
    }
  }
}
