// Stand-in for the ads SDK's scheduler of named background work.
package app.core;

/** Runs the work named by a thread's name; holds what it was built with. */
public class Scheduler2 {
    public final Object owner;

    public Scheduler2(Object owner) {
        this.owner = owner;
    }

    public void execute(String name) {
    }

    /** Queues the encoded report; nothing is sent. */
    public void enqueue(String message) {
    }
}
