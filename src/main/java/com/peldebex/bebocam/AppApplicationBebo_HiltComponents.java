package com.peldebex.bebocam;

import hiltcomponents.ActivityComponent;
import hiltcomponents.ActivityRetainedComponent;
import hiltcomponents.FragmentComponent;
import hiltcomponents.ServiceComponent;
import hiltcomponents.ApplicationComponent;
import hiltcomponents.ViewModelComponent;
import hiltcomponents.ViewWithFragmentComponent;

import componentmanagers.ApplicationEntryPoint;
import componentmanagers.RetainedLifecycleEntryPoint;
import componentmanagers.RetainedModule;
import componentmanagers.RetainedLifecycleModule;
import componentmanagers.SingletonAccess;
import componentmanagers.ComponentManager;

import com.peldebex.bebocam.base_lib.mvvm.vm.EmptyViewModel_HiltModules;
import com.peldebex.bebocam.module_common.customview.SettingItemView_GeneratedInjector;
import com.peldebex.bebocam.module_common.di.DICommonNetServiceModule;
import com.peldebex.bebocam.module_common.di.DICurrentUserModule;
import com.peldebex.bebocam.module_common.di.DIDataBaseModule;
import com.peldebex.bebocam.module_common.di.DINetworkModule;
import com.peldebex.bebocam.module_common.di.DIPayNetServiceModule;
import com.peldebex.bebocam.module_common.di.FragmentManagerModule;
import com.peldebex.bebocam.module_common.helper.InlandPayManagerEntryPoint;
import com.peldebex.bebocam.module_common.ui.BaseBottomSheetDialog_GeneratedInjector;
import com.peldebex.bebocam.module_common.ui.SubscribeActivity_GeneratedInjector;
import com.peldebex.bebocam.module_common.viewmodel.BaseViewModel_HiltModules;
import com.peldebex.bebocam.module_common.viewmodel.HomeViewModel_HiltModules;
import com.peldebex.bebocam.module_common.viewmodel.MediaBaseViewModel_HiltModules;
import com.peldebex.bebocam.module_common.viewmodel.MediaStoreViewModel_HiltModules;
import com.peldebex.bebocam.module_common.viewmodel.SubscribeViewModel_HiltModules;
import com.peldebex.bebocam.module_home.customview.DE1CameraDEView_GeneratedInjector;
import com.peldebex.bebocam.module_home.customview.DrawerContentView_GeneratedInjector;
import com.peldebex.bebocam.module_home.di.CameraTypeModule;
import com.peldebex.bebocam.module_home.ui.MainActivity_GeneratedInjector;
import com.peldebex.bebocam.module_home.ui.collage.CollageFragment_GeneratedInjector;
import com.peldebex.bebocam.module_home.ui.di.fragment.MainCameraFragment_GeneratedInjector;
import com.peldebex.bebocam.module_home.viewmodel.CameraViewModel_HiltModules;
import com.peldebex.bebocam.module_media_lib.ui.activity.CollageEditActivity_GeneratedInjector;
import com.peldebex.bebocam.module_media_lib.ui.activity.CollagePuzzleEditActivity_GeneratedInjector;
import com.peldebex.bebocam.module_media_lib.ui.activity.CollageSelectPhotoActivity_GeneratedInjector;
import com.peldebex.bebocam.module_media_lib.ui.activity.EditMediaActivity_GeneratedInjector;
import com.peldebex.bebocam.module_media_lib.ui.activity.MediaLibPreviewActivity_GeneratedInjector;
import com.peldebex.bebocam.module_media_lib.ui.fragment.EditMediaFragment_GeneratedInjector;
import com.peldebex.bebocam.module_media_lib.ui.fragment.MediaLibFragment_GeneratedInjector;
import com.peldebex.bebocam.module_media_lib.ui.view.AddTextDragView_GeneratedInjector;
import com.peldebex.bebocam.module_media_lib.ui.view.EditaBottomMenuManageView_GeneratedInjector;
import com.peldebex.bebocam.module_media_lib.ui.view.bottomnemu.BottomAddText_GeneratedInjector;
import com.peldebex.bebocam.module_media_lib.ui.view.bottomnemu.BottomMenuBackground_GeneratedInjector;
import com.peldebex.bebocam.module_media_lib.ui.view.bottomnemu.BottomMenuFilm_GeneratedInjector;
import com.peldebex.bebocam.module_media_lib.ui.view.bottomnemu.BottomMenuFrame_GeneratedInjector;
import com.peldebex.bebocam.module_media_lib.ui.view.bottomnemu.BottomMenuGraffiti_GeneratedInjector;
import com.peldebex.bebocam.module_media_lib.ui.view.bottomnemu.BottomRotateAndCropView_GeneratedInjector;
import com.peldebex.bebocam.module_media_lib.ui.viewmodel.CollageEditViewModel_HiltModules;
import com.peldebex.bebocam.module_media_lib.ui.viewmodel.CollagePuzzleEditViewModel_HiltModules;
import com.peldebex.bebocam.module_media_lib.ui.viewmodel.CollageSelectPhotoViewModel_HiltModules;
import com.peldebex.bebocam.module_media_lib.ui.viewmodel.EditMediaViewModel_HiltModules;
import com.peldebex.bebocam.module_media_lib.ui.viewmodel.PreviewViewModel_HiltModules;
import com.peldebex.bebocam.module_setting.customview.GoogleTestAccountDialog_GeneratedInjector;
import com.peldebex.bebocam.module_setting.di.DISettingNetServiceModule;
import com.peldebex.bebocam.module_setting.ui.activity.CameraStyleActivity_GeneratedInjector;
import com.peldebex.bebocam.module_setting.ui.activity.FeedBackActivity_GeneratedInjector;
import com.peldebex.bebocam.module_setting.ui.activity.LoginActivity_GeneratedInjector;
import com.peldebex.bebocam.module_setting.ui.activity.SettingAnimationActivity_GeneratedInjector;
import com.peldebex.bebocam.module_setting.ui.activity.SettingPicBackGroundPageActivity_GeneratedInjector;
import com.peldebex.bebocam.module_setting.ui.activity.TestActivity_GeneratedInjector;
import com.peldebex.bebocam.module_setting.ui.fragment.SettingFramesFragment_GeneratedInjector;
import com.peldebex.bebocam.module_setting.ui.fragment.SettingMainFragment_GeneratedInjector;
import com.peldebex.bebocam.module_setting.viewmodel.LoginViewModel_HiltModules;
import com.peldebex.bebocam.module_setting.viewmodel.SettingViewModel_HiltModules;
import com.peldebex.bebocam.module_setting.viewmodel.TestViewModel_HiltModules;

