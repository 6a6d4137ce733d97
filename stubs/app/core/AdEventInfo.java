// Stand-in for the ads SDK's ad value.
package app.core;

/** The value an ad earned: its precision, currency code and amount in micros. */
public class AdEventInfo {
    public final int precision;
    public final String currencyCode;
    public final long valueMicros;

    public AdEventInfo(int precision, String currencyCode, long valueMicros) {
        this.precision = precision;
        this.currencyCode = currencyCode;
        this.valueMicros = valueMicros;
    }
}
