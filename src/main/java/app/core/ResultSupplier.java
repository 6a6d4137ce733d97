/*
 * Supplies a DataSource3 result through its single getter.
 */
package app.core;

public interface ResultSupplier {
    DataSource3 getResult();
}
