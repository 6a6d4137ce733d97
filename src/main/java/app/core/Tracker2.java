package app.core;

/** The load control a player is built with: it decides how much media is buffered ahead. */
public interface Tracker2 {
}
