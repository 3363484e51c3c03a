/*
 * Describes, for the Hilt annotation processor, the whole component tree rooted at
 * AppApplicationBebo by listing the classes it must merge. Hilt reads the three groups in the
 * annotation to assemble one tree for this root. The first group holds the per-class dependency
 * markers. The second holds the definitions of Hilt's standard components and their builders. The
 * third names the root. The class itself is empty and exists only to carry that annotation, so
 * everything that matters for changes is in the class lists.
 */
package com.peldebex.bebocam;

import dagger.hilt.internal.componenttreedeps.ComponentTreeDeps;

import hilt_aggregated_deps._dagger_hilt_android_flags_FragmentGetContextFix_FragmentGetContextFixEntryPoint;
import hilt_aggregated_deps.SubscribeViewModelBindsDeps;
import hilt_aggregated_deps._dagger_hilt_android_flags_HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import hilt_aggregated_deps.SubscribeViewModelKeyDeps;
import hilt_aggregated_deps._dagger_hilt_android_internal_lifecycle_DefaultViewModelFactories_ActivityEntryPoint;
import hilt_aggregated_deps.DE1CameraDEViewInjectorDeps;
import hilt_aggregated_deps._dagger_hilt_android_internal_lifecycle_DefaultViewModelFactories_FragmentEntryPoint;
import hilt_aggregated_deps.DrawerContentViewInjectorDeps;
import hilt_aggregated_deps._dagger_hilt_android_internal_lifecycle_HiltViewModelFactory_ViewModelFactoriesEntryPoint;
import hilt_aggregated_deps.CameraTypeModuleDeps;
import hilt_aggregated_deps._dagger_hilt_android_internal_lifecycle_HiltWrapper_DefaultViewModelFactories_ActivityModule;
import hilt_aggregated_deps.MainActivityInjectorDeps;
import hilt_aggregated_deps._dagger_hilt_android_internal_lifecycle_HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import hilt_aggregated_deps.CollageFragmentInjectorDeps;
import hilt_aggregated_deps.HiltViewModelFactoryDeps;
import hilt_aggregated_deps.MainCameraFragmentInjectorDeps;
import hilt_aggregated_deps._dagger_hilt_android_internal_managers_ActivityComponentManager_ActivityComponentBuilderEntryPoint;
import hilt_aggregated_deps.CameraViewModelBindsDeps;
import hilt_aggregated_deps.FragmentComponentBuilderDeps;
import hilt_aggregated_deps.CameraViewModelKeyDeps;
import hilt_aggregated_deps._dagger_hilt_android_internal_managers_HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import hilt_aggregated_deps.CollageEditActivityInjectorDeps;
import hilt_aggregated_deps._dagger_hilt_android_internal_managers_HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import hilt_aggregated_deps.CollagePuzzleEditActivityInjectorDeps;
import hilt_aggregated_deps._dagger_hilt_android_internal_managers_HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import hilt_aggregated_deps.CollageSelectPhotoActivityInjectorDeps;
import hilt_aggregated_deps._dagger_hilt_android_internal_managers_HiltWrapper_SavedStateHandleModule;
import hilt_aggregated_deps.EditMediaActivityInjectorDeps;
import hilt_aggregated_deps._dagger_hilt_android_internal_managers_ServiceComponentManager_ServiceComponentBuilderEntryPoint;
import hilt_aggregated_deps.MediaLibPreviewActivityInjectorDeps;
import hilt_aggregated_deps.ViewComponentBuilderDeps;
import hilt_aggregated_deps.EditMediaFragmentInjectorDeps;
import hilt_aggregated_deps.ViewWithFragmentBuilderDeps;
import hilt_aggregated_deps.MediaLibFragmentInjectorDeps;
import hilt_aggregated_deps._dagger_hilt_android_internal_modules_ApplicationContextModule;
import hilt_aggregated_deps._dagger_hilt_android_internal_modules_HiltWrapper_ActivityModule;
import hilt_aggregated_deps.AddTextDragViewInjectorDeps;
import hilt_aggregated_deps.EditaBottomMenuManageViewInjectorDeps;
import hilt_aggregated_deps.BottomAddTextInjectorDeps;
import hilt_aggregated_deps.BottomMenuBackgroundInjectorDeps;
import hilt_aggregated_deps.BottomMenuFilmInjectorDeps;
import hilt_aggregated_deps.BottomMenuFrameInjectorDeps;
import hilt_aggregated_deps.BottomMenuGraffitiInjectorDeps;
import hilt_aggregated_deps.BottomRotateAndCropViewInjectorDeps;
import hilt_aggregated_deps.CollageEditViewModelBindsDeps;
import hilt_aggregated_deps.CollageEditViewModelKeyDeps;
import hilt_aggregated_deps.CollagePuzzleEditViewModelBindsDeps;
import hilt_aggregated_deps.CollagePuzzleEditViewModelKeyDeps;
import hilt_aggregated_deps.CollageSelectPhotoViewModelBindsDeps;
import hilt_aggregated_deps.CollageSelectPhotoViewModelKeyDeps;
import hilt_aggregated_deps.EditMediaViewModelBindsDeps;
import hilt_aggregated_deps.EditMediaViewModelKeyDeps;
import hilt_aggregated_deps.PreviewViewModelBindsDeps;
import hilt_aggregated_deps.PreviewViewModelKeyDeps;
import hilt_aggregated_deps.GoogleTestAccountDialogInjectorDeps;
import hilt_aggregated_deps.DISettingNetServiceModuleDeps;
import hilt_aggregated_deps.CameraStyleActivityInjectorDeps;
import hilt_aggregated_deps.FeedBackActivityInjectorDeps;
import hilt_aggregated_deps.LoginActivityInjectorDeps;
import hilt_aggregated_deps.SettingAnimationActivityInjectorDeps;
import hilt_aggregated_deps.SettingPicBackGroundPageActivityInjectorDeps;
import hilt_aggregated_deps.AppEntryPointDeps;
import hilt_aggregated_deps.CurrentUserEntryPointDeps;
import hilt_aggregated_deps.DIHomeNetServiceModuleDeps;
import hilt_aggregated_deps.MediaLibViewModelBindsDeps;
import hilt_aggregated_deps.MediaLibViewModelKeyDeps;
import hilt_aggregated_deps.AppApplicationInjectorDeps;
import hilt_aggregated_deps.EmptyViewModelBindsDeps;
import hilt_aggregated_deps.EmptyViewModelKeyDeps;
import hilt_aggregated_deps.SettingItemViewInjectorDeps;
import hilt_aggregated_deps.DICommonNetServiceModuleDeps;
import hilt_aggregated_deps.DICurrentUserModuleDeps;
import hilt_aggregated_deps.DIDataBaseModuleDeps;
import hilt_aggregated_deps.DINetworkModuleDeps;
import hilt_aggregated_deps.DIPayNetServiceModuleDeps;
import hilt_aggregated_deps.FragmentManagerModuleDeps;
import hilt_aggregated_deps.InlandPayManagerEntryPointDeps;
import hilt_aggregated_deps.GooglePayManagerEntryPointDeps;
import hilt_aggregated_deps.BaseBottomSheetDialogInjectorDeps;
import hilt_aggregated_deps.TestActivityInjectorDeps;
import hilt_aggregated_deps.SubscribeActivityInjectorDeps;
import hilt_aggregated_deps.SettingFramesFragmentInjectorDeps;
import hilt_aggregated_deps.BaseViewModelBindsDeps;
import hilt_aggregated_deps.SettingMainFragmentInjectorDeps;
import hilt_aggregated_deps.BaseViewModelKeyDeps;
import hilt_aggregated_deps.LoginViewModelBindsDeps;
import hilt_aggregated_deps.HomeViewModelBindsDeps;
import hilt_aggregated_deps.LoginViewModelKeyDeps;
import hilt_aggregated_deps.HomeViewModelKeyDeps;
import hilt_aggregated_deps.SettingViewModelBindsDeps;
import hilt_aggregated_deps.MediaBaseViewModelBindsDeps;
import hilt_aggregated_deps.SettingViewModelKeyDeps;
import hilt_aggregated_deps.MediaBaseViewModelKeyDeps;
import hilt_aggregated_deps.TestViewModelBindsDeps;
import hilt_aggregated_deps.MediaStoreViewModelBindsDeps;
import hilt_aggregated_deps.TestViewModelKeyDeps;
import hilt_aggregated_deps.MediaStoreViewModelKeyDeps;

