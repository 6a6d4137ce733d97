/*
 * Defines the states an operation can report: shared SUCCESS and IN_PROGRESS instances, and a
 * Failure that carries its cause. Each state's toString gives a readable label, and Failure's
 * label includes the cause's message.
 */
package app.core;

import android.annotation.SuppressLint;

public interface FutureStates {
    @SuppressLint({"SyntheticAccessor"})
    State.Success SUCCESS = new State.Success();
    @SuppressLint({"SyntheticAccessor"})
    State.InProgress IN_PROGRESS = new State.InProgress();

    public static abstract class State {

        public static final class Failure extends State {
            public final Throwable cause;

            public Failure(Throwable th) {
                this.cause = th;
            }

            @Override
            public String toString() {
                // A cause with no message prints as "FAILURE (null)"; a null cause makes this
                // throw NullPointerException.
                return String.format("FAILURE (%s)", this.cause.getMessage());
            }
        }

        public static final class InProgress extends State {
            /**
             * The private constructor leaves creation to code inside this interface, such as the
             * shared IN_PROGRESS constant.
             */
            private InProgress() {
            }

            @Override
            public String toString() {
                return "IN_PROGRESS";
            }
        }

        public static final class Success extends State {
            public Success() {
            }

            @Override
            public String toString() {
                return "SUCCESS";
            }
        }
    }
}
