// Stand-in for MNN Kit's MNNFlipType (com.alibaba.android.mnnkit, not served).
package com.alibaba.android.mnnkit.entity;

public enum MNNFlipType {
    FLIP_NONE
}
