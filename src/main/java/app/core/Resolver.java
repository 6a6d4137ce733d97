package app.core;

/**
 * Single-method interface producing a Translator from a JSON string.
 */
public interface Resolver {
  Translator resolve(String json);
}
