/*
 * Final subclass that adds no members and inherits everything from HolderBase.
 */
package app.core;

public final class ExtraHolder extends HolderBase {
}
