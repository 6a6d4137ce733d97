// Stand-in for the ads SDK's record module bound into the screen builder.
package app.core;

/** The record module instance a screen builder is given. */
public class RecordHolder {
}
