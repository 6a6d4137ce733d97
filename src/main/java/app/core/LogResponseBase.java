package app.core;

import android.util.JsonReader;
import android.util.JsonToken;

import com.google.auto.value.AutoValue;

import java.io.IOException;
import java.io.Reader;

@AutoValue
public abstract class LogResponseBase {

  /**
   * @return the number of milliseconds to wait before attempting the next log request
   */
  public abstract long getNextRequestWaitMillis();

  /**
   * Reads a {@link LogResponseBase} from a JSON payload.
   *
   * @param payload the JSON payload.
   * @return the {@link LogResponseBase}.
   * @throws IOException if the payload cannot be read or has no nextRequestWaitMillis field.
   */
  public static LogResponseBase parse(Reader payload) throws IOException {
    // Closing this reader in the finally block also closes the payload.
    JsonReader reader = new JsonReader(payload);
    try {
      reader.beginObject();
      while (reader.hasNext()) {
        String name = reader.nextName();
        // The first matching field returns at once, and the rest of the payload is left unread.
        if (name.equals("nextRequestWaitMillis")) {
          // The value may be sent either as a JSON string or as a number.
          if (reader.peek() == JsonToken.STRING) {
            // A non-numeric string throws NumberFormatException, not IOException.
            long nextRequestWaitMillis = Long.parseLong(reader.nextString());
            return new AutoValue_LogResponseBase(nextRequestWaitMillis);
          } else {
            long nextRequestWaitMillis = reader.nextLong();
            return new AutoValue_LogResponseBase(nextRequestWaitMillis);
          }
        } else {
          reader.skipValue();
        }
      }
      // Also reached for an empty object.
      throw new IOException("Response is missing nextRequestWaitMillis field.");
    } finally {
      reader.close();
    }
  }
}
