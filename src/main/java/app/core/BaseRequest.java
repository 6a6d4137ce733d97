/*
 * Marks media that could not be parsed, recording whether the content itself is malformed and a
 * data type; both factories set the malformed flag with data type 1.
 */
package app.core;

import java.io.IOException;

/**
 * Media data that an extractor cannot parse: whether the content itself is malformed, and the type
 * of data (1 for media).
 */
public class BaseRequest extends IOException {
    public final boolean contentIsMalformed;
    public final int dataType;

    public BaseRequest(String message, Throwable cause, boolean contentIsMalformed, int dataType) {
        super(message, cause);
        this.contentIsMalformed = contentIsMalformed;
        this.dataType = dataType;
    }

    /** A malformed media container. */
    public static BaseRequest create(String message, Throwable cause) {
        return new BaseRequest(message, cause, true, 1);
    }

    /** A malformed media container, found while parsing its configuration. */
    public static BaseRequest createError(String message, Throwable cause) {
        // Delegates to create, so its result is identical and callers cannot tell which factory
        // built it.
        return create(message, cause);
    }
}
