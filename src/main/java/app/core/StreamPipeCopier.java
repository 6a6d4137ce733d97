/*
 * Copies an input stream into a ParcelFileDescriptor through StreamUtil.copy, then closes both
 * ends. I/O errors end the copy quietly. Other throwables propagate after cleanup, with any close
 * failures attached to them as suppressed exceptions.
 */
package app.core;

import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class StreamPipeCopier implements Runnable {
    public final ParcelFileDescriptor descriptor;
    public final InputStream input;

    @Override
    public final void run() {
        InputStream input = this.input;
        ParcelFileDescriptor descriptor = this.descriptor;
        try {
            // Closing this stream also closes the descriptor.
            OutputStream autoclose = new ParcelFileDescriptor.AutoCloseOutputStream(descriptor);
            try {
                StreamUtil.copy(input, autoclose, false, 1024);
            } catch (Throwable error) {
                try {
                    autoclose.close();
                } catch (Throwable suppressed) {
                    // Keeps the copy error as the primary one and attaches the close failure to
                    // it.
                    Suppression.INSTANCE.addSuppressed(error, suppressed);
                }
                throw error;
            }
            autoclose.close();
        } catch (Throwable error) {
            // On failure the input is closed here, because the close on the success path below is
            // skipped.
            if (input != null) {
                try {
                    input.close();
                } catch (Throwable suppressed2) {
                    Suppression.INSTANCE.addSuppressed(error, suppressed2);
                }
            }
            // I/O failures end the copy silently; anything else propagates
            try {
                throw error;
            } catch (IOException ignored) {
                return;
            }
        }
        // Success path: a failure while closing the input is ignored.
        try {
            input.close();
        } catch (IOException ignored) {
        }
    }

    public StreamPipeCopier(InputStream input, ParcelFileDescriptor descriptor) {
        this.input = input;
        this.descriptor = descriptor;
    }
}
