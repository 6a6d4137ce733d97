/*
 * Fixed set of eight token kinds whose ordinals follow declaration order.
 */
package app.core;

public enum TokenType {
  CHANNEL, CUSTOM, MODE, MORE, POP_MODE, PUSH_MODE, SKIP, TYPE;

}
