/*
 * Maps true to ToggleableState.On and false to Off; Indeterminate is never produced.
 */
package app.state.toggle;

import androidx.compose.ui.state.ToggleableState;

import org.jetbrains.annotations.NotNull;

public final class ToggleableStateMapper {
    @NotNull
    public static final ToggleableState toToggleableState(boolean value) {
        return value ? ToggleableState.On : ToggleableState.Off;
    }
}
