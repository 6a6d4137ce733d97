/*
 * Holds a constant zero and looks up the UTF-8 charset during class initialization.
 */
package app.core;

import java.nio.charset.Charset;

public final class CharsetHolder {
    public static final int UTF8_VERSION;

    static {
        UTF8_VERSION = 0;
        Charset.forName("UTF-8");
    }

}
