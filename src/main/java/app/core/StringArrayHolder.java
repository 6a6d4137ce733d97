/*
 * Holds a string array; the name argument is accepted but not stored.
 */
package app.core;

public final class StringArrayHolder {
   public final String[] values;

   public StringArrayHolder(String name, String[] values) {
      this.values = values;
   }
}
