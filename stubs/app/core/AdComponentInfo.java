// Stand-in for the ads SDK's stored app settings info (not in the first commit).
package app.core;

/** The app settings the SDK last stored, with the identifier they were stored under. */
public class AdComponentInfo {
    public String identifier;
}
