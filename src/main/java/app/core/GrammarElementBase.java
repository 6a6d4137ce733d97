/*
 * Base for grammar transition elements that point at a non-null target ViewNode and report an int
 * type id named by TOKEN_NAMES. Subclasses supply evaluate over three ints and getType. By default
 * an element offers no predicate and is not nullable.
 */
package app.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public abstract class GrammarElementBase {
    /**
     * Index 0 is INVALID and no element class is given id 0, so the element type ids run from 1 to
     * 10.
     */
    public static final List<String> TOKEN_NAMES = Collections.unmodifiableList(Arrays.asList(new String[]{"INVALID", "EPSILON", "RANGE", "RULE", "PREDICATE", "ATOM", "ACTION", "SET", "NOT_SET", "WILDCARD", "PRECEDENCE"}));
    /**
     * Public and not final, so callers can replace the target after construction.
     */
    public ViewNode target;

    // Builds the element-type id table; the resulting map is not stored.
    static {
        // Type ids must match the TOKEN_NAMES positions; EpsilonNode is 1 through
        // GreaterEqualCondition at 10.
        Collections.unmodifiableMap(new HashMap<Class<? extends GrammarElementBase>, Integer>() {
            {
                put(EpsilonNode.class, 1);
                put(CharRangeNode.class, 2);
                put(RuleElement.class, 3);
                put(PredicateElement.class, 4);
                put(AtomElement.class, 5);
                put(ActionEvent.class, 6);
                put(StateWrapper.class, 7);
                put(ExcludingRange.class, 8);
                put(DotSymbol.class, 9);
                put(GreaterEqualCondition.class, 10);
            }
        });
    }

    public GrammarElementBase(ViewNode target) {
        // A null target throws a NullPointerException with this message before the field is
        // assigned.
        Objects.requireNonNull(target, "target cannot be null.");
        this.target = target;
    }

    public abstract boolean evaluate(int i, int i2, int i3);

    public abstract int getType();

    /**
     * Null here means the element carries no predicate range; subclasses that have one override
     * this.
     */
    public ValueRange getPredicate() {
        return null;
    }

    /**
     * Elements are non-nullable unless a subclass overrides this.
     */
    public boolean isNullable() {
        return false;
    }
}
