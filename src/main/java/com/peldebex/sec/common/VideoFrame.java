/*
 * Carries one frame's description into native rendering, for example through
 * EffectProcessor.render. Numeric fields default to zero, and the segmentation list starts empty
 * rather than null.
 */
package com.peldebex.sec.common;

import com.peldebex.sec.data.SegmentationData;

import java.util.ArrayList;
import java.util.List;

public class VideoFrame {
    public float fov;
    public int width;
    public int height;
    public int rotation;
    public long timestamp;
    public int textureID;
    public List<SegmentationData> segmentationData;

    public VideoFrame() {
        fov = 0.0f;
        width = 0;
        height = 0;
        rotation = 0;
        timestamp = 0;
        textureID = 0;
        segmentationData = new ArrayList<>();
    }
}
