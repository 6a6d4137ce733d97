package app.core;

import java.lang.annotation.Annotation;

/**
 * A {@link ProtoFieldConfig} made in code, for field descriptors built without annotated classes.
 */
public final class ProtoFieldConfigImpl implements ProtoFieldConfig {
    public final int tag;
    public final VarintKind intEncoding;

    public ProtoFieldConfigImpl(int tag, VarintKind intEncoding) {
        this.tag = tag;
        this.intEncoding = intEncoding;
    }

    @Override
    public int tag() {
        return tag;
    }

    @Override
    public VarintKind intEncoding() {
        return intEncoding;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return ProtoFieldConfig.class;
    }
}
