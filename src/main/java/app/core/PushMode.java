/*
 * Action that pushes the target's current mode onto its mode stack and then switches the target to
 * the stored mode; two actions are equal when their modes match.
 */
package app.core;

public final class PushMode implements Resettable {

    public final int mode;

    public PushMode(final int mode) {
        this.mode = mode;
    }

    @Override
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof PushMode)) {
            return false;
        }
        return this.mode == ((PushMode) other).mode;
    }

    @Override
    public int hashCode() {
        // Mixes a fixed 5 and then the mode, and finishes over two values, so equal modes always
        // give equal hashes.
        int hash = 0;
        hash = HashMixer.mixInt(hash, 5);
        hash = HashMixer.mixInt(hash, this.mode);
        return HashMixer.finish(hash, 2);
    }

    @Override
    public void attach(final ResettableTarget pushTarget) {
        int newMode = this.mode;
        // The old mode must be pushed before it is overwritten so that a later pop restores it;
        // swapping these lines would push the new mode.
        pushTarget.modeStack.push(pushTarget.mode);
        pushTarget.mode = newMode;
    }

    @Override
    public boolean isComplete() {
        return false;
    }

    @Override
    public String toString() {
        return String.format("pushMode(%d)", this.mode);
    }
}
