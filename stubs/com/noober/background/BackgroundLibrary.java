// Stand-in for BackgroundLibrary (com.noober.background, not served): inject hands back the plain inflater.
package com.noober.background;

import android.content.Context;
import android.view.LayoutInflater;

public final class BackgroundLibrary {
    private BackgroundLibrary() {
    }

    public static LayoutInflater inject(Context context) {
        return LayoutInflater.from(context);
    }
}
