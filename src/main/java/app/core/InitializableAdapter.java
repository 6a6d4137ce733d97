/*
 * An InitTask that also has an initialize method with no arguments or result.
 */
package app.core;

public interface InitializableAdapter extends InitTask {
	void initialize();
}
