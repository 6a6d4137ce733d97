// Stand-in for the ads SDK's details part of a server response.
package app.core;

/** Details of a server response: its raw payload and whether it was flagged. */
public class ResponseDetails {
    public String payload;
    public boolean isFlagged;
}
