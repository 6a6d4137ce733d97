// Stand-in for the ads SDK's ad configuration of a request.
package app.core;

/** The configuration one ad request is made with. */
public class AdConfiguration {
    public String rawJson;
}