import app.payment.CurrentUserEntryPoint;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

public final class AppApplicationBebo_HiltComponents {
  /**
   * Never instantiated; the class only groups the nested types.
   */
  private AppApplicationBebo_HiltComponents() {
  }

  @ServiceScoped
  @Subcomponent
  public static abstract class ServiceC implements ServiceComponent, generatedcomponent.GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends hiltbuilders.ServiceComponentBuilder {
    }
  }

  @ViewScoped
  @Subcomponent
  public static abstract class ViewWithFragmentC implements ViewWithFragmentComponent, generatedcomponent.GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends hiltbuilders.ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Each view injector listed here must be implemented by this component so that view's members
   * can be injected. A newly injected view needs its injector added to this list.
   */
  @ViewScoped
  @Subcomponent
  public static abstract class ViewC implements SettingItemView_GeneratedInjector, DE1CameraDEView_GeneratedInjector, DrawerContentView_GeneratedInjector, AddTextDragView_GeneratedInjector, EditaBottomMenuManageView_GeneratedInjector, BottomAddText_GeneratedInjector, BottomMenuBackground_GeneratedInjector, BottomMenuFilm_GeneratedInjector, BottomMenuFrame_GeneratedInjector, BottomMenuGraffiti_GeneratedInjector, BottomRotateAndCropView_GeneratedInjector, ApplicationComponent, generatedcomponent.GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends hiltbuilders.ViewComponentBuilder {
    }
  }

  /**
   * Fragments and the bottom-sheet dialog are injected here. Installing
   * ViewWithFragmentCBuilderModule makes ViewWithFragmentC a child, so views created under a
   * fragment can reach fragment-scoped bindings.
   */
  @FragmentScoped
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public static abstract class FragmentC implements BaseBottomSheetDialog_GeneratedInjector, CollageFragment_GeneratedInjector, MainCameraFragment_GeneratedInjector, EditMediaFragment_GeneratedInjector, MediaLibFragment_GeneratedInjector, GoogleTestAccountDialog_GeneratedInjector, SettingFramesFragment_GeneratedInjector, SettingMainFragment_GeneratedInjector, FragmentComponent, dagger.hilt.android.internal.lifecycle.a_2.c_2, ComponentManager.FragmentEntry, generatedcomponent.GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends hiltbuilders.FragmentComponentBuilder {
    }
  }

  @ViewModelScoped
  @Subcomponent(
      modules = {
          BaseViewModel_HiltModules.BindsModule.class,
          CameraViewModel_HiltModules.BindsModule.class,
          CollageEditViewModel_HiltModules.BindsModule.class,
          CollagePuzzleEditViewModel_HiltModules.BindsModule.class,
          CollageSelectPhotoViewModel_HiltModules.BindsModule.class,
          EditMediaViewModel_HiltModules.BindsModule.class,
          EmptyViewModel_HiltModules.BindsModule.class,
          dagger.hilt.android.internal.lifecycle.g_2.class,
          HomeViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MediaBaseViewModel_HiltModules.BindsModule.class,
          viewmodelmodules.ViewModelHiltModules.BindsModule.class,
          MediaStoreViewModel_HiltModules.BindsModule.class,
          PreviewViewModel_HiltModules.BindsModule.class,
          SettingViewModel_HiltModules.BindsModule.class,
          SubscribeViewModel_HiltModules.BindsModule.class,
          TestViewModel_HiltModules.BindsModule.class
      }
  )
  public static abstract class ViewModelC implements ViewModelComponent, dagger.hilt.android.internal.lifecycle.c_2.d_2, generatedcomponent.GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends hiltbuilders.ViewModelComponentBuilder {
    }
  }

  @ActivityScoped
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          FragmentManagerModule.class,
          hiltmodules.ActivityModule.class,
          dagger.hilt.android.internal.lifecycle.e_2.class
      }
  )
  public static abstract class ActivityC implements SubscribeActivity_GeneratedInjector, MainActivity_GeneratedInjector, CollageEditActivity_GeneratedInjector, CollagePuzzleEditActivity_GeneratedInjector, CollageSelectPhotoActivity_GeneratedInjector, EditMediaActivity_GeneratedInjector, MediaLibPreviewActivity_GeneratedInjector, CameraStyleActivity_GeneratedInjector, FeedBackActivity_GeneratedInjector, LoginActivity_GeneratedInjector, SettingAnimationActivity_GeneratedInjector, SettingPicBackGroundPageActivity_GeneratedInjector, TestActivity_GeneratedInjector, ActivityComponent, dagger.hilt.android.internal.lifecycle.a_2.a_3, dagger.hilt.android.internal.lifecycle.f_2, componentmanagers.ActivityComponentManager.ActivityEntryPoint, ComponentManager.ActivityEntry, generatedcomponent.GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends hiltbuilders.ActivityComponentBuilder {
    }
  }

  @ActivityRetainedScoped
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          BaseViewModel_HiltModules.KeyModule.class,
          CameraViewModel_HiltModules.KeyModule.class,
          CollageEditViewModel_HiltModules.KeyModule.class,
          CollagePuzzleEditViewModel_HiltModules.KeyModule.class,
          CollageSelectPhotoViewModel_HiltModules.KeyModule.class,
          EditMediaViewModel_HiltModules.KeyModule.class,
          EmptyViewModel_HiltModules.KeyModule.class,
          RetainedModule.class,
          RetainedLifecycleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MediaBaseViewModel_HiltModules.KeyModule.class,
          viewmodelmodules.ViewModelHiltModules.KeyModule.class,
          MediaStoreViewModel_HiltModules.KeyModule.class,
          PreviewViewModel_HiltModules.KeyModule.class,
          SettingViewModel_HiltModules.KeyModule.class,
          SubscribeViewModel_HiltModules.KeyModule.class,
          TestViewModel_HiltModules.KeyModule.class
      }
  )
  public static abstract class ActivityRetainedC implements ActivityRetainedComponent, componentmanagers.RetainedComponentManager.RetainedEntryPoint, RetainedLifecycleEntryPoint, generatedcomponent.GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends hiltbuilders.ActivityRetainedComponentBuilder {
    }
  }

  @dagger.Module(
      subcomponents =
{ServiceC.class  }

  )
  @DisableInstallInCheck
  public interface ServiceCBuilderModule {
    // Lets callers ask for the generic ServiceComponentBuilder and receive ServiceC's own builder.
    @Binds
    hiltbuilders.ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Listed by FragmentC, which is what makes ViewWithFragmentC its child.
   */
  @dagger.Module(
      subcomponents =
{ViewWithFragmentC.class  }

  )
  @DisableInstallInCheck
  public interface ViewWithFragmentCBuilderModule {
    @Binds
    hiltbuilders.ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Listed by ActivityC, which is what makes ViewC its child.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  @DisableInstallInCheck
  public interface ViewCBuilderModule {
    @Binds
    hiltbuilders.ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Listed by ActivityC, which is what makes FragmentC its child.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  @DisableInstallInCheck
  public interface FragmentCBuilderModule {
    @Binds
    hiltbuilders.FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Listed by ActivityRetainedC, which is what makes ActivityC its child.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  @DisableInstallInCheck
  public interface ActivityCBuilderModule {
    @Binds
    hiltbuilders.ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Listed by SingletonC, which is what makes ActivityRetainedC its child.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  @DisableInstallInCheck
  public interface ActivityRetainedCBuilderModule {
    @Binds
    hiltbuilders.ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Listed by ActivityRetainedC, which is what makes ViewModelC its child.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  @DisableInstallInCheck
  public interface ViewModelCBuilderModule {
    @Binds
    hiltbuilders.ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  @Component(
      modules = {
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          hiltmodules.SingletonModule.class,
          CameraTypeModule.class,
          DICommonNetServiceModule.class,
          DICurrentUserModule.class,
          DIDataBaseModule.class,
          appmodule.AppModule.class,
          DINetworkModule.class,
          DIPayNetServiceModule.class,
          DISettingNetServiceModule.class,
          dagger.hilt.android.flags.a_2.class
      }
  )
  @Singleton
  public static abstract class SingletonC implements appentry.AppEntryPoint, CurrentUserEntryPoint, InlandPayManagerEntryPoint, AppApplicationBebo_GeneratedInjector, FragmentGetContextFix.a_2, ApplicationEntryPoint, SingletonAccess.SingletonEntryPoint, appcomponent.SingletonComponent, generatedcomponent.GeneratedComponent {
  }
}
