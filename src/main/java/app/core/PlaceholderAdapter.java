/*
 * Adds no members, so it behaves exactly like ParseValue.
 */
package app.core;

public class PlaceholderAdapter extends ParseValue {
}
