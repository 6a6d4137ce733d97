/*
 * Plain holder for one name-to-work-spec row, filled field by field before it is inserted.
 */
package app.core;

/**
 * A row of the WorkName table: a unique work name and the work spec it names.
 */
public class WorkNameEntity {
    public String name;
    public String workSpecId;
}
