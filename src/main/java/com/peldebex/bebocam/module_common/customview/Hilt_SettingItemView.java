/*
 * Base for a ConstraintLayout that gets its fields from Hilt. Each constructor calls the matching
 * ConstraintLayout constructor and then inject, which takes the view's component, casts it to
 * SettingItemView_GeneratedInjector and fills the subclass's fields. The component manager is
 * created on first use and then reused.
 */
package com.peldebex.bebocam.module_common.customview;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SettingItemView extends ConstraintLayout implements GeneratedComponentManagerHolder {
    private ViewComponentManager componentManager;
    /**
     * Set before injecting, so a second inject call, for example from a subclass, does nothing and
     * the fields are filled only once.
     */
    private boolean injected;

    @Override
    public final ViewComponentManager componentManager() {
        if (this.componentManager == null) {
            this.componentManager = createComponentManager();
        }
        return this.componentManager;
    }

    /**
     * Left overridable so a subclass can supply a different manager; the false argument asks for a
     * component without fragment bindings.
     */
    public ViewComponentManager createComponentManager() {
        return new ViewComponentManager(this, false);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((SettingItemView_GeneratedInjector)generatedComponent()).injectSettingItemView(UnsafeCasts.unsafeCast(this));
        }
    }

    public Hilt_SettingItemView(Context context) {
        super(context);
        inject();
    }

    public Hilt_SettingItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inject();
    }

    public Hilt_SettingItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inject();
    }

    @TargetApi(21)
    public Hilt_SettingItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inject();
    }
}
