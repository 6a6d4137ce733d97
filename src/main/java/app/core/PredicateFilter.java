package app.core;

import java.util.regex.Pattern;

/** Checks inputs against a {@link MediaFormat2}: 1 on a match, 0 on none and -1 on failure. */
public final class PredicateFilter implements Evaluator {

    public final MediaFormat2 filter;

    public PredicateFilter(MediaFormat2 filter) {
        this.filter = filter;
    }

    @Override
    public int evaluate(Object input) {
        MediaFormat2 predicate = filter;
        MatchTarget target = (MatchTarget) input;
        Pattern pattern = CodecPatterns.PATTERN;
        try {
            return target.matches(predicate) ? 1 : 0;
        } catch (DecoderQueryException ignored) {
            return -1;
        }
    }
}
