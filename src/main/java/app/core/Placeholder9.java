/*
 * Empty concrete class with no fields or methods, adding nothing beyond Object.
 */
package app.core;

public class Placeholder9 {
}
