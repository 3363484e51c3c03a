// Stand-in for MNN Kit's InstanceCreatedListener (com.alibaba.android.mnnkit, not served).
package com.alibaba.android.mnnkit.intf;

public interface InstanceCreatedListener<T> {
    void onSucceeded(T instance);

    void onFailed(int errorCode, Error error);
}
