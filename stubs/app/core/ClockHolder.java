// Stand-in for the ads SDK's clock module bound into a component.
package app.core;

/** The clock module instance bound into a component. */
public class ClockHolder {
}
