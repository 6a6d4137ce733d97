/*
 * Two choices: run the request as ordinary work, or drop it.
 */
package app.core;

/**
 * What happens to expedited work when the app has no expedited quota left.
 */
public enum ExpeditedPolicy {
    RUN_AS_NON_EXPEDITED_WORK_REQUEST, DROP_WORK_REQUEST
}
