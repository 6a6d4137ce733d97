// Stand-in for the ads SDK's campaign settings of an ad request.
package app.core;

/** The campaign settings an ad request is built with. */
public class Campaign {
}
