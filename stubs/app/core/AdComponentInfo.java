// Stand-in for the ads SDK's stored app settings info.
package app.core;

/** The app settings the SDK last stored, with the identifier they were stored under. */
public class AdComponentInfo {
    public String identifier;
}
