/*
 * Combines a LifecycleOwner with a SavedStateRegistry that implementers must supply.
 */
package app.savedstate.owner;

import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistry;

import org.jetbrains.annotations.NotNull;

public interface SavedStateRegistryHolder extends LifecycleOwner {
    @NotNull
    SavedStateRegistry getSavedStateRegistry();
}
