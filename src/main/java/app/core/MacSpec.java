/*
 * Both values are fixed at construction and stored as given; neither is checked.
 */
package app.core;

import java.security.Key;

/**
 * The algorithm name and key a per-thread Mac is made and initialised with.
 */
public final class MacSpec {
    public final String algorithm;
    public final Key key;

    public MacSpec(String algorithm, Key key) {
        this.algorithm = algorithm;
        this.key = key;
    }
}
