// Stand-in for the ads SDK's module binding (not in the first commit).
package app.core;

/** The binding a JSON result module provides. */
public class ModuleBinding {
}
