/*
 * Declares the Dagger component hierarchy Hilt uses for this application. SingletonC is the root,
 * and builder modules nest components under it: ActivityRetainedC and ServiceC under SingletonC,
 * ActivityC and ViewModelC under ActivityRetainedC, FragmentC and ViewC under ActivityC, and
 * ViewWithFragmentC under FragmentC. Each component implements the injector interfaces of the
 * classes injected at its level. It also implements Hilt's builder entry points, through which
 * Hilt's component managers reach a child's builder from its parent when an Android object is
 * created. ViewModel support is split: every Key module sits in ActivityRetainedC, and every Binds
 * module sits in ViewModelC.
 */
package com.peldebex.bebocam;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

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

import com.camera.bebocam.lib_common.user.AppEntryPoint;
import com.camera.bebocam.lib_common.user.CurrentUserEntryPoint;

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
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import com.peldebex.bebocam.module_media_lib.ui.viewmodel.MediaLibViewModel_HiltModules;
import com.peldebex.bebocam.module_home.ui.di.DIHomeNetServiceModule;
import app.payment.GooglePayManagerEntryPoint;

/**
 * Holder type only; Dagger works from the annotations on the nested components and modules, not
 * from this class.
 */
public final class AppApplicationBebo_HiltComponents {
  /**
   * Private so the holder is never instantiated.
   */
  private AppApplicationBebo_HiltComponents() {
  }

