// Stand-in for the ads SDK's ad configuration of a request (not in the first commit).
package app.core;

/** The configuration one ad request is made with. */
public class AdConfiguration {
}
