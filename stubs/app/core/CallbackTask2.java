// Stand-in for Play services' base of the tasks a client posts on its handler.
package app.core;

/** A task posted on a client's handler; subclasses say what it runs. */
public abstract class CallbackTask2 implements Runnable {
}
