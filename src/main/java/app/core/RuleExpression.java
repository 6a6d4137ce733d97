/*
 * Predicate expressions combined with AND and OR, evaluated against a PredicateEvaluator and a
 * ChainNode. The static and and or helpers simplify as they build. Null and ALWAYS act as identity
 * or absorbing values, nested nodes of the same kind are flattened, duplicates collapse, and
 * precedence predicates are reduced to one. resolve partially evaluates precedence predicates into
 * ALWAYS or null, and matches evaluates the whole tree to a boolean.
 */
package app.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public abstract class RuleExpression {
    /**
     * Shared neutral marker; in resolve results, ALWAYS stands for satisfied and null for failed.
     * Every check against it in this class uses identity. A separately built RangeExpression with
     * the same fields is therefore not treated as ALWAYS, even though equals would match it.
     */
    public static final RuleExpression ALWAYS = new RangeExpression();

    /**
     * Null and ALWAYS are the identity for AND, and the left side is checked first, so and(null,
     * null) and and(ALWAYS, null) both return null. Otherwise the AndExpression constructor
     * flattens and deduplicates. When only one distinct child is left, as in and(x, x), that child
     * is returned instead of a one-element node.
     */
    public static RuleExpression and(RuleExpression ruleExpression, RuleExpression childExpression) {
        if (ruleExpression == null) return childExpression;
        if (ruleExpression == ALWAYS) return childExpression;
        if (childExpression == null) return ruleExpression;
        if (childExpression == ALWAYS) return ruleExpression;
        AndExpression andExpression = new AndExpression(ruleExpression, childExpression);
        if (andExpression.children.length != 1) return andExpression;
        return andExpression.children[0];
    }

    /**
     * Null is the identity for OR and ALWAYS absorbs any non-null partner, so or(ALWAYS, x) is
     * ALWAYS, while or(null, ALWAYS) is ALWAYS through the null check. As with and, or(x, x)
     * collapses to x.
     */
    public static RuleExpression or(RuleExpression ruleExpression, RuleExpression childExpression) {
        if (ruleExpression == null) {
            return childExpression;
        }
        if (childExpression == null) {
            return ruleExpression;
        }
        if (ruleExpression == ALWAYS || childExpression == ALWAYS) {
            return ALWAYS;
        }
        OrExpression orExpression = new OrExpression(ruleExpression, childExpression);
        if (orExpression.children.length == 1) {
            return orExpression.children[0];
        }
        return orExpression;
    }

    /**
     * Default partial evaluation: nodes that don't override it, such as RangeExpression, resolve
     * to themselves, which the composite nodes read as unchanged.
     */
    public RuleExpression resolve(PredicateEvaluator<?, ?> evaluator, ChainNode chainNode) {
        return this;
    }

    /**
     * In the composite nodes, children are tested in array order and evaluation stops as soon as
     * the outcome is known.
     */
    public abstract boolean matches(PredicateEvaluator<?, ?> evaluator, ChainNode chainNode);

    // Removes the precedence predicates from the collection and returns them.
    public static List extractPrecedences(Collection collection) {
        Iterator iterator = collection.iterator();
        ArrayList arrayList = null;
        while (iterator.hasNext()) {
            RuleExpression ruleExpression = (RuleExpression)iterator.next();
            if (!(ruleExpression instanceof PrecedenceExpression)) continue;
            if (arrayList == null) {
                arrayList = new ArrayList();
            }
            arrayList.add((PrecedenceExpression)ruleExpression);
            iterator.remove();
        }
        // The Collections.emptyList() fallback is immutable, so callers may only read the result.
        if (arrayList != null) return arrayList;
        return Collections.emptyList();
    }

    /**
     * Common supertype of the two composite nodes; it adds nothing to RuleExpression.
     */
    public static abstract class BaseExpression
    extends RuleExpression {
    }

    public static class AndExpression
    extends BaseExpression {
        /**
         * Holds distinct operands with no direct AndExpression child and at most one
         * PrecedenceExpression. Their order follows HashSet iteration, not argument order.
         */
        public final RuleExpression[] children;

        /**
         * Example: AND-ing the node {A, {3>=prec}?} with {A, {5>=prec}?} gives the children A and
         * {3>=prec}?. The set removes the duplicate A, and Collections.min keeps only the lowest
         * precedence.
         */
        public AndExpression(RuleExpression ruleExpression, RuleExpression childExpression) {
            HashSet hashSet = new HashSet();
            if (ruleExpression instanceof AndExpression) {
                hashSet.addAll(Arrays.asList(((AndExpression)ruleExpression).children));
            } else {
                hashSet.add(ruleExpression);
            }
            if (childExpression instanceof AndExpression) {
                hashSet.addAll(Arrays.asList(((AndExpression)childExpression).children));
            } else {
                hashSet.add(childExpression);
            }
            List precedences = RuleExpression.extractPrecedences(hashSet);
            if (!precedences.isEmpty()) {
                hashSet.add((PrecedenceExpression)Collections.min(precedences));
            }
            this.children = (RuleExpression[])hashSet.toArray(new RuleExpression[hashSet.size()]);
        }

        /**
         * Resolves each child. A null child makes the whole AND null at once, and ALWAYS children
         * are dropped. If no child changed identity, the node returns itself; if every child
         * became ALWAYS, it returns ALWAYS; otherwise the rest are folded with and(). Example:
         * with children A and {2>=prec}?, a passing checkPrecedence leaves [A] and returns A,
         * while a failing one returns null.
         */
        @Override
        public RuleExpression resolve(PredicateEvaluator<?, ?> evaluator, ChainNode chainNode) {
            ArrayList<RuleExpression> arrayList = new ArrayList<RuleExpression>();
            RuleExpression[] arrruleExpression = this.children;
            int n = arrruleExpression.length;
            int n2 = 0;
            int n3 = 0;
            while (n2 < n) {
                RuleExpression ruleExpression = arrruleExpression[n2];
                RuleExpression ruleExpression2 = ruleExpression.resolve(evaluator, chainNode);
                boolean bl = ruleExpression2 != ruleExpression;
                n3 |= (bl ? 1 : 0);
                if (ruleExpression2 == null) {
                    return null;
                }
                if (ruleExpression2 != ALWAYS) {
                    arrayList.add(ruleExpression2);
                }
                ++n2;
            }
            if (n3 == 0) {
                return this;
            }
            if (arrayList.isEmpty()) {
                return ALWAYS;
            }
            RuleExpression result = arrayList.get(0);
            n = 1;
            while (n < arrayList.size()) {
                result = RuleExpression.and(result, arrayList.get(n));
                ++n;
            }
            return result;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof AndExpression)) {
                return false;
            }
            AndExpression other = (AndExpression)object;
            return Arrays.equals(this.children, other.children);
        }

        /**
         * Mixed from a class-specific seed, so an AND and an OR over the same children start from
         * different values. It agrees with equals, which compares children in array order.
         */
        @Override
        public int hashCode() {
            return HashMixer.hashArray(this.children, AndExpression.class.hashCode());
        }

        /**
         * Returns false at the first child that fails, in array order.
         */
        @Override
        public boolean matches(PredicateEvaluator<?, ?> evaluator, ChainNode chainNode) {
            RuleExpression[] arrruleExpression = this.children;
            int n = arrruleExpression.length;
            int n2 = 0;
            while (n2 < n) {
                if (!arrruleExpression[n2].matches(evaluator, chainNode)) return false;
                ++n2;
            }
            return true;
        }

        @Override
        public String toString() {
            return HashMixer.join(Arrays.asList(this.children).iterator(), "&&");
        }
    }

    public static class OrExpression
    extends BaseExpression {
        /**
         * Same shape as AndExpression.children, but flattened from nested OrExpressions, and
         * Collections.max keeps the highest-precedence predicate.
         */
        public final RuleExpression[] children;

        public OrExpression(RuleExpression ruleExpression, RuleExpression childExpression) {
            HashSet hashSet = new HashSet();
            if (ruleExpression instanceof OrExpression) {
                hashSet.addAll(Arrays.asList(((OrExpression)ruleExpression).children));
            } else {
                hashSet.add(ruleExpression);
            }
            if (childExpression instanceof OrExpression) {
                hashSet.addAll(Arrays.asList(((OrExpression)childExpression).children));
            } else {
                hashSet.add(childExpression);
            }
            List precedences = RuleExpression.extractPrecedences(hashSet);
            if (!precedences.isEmpty()) {
                hashSet.add((PrecedenceExpression)Collections.max(precedences));
            }
            this.children = (RuleExpression[])hashSet.toArray(new RuleExpression[hashSet.size()]);
        }

        /**
         * Dual of the AND case. A child resolving to ALWAYS makes the whole OR ALWAYS, and null
         * children are dropped. An unchanged node returns itself, all-null children return null,
         * and the survivors are folded with or(). Example: with children A and {2>=prec}? and a
         * failing checkPrecedence, only [A] survives, so the result is A.
         */
        @Override
        public RuleExpression resolve(PredicateEvaluator<?, ?> evaluator, ChainNode chainNode) {
            ArrayList<RuleExpression> arrayList = new ArrayList<RuleExpression>();
            RuleExpression[] arrruleExpression = this.children;
            int n = arrruleExpression.length;
            int n2 = 0;
            int n3 = 0;
            while (n2 < n) {
                RuleExpression ruleExpression = arrruleExpression[n2];
                RuleExpression ruleExpression2 = ruleExpression.resolve(evaluator, chainNode);
                boolean bl = ruleExpression2 != ruleExpression;
                n3 |= (bl ? 1 : 0);
                if (ruleExpression2 == ALWAYS) {
                    return ALWAYS;
                }
                if (ruleExpression2 != null) {
                    arrayList.add(ruleExpression2);
                }
                ++n2;
            }
            if (n3 == 0) {
                return this;
            }
            if (arrayList.isEmpty()) {
                return null;
            }
            RuleExpression result = arrayList.get(0);
            n = 1;
            while (n < arrayList.size()) {
                result = RuleExpression.or(result, arrayList.get(n));
                ++n;
            }
            return result;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof OrExpression)) {
                return false;
            }
            OrExpression other = (OrExpression)object;
            return Arrays.equals(this.children, other.children);
        }

        @Override
        public int hashCode() {
            return HashMixer.hashArray(this.children, OrExpression.class.hashCode());
        }

        /**
         * Returns true at the first child that matches, in array order.
         */
        @Override
        public boolean matches(PredicateEvaluator<?, ?> evaluator, ChainNode chainNode) {
            RuleExpression[] arrruleExpression = this.children;
            int n = arrruleExpression.length;
            int n2 = 0;
            while (n2 < n) {
                if (arrruleExpression[n2].matches(evaluator, chainNode)) return true;
                ++n2;
            }
            return false;
        }

        @Override
        public String toString() {
            return HashMixer.join(Arrays.asList(this.children).iterator(), "||");
        }
    }

    /**
     * Predicate on the evaluator's precedence check against a fixed level; ordering by that level
     * lets the composites keep the minimum or maximum.
     */
    public static class PrecedenceExpression
    extends RuleExpression
    implements Comparable {
        public final int precedence;

        public PrecedenceExpression() {
            this.precedence = 0;
        }

        public PrecedenceExpression(int n) {
            this.precedence = n;
        }

        /**
         * Always decided at resolve time: it becomes ALWAYS when checkPrecedence passes and null
         * when it fails, so it never resolves to itself.
         */
        @Override
        public RuleExpression resolve(PredicateEvaluator<?, ?> evaluator, ChainNode chainNode) {
            if (!evaluator.checkPrecedence(chainNode, this.precedence)) return null;
            return ALWAYS;
        }

        /**
         * Orders by precedence difference; for example, 3 compared with 5 gives -2. Any argument
         * that is not a PrecedenceExpression fails the cast.
         */
        @Override
        public int compareTo(Object object) {
            return this.precedence - ((PrecedenceExpression)object).precedence;
        }

        /**
         * Two instances are equal when their levels match, consistent with hashCode being 31 plus
         * the level.
         */
        @Override
        public boolean equals(Object object) {
            boolean bl = object instanceof PrecedenceExpression;
            boolean bl2 = false;
            if (!bl) {
                return false;
            }
            if (this == object) {
                return true;
            }
            PrecedenceExpression other = (PrecedenceExpression)object;
            if (this.precedence != other.precedence) return bl2;
            return true;
        }

        @Override
        public int hashCode() {
            return 31 + this.precedence;
        }

        @Override
        public boolean matches(PredicateEvaluator<?, ?> evaluator, ChainNode chainNode) {
            return evaluator.checkPrecedence(chainNode, this.precedence);
        }

        @Override
        public String toString() {
            return LogStrings.newBuilderWith("{").append(this.precedence).append(">=prec}?").toString();
        }
    }

    /**
     * Predicate delegated to evaluator.checkPredicate with a minimum and maximum value. The no-arg
     * form, with -1, -1 and non-strict, is the one used for ALWAYS.
     */
    public static class RangeExpression
    extends RuleExpression {
        public final int minPrecedence;
        public final int maxPrecedence;
        public final boolean strict;

        public RangeExpression() {
            this.minPrecedence = -1;
            this.maxPrecedence = -1;
            this.strict = false;
        }

        public RangeExpression(int minPrecedence, int maxPrecedence, boolean strict) {
            this.minPrecedence = minPrecedence;
            this.maxPrecedence = maxPrecedence;
            this.strict = strict;
        }

        @Override
        public boolean equals(Object object) {
            boolean bl = object instanceof RangeExpression;
            boolean bl2 = false;
            if (!bl) {
                return false;
            }
            if (this == object) {
                return true;
            }
            RangeExpression other = (RangeExpression)object;
            if (this.minPrecedence != other.minPrecedence) return bl2;
            if (this.maxPrecedence != other.maxPrecedence) return bl2;
            if (this.strict != other.strict) return bl2;
            return true;
        }

        /**
         * Mixes the three fields, with strict as 1 or 0, and finishes with a count of 3,
         * consistent with the field-by-field equals.
         */
        @Override
        public int hashCode() {
            return HashMixer.finish(HashMixer.mixInt(HashMixer.mixInt(HashMixer.mixInt(0, this.minPrecedence), this.maxPrecedence), this.strict ? 1 : 0), 3);
        }

        /**
         * Only a strict range passes the ChainNode on; a non-strict one evaluates with null, so
         * ALWAYS is checked as checkPredicate(null, -1, -1).
         */
        @Override
        public boolean matches(PredicateEvaluator<?, ?> evaluator, ChainNode chainNode) {
            if (!this.strict) {
                chainNode = null;
            }
            return evaluator.checkPredicate(chainNode, this.minPrecedence, this.maxPrecedence);
        }

        @Override
        public String toString() {
            return LogStrings.newBuilderWith("{").append(this.minPrecedence).append(":").append(this.maxPrecedence).append("}?").toString();
        }
    }
}
