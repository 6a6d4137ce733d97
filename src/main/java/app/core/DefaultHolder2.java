/*
 * Holds the single shared DefaultConfig in a static final field.
 */
package app.core;

public final class DefaultHolder2 {
   /**
    * One shared instance, created when this class is first initialized.
    */
   public static final DefaultConfig DEFAULT = new DefaultConfig();
}
