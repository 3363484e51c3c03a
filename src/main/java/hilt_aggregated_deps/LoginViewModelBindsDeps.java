package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * LoginViewModel binds module, paired with its key module on ActivityRetainedComponent.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.peldebex.bebocam.module_setting.viewmodel.LoginViewModel_HiltModules.BindsModule")
public class LoginViewModelBindsDeps {
}
