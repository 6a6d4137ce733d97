// Stand-in for the ads SDK's context of one preloaded ad request.
package app.core;

/** The context a preloaded ad request's result is delivered with. */
public class RequestContext {
}
