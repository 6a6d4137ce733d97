package app.core;

import android.util.Log;

import java.io.Writer;

/**
 * A {@link Writer} that sends data to the Android system log.  Each call to
 * {@link #flush} sends the characters written since the previous call to {@link #flush} to the
 * system log at {@link Log#DEBUG} level with tag you specified in the constructor.  Each newline
 * (<code>'\n'</code>) sends the data to the system log.
 */
@Deprecated
public class LogWriter extends Writer {
    public final String tag;
    public StringBuilder buffer = new StringBuilder(128);

    /** Call with the class name you want in your log, e.g. TheSmartestDirector */
    public LogWriter(String tag) {
        this.tag = tag;
    }

    public final void flushBuffer() {
        if (buffer.length() > 0) {
            android.util.Log.d(tag, buffer.toString());

            buffer.delete(0, buffer.length());
        }
    }

    @Override
    public void close() {
        flushBuffer();
    }

    @Override
    public void flush() {
        flushBuffer();
    }

    @Override
    public void write(char cbuf[], int off, int len) {
        for(int i = 0; i < len; ++i) {
            final char c = cbuf[off + i];
            if(c == '\n') {
                flushBuffer();
            } else {
                buffer.append(c);
            }
        }
    }
}
