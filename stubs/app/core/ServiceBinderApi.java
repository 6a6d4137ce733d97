// Stand-in for the ads SDK's overlay object binder.
package app.core;

/** The ads SDK's overlay object binder, held by AppComponents. */
public class ServiceBinderApi {
}
