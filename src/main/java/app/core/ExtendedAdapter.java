/*
 * Final subclass of AdapterBase that adds no members.
 */
package app.core;

public final class ExtendedAdapter extends AdapterBase {
}
