package com.peldebex.bebocam;

import dagger.hilt.internal.componenttreedeps.ComponentTreeDeps;

import melletra.SeventyEighthAggregatedDeps;
import melletra.SubscribeViewModelBindsDeps;
import melletra.SeventyNinthAggregatedDeps;
import melletra.SubscribeViewModelKeyDeps;
import melletra.EightiethAggregatedDeps;
import melletra.DE1CameraDEViewInjectorDeps;
import melletra.EightyFirstAggregatedDeps;
import melletra.DrawerContentViewInjectorDeps;
import melletra.EightySecondAggregatedDeps;
import melletra.CameraTypeModuleDeps;
import melletra.EightyThirdAggregatedDeps;
import melletra.MainActivityInjectorDeps;
import melletra.EightyFourthAggregatedDeps;
import melletra.CollageFragmentInjectorDeps;
import melletra.HiltViewModelFactoryDeps;
import melletra.MainCameraFragmentInjectorDeps;
import melletra.EightySixthAggregatedDeps;
import melletra.CameraViewModelBindsDeps;
import melletra.FragmentComponentBuilderDeps;
import melletra.CameraViewModelKeyDeps;
import melletra.EightyEighthAggregatedDeps;
import melletra.CollageEditActivityInjectorDeps;
import melletra.EightyNinthAggregatedDeps;
import melletra.CollagePuzzleEditActivityInjectorDeps;
import melletra.NinetiethAggregatedDeps;
import melletra.CollageSelectPhotoActivityInjectorDeps;
import melletra.NinetyFirstAggregatedDeps;
import melletra.EditMediaActivityInjectorDeps;
import melletra.NinetySecondAggregatedDeps;
import melletra.MediaLibPreviewActivityInjectorDeps;
import melletra.ViewComponentBuilderDeps;
import melletra.EditMediaFragmentInjectorDeps;
import melletra.ViewWithFragmentBuilderDeps;
import melletra.MediaLibFragmentInjectorDeps;
import melletra.NinetyFifthAggregatedDeps;
import melletra.NinetySixthAggregatedDeps;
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
import melletra.SeventeenthAggregatedDeps;
import melletra.SixtyNinthAggregatedDeps;
import melletra.EighteenthAggregatedDeps;
import melletra.SeventiethAggregatedDeps;
import melletra.NineteenthAggregatedDeps;
import melletra.SeventyFirstAggregatedDeps;
import melletra.TwentiethAggregatedDeps;
import melletra.SeventySecondAggregatedDeps;
import melletra.TwentyFirstAggregatedDeps;
import melletra.SeventyThirdAggregatedDeps;
import melletra.TwentySecondAggregatedDeps;
import melletra.SeventyFourthAggregatedDeps;
import melletra.TwentyThirdAggregatedDeps;
import melletra.SeventyFifthAggregatedDeps;
import melletra.TwentyFourthAggregatedDeps;
import melletra.SeventySixthAggregatedDeps;
import melletra.TwentyFifthAggregatedDeps;
import melletra.SeventySeventhAggregatedDeps;
import melletra.TwentySixthAggregatedDeps;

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
                SeventeenthAggregatedDeps.class,
                EighteenthAggregatedDeps.class,
                NineteenthAggregatedDeps.class,
                TwentiethAggregatedDeps.class,
                TwentyFirstAggregatedDeps.class,
                TwentySecondAggregatedDeps.class,
                TwentyThirdAggregatedDeps.class,
                TwentyFourthAggregatedDeps.class,
                TwentyFifthAggregatedDeps.class,
                TwentySixthAggregatedDeps.class,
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
                CurrentUserEntryPointDeps.class,
                MediaLibViewModelBindsDeps.class,
                AppApplicationInjectorDeps.class,
                EmptyViewModelKeyDeps.class,
                DICommonNetServiceModuleDeps.class,
                DIDataBaseModuleDeps.class,
                DIPayNetServiceModuleDeps.class,
                InlandPayManagerEntryPointDeps.class,
                SixtyNinthAggregatedDeps.class,
                SeventiethAggregatedDeps.class,
                SeventyFirstAggregatedDeps.class,
                SeventySecondAggregatedDeps.class,
                SeventyThirdAggregatedDeps.class,
                SeventyFourthAggregatedDeps.class,
                SeventyFifthAggregatedDeps.class,
                SeventySixthAggregatedDeps.class,
                SeventySeventhAggregatedDeps.class,
                SeventyEighthAggregatedDeps.class,
                SeventyNinthAggregatedDeps.class,
                EightiethAggregatedDeps.class,
                EightyFirstAggregatedDeps.class,
                EightySecondAggregatedDeps.class,
                EightyThirdAggregatedDeps.class,
                EightyFourthAggregatedDeps.class,
                HiltViewModelFactoryDeps.class,
                EightySixthAggregatedDeps.class,
                FragmentComponentBuilderDeps.class,
                EightyEighthAggregatedDeps.class,
                EightyNinthAggregatedDeps.class,
                NinetiethAggregatedDeps.class,
                NinetyFirstAggregatedDeps.class,
                NinetySecondAggregatedDeps.class,
                ViewComponentBuilderDeps.class,
                ViewWithFragmentBuilderDeps.class,
                NinetyFifthAggregatedDeps.class,
                NinetySixthAggregatedDeps.class
        },
        defineComponentDeps = {
                definedeps.FirstDefineComponentDeps.class,
                definedeps.SecondDefineComponentDeps.class,
                definedeps.ThirdDefineComponentDeps.class,
                definedeps.FourthDefineComponentDeps.class,
                definedeps.FifthDefineComponentDeps.class,
                definedeps.SixthDefineComponentDeps.class,
                definedeps.SeventhDefineComponentDeps.class,
                definedeps.EighthDefineComponentDeps.class,
                definedeps.NinthDefineComponentDeps.class,
                definedeps.TenthDefineComponentDeps.class,
                definedeps.EleventhDefineComponentDeps.class,
                definedeps.TwelfthDefineComponentDeps.class,
                definedeps.ThirteenthDefineComponentDeps.class,
                definedeps.FourteenthDefineComponentDeps.class,
                definedeps.FifteenthDefineComponentDeps.class
        },
        rootDeps = rootdeps.AppRootDeps.class
)
public final class AppApplicationBebo_ComponentTreeDeps {
}
