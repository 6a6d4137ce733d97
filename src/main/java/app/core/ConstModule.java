/*
 * A stateless Marker17 implementation built from a PrimitiveRegistry.
 */
package app.core;

public final class ConstModule implements Marker17 {
    public ConstModule(PrimitiveRegistry<Marker17> registry) {
    }
}
