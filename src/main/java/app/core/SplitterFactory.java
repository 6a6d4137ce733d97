/*
 * Split strategy that returns a new SplitIterator over the text for each call.
 */
package app.core;

import java.util.Iterator;

public final class SplitterFactory implements SplitStrategy {
    @Override // app.core.SplitStrategy
    public final Iterator split(TextSplitter splitter, CharSequence charSequence) {
        return new SplitIterator(this, splitter, charSequence);
    }
}
