package com.google.android.gms.internal.base;

import androidx.collection.LruCache;

public final class zam extends LruCache {
    public zam() {
        // Every zam passes the same fixed value 10 to LruCache.
        super(10);
    }
}
