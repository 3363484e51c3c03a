/*
 * Gives a view a rounded-rectangle outline whose corner radius is fixed when the provider is built
 * and whose size comes from the view's current width and height at each call.
 */
package com.peldebex.bebocam.module_common.customview;

import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class OutlineProvider extends ViewOutlineProvider {
    public static final int $stable = 0;
    private final float mRadius;

    public OutlineProvider(float mRadius) {
        this.mRadius = mRadius;
    }

    @Override
    public void getOutline(@Nullable View view, @Nullable Outline outline) {
        Rect rect = new Rect();
        // With a null view the rectangle stays (0,0)-(0,0), so the outline is a zero-size rounded
        // rect; a null outline is skipped.
        if (view != null) {
            rect.set(0, 0, view.getWidth(), view.getHeight());
        }

        // The view's own size is used, at the origin: a 300x300 view
        // gives (0,0)-(300,300).
        Rect selfRect = new Rect(0, 0, rect.right - rect.left, rect.bottom - rect.top);
        if (outline != null) {
            outline.setRoundRect(selfRect, this.mRadius);
        }
    }
}
