package com.peldebex.bebocam;

import dagger.hilt.internal.componenttreedeps.ComponentTreeDeps;

import hilt_aggregated_deps._dagger_hilt_android_flags_FragmentGetContextFix_FragmentGetContextFixEntryPoint;
import melletra.SubscribeViewModelBindsDeps;
import hilt_aggregated_deps._dagger_hilt_android_flags_HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import melletra.SubscribeViewModelKeyDeps;
import hilt_aggregated_deps._dagger_hilt_android_internal_lifecycle_DefaultViewModelFactories_ActivityEntryPoint;
import melletra.DE1CameraDEViewInjectorDeps;
import hilt_aggregated_deps._dagger_hilt_android_internal_lifecycle_DefaultViewModelFactories_FragmentEntryPoint;
import melletra.DrawerContentViewInjectorDeps;
import hilt_aggregated_deps._dagger_hilt_android_internal_lifecycle_HiltViewModelFactory_ViewModelFactoriesEntryPoint;
import melletra.CameraTypeModuleDeps;
import hilt_aggregated_deps._dagger_hilt_android_internal_lifecycle_HiltWrapper_DefaultViewModelFactories_ActivityModule;
import melletra.MainActivityInjectorDeps;
import hilt_aggregated_deps._dagger_hilt_android_internal_lifecycle_HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import melletra.CollageFragmentInjectorDeps;
import melletra.HiltViewModelFactoryDeps;
import melletra.MainCameraFragmentInjectorDeps;
import hilt_aggregated_deps._dagger_hilt_android_internal_managers_ActivityComponentManager_ActivityComponentBuilderEntryPoint;
import melletra.CameraViewModelBindsDeps;
import melletra.FragmentComponentBuilderDeps;
import melletra.CameraViewModelKeyDeps;
import hilt_aggregated_deps._dagger_hilt_android_internal_managers_HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import melletra.CollageEditActivityInjectorDeps;
import hilt_aggregated_deps._dagger_hilt_android_internal_managers_HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import melletra.CollagePuzzleEditActivityInjectorDeps;
import hilt_aggregated_deps._dagger_hilt_android_internal_managers_HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import melletra.CollageSelectPhotoActivityInjectorDeps;
import hilt_aggregated_deps._dagger_hilt_android_internal_managers_HiltWrapper_SavedStateHandleModule;
import melletra.EditMediaActivityInjectorDeps;
import hilt_aggregated_deps._dagger_hilt_android_internal_managers_ServiceComponentManager_ServiceComponentBuilderEntryPoint;
import melletra.MediaLibPreviewActivityInjectorDeps;
import melletra.ViewComponentBuilderDeps;
import melletra.EditMediaFragmentInjectorDeps;
import melletra.ViewWithFragmentBuilderDeps;
import melletra.MediaLibFragmentInjectorDeps;
import hilt_aggregated_deps._dagger_hilt_android_internal_modules_ApplicationContextModule;
import hilt_aggregated_deps._dagger_hilt_android_internal_modules_HiltWrapper_ActivityModule;
import melletra.AddTextDragViewInjectorDeps;
import melletra.EditaBottomMenuManageViewInjectorDeps;
import melletra.BottomAddTextInjectorDeps;
import melletra.BottomMenuBackgroundInjectorDeps;
import melletra.BottomMenuFilmInjectorDeps;
import melletra.BottomMenuFrameInjectorDeps;
import melletra.BottomMenuGraffitiInjectorDeps;
import melletra.BottomRotateAndCropViewInjectorDeps;
import melletra.CollageEditViewModelBindsDeps;
import melletra.CollageEditViewModelKeyDeps;
import melletra.CollagePuzzleEditViewModelBindsDeps;
import melletra.CollagePuzzleEditViewModelKeyDeps;
import melletra.CollageSelectPhotoViewModelBindsDeps;
import melletra.CollageSelectPhotoViewModelKeyDeps;
import melletra.EditMediaViewModelBindsDeps;
import melletra.EditMediaViewModelKeyDeps;
import melletra.PreviewViewModelBindsDeps;
import melletra.PreviewViewModelKeyDeps;
import melletra.GoogleTestAccountDialogInjectorDeps;
import melletra.DISettingNetServiceModuleDeps;
import melletra.CameraStyleActivityInjectorDeps;
import melletra.FeedBackActivityInjectorDeps;
import melletra.LoginActivityInjectorDeps;
import melletra.SettingAnimationActivityInjectorDeps;
import melletra.SettingPicBackGroundPageActivityInjectorDeps;
import melletra.AppEntryPointDeps;
import melletra.CurrentUserEntryPointDeps;
import melletra.DIHomeNetServiceModuleDeps;
import melletra.MediaLibViewModelBindsDeps;
import melletra.MediaLibViewModelKeyDeps;
import melletra.AppApplicationInjectorDeps;
import melletra.EmptyViewModelBindsDeps;
import melletra.EmptyViewModelKeyDeps;
import melletra.SettingItemViewInjectorDeps;
import melletra.DICommonNetServiceModuleDeps;
import melletra.DICurrentUserModuleDeps;
import melletra.DIDataBaseModuleDeps;
import melletra.DINetworkModuleDeps;
import melletra.DIPayNetServiceModuleDeps;
import melletra.FragmentManagerModuleDeps;
import melletra.InlandPayManagerEntryPointDeps;
import melletra.GooglePayManagerEntryPointDeps;
import melletra.BaseBottomSheetDialogInjectorDeps;
import melletra.TestActivityInjectorDeps;
import melletra.SubscribeActivityInjectorDeps;
import melletra.SettingFramesFragmentInjectorDeps;
import melletra.BaseViewModelBindsDeps;
import melletra.SettingMainFragmentInjectorDeps;
import melletra.BaseViewModelKeyDeps;
import melletra.LoginViewModelBindsDeps;
import melletra.HomeViewModelBindsDeps;
import melletra.LoginViewModelKeyDeps;
import melletra.HomeViewModelKeyDeps;
import melletra.SettingViewModelBindsDeps;
import melletra.MediaBaseViewModelBindsDeps;
import melletra.SettingViewModelKeyDeps;
import melletra.MediaBaseViewModelKeyDeps;
import melletra.TestViewModelBindsDeps;
import melletra.MediaStoreViewModelBindsDeps;
import melletra.TestViewModelKeyDeps;
import melletra.MediaStoreViewModelKeyDeps;

/**
 * Hilt reads this annotation to assemble the component tree for AppApplicationBebo from three
 * sources. aggregatedDeps names every injector, entry point, installed module and view model
 * binding that belongs in the tree. defineComponentDeps names the component definitions the tree
 * is built from. rootDeps names the application root. A module or injector that is absent from
 * aggregatedDeps is left out of every component even though its class compiles, so a new one has
 * to be added here as well. The aggregated entries rely on the imports above, while the
 * defineComponentDeps and rootDeps entries are written with their packages.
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
