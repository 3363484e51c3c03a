/*
 * Returns the MediaFormat held in the mediaFormat field of the given MediaParser.TrackData.
 */
package com.google.android.exoplayer2.source.mediaparser;

import android.media.MediaFormat;
import android.media.MediaParser;

public final class d_2 {
    public static MediaFormat a(MediaParser.TrackData trackData) {
        return trackData.mediaFormat;
    }
}
