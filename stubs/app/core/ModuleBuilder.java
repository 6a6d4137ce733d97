// Stand-in for the ads SDK's config-data module.
package app.core;

/** Module of the config-data binding. */
public class ModuleBuilder {
}
