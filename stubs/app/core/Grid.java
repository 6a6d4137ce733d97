// Stand-in for the data transport's uploader.
package app.core;

/** Uploads stored events; holds the scheduler it reschedules failed uploads with. */
public class Grid {
    public final UploadScheduler cells;

    public Grid(UploadScheduler cells) {
        this.cells = cells;
    }
}
