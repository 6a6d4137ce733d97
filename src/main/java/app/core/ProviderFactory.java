package app.core;

/**
 * A factory the generated components hand to a provider of one binding; get runs the binding.
 */
public interface ProviderFactory<T> extends Factory<T> {
}
