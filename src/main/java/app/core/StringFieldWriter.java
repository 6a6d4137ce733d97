package app.core;

import java.io.IOException;

public final class StringFieldWriter implements Codec {
    public static final StringFieldWriter INSTANCE = new StringFieldWriter();

    @Override
    public final void write(Object paramObject1, Object paramObject2) throws IOException {
        String paramObject = (String)paramObject1;
        ValueWriter2 paramObject22 = (ValueWriter2)paramObject2;
        EncoderConfig.Setting setting = EncoderConfig.DEFAULT_SETTING;
        paramObject22.writeString((String)paramObject);
    }
}
