/*
 * Codec singleton that casts the value to String and writes it through the ValueWriter2 passed as
 * the second argument. A non-String value fails the cast.
 */
package app.core;

import java.io.IOException;

public final class StringFieldWriter implements Codec {
    public static final StringFieldWriter INSTANCE = new StringFieldWriter();

    @Override
    public final void encode(Object paramObject1, Object paramObject2) throws IOException {
        String paramObject = (String)paramObject1;
        ValueWriter2 paramObject22 = (ValueWriter2)paramObject2;
        EncoderConfig.SharedEncoder setting = EncoderConfig.sharedEncoder;
        paramObject22.writeString((String)paramObject);
    }
}
