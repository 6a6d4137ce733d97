/*
 * Holds one ad size as width, height and a fluid-height flag, and reads a JSON array of size
 * objects from a JsonReader into a list, one object per entry.
 */
package app.core;

import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class AdSize3 {

  public final int width;

  public final int height;

  public final boolean isFluidHeight;

  public AdSize3(int width, int height, boolean isFluidHeight) {
    this.width = width;
    this.height = height;
    this.isFluidHeight = isFluidHeight;
  }

  /**
   * The reader must be positioned at the start of an array; an empty array gives an empty list.
   */
  public static List<AdSize3> parseList(JsonReader reader) throws IOException {
    List<AdSize3> adSizes = new ArrayList<>();
    reader.beginArray();
    while (reader.hasNext()) {
      // These defaults apply when a key is absent, so {"width":320} gives width 320, height 0, not
      // fluid.
      int width = 0;
      int height = 0;
      boolean isFluidHeight = false;

      reader.beginObject();
      while (reader.hasNext()) {
        String name = reader.nextName();
        if ("width".equals(name)) {
          width = reader.nextInt();
        } else if ("height".equals(name)) {
          height = reader.nextInt();
        } else if ("is_fluid_height".equals(name)) {
          isFluidHeight = reader.nextBoolean();
        } else {
          // Unknown keys are skipped so the reader lands on the next name.
          reader.skipValue();
        }
      }
      reader.endObject();

      adSizes.add(new AdSize3(width, height, isFluidHeight));
    }
    reader.endArray();
    return adSizes;
  }
}
