package app.core;

/**
 * Turns the numbers stored in {@link AdSlotConfig2}'s repeated enum field into {@link AdTypeConfig}
 * values, whose values the schema hides.
 */
public final class IntObjectTransformer implements Transformer<Integer, Object> {
}
