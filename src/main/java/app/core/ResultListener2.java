/*
 * Applier whose apply only casts its argument to AdSignal and does nothing more.
 */
package app.core;

public final class ResultListener2 implements Applier {
    @Override
    public final void apply(Object obj) {
        AdSignal signal = (AdSignal) obj;
    }

    public ResultListener2(ResultSource source) {
    }
}