/**
 * The aggregatedDeps group names one marker for each module, entry point or injector interface
 * that joins this tree: the DI modules, each ViewModel's Binds and Key pair, each injected
 * activity, fragment and view, and Hilt's own wrappers. Only modules and injectors reached through
 * these markers are part of this tree. defineComponentDeps lists the standard Singleton,
 * ActivityRetained, Activity, Fragment, View, ViewWithFragment, ViewModel and Service components
 * with their builders. rootDeps ties all of it to AppApplicationBebo. Class order inside each
 * group has no effect.
 */
@ComponentTreeDeps(
        aggregatedDeps = {
                GooglePayManagerEntryPointDeps.class,
                CollagePuzzleEditViewModelBindsDeps.class,
                CollageSelectPhotoViewModelBindsDeps.class,
                EditMediaViewModelBindsDeps.class,
                PreviewViewModelBindsDeps.class,
                GoogleTestAccountDialogInjectorDeps.class,
                CameraStyleActivityInjectorDeps.class,
                LoginActivityInjectorDeps.class,
                SettingPicBackGroundPageActivityInjectorDeps.class,
                DIHomeNetServiceModuleDeps.class,
                MediaLibViewModelKeyDeps.class,
                EmptyViewModelBindsDeps.class,
                SettingItemViewInjectorDeps.class,
                DICurrentUserModuleDeps.class,
                DINetworkModuleDeps.class,
                FragmentManagerModuleDeps.class,
                BaseBottomSheetDialogInjectorDeps.class,
                SubscribeActivityInjectorDeps.class,
                BaseViewModelBindsDeps.class,
                BaseViewModelKeyDeps.class,
                HomeViewModelBindsDeps.class,
                HomeViewModelKeyDeps.class,
                MediaBaseViewModelBindsDeps.class,
                MediaBaseViewModelKeyDeps.class,
                MediaStoreViewModelBindsDeps.class,
                MediaStoreViewModelKeyDeps.class,
                SubscribeViewModelBindsDeps.class,
                SubscribeViewModelKeyDeps.class,
                DE1CameraDEViewInjectorDeps.class,
                DrawerContentViewInjectorDeps.class,
                CameraTypeModuleDeps.class,
                MainActivityInjectorDeps.class,
                CollageFragmentInjectorDeps.class,
                MainCameraFragmentInjectorDeps.class,
                CameraViewModelBindsDeps.class,
                CameraViewModelKeyDeps.class,
                CollageEditActivityInjectorDeps.class,
                CollagePuzzleEditActivityInjectorDeps.class,
                CollageSelectPhotoActivityInjectorDeps.class,
                EditMediaActivityInjectorDeps.class,
                MediaLibPreviewActivityInjectorDeps.class,
                EditMediaFragmentInjectorDeps.class,
                MediaLibFragmentInjectorDeps.class,
                AddTextDragViewInjectorDeps.class,
                EditaBottomMenuManageViewInjectorDeps.class,
                BottomAddTextInjectorDeps.class,
                BottomMenuBackgroundInjectorDeps.class,
                BottomMenuFilmInjectorDeps.class,
                BottomMenuFrameInjectorDeps.class,
                BottomMenuGraffitiInjectorDeps.class,
                BottomRotateAndCropViewInjectorDeps.class,
                CollageEditViewModelBindsDeps.class,
                CollageEditViewModelKeyDeps.class,
                CollagePuzzleEditViewModelKeyDeps.class,
                CollageSelectPhotoViewModelKeyDeps.class,
                EditMediaViewModelKeyDeps.class,
                PreviewViewModelKeyDeps.class,
                DISettingNetServiceModuleDeps.class,
                FeedBackActivityInjectorDeps.class,
                SettingAnimationActivityInjectorDeps.class,
                AppEntryPointDeps.class,
                CurrentUserEntryPointDeps.class,
                MediaLibViewModelBindsDeps.class,
                AppApplicationInjectorDeps.class,
                EmptyViewModelKeyDeps.class,
                DICommonNetServiceModuleDeps.class,
                DIDataBaseModuleDeps.class,
                DIPayNetServiceModuleDeps.class,
                InlandPayManagerEntryPointDeps.class,
                TestActivityInjectorDeps.class,
                SettingFramesFragmentInjectorDeps.class,
                SettingMainFragmentInjectorDeps.class,
                LoginViewModelBindsDeps.class,
                LoginViewModelKeyDeps.class,
                SettingViewModelBindsDeps.class,
                SettingViewModelKeyDeps.class,
                TestViewModelBindsDeps.class,
                TestViewModelKeyDeps.class,
                _dagger_hilt_android_flags_FragmentGetContextFix_FragmentGetContextFixEntryPoint.class,
                _dagger_hilt_android_flags_HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
                _dagger_hilt_android_internal_lifecycle_DefaultViewModelFactories_ActivityEntryPoint.class,
                _dagger_hilt_android_internal_lifecycle_DefaultViewModelFactories_FragmentEntryPoint.class,
                _dagger_hilt_android_internal_lifecycle_HiltViewModelFactory_ViewModelFactoriesEntryPoint.class,
                _dagger_hilt_android_internal_lifecycle_HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
                _dagger_hilt_android_internal_lifecycle_HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint.class,
                HiltViewModelFactoryDeps.class,
                _dagger_hilt_android_internal_managers_ActivityComponentManager_ActivityComponentBuilderEntryPoint.class,
                FragmentComponentBuilderDeps.class,
                _dagger_hilt_android_internal_managers_HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint.class,
                _dagger_hilt_android_internal_managers_HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint.class,
                _dagger_hilt_android_internal_managers_HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
                _dagger_hilt_android_internal_managers_HiltWrapper_SavedStateHandleModule.class,
                _dagger_hilt_android_internal_managers_ServiceComponentManager_ServiceComponentBuilderEntryPoint.class,
                ViewComponentBuilderDeps.class,
                ViewWithFragmentBuilderDeps.class,
                _dagger_hilt_android_internal_modules_ApplicationContextModule.class,
                _dagger_hilt_android_internal_modules_HiltWrapper_ActivityModule.class
        },
        defineComponentDeps = {
                dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ActivityComponent.class,
                dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ActivityRetainedComponent.class,
                dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_FragmentComponent.class,
                dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ServiceComponent.class,
                dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ViewComponent.class,
                dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ViewModelComponent.class,
                dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ViewWithFragmentComponent.class,
                dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ActivityComponentBuilder.class,
                dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ActivityRetainedComponentBuilder.class,
                dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_FragmentComponentBuilder.class,
                dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ServiceComponentBuilder.class,
                dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ViewComponentBuilder.class,
                dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ViewModelComponentBuilder.class,
                dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ViewWithFragmentComponentBuilder.class,
                dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_components_SingletonComponent.class
        },
        rootDeps = dagger.hilt.internal.aggregatedroot.codegen._com_peldebex_bebocam_AppApplicationBebo.class
)
public final class AppApplicationBebo_ComponentTreeDeps {
}
