package app.core;

import com.google.android.gms.internal.ads.zzanm;

import java.util.Comparator;

public final class SeekComparator implements Comparator {
    public SeekComparator() {
    }

    @Override
    public final int compare(Object object, Object object2) {
        // Sorts in descending order of bitrate, so larger values come first.
        return ((zzanm)object2).bitrate - ((zzanm)object).bitrate;
    }
}
