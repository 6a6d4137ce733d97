// Stand-in for the data transport's payload encoding name.
package app.core;

import java.util.Objects;

/** The name of an encoding of event payloads, such as "proto"; equal when the names are. */
public final class PayloadEncoding {
    public final String name;

    public PayloadEncoding(String name) {
        // A null name is kept here; datatransport's Encoding throws NullPointerException.
        this.name = name;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof PayloadEncoding && Objects.equals(name, ((PayloadEncoding) obj).name);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(name);
    }

    @Override
    public String toString() {
        return "Encoding{name=\"" + name + "\"}";
    }
}
