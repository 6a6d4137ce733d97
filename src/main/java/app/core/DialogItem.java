package app.core;

/**
 * One item shown in a dialog's list.
 */
public class DialogItem {
}
