// Stand-in for the ads SDK's module binding.
package app.core;

/** The binding a JSON result module provides. */
public class ModuleBinding {
}
