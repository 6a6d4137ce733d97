/*
 * Interface exposing VALUE, set to zero by initValue when the interface is initialized.
 */
package app.core;

public interface ZeroConstant {

  static final int VALUE = initValue();

  static int initValue() {
    return 0;
  }
}
