/*
 * Writes exactly one value into a ValueSink, for the field named by fieldName and with the
 * ignoreNull flag passed through. The first write sets hasValue and nothing in this class clears
 * it, so a second write on the same instance throws EncodingException.
 */
package app.core;

import java.io.IOException;

public final class EncoderContext implements ValueWriter2 {

    public ValueWriter fieldName;
    public boolean hasValue = false;
    public boolean ignoreNull = false;
    public final ValueSink encoder;

    public EncoderContext(ValueSink encoder) {
        this.encoder = encoder;
    }

    @Override
    public final ValueWriter2 writeBoolean(boolean value) throws IOException {
        if (hasValue) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        } else {
            this.hasValue = true;
            // A boolean is sent as a varint: 1 for true, 0 for false.
            encoder.writeVarint32Field(fieldName, value ? 1 : 0, ignoreNull);
            return this;
        }
    }

    @Override
    public final ValueWriter2 writeString(String value) throws IOException{
        if (hasValue) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        hasValue = true;
        encoder.writeObjectField(fieldName, value, ignoreNull);
        return this;
    }
}
