/*
 * Groups the two rule kinds, each reporting the events that trigger it.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * The rules that decide how in-app messages are shown: the default rule, and the trigger rule
 * that applies when one of its events does.
 */
public final class InAppRules {
    private InAppRules() {
    }

    /** A rule with the events it reacts to. */
    public interface InAppRule {
        List<RuleEvent> getEvents();
    }

    /** The rule used when no trigger applies; it reacts to no event. */
    public static final class DefaultRule implements InAppRule {
        @Override
        public List<RuleEvent> getEvents() {
            // A new empty list on each call, so whatever a caller adds to it is dropped.
            return new ArrayList<>();
        }
    }

    /** The rule used when one of its events applies. */
    public static final class TriggerRule implements InAppRule {
        public final List<RuleEvent> events = new ArrayList<>();

        @Override
        public List<RuleEvent> getEvents() {
            // Returns the live list, so events added to it become part of this rule.
            return events;
        }
    }
}
