/*
 * Immutable pairing of a segmentation kind with an int mask value. The nested enum currently
 * offers only Body.
 */
package com.peldebex.sec.data;

public class SegmentationData {
    private final SegmentationType type;
    private final int mask;

    public SegmentationData(SegmentationType type, int mask) {
        this.type = type;
        this.mask = mask;
    }

    public int getMask() {
        return mask;
    }

    public SegmentationType getType() {
        return type;
    }

    public enum SegmentationType {
        Body
    }
}