  @ServiceScoped
  @Subcomponent
  public static abstract class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Concrete builder that ServiceCBuilderModule binds to Hilt's ServiceComponentBuilder.
     */
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
    }
  }

  @ViewScoped
  @Subcomponent
  public static abstract class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Concrete builder bound to ViewWithFragmentComponentBuilder in
     * ViewWithFragmentCBuilderModule.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * View component, child of ActivityC. The custom views and bottom menus whose injector
   * interfaces it implements get their inject methods here. They can therefore use
   * activity-retained, activity and singleton bindings, but not fragment bindings.
   */
  @ViewScoped
  @Subcomponent
  public static abstract class ViewC implements SettingItemView_GeneratedInjector, DE1CameraDEView_GeneratedInjector, DrawerContentView_GeneratedInjector, AddTextDragView_GeneratedInjector, EditaBottomMenuManageView_GeneratedInjector, BottomAddText_GeneratedInjector, BottomMenuBackground_GeneratedInjector, BottomMenuFilm_GeneratedInjector, BottomMenuFrame_GeneratedInjector, BottomMenuGraffiti_GeneratedInjector, BottomRotateAndCropView_GeneratedInjector, ViewComponent, GeneratedComponent {
    /**
     * Concrete builder bound to ViewComponentBuilder in ViewCBuilderModule.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Fragment component, child of ActivityC, holding the fragment and dialog injectors.
   * DefaultViewModelFactories.FragmentEntryPoint lets a fragment obtain Hilt's default ViewModel
   * factory. The ViewWithFragment builder entry point, together with the installed
   * ViewWithFragmentCBuilderModule, lets fragment-attached views build their component from this
   * one.
   */
  @FragmentScoped
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public static abstract class FragmentC implements BaseBottomSheetDialog_GeneratedInjector, CollageFragment_GeneratedInjector, MainCameraFragment_GeneratedInjector, EditMediaFragment_GeneratedInjector, MediaLibFragment_GeneratedInjector, GoogleTestAccountDialog_GeneratedInjector, SettingFramesFragment_GeneratedInjector, SettingMainFragment_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    /**
     * Concrete builder bound to FragmentComponentBuilder in FragmentCBuilderModule.
     */
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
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
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MediaBaseViewModel_HiltModules.BindsModule.class,
          MediaLibViewModel_HiltModules.BindsModule.class,
          MediaStoreViewModel_HiltModules.BindsModule.class,
          PreviewViewModel_HiltModules.BindsModule.class,
          SettingViewModel_HiltModules.BindsModule.class,
          SubscribeViewModel_HiltModules.BindsModule.class,
          TestViewModel_HiltModules.BindsModule.class
      }
  )
  public static abstract class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Concrete builder bound to ViewModelComponentBuilder in ViewModelCBuilderModule.
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Activity component, child of ActivityRetainedC, holding every activity injector.
   * FragmentCBuilderModule and ViewCBuilderModule make FragmentC and ViewC its children.
   * FragmentManagerModule is installed here, so its bindings reach activities, fragments and views
   * but not ViewModels. The entry points it implements give Hilt's activity code the default
   * ViewModel factories and the fragment and view builders.
   */
  @ActivityScoped
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          FragmentManagerModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public static abstract class ActivityC implements SubscribeActivity_GeneratedInjector, MainActivity_GeneratedInjector, CollageEditActivity_GeneratedInjector, CollagePuzzleEditActivity_GeneratedInjector, CollageSelectPhotoActivity_GeneratedInjector, EditMediaActivity_GeneratedInjector, MediaLibPreviewActivity_GeneratedInjector, CameraStyleActivity_GeneratedInjector, FeedBackActivity_GeneratedInjector, LoginActivity_GeneratedInjector, SettingAnimationActivity_GeneratedInjector, SettingPicBackGroundPageActivity_GeneratedInjector, TestActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // Concrete builder bound to ActivityComponentBuilder in ActivityCBuilderModule.
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Activity-retained component, which survives an activity's configuration changes, and parent of
   * both ActivityC and ViewModelC. Its Key modules tell Hilt which ViewModel classes it creates.
   * The SavedStateHandle and retained-lifecycle modules supply what a ViewModelC needs when it is
   * built.
   */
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
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MediaBaseViewModel_HiltModules.KeyModule.class,
          MediaLibViewModel_HiltModules.KeyModule.class,
          MediaStoreViewModel_HiltModules.KeyModule.class,
          PreviewViewModel_HiltModules.KeyModule.class,
          SettingViewModel_HiltModules.KeyModule.class,
          SubscribeViewModel_HiltModules.KeyModule.class,
          TestViewModel_HiltModules.KeyModule.class
      }
  )
  public static abstract class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // Concrete builder bound to ActivityRetainedComponentBuilder in
    // ActivityRetainedCBuilderModule.
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @dagger.Module(
      subcomponents =
{ServiceC.class  }

  )
  @DisableInstallInCheck
  public interface ServiceCBuilderModule {
    // Code that asks for ServiceComponentBuilder receives ServiceC.Builder without naming the
    // concrete type.
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Makes ViewWithFragmentC a child of FragmentC, the only component that lists this module.
   */
  @dagger.Module(
      subcomponents =
{ViewWithFragmentC.class  }

  )
  @DisableInstallInCheck
  public interface ViewWithFragmentCBuilderModule {
    // Binds Hilt's generic ViewWithFragment builder type to this tree's concrete builder.
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Makes ViewC a child of ActivityC, the component that lists this module.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  @DisableInstallInCheck
  public interface ViewCBuilderModule {
    /**
     * Binds Hilt's generic view builder type to ViewC.Builder.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Makes FragmentC a child of ActivityC.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  @DisableInstallInCheck
  public interface FragmentCBuilderModule {
    /**
     * Binds Hilt's generic fragment builder type to FragmentC.Builder.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Makes ActivityC a child of ActivityRetainedC.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  @DisableInstallInCheck
  public interface ActivityCBuilderModule {
    /**
     * Binds Hilt's generic activity builder type to ActivityC.Builder.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Makes ActivityRetainedC a child of SingletonC.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  @DisableInstallInCheck
  public interface ActivityRetainedCBuilderModule {
    /**
     * Binds Hilt's generic activity-retained builder type to ActivityRetainedC.Builder.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Makes ViewModelC a child of ActivityRetainedC, not of ActivityC.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  @DisableInstallInCheck
  public interface ViewModelCBuilderModule {
    /**
     * Binds Hilt's generic ViewModel component builder type to ViewModelC.Builder.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  @Component(
      modules = {
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ApplicationContextModule.class,
          CameraTypeModule.class,
          DICommonNetServiceModule.class,
          DICurrentUserModule.class,
          DIDataBaseModule.class,
          DIHomeNetServiceModule.class,
          DINetworkModule.class,
          DIPayNetServiceModule.class,
          DISettingNetServiceModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class
      }
  )
  @Singleton
  public static abstract class SingletonC implements AppEntryPoint, GooglePayManagerEntryPoint, CurrentUserEntryPoint, InlandPayManagerEntryPoint, AppApplicationBebo_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  }
}
