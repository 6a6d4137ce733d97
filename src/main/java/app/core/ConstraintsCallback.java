/*
 * Receives lists of work spec ids, split by whether their constraints now hold.
 */
package app.core;

import java.util.List;

/**
 * Told which work has all its constraints met, and which is held back.
 */
public interface ConstraintsCallback {
    void onConstraintsMet(List<String> workSpecIds);

    void onConstraintsNotMet(List<String> workSpecIds);
}
