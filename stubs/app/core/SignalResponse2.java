// Stand-in for the ads SDK's response of its package version check.
package app.core;

/** The answer of a version check: its status, the program hash and the config it carries. */
public class SignalResponse2 {
    public boolean ok;
    public String hash = "";
    public boolean complete;
    public VersionConfig config = new VersionConfig();

    public boolean isOk() {
        return ok;
    }

    public String getHash() {
        return hash;
    }

    public boolean isComplete() {
        return complete;
    }

    public VersionConfig getConfig() {
        return config;
    }
}
