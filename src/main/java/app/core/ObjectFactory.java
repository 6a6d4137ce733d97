package app.core;

/**
 * A factory of one object binding; get makes the object.
 */
public interface ObjectFactory<T> extends Factory<T> {
}
