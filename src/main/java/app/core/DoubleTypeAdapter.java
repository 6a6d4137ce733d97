package app.core;

import java.io.IOException;

public class DoubleTypeAdapter extends BaseAdapter {
    public DoubleTypeAdapter(Serializer serializer) {}

    /**
     * A null token is consumed so the reader moves past it.
     */
    @Override
    public Object read(ValueReader reader) {
        if (reader.peek() == TokenType.NULL) {
            reader.skipValue();
            return null;
        }
        return reader.nextDouble();
    }

    @Override
    public void write(ValueWriter writer, Object o) throws IOException {
        Number number = (Number) o;
        if (number == null) {
            writer.nullValue();
            return;
        }
        // This check runs before anything is written.
        Serializer.checkDouble(number.doubleValue());
        writer.value(number);
    }
}
