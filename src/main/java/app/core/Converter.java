/*
 * Generic one-way conversion from an input of type D to a result of type R.
 */
package app.core;

public interface Converter<D, R> {
    R convert(D input);
}
