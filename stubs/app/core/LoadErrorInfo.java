// Stand-in for the ads SDK's adapter info a failed ad load is reported with.
package app.core;

/** The code a load failure of an ad component is reported with. */
public class LoadErrorInfo {
    public int code;
}
