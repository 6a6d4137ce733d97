/*
 * Appends a fixed string to a TextState. If the state is marked dirty, it is flushed and the mark
 * is cleared before appending.
 */
package app.core;

// 定义应用器类，用于追加文本
public final class TextApplier implements Applier<TextState> {
    public final String text;

    public TextApplier(String text) {
        this.text = text;
    }

    @Override
    public final void apply(TextState textState) {
        String text = this.text;
        if (textState.dirty) {
            textState.flush();
            textState.dirty = false;
        }
        TextBuilders.append(textState.builder, text);
    }
}
