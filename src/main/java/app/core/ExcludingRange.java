/*
 * Range test that accepts a value inside the inclusive bounds unless the wrapped state also
 * contains it: bounds 1..5 with state {3} accepts 2 but rejects 3. toString prefixes "~".
 */
package app.core;

// 定义排除范围的类，在范围匹配前检查并跳过代理范围内的值
public final class ExcludingRange extends StateWrapper {
    public ExcludingRange(ViewNode viewNode, ValueRange context) {
        super(viewNode, context);
    }

    @Override
    public boolean evaluate(int i, int i2, int i3) {
        return i >= i2 && i <= i3 && !this.state.contains(i);
    }

    @Override
    public String toString() {
        return "~" + super.toString();
    }

    @Override
    public int getType() {
        return 8;
    }
}
