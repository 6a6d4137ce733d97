// Stand-in for the ads SDK's URL request payload (the data a URL is built from).
package app.core;

/** The data that AppComponents' URL builder builds a URL from. */
public class Payload3 {
    public Object data;
}
