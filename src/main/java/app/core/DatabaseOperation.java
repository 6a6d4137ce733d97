package app.core;

import org.json.JSONException;

/**
 * Converts one input value to an output, and may throw JSON, base or init exceptions.
 */
public interface DatabaseOperation<I, O> {


    O convert(final I input) throws JSONException, BaseException, InitException;
}
