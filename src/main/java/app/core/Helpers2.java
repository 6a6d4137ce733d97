/*
 * Final class with no members and nothing to call or store.
 */
package app.core;

public final class Helpers2  {

}
