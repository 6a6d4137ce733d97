/*
 * Runtime implementation of the ProtobufSpec annotation that keeps only a field tag; the encoding
 * used for equality, hashing and text is always IntEncoding.DEFAULT.
 */
package app.core;

import java.lang.annotation.Annotation;
import java.util.Objects;

public final class ProtobufAnnotation implements ProtobufSpec {
    public final int tag;

    // The encoding argument is not kept; IntEncoding.DEFAULT is always used.
    public ProtobufAnnotation(int i, IntEncoding intEncoding) {
        this.tag = i;
    }

    @Override
    public final Class<? extends Annotation> annotationType() {
        return ProtobufSpec.class;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Anything that is not a ProtobufSpec is never equal.
        if (!(obj instanceof ProtobufSpec)) {
            return false;
        }
        ProtobufSpec spec = (ProtobufSpec) obj;
        int tag = this.tag;
        ProtobufAnnotation other = (ProtobufAnnotation) spec;
        // With both sides on the DEFAULT encoding, the outcome rests on the tags alone.
        if (tag == other.tag) {
            IntEncoding encoding = IntEncoding.DEFAULT;
            Objects.requireNonNull(other);
            if (encoding.equals(encoding)) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Built only from the tag and the DEFAULT encoding's hash, so two instances that compare
        // equal by tag get the same hash.
        return (this.tag ^ 0xde0d66) + (IntEncoding.DEFAULT.hashCode() ^ 0x79ad669e);
    }

    @Override // java.lang.Object
    public final String toString() {
        int i = this.tag;
        String valueOf = String.valueOf(IntEncoding.DEFAULT);
        // The initial capacity is only a size hint; the builder grows if the text runs longer.
        StringBuilder sb = new StringBuilder(valueOf.length() + 76);
        sb.append("@com.google.firebase.encoders.proto.Protobuf(tag=");
        sb.append(i);
        sb.append("intEncoding=");
        sb.append(valueOf);
        sb.append(")");
        return sb.toString();
    }
}
