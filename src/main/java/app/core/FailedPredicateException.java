/*
 * Recognition error for a failed semantic predicate; the message reads failed predicate: {text}?,
 * and the recognizer's error info is stored.
 */
package app.core;

import java.util.Locale;

public class FailedPredicateException extends RequestException {

    /** Constructs a FailedPredicateException for the given recognizer and predicate text.
     */
    public FailedPredicateException(BaseParser recognizer,
                                    String predicate) {
        super(String.format(Locale.getDefault(), "failed predicate: {%s}?", predicate), recognizer, recognizer.input, recognizer.context);
        StateGraph atn = (StateGraph) recognizer.atn;
        // Gets the first transition that leaves the recognizer's current state in its state graph.
        BaseNode trans = (BaseNode) atn.states.get(recognizer.state).childAt(0);
        if (trans instanceof PredicateElement) {
            int predIndex = ((PredicateElement) trans).predIndex;
        }

        this.errorInfo = recognizer.getErrorInfo();
    }
}
