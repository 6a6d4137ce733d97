// Stand-in for Play services' BaseImplementation.ApiMethodImpl, a call queued on an API client.
package app.core;

/** A call to an API's client of type A whose outcome is a result of type R. */
public abstract class ApiRequest<R extends Result, A extends ApiDefinition.ApiOptionsBase> {
}
