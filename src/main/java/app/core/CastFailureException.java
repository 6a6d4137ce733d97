/*
 * A ClassCastException subtype carrying only the message given by its caller.
 */
package app.core;

public class CastFailureException extends ClassCastException {

    public CastFailureException( String message )
    {
        super( message );
    }

}
