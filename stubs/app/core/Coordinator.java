// Stand-in for the ads SDK's builder of the web views of HTML and video ads.
package app.core;

import java.util.concurrent.Executor;

/** Builds the web views of HTML and video ads on its executor. */
public class Coordinator {
    public Executor executor;
}
