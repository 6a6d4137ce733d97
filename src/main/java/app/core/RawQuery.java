/*
 * Labels itself with its SQL, and its bind does nothing because there are no arguments to attach.
 */
package app.core;

/**
 * A query given as plain SQL without arguments.
 */
public class RawQuery implements Labeled {
    public final String sql;

    public RawQuery(String sql) {
        this.sql = sql;
    }

    @Override
    public String getLabel() {
        return sql;
    }

    @Override
    public void bind(LabelTarget bindingId) {
    }
}
