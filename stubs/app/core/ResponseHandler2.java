// Stand-in for the ads SDK's native ad response handler that travels with the request factory.
package app.core;

/** The native ad response handler a ServiceBundle carries beside its executor and request factory. */
public class ResponseHandler2 {
}
