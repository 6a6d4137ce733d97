// Stand-in for the ads SDK's overlay object binder (not in the first commit).
package app.core;

/** The ads SDK's overlay object binder, held by AppComponents. */
public class ServiceBinderApi {
}
