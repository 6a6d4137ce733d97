package app.core;

import java.util.Objects;

/** One period of a {@link Timeline2}: its id, the window holding it and its duration. */
public final class Period {
    public Object id;
    public int windowIndex;
    public long durationUs;
    /** Set while the period only stands in for one whose real details are not known yet. */
    public boolean flagged;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Period)) {
            return false;
        }
        Period other = (Period) obj;
        return Objects.equals(id, other.id) && windowIndex == other.windowIndex && durationUs == other.durationUs;
    }

    @Override
    public int hashCode() {
        return (Objects.hashCode(id) * 31 + windowIndex) * 31 + Long.hashCode(durationUs);
    }
}
