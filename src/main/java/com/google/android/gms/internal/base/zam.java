package com.google.android.gms.internal.base;

import bounded.BoundedStore;

public final class zam extends BoundedStore {
    public zam() {
        // Every zam passes the same fixed value 10 to BoundedStore.
        super(10);
    }
}
