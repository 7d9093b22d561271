/*
 * Wraps an array of track groups with element-wise equality, a lazily cached hash and index lookup
 * by identity.
 */
package media.source;

import java.util.Arrays;

import media.core.TrackGroup;

public final class TrackGroupArray {

    /**
     * Shared instance built with no groups, so length is 0.
     */
    public static final TrackGroupArray EMPTY = new TrackGroupArray();
    public final int length;
    public final TrackGroup[] trackGroups;
    public int cachedHash;

    public TrackGroupArray(TrackGroup... trackGroups) {
        this.trackGroups = trackGroups;
        this.length = trackGroups.length;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TrackGroupArray other = (TrackGroupArray) obj;
        return length == other.length && Arrays.equals(trackGroups, other.trackGroups);
    }

    @Override
    public int hashCode() {
        // Zero means not yet computed; a hash that really is 0 is recomputed on every call.
        if (cachedHash == 0) {
            cachedHash = Arrays.hashCode(trackGroups);
        }
        return cachedHash;
    }

    public TrackGroup get(int index) {
        // An index outside 0 to length - 1 throws ArrayIndexOutOfBoundsException.
        return trackGroups[index];
    }

    public int indexOf(TrackGroup group) {
        for (int i = 0; i < length; i++) {
            // Compares by identity, so an equal but distinct group yields -1.
            if (trackGroups[i] == group) {
                return i;
            }
        }
        return -1;
    }
}
