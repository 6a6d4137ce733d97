// Stand-in for the ads SDK's load parameters a banner passes to its loader.
package app.core;

/** Parameters of one banner load; a banner sets none. */
public class RequestMetadata2 {
}
