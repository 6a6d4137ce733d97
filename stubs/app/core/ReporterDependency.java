// Stand-in for the ads SDK's disclosure ad loader that the URL reporter is built with.
package app.core;

/** Passed to the URL reporter, which does not keep it. */
public class ReporterDependency {
}
