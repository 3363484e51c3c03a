// Stand-in for MNN Kit's PortraitSegmentor (com.alibaba.android.mnnkit, not served): no model here, so creation fails.
package com.alibaba.android.mnnkit.actor;

import android.content.Context;
import android.graphics.Bitmap;

import com.alibaba.android.mnnkit.entity.MNNFlipType;
import com.alibaba.android.mnnkit.intf.InstanceCreatedListener;

public final class PortraitSegmentor {
    private PortraitSegmentor() {
    }

    public static void createInstanceAsync(Context context, InstanceCreatedListener<PortraitSegmentor> listener) {
        listener.onFailed(-1, new Error("portrait segmentation model is not available"));
    }

    public float[] inference(Bitmap bitmap, MNNFlipType flipType) {
        return null;
    }

    public void release() {
    }
}
