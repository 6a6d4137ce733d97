// Stand-in for the ads SDK's mediation configuration of one ad format.
package app.core;

import android.os.Bundle;

/** An ad format and the server parameters an adapter is initialized with for it. */
public class FormatConfig {
    public final AdFormatType format;
    public final Bundle serverParameters;

    public FormatConfig(AdFormatType format, Bundle serverParameters) {
        this.format = format;
        this.serverParameters = serverParameters;
    }
}
