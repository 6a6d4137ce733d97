/*
 * Holds three int values in final fields, set directly from the constructor arguments.
 */
package app.core;

public final class IntTriple {
    public final int first;
    public final int second;
    public final int third;

    public IntTriple(int first, int second, int third) {
        this.first = first;
        this.third = third;
        this.second = second;
    }
}
