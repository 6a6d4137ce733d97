package app.core;

/**
 * What a renderer can play: the formats it supports and how well.
 */
public interface Renderer3 {
}
