/*
 * Immutable pair of an influence id and its MessageType channel; the constructor rejects null for
 * either before assigning any field.
 */
package app.core;

public class InfluenceInfo {

    public final String influenceId;
    public final MessageType channel;

    public InfluenceInfo(String influenceId, MessageType channel) {
        Preconditions.checkNotNull(influenceId, "influenceId");
        Preconditions.checkNotNull(channel, "channel");
        this.influenceId = influenceId;
        this.channel = channel;
    }

}
