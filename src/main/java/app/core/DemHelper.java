/*
 * Keeps the TypeUrlHolder template it is given and has no other state or behavior.
 */
package app.core;

/**
 * The {@link CipherSpec} of a hybrid key: the key template of the symmetric cipher that the
 * agreed key is used with.
 */
public final class DemHelper implements CipherSpec {
    public final TypeUrlHolder template;

    public DemHelper(TypeUrlHolder template) {
        this.template = template;
    }
}
