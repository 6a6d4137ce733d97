// Stand-in for the ads SDK's mediation adapter info.
package app.core;

/** Names a mediation adapter. */
public class AdapterInfo {
    public final String adapterName;

    public AdapterInfo(String adapterName) {
        this.adapterName = adapterName;
    }
}
