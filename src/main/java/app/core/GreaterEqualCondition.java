/*
 * A condition node that prints as "threshold >= _p" but always evaluates to false, reports type 10
 * and is nullable.
 */
package app.core;

public final class GreaterEqualCondition extends BaseNode {
    public final int threshold;

    public GreaterEqualCondition(ViewNode node, int threshold) {
        super(node);
        this.threshold = threshold;
    }

    @Override
    public boolean evaluate(int second, int priority, int millis) {
        return false;
    }

    @Override
    public int getType() {
        return 10;
    }

    @Override
    public boolean isNullable() {
        return true;
    }

    @Override
    public String toString() {
        int i = this.threshold;
        // Capacity 23 is only an initial size hint; threshold 5 yields "5 >= _p".
        StringBuilder sb = new StringBuilder(23);
        sb.append(i);
        sb.append(" >= _p");
        return sb.toString();
    }
}
