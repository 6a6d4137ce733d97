package app.core;

/**
 * The data-encapsulation part of hybrid encryption: which symmetric cipher the key agreed on by
 * the elliptic-curve step is used with.
 */
public interface CipherSpec {
}
