/*
 * Assembles the app's dependency graph as nested components: one application-wide singleton
 * component, then activity-retained, activity, fragment, view, ViewModel and service components,
 * each made by its own builder. Builder.build() creates SingletonCImpl, which owns memoizing
 * providers for the current user, database, HTTP client, Retrofit and three API services. Child
 * components receive their parents as constructor arguments and read those providers directly.
 * Activities, fragments and views get fields through inject methods, while ViewModels are created
 * on demand from a class-keyed map of providers. A child builder can only be obtained from an
 * existing parent, so the chain is always built top down.
 */
package com.peldebex.bebocam;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.camera.bebocam.lib_common.user.CurrentUser;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.peldebex.bebocam.base_lib.mvvm.vm.EmptyViewModel;
import com.peldebex.bebocam.base_lib.mvvm.vm.EmptyViewModel_HiltModules;
import com.peldebex.bebocam.module_common.customview.SettingItemView;
import com.peldebex.bebocam.module_common.customview.SettingItemView_MembersInjector;
import com.peldebex.bebocam.module_common.database.AppDatabase;
import com.peldebex.bebocam.module_common.di.DICommonNetServiceModule;
import com.peldebex.bebocam.module_common.di.DICommonNetServiceModule_ProvideHomeApiServiceFactory;
import com.peldebex.bebocam.module_common.di.DICurrentUserModule;
import com.peldebex.bebocam.module_common.di.DICurrentUserModule_ProvideCurrentUserFactory;
import com.peldebex.bebocam.module_common.di.DIDataBaseModule;
import com.peldebex.bebocam.module_common.di.DIDataBaseModule_ProvideAppDatabaseFactory;
import com.peldebex.bebocam.module_common.di.DINetworkModule;
import com.peldebex.bebocam.module_common.di.DINetworkModule_ProvideMainRetrofitFactory;
import com.peldebex.bebocam.module_common.di.DINetworkModule_ProvideOkHttpClientFactory;
import com.peldebex.bebocam.module_common.di.DIPayNetServiceModule;
import com.peldebex.bebocam.module_common.di.FragmentManagerModule;
import com.peldebex.bebocam.module_common.di.FragmentManagerModule_ProvideFragmentManagerFactory;
import com.peldebex.bebocam.module_common.network.HomeApiService;
import com.peldebex.bebocam.module_common.network.HomeRepository;
import com.peldebex.bebocam.module_common.network.HomeRepository_Factory;
import com.peldebex.bebocam.module_common.network.HomeRepository_MembersInjector;
import com.peldebex.bebocam.module_common.ui.BaseBottomSheetDialog;
import com.peldebex.bebocam.module_common.ui.SubscribeActivity;
import com.peldebex.bebocam.module_common.viewmodel.BaseViewModel;
import com.peldebex.bebocam.module_common.viewmodel.BaseViewModel_Factory;
import com.peldebex.bebocam.module_common.viewmodel.BaseViewModel_HiltModules;
import com.peldebex.bebocam.module_common.viewmodel.BaseViewModel_MembersInjector;
import com.peldebex.bebocam.module_common.viewmodel.CommonApiService;
import com.peldebex.bebocam.module_common.viewmodel.HomeViewModel;
import com.peldebex.bebocam.module_common.viewmodel.HomeViewModel_Factory;
import com.peldebex.bebocam.module_common.viewmodel.HomeViewModel_HiltModules;
import com.peldebex.bebocam.module_common.viewmodel.MediaBaseViewModel;
import com.peldebex.bebocam.module_common.viewmodel.MediaBaseViewModel_Factory;
import com.peldebex.bebocam.module_common.viewmodel.MediaBaseViewModel_HiltModules;
import com.peldebex.bebocam.module_common.viewmodel.MediaStoreViewModel;
import com.peldebex.bebocam.module_common.viewmodel.MediaStoreViewModel_Factory;
import com.peldebex.bebocam.module_common.viewmodel.MediaStoreViewModel_HiltModules;
import com.peldebex.bebocam.module_common.viewmodel.MediaStoreViewModel_MembersInjector;
import com.peldebex.bebocam.module_common.viewmodel.PayRepository;
import com.peldebex.bebocam.module_common.viewmodel.PayRepository_Factory;
import com.peldebex.bebocam.module_common.viewmodel.PayRepository_MembersInjector;
import com.peldebex.bebocam.module_common.viewmodel.SubscribeViewModel;
import com.peldebex.bebocam.module_common.viewmodel.SubscribeViewModel_Factory;
import com.peldebex.bebocam.module_common.viewmodel.SubscribeViewModel_HiltModules;
import com.peldebex.bebocam.module_common.viewmodel.SubscribeViewModel_MembersInjector;
import com.peldebex.bebocam.module_common.vinterface.ICameraTypeProvider;
import com.peldebex.bebocam.module_home.customview.DE1CameraDEView;
import com.peldebex.bebocam.module_home.customview.DrawerContentView;
import com.peldebex.bebocam.module_home.customview.DrawerContentView_MembersInjector;
import com.peldebex.bebocam.module_home.di.CameraTypeModule_ProvideCameraTypeProviderFactory;
import com.peldebex.bebocam.module_home.ui.MainActivity;
import com.peldebex.bebocam.module_home.ui.collage.CollageFragment;
import com.peldebex.bebocam.module_home.ui.collage.CollageFragment_MembersInjector;
import com.peldebex.bebocam.module_home.ui.di.fragment.MainCameraFragment;
import com.peldebex.bebocam.module_home.viewmodel.CameraViewModel;
import com.peldebex.bebocam.module_home.viewmodel.CameraViewModel_Factory;
import com.peldebex.bebocam.module_home.viewmodel.CameraViewModel_HiltModules;
import com.peldebex.bebocam.module_media_lib.ui.activity.CollageEditActivity;
import com.peldebex.bebocam.module_media_lib.ui.activity.CollagePuzzleEditActivity;
import com.peldebex.bebocam.module_media_lib.ui.activity.CollagePuzzleEditActivity_MembersInjector;
import com.peldebex.bebocam.module_media_lib.ui.activity.CollageSelectPhotoActivity;
import com.peldebex.bebocam.module_media_lib.ui.activity.EditMediaActivity;
import com.peldebex.bebocam.module_media_lib.ui.activity.MediaLibPreviewActivity;
import com.peldebex.bebocam.module_media_lib.ui.fragment.EditMediaFragment;
import com.peldebex.bebocam.module_media_lib.ui.fragment.MediaLibFragment;
import com.peldebex.bebocam.module_media_lib.ui.view.AddTextDragView;
import com.peldebex.bebocam.module_media_lib.ui.view.EditaBottomMenuManageView;
import com.peldebex.bebocam.module_media_lib.ui.view.EditaBottomMenuManageView_MembersInjector;
import com.peldebex.bebocam.module_media_lib.ui.view.bottomnemu.BottomAddText;
import com.peldebex.bebocam.module_media_lib.ui.view.bottomnemu.BottomMenuBackground;
import com.peldebex.bebocam.module_media_lib.ui.view.bottomnemu.BottomMenuBackground_MembersInjector;
import com.peldebex.bebocam.module_media_lib.ui.view.bottomnemu.BottomMenuFilm;
import com.peldebex.bebocam.module_media_lib.ui.view.bottomnemu.BottomMenuFilm_MembersInjector;
import com.peldebex.bebocam.module_media_lib.ui.view.bottomnemu.BottomMenuFrame;
import com.peldebex.bebocam.module_media_lib.ui.view.bottomnemu.BottomMenuFrame_MembersInjector;
import com.peldebex.bebocam.module_media_lib.ui.view.bottomnemu.BottomMenuGraffiti;
import com.peldebex.bebocam.module_media_lib.ui.view.bottomnemu.BottomMenuGraffiti_MembersInjector;
import com.peldebex.bebocam.module_media_lib.ui.view.bottomnemu.BottomRotateAndCropView;
import com.peldebex.bebocam.module_media_lib.ui.viewmodel.CollageEditViewModel;
import com.peldebex.bebocam.module_media_lib.ui.viewmodel.CollageEditViewModel_Factory;
import com.peldebex.bebocam.module_media_lib.ui.viewmodel.CollageEditViewModel_HiltModules;
import com.peldebex.bebocam.module_media_lib.ui.viewmodel.CollagePuzzleEditViewModel;
import com.peldebex.bebocam.module_media_lib.ui.viewmodel.CollagePuzzleEditViewModel_Factory;
import com.peldebex.bebocam.module_media_lib.ui.viewmodel.CollagePuzzleEditViewModel_HiltModules;
import com.peldebex.bebocam.module_media_lib.ui.viewmodel.CollageSelectPhotoViewModel;
import com.peldebex.bebocam.module_media_lib.ui.viewmodel.CollageSelectPhotoViewModel_Factory;
import com.peldebex.bebocam.module_media_lib.ui.viewmodel.CollageSelectPhotoViewModel_HiltModules;
import com.peldebex.bebocam.module_media_lib.ui.viewmodel.EditMediaViewModel;
import com.peldebex.bebocam.module_media_lib.ui.viewmodel.EditMediaViewModel_Factory;
import com.peldebex.bebocam.module_media_lib.ui.viewmodel.EditMediaViewModel_HiltModules;
import com.peldebex.bebocam.module_media_lib.ui.viewmodel.EditMediaViewModel_MembersInjector;
import com.peldebex.bebocam.module_media_lib.ui.viewmodel.PreviewViewModel;
import com.peldebex.bebocam.module_media_lib.ui.viewmodel.PreviewViewModel_Factory;
import com.peldebex.bebocam.module_media_lib.ui.viewmodel.PreviewViewModel_HiltModules;
import com.peldebex.bebocam.module_media_lib.ui.viewmodel.PreviewViewModel_MembersInjector;
import com.peldebex.bebocam.module_setting.customview.GoogleTestAccountDialog;
import com.peldebex.bebocam.module_setting.di.DISettingNetServiceModule;
import com.peldebex.bebocam.module_setting.di.DISettingNetServiceModule_ProvideHomeApiServiceFactory;
import com.peldebex.bebocam.module_setting.repo.SettingApiRepository;
import com.peldebex.bebocam.module_setting.repo.SettingApiRepository_Factory;
import com.peldebex.bebocam.module_setting.repo.SettingApiRepository_MembersInjector;
import com.peldebex.bebocam.module_setting.repo.SettingApiService;
import com.peldebex.bebocam.module_setting.repo.SettingDBRepository;
import com.peldebex.bebocam.module_setting.repo.SettingDBRepository_Factory;
import com.peldebex.bebocam.module_setting.repo.SettingDBRepository_MembersInjector;
import com.peldebex.bebocam.module_setting.ui.activity.CameraStyleActivity;
import com.peldebex.bebocam.module_setting.ui.activity.FeedBackActivity;
import com.peldebex.bebocam.module_setting.ui.activity.LoginActivity;
import com.peldebex.bebocam.module_setting.ui.activity.SettingAnimationActivity;
import com.peldebex.bebocam.module_setting.ui.activity.SettingPicBackGroundPageActivity;
import com.peldebex.bebocam.module_setting.ui.activity.TestActivity;
import com.peldebex.bebocam.module_setting.ui.fragment.SettingFramesFragment;
import com.peldebex.bebocam.module_setting.ui.fragment.SettingMainFragment;
import com.peldebex.bebocam.module_setting.viewmodel.LoginViewModel;
import com.peldebex.bebocam.module_setting.viewmodel.LoginViewModel_Factory;
import com.peldebex.bebocam.module_setting.viewmodel.LoginViewModel_HiltModules;
import com.peldebex.bebocam.module_setting.viewmodel.LoginViewModel_MembersInjector;
import com.peldebex.bebocam.module_setting.viewmodel.SettingViewModel;
import com.peldebex.bebocam.module_setting.viewmodel.SettingViewModel_Factory;
import com.peldebex.bebocam.module_setting.viewmodel.SettingViewModel_HiltModules;
import com.peldebex.bebocam.module_setting.viewmodel.SettingViewModel_MembersInjector;
import com.peldebex.bebocam.module_setting.viewmodel.TestViewModel;
import com.peldebex.bebocam.module_setting.viewmodel.TestViewModel_Factory;
import com.peldebex.bebocam.module_setting.viewmodel.TestViewModel_HiltModules;
import com.peldebex.bebocam.module_setting.viewmodel.TestViewModel_MembersInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import retrofit2.Retrofit;

import okhttp3.OkHttpClient;

import com.peldebex.bebocam.module_home.ui.di.DIHomeNetServiceModule;
import com.peldebex.bebocam.module_home.ui.di.DIHomeNetServiceModule_ProvideHomeApiServiceFactory;

import com.peldebex.bebocam.module_media_lib.ui.viewmodel.MediaLibViewModel_Factory;
import com.peldebex.bebocam.module_media_lib.ui.viewmodel.MediaLibViewModel_HiltModules;
import com.peldebex.bebocam.module_media_lib.ui.viewmodel.MediaLibViewModel_MembersInjector;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.modules.ActivityModule_ProvideFragmentActivityFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import com.peldebex.bebocam.module_media_lib.ui.viewmodel.MediaLibViewModel;

/**
 * Holder whose only public entry point is builder(). Every component type is a static nested class
 * here. Each child implementation takes its parents as constructor arguments rather than looking
 * them up, so scoped objects are shared by reference down the chain.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerAppApplicationBebo_HiltComponents_SingletonC {
  // Private, so the holder itself is never instantiated; callers start from builder().
  private DaggerAppApplicationBebo_HiltComponents_SingletonC() {
  }

  // Returns a fresh Builder on each call. Nothing is shared between builders, so two builders give
  // two independent graphs, each with its own singletons.
  public static Builder builder() {
    return new Builder();
  }

  // Collects module instances before the singleton component exists. Only the application context
  // module has to be supplied; build() creates each other module with its no-argument constructor
  // when it was left unset.
  public static final class Builder {
    /**
     * Required: build() rejects a builder where this is still null, since the database binding and
     * MediaStoreViewModel both take values from it.
     */
    private ApplicationContextModule applicationContextModule;

    /**
     * Optional module slots. Passing an instance replaces the default for that module; leaving
     * them null is the normal case, and build() fills them in.
     */
    private DICommonNetServiceModule dICommonNetServiceModule;

    private DICurrentUserModule dICurrentUserModule;

    private DIDataBaseModule dIDataBaseModule;

    private DIHomeNetServiceModule dIHomeNetServiceModule;

    private DINetworkModule dINetworkModule;

    private DISettingNetServiceModule dISettingNetServiceModule;

    private Builder() {
    }

    /**
     * Null throws from Preconditions.checkNotNull right away rather than at build(). A second call
     * replaces the module set earlier.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Each optional setter follows the same rules: null is refused at once, and the last value set
     * wins.
     */
    public Builder dICommonNetServiceModule(DICommonNetServiceModule dICommonNetServiceModule) {
      this.dICommonNetServiceModule = Preconditions.checkNotNull(dICommonNetServiceModule);
      return this;
    }

    public Builder dICurrentUserModule(DICurrentUserModule dICurrentUserModule) {
      this.dICurrentUserModule = Preconditions.checkNotNull(dICurrentUserModule);
      return this;
    }

    public Builder dIDataBaseModule(DIDataBaseModule dIDataBaseModule) {
      this.dIDataBaseModule = Preconditions.checkNotNull(dIDataBaseModule);
      return this;
    }

    public Builder dIHomeNetServiceModule(DIHomeNetServiceModule dIHomeNetServiceModule) {
      this.dIHomeNetServiceModule = Preconditions.checkNotNull(dIHomeNetServiceModule);
      return this;
    }

    public Builder dINetworkModule(DINetworkModule dINetworkModule) {
      this.dINetworkModule = Preconditions.checkNotNull(dINetworkModule);
      return this;
    }

    /**
     * @deprecated The component does not use this module; this method only checks for null.
     */
    @Deprecated
    public Builder dIPayNetServiceModule(DIPayNetServiceModule dIPayNetServiceModule) {
      Preconditions.checkNotNull(dIPayNetServiceModule);
      return this;
    }

    public Builder dISettingNetServiceModule(DISettingNetServiceModule dISettingNetServiceModule) {
      this.dISettingNetServiceModule = Preconditions.checkNotNull(dISettingNetServiceModule);
      return this;
    }

    /**
     * Works in three steps: check the one required module, create defaults for the optional ones,
     * then construct SingletonCImpl. That constructor wires every singleton provider before this
     * method returns.
     */
    public AppApplicationBebo_HiltComponents.SingletonC build() {
      // Throws IllegalStateException naming ApplicationContextModule when
      // applicationContextModule() was never called, and nothing is created.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // Each default is written back into the builder field. A second build() therefore reuses
      // these module instances, but it still returns a distinct component with its own cached
      // singletons.
      if (dICommonNetServiceModule == null) {
        this.dICommonNetServiceModule = new DICommonNetServiceModule();
      }
      if (dICurrentUserModule == null) {
        this.dICurrentUserModule = new DICurrentUserModule();
      }
      if (dIDataBaseModule == null) {
        this.dIDataBaseModule = new DIDataBaseModule();
      }
      if (dIHomeNetServiceModule == null) {
        this.dIHomeNetServiceModule = new DIHomeNetServiceModule();
      }
      if (dINetworkModule == null) {
        this.dINetworkModule = new DINetworkModule();
      }
      if (dISettingNetServiceModule == null) {
        this.dISettingNetServiceModule = new DISettingNetServiceModule();
      }
      // Argument order must match the SingletonCImpl constructor parameters; all seven values are
      // non-null at this point.
      return new SingletonCImpl(applicationContextModule, dICommonNetServiceModule, dICurrentUserModule, dIDataBaseModule, dIHomeNetServiceModule, dINetworkModule, dISettingNetServiceModule);
    }
  }

  // Builds the activity-retained component under a singleton component. The SavedStateHandleHolder
  // must be set before build().
  public static final class ActivityRetainedCBuilder implements AppApplicationBebo_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Only the parent is known at creation; the holder arrives later through the setter.
     */
    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // Null is refused here. build() separately refuses a holder that was never set.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public AppApplicationBebo_HiltComponents.ActivityRetainedC build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      // The new retained component keeps the same singleton component as its parent and passes it
      // on to every builder it creates.
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  // Builds one activity component. It needs the Activity and takes both parent components from the
  // retained component that created the builder.
  public static final class ActivityCBuilder implements AppApplicationBebo_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Null is refused at once; build() also refuses an Activity that was never set.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public AppApplicationBebo_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // A new FragmentManagerModule is made for each activity component, so no module state is
      // shared between activities.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, new FragmentManagerModule(), activity);
    }
  }

  // Builds one fragment component below an activity component; the Fragment must be set before
  // build().
  public static final class FragmentCBuilder implements AppApplicationBebo_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // Null is refused here, and build() throws IllegalStateException if the setter was never
      // called.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public AppApplicationBebo_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // The new fragment component shares the activity component passed in, so fragments of one
      // activity reach the same activity-scoped providers.
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Builds a view component under a fragment component, for views tied to a fragment; the View is
  // required.
  public static final class ViewWithFragmentCBuilder implements AppApplicationBebo_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // Null is refused here; build() refuses a View that was never set.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AppApplicationBebo_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      // The full parent chain, including this fragment component, is handed to the new component.
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Builds a view component directly under an activity component; views injected through it read
  // that activity's FragmentManager provider.
  public static final class ViewCBuilder implements AppApplicationBebo_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      // Same rule as the other setters: null is refused at once.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AppApplicationBebo_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      // Each build() yields a new ViewCImpl, but all view components of one activity component
      // share that activity's cached FragmentManager.
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Builds the per-ViewModel component. Both a SavedStateHandle and a ViewModelLifecycle are
  // required. Its parent is the activity-retained component, so the ViewModel component holds no
  // activity component.
  public static final class ViewModelCBuilder implements AppApplicationBebo_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Null is refused here; build() refuses a handle that was never set.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public AppApplicationBebo_HiltComponents.ViewModelC build() {
      // Checked in this order, so when neither value was set the error names SavedStateHandle
      // first.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Only the two parent references and the two checked values reach the new component.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // Builds a service component directly under the singleton component; the Service must be set
  // before build().
  public static final class ServiceCBuilder implements AppApplicationBebo_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // Null is refused here; build() refuses a Service that was never set.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public AppApplicationBebo_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Application-wide component. It keeps the seven modules, owns one memoizing provider per
  // singleton binding, and is the shared parent reference for every child component and
  // SwitchingProvider.
  public static final class SingletonCImpl extends AppApplicationBebo_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    private final DICommonNetServiceModule dICommonNetServiceModule;

    private final DICurrentUserModule dICurrentUserModule;

    private final DIDataBaseModule dIDataBaseModule;

    private final DIHomeNetServiceModule dIHomeNetServiceModule;

    private final DINetworkModule dINetworkModule;

    private final DISettingNetServiceModule dISettingNetServiceModule;

    /**
     * Self-reference equal to this, passed to builders and providers as their singleton parent.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Provider fields are set once in initialize() and read both by this component's methods and,
     * through the singletonCImpl reference, by child components' inject methods.
     */
    private dagger.internal.Provider<CurrentUser> provideCurrentUserProvider;

    private dagger.internal.Provider<AppDatabase> provideAppDatabaseProvider;

    private dagger.internal.Provider<Retrofit> provideMainRetrofitProvider;

    private dagger.internal.Provider<OkHttpClient> provideOkHttpClientProvider;

    /**
     * Holds the CommonApiService binding despite its name; the HomeApiService and
     * SettingApiService bindings are in the fields suffixed 2 and 3.
     */
    private dagger.internal.Provider<CommonApiService> provideHomeApiServiceProvider;

    private dagger.internal.Provider<ICameraTypeProvider> provideCameraTypeProvider;

    private dagger.internal.Provider<HomeApiService> provideHomeApiServiceProvider2;

    private dagger.internal.Provider<SettingApiService> provideHomeApiServiceProvider3;

    /**
     * Stores the modules before initialize() runs, because the SwitchingProvider cases read them
     * from these fields.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
        DICommonNetServiceModule dICommonNetServiceModuleParam,
        DICurrentUserModule dICurrentUserModuleParam, DIDataBaseModule dIDataBaseModuleParam,
        DIHomeNetServiceModule dIHomeNetServiceModuleParam, DINetworkModule dINetworkModuleParam,
        DISettingNetServiceModule dISettingNetServiceModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      this.dICommonNetServiceModule = dICommonNetServiceModuleParam;
      this.dICurrentUserModule = dICurrentUserModuleParam;
      this.dIDataBaseModule = dIDataBaseModuleParam;
      this.dIHomeNetServiceModule = dIHomeNetServiceModuleParam;
      this.dINetworkModule = dINetworkModuleParam;
      this.dISettingNetServiceModule = dISettingNetServiceModuleParam;
      // Runs inside the constructor, so every provider field is set before the builder hands out
      // the component and no caller sees a null provider.
      initialize(applicationContextModuleParam, dICommonNetServiceModuleParam, dICurrentUserModuleParam, dIDataBaseModuleParam, dIHomeNetServiceModuleParam, dINetworkModuleParam, dISettingNetServiceModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam,
        final DICommonNetServiceModule dICommonNetServiceModuleParam,
        final DICurrentUserModule dICurrentUserModuleParam,
        final DIDataBaseModule dIDataBaseModuleParam,
        final DIHomeNetServiceModule dIHomeNetServiceModuleParam,
        final DINetworkModule dINetworkModuleParam,
        final DISettingNetServiceModule dISettingNetServiceModuleParam) {
      // Every singleton binding is wrapped by DoubleCheck.provider. The ViewModel providers in ViewModelCImpl are
      // not wrapped this way.
      this.provideCurrentUserProvider = DoubleCheck.provider(new SwitchingProvider<CurrentUser>(singletonCImpl, 0));
      this.provideAppDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(singletonCImpl, 1));
      // Assignment order here creates no objects: each SwitchingProvider reads sibling provider
      // fields only when its get() runs. For example, a first CommonApiService request runs case
      // 2, which asks for Retrofit (case 3), which asks for OkHttpClient (case 4). Later requests
      // return the three cached objects.
      this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 4));
      this.provideMainRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 3));
      this.provideHomeApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<CommonApiService>(singletonCImpl, 2));
      this.provideCameraTypeProvider = DoubleCheck.provider(new SwitchingProvider<ICameraTypeProvider>(singletonCImpl, 5));
      this.provideHomeApiServiceProvider2 = DoubleCheck.provider(new SwitchingProvider<HomeApiService>(singletonCImpl, 6));
      this.provideHomeApiServiceProvider3 = DoubleCheck.provider(new SwitchingProvider<SettingApiService>(singletonCImpl, 7));
    }

    /**
     * Empty body: the application object receives no fields from this component.
     */
    @Override
    public void injectAppApplicationBebo(AppApplicationBebo appApplicationBebo) {
    }

    /**
     * Returns an empty immutable set on each call, so this component contributes no Boolean value
     * to that set.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    /**
     * Each call returns a new builder; every retained component built from it shares this
     * singleton component and its cached objects.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Each call returns a new builder whose service components share this singleton component.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    @Override
    public CurrentUser currentUser() {
      // Goes through the DoubleCheck wrapper, so every call on one component returns the same
      // CurrentUser, created by case 0 on the first call.
      return provideCurrentUserProvider.get();
    }

    @Override
    public AppDatabase appDatabase() {
      // Same pattern: case 1 creates the database once, and later calls return that object.
      return provideAppDatabaseProvider.get();
    }

    @Override
    public PayRepository payRepository() {
      // Not cached: each call builds a new PayRepository through its factory and then sets its API
      // field. The repositories differ, but all get the single cached CommonApiService.
      return injectPayRepository(PayRepository_Factory.newInstance());
    }

    @CanIgnoreReturnValue
    private PayRepository injectPayRepository(PayRepository instance) {
      // Field injection after construction. The service comes from the cached provider, so it,
      // Retrofit and OkHttpClient are created on the first such call only.
      PayRepository_MembersInjector.injectMApi(instance, provideHomeApiServiceProvider.get());
      return instance;
    }

    /**
     * One provider class serves all eight singleton bindings; the id chosen in initialize() picks
     * the switch case. It does not cache by itself; caching comes from the DoubleCheck wrapper
     * around each instance.
     */
    public static final class SwitchingProvider<T> implements dagger.internal.Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        // Ids must match those passed in initialize(): 0 CurrentUser, 1 AppDatabase, 2
        // CommonApiService, 3 Retrofit, 4 OkHttpClient, 5 ICameraTypeProvider, 6 HomeApiService, 7
        // SettingApiService.
        switch (id) {
          case 0: // com.camera.bebocam.lib_common.user.CurrentUser
          // Uses the stored module instance, so a module supplied through the builder replaces the
          // default here.
          return (T) DICurrentUserModule_ProvideCurrentUserFactory.provideCurrentUser(singletonCImpl.dICurrentUserModule);

          case 1: // com.peldebex.bebocam.module_common.database.AppDatabase
          // The database receives a value derived from applicationContextModule through ApplicationContextModule_ProvideContextFactory.provideContext.
          // Without a context module set in Builder, build() fails before this point.
          return (T) DIDataBaseModule_ProvideAppDatabaseFactory.provideAppDatabase(singletonCImpl.dIDataBaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 2: // com.peldebex.bebocam.module_common.viewmodel.CommonApiService
          // Reads Retrofit through the cached provider instead of running case 3 directly, so this
          // service and those in cases 6 and 7 are all built from one Retrofit object.
          return (T) DICommonNetServiceModule_ProvideHomeApiServiceFactory.provideHomeApiService(singletonCImpl.dICommonNetServiceModule, singletonCImpl.provideMainRetrofitProvider.get());

          case 3: // retrofit2.Retrofit
          // Likewise takes the cached OkHttpClient, so every Retrofit-backed service shares one
          // client.
          return (T) DINetworkModule_ProvideMainRetrofitFactory.provideMainRetrofit(singletonCImpl.dINetworkModule, singletonCImpl.provideOkHttpClientProvider.get());

          case 4: // OkHttp client
          return (T) DINetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(singletonCImpl.dINetworkModule);

          case 5: // com.peldebex.bebocam.module_common.vinterface.ICameraTypeProvider
          // A static call with no module argument; the builder has no slot for this module.
          return (T) CameraTypeModule_ProvideCameraTypeProviderFactory.provideCameraTypeProvider();

          case 6: // com.peldebex.bebocam.module_common.network.HomeApiService
          // Same Retrofit as case 2, passed to the home network module.
          return (T) DIHomeNetServiceModule_ProvideHomeApiServiceFactory.provideHomeApiService(singletonCImpl.dIHomeNetServiceModule, singletonCImpl.provideMainRetrofitProvider.get());

          case 7: // com.peldebex.bebocam.module_setting.repo.SettingApiService
          // Same Retrofit again, passed to the setting network module.
          return (T) DISettingNetServiceModule_ProvideHomeApiServiceFactory.provideHomeApiService(singletonCImpl.dISettingNetServiceModule, singletonCImpl.provideMainRetrofitProvider.get());

          // Reached only for an id outside 0 to 7, which initialize() never passes; the
          // AssertionError carries that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Activity-retained component in the component hierarchy. It hands itself and the singleton
  // component to activity and ViewModel builders and owns one cached lifecycle object.
  public static final class ActivityRetainedCImpl extends AppApplicationBebo_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private dagger.internal.Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      // Only the parent is stored; the holder parameter is passed straight to initialize().
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // DoubleCheck gives one ActivityRetainedLifecycle per retained component, created on first
      // request.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call gives a new builder tied to this retained component and the singleton component.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Every call goes through the DoubleCheck.provider wrapper assigned in initialize().
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Same id-switch scheme as the singleton provider, with id 0 as its only case.
     */
    public static final class SwitchingProvider<T> implements dagger.internal.Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        switch (id) {
          case 0: // activity-retained lifecycle
          // Static factory call; no module instance or parent state is read.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Component for one activity. It keeps the activity and a FragmentManagerModule, caches the
  // FragmentActivity and FragmentManager, injects the activities that need fields, and supplies
  // the inputs for the ViewModel factory.
  public static final class ActivityCImpl extends AppApplicationBebo_HiltComponents.ActivityC {
    private final FragmentManagerModule fragmentManagerModule;

    private final Activity activity;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    /**
     * provideFragmentActivityProvider is wrapped by SingleCheck.provider, while provideFragmentManagerProvider is
     * wrapped by DoubleCheck.provider. The two wrappers differ, so keep each one as it is when editing.
     */
    private dagger.internal.Provider<FragmentActivity> provideFragmentActivityProvider;

    /**
     * Cached per activity component: every view injected through this activity's view components
     * gets this one FragmentManager.
     */
    private dagger.internal.Provider<FragmentManager> provideFragmentManagerProvider;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl,
        FragmentManagerModule fragmentManagerModuleParam, Activity activityParam) {
      this.fragmentManagerModule = fragmentManagerModuleParam;
      this.activity = activityParam;
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


      // Runs in the constructor, so both provider fields exist before any child builder or inject
      // method can use them.
      initialize(fragmentManagerModuleParam, activityParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final FragmentManagerModule fragmentManagerModuleParam,
        final Activity activityParam) {
      this.provideFragmentActivityProvider = SingleCheck.provider(new SwitchingProvider<FragmentActivity>(singletonCImpl, activityRetainedCImpl, activityCImpl, 1));
      // The FragmentManager provider (id 0) reads provideFragmentActivityProvider when its get()
      // runs, so the FragmentActivity it needs is taken from that cached provider on the first
      // request.
      this.provideFragmentManagerProvider = DoubleCheck.provider(new SwitchingProvider<FragmentManager>(singletonCImpl, activityRetainedCImpl, activityCImpl, 0));
    }

    /**
     * An empty inject method accepts the activity type but sets no fields; in this component only
     * CollagePuzzleEditActivity receives a field.
     */
    @Override
    public void injectCameraStyleActivity(CameraStyleActivity cameraStyleActivity) {
    }

    @Override
    public void injectFeedBackActivity(FeedBackActivity feedBackActivity) {
    }

    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
    }

    @Override
    public void injectSettingAnimationActivity(SettingAnimationActivity settingAnimationActivity) {
    }

    @Override
    public void injectSettingPicBackGroundPageActivity(
        SettingPicBackGroundPageActivity settingPicBackGroundPageActivity) {
    }

    @Override
    public void injectTestActivity(TestActivity testActivity) {
    }

    @Override
    public void injectSubscribeActivity(SubscribeActivity subscribeActivity) {
    }

    @Override
    public void injectCollageEditActivity(CollageEditActivity collageEditActivity) {
    }

    @Override
    public void injectCollagePuzzleEditActivity(
        CollagePuzzleEditActivity collagePuzzleEditActivity) {
      // Forwards to the private helper that sets the current-user field.
      injectCollagePuzzleEditActivity2(collagePuzzleEditActivity);
    }

    @Override
    public void injectCollageSelectPhotoActivity(
        CollageSelectPhotoActivity collageSelectPhotoActivity) {
    }

    @Override
    public void injectEditMediaActivity(EditMediaActivity editMediaActivity) {
    }

    @Override
    public void injectMediaLibPreviewActivity(MediaLibPreviewActivity mediaLibPreviewActivity) {
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Each fragment component built from here shares this activity component and its cached
      // providers.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // View components built from here read this activity's FragmentManager provider.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // ViewModel builders get only the singleton and retained components, so no activity
      // reference reaches a ViewModel.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @CanIgnoreReturnValue
    private CollagePuzzleEditActivity injectCollagePuzzleEditActivity2(
        CollagePuzzleEditActivity instance) {
      // Gives the activity the same cached CurrentUser that views, fragments and ViewModels
      // receive.
      CollagePuzzleEditActivity_MembersInjector.injectCurrentUser(instance, singletonCImpl.provideCurrentUserProvider.get());
      return instance;
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // The builder is keyed by class-name strings from LazyClassKeyProvider. LazyClassKeyMap.of returns the
      // Class-keyed map the override requires. The expected size of 16 equals the number of put
      // calls, and a duplicate key makes ImmutableMap's build() throw.
      return LazyClassKeyMap.of(ImmutableMap.<String, Boolean>builderWithExpectedSize(16).put(LazyClassKeyProvider.com_peldebex_bebocam_module_common_viewmodel_BaseViewModel, BaseViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_peldebex_bebocam_module_home_viewmodel_CameraViewModel, CameraViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_peldebex_bebocam_module_media_lib_ui_viewmodel_CollageEditViewModel, CollageEditViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_peldebex_bebocam_module_media_lib_ui_viewmodel_CollagePuzzleEditViewModel, CollagePuzzleEditViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_peldebex_bebocam_module_media_lib_ui_viewmodel_CollageSelectPhotoViewModel, CollageSelectPhotoViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_peldebex_bebocam_module_media_lib_ui_viewmodel_EditMediaViewModel, EditMediaViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_peldebex_bebocam_base_lib_mvvm_vm_EmptyViewModel, EmptyViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_peldebex_bebocam_module_common_viewmodel_HomeViewModel, HomeViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_peldebex_bebocam_module_setting_viewmodel_LoginViewModel, LoginViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_peldebex_bebocam_module_common_viewmodel_MediaBaseViewModel, MediaBaseViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_peldebex_bebocam_module_media_lib_ui_viewmodel_MediaLibViewModel, MediaLibViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_peldebex_bebocam_module_common_viewmodel_MediaStoreViewModel, MediaStoreViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_peldebex_bebocam_module_media_lib_ui_viewmodel_PreviewViewModel, PreviewViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_peldebex_bebocam_module_setting_viewmodel_SettingViewModel, SettingViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_peldebex_bebocam_module_common_viewmodel_SubscribeViewModel, SubscribeViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_peldebex_bebocam_module_setting_viewmodel_TestViewModel, TestViewModel_HiltModules.KeyModule.provide()).build());
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Calls getViewModelKeys() again, so each call builds a new 16-entry key map and a new
      // ViewModelCBuilder; the returned factory uses that builder to make ViewModel components.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Activity-scoped providers: id 0 FragmentManager, id 1 FragmentActivity.
     */
    public static final class SwitchingProvider<T> implements dagger.internal.Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ActivityCImpl activityCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        switch (id) {
          case 0: // androidx.fragment.app.FragmentManager
          // Passes the stored module and the cached FragmentActivity, so the manager is derived
          // from the activity this component was built for.
          return (T) FragmentManagerModule_ProvideFragmentManagerFactory.provideFragmentManager(activityCImpl.fragmentManagerModule, activityCImpl.provideFragmentActivityProvider.get());

          case 1: // androidx.fragment.app.FragmentActivity
          // Derived from the Activity given to ActivityCBuilder.
          return (T) ActivityModule_ProvideFragmentActivityFactory.provideFragmentActivity(activityCImpl.activity);

          default: throw new AssertionError(id);
        }
      }
    }

    /**
     * Name strings used as map keys. LazyClassKeyMap looks entries up by a class's name, so each
     * string must equal the fully qualified name of its ViewModel class for that ViewModel to be
     * found. The typed fields below keep each ViewModel type referenced beside its string.
     */
    @IdentifierNameString
    public static final class LazyClassKeyProvider {
      static String com_peldebex_bebocam_module_common_viewmodel_HomeViewModel = "com.peldebex.bebocam.module_common.viewmodel.HomeViewModel";

      static String com_peldebex_bebocam_module_media_lib_ui_viewmodel_EditMediaViewModel = "com.peldebex.bebocam.module_media_lib.ui.viewmodel.EditMediaViewModel";

      static String com_peldebex_bebocam_module_setting_viewmodel_SettingViewModel = "com.peldebex.bebocam.module_setting.viewmodel.SettingViewModel";

      static String com_peldebex_bebocam_module_setting_viewmodel_LoginViewModel = "com.peldebex.bebocam.module_setting.viewmodel.LoginViewModel";

      static String com_peldebex_bebocam_module_common_viewmodel_SubscribeViewModel = "com.peldebex.bebocam.module_common.viewmodel.SubscribeViewModel";

      static String com_peldebex_bebocam_module_media_lib_ui_viewmodel_CollagePuzzleEditViewModel = "com.peldebex.bebocam.module_media_lib.ui.viewmodel.CollagePuzzleEditViewModel";

      static String com_peldebex_bebocam_module_media_lib_ui_viewmodel_CollageEditViewModel = "com.peldebex.bebocam.module_media_lib.ui.viewmodel.CollageEditViewModel";

      static String com_peldebex_bebocam_module_setting_viewmodel_TestViewModel = "com.peldebex.bebocam.module_setting.viewmodel.TestViewModel";

      static String com_peldebex_bebocam_base_lib_mvvm_vm_EmptyViewModel = "com.peldebex.bebocam.base_lib.mvvm.vm.EmptyViewModel";

      static String com_peldebex_bebocam_module_media_lib_ui_viewmodel_MediaLibViewModel = "com.peldebex.bebocam.module_media_lib.ui.viewmodel.MediaLibViewModel";

      static String com_peldebex_bebocam_module_common_viewmodel_BaseViewModel = "com.peldebex.bebocam.module_common.viewmodel.BaseViewModel";

      static String com_peldebex_bebocam_module_media_lib_ui_viewmodel_CollageSelectPhotoViewModel = "com.peldebex.bebocam.module_media_lib.ui.viewmodel.CollageSelectPhotoViewModel";

      static String com_peldebex_bebocam_module_home_viewmodel_CameraViewModel = "com.peldebex.bebocam.module_home.viewmodel.CameraViewModel";

      static String com_peldebex_bebocam_module_common_viewmodel_MediaBaseViewModel = "com.peldebex.bebocam.module_common.viewmodel.MediaBaseViewModel";

      static String com_peldebex_bebocam_module_common_viewmodel_MediaStoreViewModel = "com.peldebex.bebocam.module_common.viewmodel.MediaStoreViewModel";

      static String com_peldebex_bebocam_module_media_lib_ui_viewmodel_PreviewViewModel = "com.peldebex.bebocam.module_media_lib.ui.viewmodel.PreviewViewModel";

      @KeepFieldType
      HomeViewModel com_peldebex_bebocam_module_common_viewmodel_HomeViewModel2;

      @KeepFieldType
      EditMediaViewModel com_peldebex_bebocam_module_media_lib_ui_viewmodel_EditMediaViewModel2;

      @KeepFieldType
      SettingViewModel com_peldebex_bebocam_module_setting_viewmodel_SettingViewModel2;

      @KeepFieldType
      LoginViewModel com_peldebex_bebocam_module_setting_viewmodel_LoginViewModel2;

      @KeepFieldType
      SubscribeViewModel com_peldebex_bebocam_module_common_viewmodel_SubscribeViewModel2;

      @KeepFieldType
      CollagePuzzleEditViewModel com_peldebex_bebocam_module_media_lib_ui_viewmodel_CollagePuzzleEditViewModel2;

      @KeepFieldType
      CollageEditViewModel com_peldebex_bebocam_module_media_lib_ui_viewmodel_CollageEditViewModel2;

      @KeepFieldType
      TestViewModel com_peldebex_bebocam_module_setting_viewmodel_TestViewModel2;

      @KeepFieldType
      EmptyViewModel com_peldebex_bebocam_base_lib_mvvm_vm_EmptyViewModel2;

      @KeepFieldType
      MediaLibViewModel com_peldebex_bebocam_module_media_lib_ui_viewmodel_MediaLibViewModel2;

      @KeepFieldType
      BaseViewModel com_peldebex_bebocam_module_common_viewmodel_BaseViewModel2;

      @KeepFieldType
      CollageSelectPhotoViewModel com_peldebex_bebocam_module_media_lib_ui_viewmodel_CollageSelectPhotoViewModel2;

      @KeepFieldType
      CameraViewModel com_peldebex_bebocam_module_home_viewmodel_CameraViewModel2;

      @KeepFieldType
      MediaBaseViewModel com_peldebex_bebocam_module_common_viewmodel_MediaBaseViewModel2;

      @KeepFieldType
      MediaStoreViewModel com_peldebex_bebocam_module_common_viewmodel_MediaStoreViewModel2;

      @KeepFieldType
      PreviewViewModel com_peldebex_bebocam_module_media_lib_ui_viewmodel_PreviewViewModel2;

      private LazyClassKeyProvider() {
      }
    }
  }

  // Component for a view attached directly to an activity; it gives custom views the current user,
  // the camera-type provider or the activity's FragmentManager.
  public static final class ViewCImpl extends AppApplicationBebo_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Each non-empty inject method forwards to a private helper with the same name plus 2, which
     * sets the fields and returns the instance.
     */
    @Override
    public void injectDrawerContentView(DrawerContentView drawerContentView) {
      injectDrawerContentView2(drawerContentView);
    }

    /**
     * Empty: this view type receives no fields here.
     */
    @Override
    public void injectDE1CameraDEView(DE1CameraDEView dE1CameraDEView) {
    }

    @Override
    public void injectBottomRotateAndCropView(BottomRotateAndCropView bottomRotateAndCropView) {
    }

    @Override
    public void injectAddTextDragView(AddTextDragView addTextDragView) {
    }

    @Override
    public void injectEditaBottomMenuManageView(EditaBottomMenuManageView editaBottomMenuManageView) {
      injectEditaBottomMenuManageView2(editaBottomMenuManageView);
    }

    @Override
    public void injectBottomMenuBackground(BottomMenuBackground bottomMenuBackground) {
      injectBottomMenuBackground2(bottomMenuBackground);
    }

    @Override
    public void injectBottomMenuFilm(BottomMenuFilm bottomMenuFilm) {
      injectBottomMenuFilm2(bottomMenuFilm);
    }

    @Override
    public void injectBottomMenuFrame(BottomMenuFrame bottomMenuFrame) {
      injectBottomMenuFrame2(bottomMenuFrame);
    }

    @Override
    public void injectBottomMenuGraffiti(BottomMenuGraffiti bottomMenuGraffiti) {
      injectBottomMenuGraffiti2(bottomMenuGraffiti);
    }

    @Override
    public void injectBottomAddText(BottomAddText bottomAddText) {
    }

    @Override
    public void injectSettingItemView(SettingItemView settingItemView) {
      injectSettingItemView2(settingItemView);
    }

    @CanIgnoreReturnValue
    private DrawerContentView injectDrawerContentView2(DrawerContentView instance) {
      DrawerContentView_MembersInjector.injectCurrentUser(instance, singletonCImpl.provideCurrentUserProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private EditaBottomMenuManageView injectEditaBottomMenuManageView2(
        EditaBottomMenuManageView instance) {
      // The two fields are independent; each value comes from its own cached provider, so their
      // order has no effect.
      EditaBottomMenuManageView_MembersInjector.injectCurrentUser(instance, singletonCImpl.provideCurrentUserProvider.get());
      // Reads the activity component's FragmentManager, so a view injected through a ViewC gets
      // the manager of the activity that built its component.
      EditaBottomMenuManageView_MembersInjector.injectFragmentManager(instance, activityCImpl.provideFragmentManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private BottomMenuBackground injectBottomMenuBackground2(BottomMenuBackground instance) {
      BottomMenuBackground_MembersInjector.injectCurrentUser(instance, singletonCImpl.provideCurrentUserProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private BottomMenuFilm injectBottomMenuFilm2(BottomMenuFilm instance) {
      // The only view given the camera-type provider; that object is cached in the singleton
      // component, so every such view shares it.
      BottomMenuFilm_MembersInjector.injectCameraTypeProvider(instance, singletonCImpl.provideCameraTypeProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private BottomMenuFrame injectBottomMenuFrame2(BottomMenuFrame instance) {
      BottomMenuFrame_MembersInjector.injectCurrentUser(instance, singletonCImpl.provideCurrentUserProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private BottomMenuGraffiti injectBottomMenuGraffiti2(BottomMenuGraffiti instance) {
      // Here the FragmentManager is set before the current user, the reverse of the other helper;
      // both come from cached providers, so the order does not matter.
      BottomMenuGraffiti_MembersInjector.injectFragmentManager(instance, activityCImpl.provideFragmentManagerProvider.get());
      BottomMenuGraffiti_MembersInjector.injectCurrentUser(instance, singletonCImpl.provideCurrentUserProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SettingItemView injectSettingItemView2(SettingItemView instance) {
      // Same cached CurrentUser as the other views.
      SettingItemView_MembersInjector.injectCurrentUser(instance, singletonCImpl.provideCurrentUserProvider.get());
      return instance;
    }
  }

  // Component for one fragment; it injects CollageFragment with the current user, creates
  // view-with-fragment builders, and borrows the activity's ViewModel factory.
  public static final class FragmentCImpl extends AppApplicationBebo_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Empty: this fragment receives no fields from this component.
     */
    @Override
    public void injectSettingMainFragment(SettingMainFragment settingMainFragment) {
    }

    @Override
    public void injectSettingFramesFragment(SettingFramesFragment settingFramesFragment) {
    }

    @Override
    public void injectGoogleTestAccountDialog(GoogleTestAccountDialog googleTestAccountDialog) {
    }

    @Override
    public void injectMainCameraFragment(MainCameraFragment mainCameraFragment) {
    }

    @Override
    public void injectBaseBottomSheetDialog(BaseBottomSheetDialog baseBottomSheetDialog) {
    }

    @Override
    public void injectMediaLibFragment(MediaLibFragment mediaLibFragment) {
    }

    @Override
    public void injectCollageFragment(CollageFragment collageFragment) {
      injectCollageFragment2(collageFragment);
    }

    @Override
    public void injectEditMediaFragment(EditMediaFragment editMediaFragment) {
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // The new builder receives the full parent chain, including this fragment component.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the parent activity, so a fragment uses the same ViewModel key set as its
      // activity; each call still builds a new map and builder there.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @CanIgnoreReturnValue
    private CollageFragment injectCollageFragment2(CollageFragment instance) {
      // Same cached CurrentUser as everywhere else in the graph.
      CollageFragment_MembersInjector.injectCurrentUser(instance, singletonCImpl.provideCurrentUserProvider.get());
      return instance;
    }
  }

  // Component for views tied to a fragment; it declares no inject methods and only keeps its
  // parent references.
  public static final class ViewWithFragmentCImpl extends AppApplicationBebo_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  // Component for one ViewModel. It keeps the singleton and retained parents and one provider per
  // ViewModel type. These providers are not cached, so each get() creates a new ViewModel, filled
  // with singleton-scoped objects and new repositories.
  public static final class ViewModelCImpl extends AppApplicationBebo_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Each field is paired with a SwitchingProvider id in initialize(), from 0 for BaseViewModel
     * to 15 for TestViewModel, matching the switch in SwitchingProvider.get().
     */
    private dagger.internal.Provider<BaseViewModel> baseViewModelProvider;

    private dagger.internal.Provider<CameraViewModel> cameraViewModelProvider;

    private dagger.internal.Provider<CollageEditViewModel> collageEditViewModelProvider;

    private dagger.internal.Provider<CollagePuzzleEditViewModel> collagePuzzleEditViewModelProvider;

    private dagger.internal.Provider<CollageSelectPhotoViewModel> collageSelectPhotoViewModelProvider;

    private dagger.internal.Provider<EditMediaViewModel> editMediaViewModelProvider;

    private dagger.internal.Provider<EmptyViewModel> emptyViewModelProvider;

    private dagger.internal.Provider<HomeViewModel> homeViewModelProvider;

    private dagger.internal.Provider<LoginViewModel> loginViewModelProvider;

    private dagger.internal.Provider<MediaBaseViewModel> mediaBaseViewModelProvider;

    private dagger.internal.Provider<MediaLibViewModel> mediaLibViewModelProvider;

    private dagger.internal.Provider<MediaStoreViewModel> mediaStoreViewModelProvider;

    private dagger.internal.Provider<PreviewViewModel> previewViewModelProvider;

    private dagger.internal.Provider<SettingViewModel> settingViewModelProvider;

    private dagger.internal.Provider<SubscribeViewModel> subscribeViewModelProvider;

    private dagger.internal.Provider<TestViewModel> testViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // Runs in the constructor, so getHiltViewModelMap() always sees 16 non-null providers.
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // No DoubleCheck wrapper: calling get() twice on one of these providers gives two ViewModel
      // objects.
      this.baseViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.cameraViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.collageEditViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.collagePuzzleEditViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.collageSelectPhotoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.editMediaViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.emptyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.mediaBaseViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.mediaLibViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.mediaStoreViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.previewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.settingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.subscribeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.testViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // Returns an empty map: no ViewModel here is created with assisted arguments.
      return ImmutableMap.<Class<?>, Object>of();
    }

    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Maps each ViewModel class name to its provider, 16 entries in the same order as
      // getViewModelKeys(). The raw Provider cast lets a provider of one ViewModel type be stored
      // as a provider of ViewModel, so a key paired with the wrong provider is not caught when
      // compiling.
      return LazyClassKeyMap.of(ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(16).put(LazyClassKeyProvider.com_peldebex_bebocam_module_common_viewmodel_BaseViewModel, ((Provider) baseViewModelProvider)).put(LazyClassKeyProvider.com_peldebex_bebocam_module_home_viewmodel_CameraViewModel, ((Provider) cameraViewModelProvider)).put(LazyClassKeyProvider.com_peldebex_bebocam_module_media_lib_ui_viewmodel_CollageEditViewModel, ((Provider) collageEditViewModelProvider)).put(LazyClassKeyProvider.com_peldebex_bebocam_module_media_lib_ui_viewmodel_CollagePuzzleEditViewModel, ((Provider) collagePuzzleEditViewModelProvider)).put(LazyClassKeyProvider.com_peldebex_bebocam_module_media_lib_ui_viewmodel_CollageSelectPhotoViewModel, ((Provider) collageSelectPhotoViewModelProvider)).put(LazyClassKeyProvider.com_peldebex_bebocam_module_media_lib_ui_viewmodel_EditMediaViewModel, ((Provider) editMediaViewModelProvider)).put(LazyClassKeyProvider.com_peldebex_bebocam_base_lib_mvvm_vm_EmptyViewModel, ((Provider) emptyViewModelProvider)).put(LazyClassKeyProvider.com_peldebex_bebocam_module_common_viewmodel_HomeViewModel, ((Provider) homeViewModelProvider)).put(LazyClassKeyProvider.com_peldebex_bebocam_module_setting_viewmodel_LoginViewModel, ((Provider) loginViewModelProvider)).put(LazyClassKeyProvider.com_peldebex_bebocam_module_common_viewmodel_MediaBaseViewModel, ((Provider) mediaBaseViewModelProvider)).put(LazyClassKeyProvider.com_peldebex_bebocam_module_media_lib_ui_viewmodel_MediaLibViewModel, ((Provider) mediaLibViewModelProvider)).put(LazyClassKeyProvider.com_peldebex_bebocam_module_common_viewmodel_MediaStoreViewModel, ((Provider) mediaStoreViewModelProvider)).put(LazyClassKeyProvider.com_peldebex_bebocam_module_media_lib_ui_viewmodel_PreviewViewModel, ((Provider) previewViewModelProvider)).put(LazyClassKeyProvider.com_peldebex_bebocam_module_setting_viewmodel_SettingViewModel, ((Provider) settingViewModelProvider)).put(LazyClassKeyProvider.com_peldebex_bebocam_module_common_viewmodel_SubscribeViewModel, ((Provider) subscribeViewModelProvider)).put(LazyClassKeyProvider.com_peldebex_bebocam_module_setting_viewmodel_TestViewModel, ((Provider) testViewModelProvider)).build());
    }

    @CanIgnoreReturnValue
    private PreviewViewModel injectPreviewViewModel(PreviewViewModel instance) {
      // Sets the two fields declared on BaseViewModel first, then PreviewViewModel's own
      // current-user field; both current-user fields get the same cached object.
      BaseViewModel_MembersInjector.injectAppDatabase(instance, singletonCImpl.provideAppDatabaseProvider.get());
      BaseViewModel_MembersInjector.injectCurUser(instance, singletonCImpl.provideCurrentUserProvider.get());
      PreviewViewModel_MembersInjector.injectMCurrentUser(instance, singletonCImpl.provideCurrentUserProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private CameraViewModel injectCameraViewModel(CameraViewModel instance) {
      // Only the base fields; this ViewModel's HomeRepository arrives through its constructor
      // instead.
      BaseViewModel_MembersInjector.injectAppDatabase(instance, singletonCImpl.provideAppDatabaseProvider.get());
      BaseViewModel_MembersInjector.injectCurUser(instance, singletonCImpl.provideCurrentUserProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private EditMediaViewModel injectEditMediaViewModel(EditMediaViewModel instance) {
      BaseViewModel_MembersInjector.injectAppDatabase(instance, singletonCImpl.provideAppDatabaseProvider.get());
      BaseViewModel_MembersInjector.injectCurUser(instance, singletonCImpl.provideCurrentUserProvider.get());
      EditMediaViewModel_MembersInjector.injectMCurrentUser(instance, singletonCImpl.provideCurrentUserProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SettingViewModel injectSettingViewModel(SettingViewModel instance) {
      BaseViewModel_MembersInjector.injectAppDatabase(instance, singletonCImpl.provideAppDatabaseProvider.get());
      BaseViewModel_MembersInjector.injectCurUser(instance, singletonCImpl.provideCurrentUserProvider.get());
      // Each call to settingDBRepository() builds a new repository, so this ViewModel owns its
      // instance, backed by the shared database.
      SettingViewModel_MembersInjector.injectMDBRepository(instance, settingDBRepository());
      SettingViewModel_MembersInjector.injectCurrentUser(instance, singletonCImpl.provideCurrentUserProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private MediaBaseViewModel injectMediaBaseViewModel(MediaBaseViewModel instance) {
      BaseViewModel_MembersInjector.injectAppDatabase(instance, singletonCImpl.provideAppDatabaseProvider.get());
      BaseViewModel_MembersInjector.injectCurUser(instance, singletonCImpl.provideCurrentUserProvider.get());
      return instance;
    }

    /**
     * Not cached: every CameraViewModel gets its own HomeRepository, built through its factory and
     * then given the HomeApiService.
     */
    private HomeRepository homeRepository() {
      return injectHomeRepository(HomeRepository_Factory.newInstance());
    }

    @CanIgnoreReturnValue
    private BaseViewModel injectBaseViewModel(BaseViewModel instance) {
      // Even the plain BaseViewModel gets both base fields from the cached singleton providers.
      BaseViewModel_MembersInjector.injectAppDatabase(instance, singletonCImpl.provideAppDatabaseProvider.get());
      BaseViewModel_MembersInjector.injectCurUser(instance, singletonCImpl.provideCurrentUserProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SettingDBRepository injectSettingDBRepository(SettingDBRepository instance) {
      // The repository's only field is the cached AppDatabase, so separate repository objects
      // still read one database.
      SettingDBRepository_MembersInjector.injectDataBase(instance, singletonCImpl.provideAppDatabaseProvider.get());
      return instance;
    }

    private SettingDBRepository settingDBRepository() {
      return injectSettingDBRepository(SettingDBRepository_Factory.newInstance());
    }

    @CanIgnoreReturnValue
    private HomeRepository injectHomeRepository(HomeRepository instance) {
      // Uses the HomeApiService provider (suffix 2), not the CommonApiService one.
      HomeRepository_MembersInjector.injectMApi(instance, singletonCImpl.provideHomeApiServiceProvider2.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private LoginViewModel injectLoginViewModel(LoginViewModel instance) {
      BaseViewModel_MembersInjector.injectAppDatabase(instance, singletonCImpl.provideAppDatabaseProvider.get());
      BaseViewModel_MembersInjector.injectCurUser(instance, singletonCImpl.provideCurrentUserProvider.get());
      // LoginViewModel gets CurrentUser in two fields, the base one and its own, both the same
      // object.
      LoginViewModel_MembersInjector.injectCurrentUser(instance, singletonCImpl.provideCurrentUserProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SettingApiRepository injectSettingApiRepository(SettingApiRepository instance) {
      // Uses the SettingApiService provider (suffix 3) together with the shared database.
      SettingApiRepository_MembersInjector.injectMApi(instance, singletonCImpl.provideHomeApiServiceProvider3.get());
      SettingApiRepository_MembersInjector.injectDataBase(instance, singletonCImpl.provideAppDatabaseProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SubscribeViewModel injectSubscribeViewModel(SubscribeViewModel instance) {
      BaseViewModel_MembersInjector.injectAppDatabase(instance, singletonCImpl.provideAppDatabaseProvider.get());
      BaseViewModel_MembersInjector.injectCurUser(instance, singletonCImpl.provideCurrentUserProvider.get());
      SubscribeViewModel_MembersInjector.injectCurrentUser(instance, singletonCImpl.provideCurrentUserProvider.get());
      return instance;
    }

    private SettingApiRepository settingApiRepository() {
      // Not cached: LoginViewModel and SettingViewModel each build their own SettingApiRepository
      // through this method.
      return injectSettingApiRepository(SettingApiRepository_Factory.newInstance());
    }

    @CanIgnoreReturnValue
    private CollageEditViewModel injectCollageEditViewModel(CollageEditViewModel instance) {
      BaseViewModel_MembersInjector.injectAppDatabase(instance, singletonCImpl.provideAppDatabaseProvider.get());
      BaseViewModel_MembersInjector.injectCurUser(instance, singletonCImpl.provideCurrentUserProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private MediaStoreViewModel injectMediaStoreViewModel(MediaStoreViewModel instance) {
      // Uses MediaStoreViewModel's own injector for both values rather than the BaseViewModel one
      // used elsewhere; the current user is set before the database here.
      MediaStoreViewModel_MembersInjector.injectCurrentUser(instance, singletonCImpl.provideCurrentUserProvider.get());
      MediaStoreViewModel_MembersInjector.injectAppDatabase(instance, singletonCImpl.provideAppDatabaseProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private TestViewModel injectTestViewModel(TestViewModel instance) {
      BaseViewModel_MembersInjector.injectAppDatabase(instance, singletonCImpl.provideAppDatabaseProvider.get());
      BaseViewModel_MembersInjector.injectCurUser(instance, singletonCImpl.provideCurrentUserProvider.get());
      TestViewModel_MembersInjector.injectCurrentUser(instance, singletonCImpl.provideCurrentUserProvider.get());
      // A new SettingDBRepository, separate from the one each SettingViewModel gets.
      TestViewModel_MembersInjector.injectMRepository(instance, settingDBRepository());
      return instance;
    }

    @CanIgnoreReturnValue
    private CollagePuzzleEditViewModel injectCollagePuzzleEditViewModel(
        CollagePuzzleEditViewModel instance) {
      BaseViewModel_MembersInjector.injectAppDatabase(instance, singletonCImpl.provideAppDatabaseProvider.get());
      BaseViewModel_MembersInjector.injectCurUser(instance, singletonCImpl.provideCurrentUserProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private HomeViewModel injectHomeViewModel(HomeViewModel instance) {
      BaseViewModel_MembersInjector.injectAppDatabase(instance, singletonCImpl.provideAppDatabaseProvider.get());
      BaseViewModel_MembersInjector.injectCurUser(instance, singletonCImpl.provideCurrentUserProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private MediaLibViewModel injectMediaLibViewModel(MediaLibViewModel instance) {
      BaseViewModel_MembersInjector.injectAppDatabase(instance, singletonCImpl.provideAppDatabaseProvider.get());
      BaseViewModel_MembersInjector.injectCurUser(instance, singletonCImpl.provideCurrentUserProvider.get());
      MediaLibViewModel_MembersInjector.injectCurrentUser(instance, singletonCImpl.provideCurrentUserProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private CollageSelectPhotoViewModel injectCollageSelectPhotoViewModel(
        CollageSelectPhotoViewModel instance) {
      BaseViewModel_MembersInjector.injectAppDatabase(instance, singletonCImpl.provideAppDatabaseProvider.get());
      BaseViewModel_MembersInjector.injectCurUser(instance, singletonCImpl.provideCurrentUserProvider.get());
      return instance;
    }

    /**
     * Separate copy of the activity component's name table, used by getHiltViewModelMap(); the
     * same rule holds, each string must equal its class's name.
     */
    @IdentifierNameString
    public static final class LazyClassKeyProvider {
      static String com_peldebex_bebocam_module_common_viewmodel_HomeViewModel = "com.peldebex.bebocam.module_common.viewmodel.HomeViewModel";

      static String com_peldebex_bebocam_module_media_lib_ui_viewmodel_EditMediaViewModel = "com.peldebex.bebocam.module_media_lib.ui.viewmodel.EditMediaViewModel";

      static String com_peldebex_bebocam_module_setting_viewmodel_SettingViewModel = "com.peldebex.bebocam.module_setting.viewmodel.SettingViewModel";

      static String com_peldebex_bebocam_module_setting_viewmodel_LoginViewModel = "com.peldebex.bebocam.module_setting.viewmodel.LoginViewModel";

      static String com_peldebex_bebocam_module_common_viewmodel_SubscribeViewModel = "com.peldebex.bebocam.module_common.viewmodel.SubscribeViewModel";

      static String com_peldebex_bebocam_module_media_lib_ui_viewmodel_CollagePuzzleEditViewModel = "com.peldebex.bebocam.module_media_lib.ui.viewmodel.CollagePuzzleEditViewModel";

      static String com_peldebex_bebocam_module_media_lib_ui_viewmodel_CollageEditViewModel = "com.peldebex.bebocam.module_media_lib.ui.viewmodel.CollageEditViewModel";

      static String com_peldebex_bebocam_module_setting_viewmodel_TestViewModel = "com.peldebex.bebocam.module_setting.viewmodel.TestViewModel";

      static String com_peldebex_bebocam_base_lib_mvvm_vm_EmptyViewModel = "com.peldebex.bebocam.base_lib.mvvm.vm.EmptyViewModel";

      static String com_peldebex_bebocam_module_media_lib_ui_viewmodel_MediaLibViewModel = "com.peldebex.bebocam.module_media_lib.ui.viewmodel.MediaLibViewModel";

      static String com_peldebex_bebocam_module_common_viewmodel_BaseViewModel = "com.peldebex.bebocam.module_common.viewmodel.BaseViewModel";

      static String com_peldebex_bebocam_module_media_lib_ui_viewmodel_CollageSelectPhotoViewModel = "com.peldebex.bebocam.module_media_lib.ui.viewmodel.CollageSelectPhotoViewModel";

      static String com_peldebex_bebocam_module_home_viewmodel_CameraViewModel = "com.peldebex.bebocam.module_home.viewmodel.CameraViewModel";

      static String com_peldebex_bebocam_module_common_viewmodel_MediaBaseViewModel = "com.peldebex.bebocam.module_common.viewmodel.MediaBaseViewModel";

      static String com_peldebex_bebocam_module_common_viewmodel_MediaStoreViewModel = "com.peldebex.bebocam.module_common.viewmodel.MediaStoreViewModel";

      static String com_peldebex_bebocam_module_media_lib_ui_viewmodel_PreviewViewModel = "com.peldebex.bebocam.module_media_lib.ui.viewmodel.PreviewViewModel";

      @KeepFieldType
      BaseViewModel com_peldebex_bebocam_module_common_viewmodel_BaseViewModel2;

      @KeepFieldType
      CameraViewModel com_peldebex_bebocam_module_home_viewmodel_CameraViewModel2;

      @KeepFieldType
      CollageEditViewModel com_peldebex_bebocam_module_media_lib_ui_viewmodel_CollageEditViewModel2;

      @KeepFieldType
      CollagePuzzleEditViewModel com_peldebex_bebocam_module_media_lib_ui_viewmodel_CollagePuzzleEditViewModel2;

      @KeepFieldType
      CollageSelectPhotoViewModel com_peldebex_bebocam_module_media_lib_ui_viewmodel_CollageSelectPhotoViewModel2;

      @KeepFieldType
      EditMediaViewModel com_peldebex_bebocam_module_media_lib_ui_viewmodel_EditMediaViewModel2;

      @KeepFieldType
      EmptyViewModel com_peldebex_bebocam_base_lib_mvvm_vm_EmptyViewModel2;

      @KeepFieldType
      HomeViewModel com_peldebex_bebocam_module_common_viewmodel_HomeViewModel2;

      @KeepFieldType
      LoginViewModel com_peldebex_bebocam_module_setting_viewmodel_LoginViewModel2;

      @KeepFieldType
      MediaBaseViewModel com_peldebex_bebocam_module_common_viewmodel_MediaBaseViewModel2;

      @KeepFieldType
      MediaLibViewModel com_peldebex_bebocam_module_media_lib_ui_viewmodel_MediaLibViewModel2;

      @KeepFieldType
      MediaStoreViewModel com_peldebex_bebocam_module_common_viewmodel_MediaStoreViewModel2;

      @KeepFieldType
      PreviewViewModel com_peldebex_bebocam_module_media_lib_ui_viewmodel_PreviewViewModel2;

      @KeepFieldType
      SettingViewModel com_peldebex_bebocam_module_setting_viewmodel_SettingViewModel2;

      @KeepFieldType
      SubscribeViewModel com_peldebex_bebocam_module_common_viewmodel_SubscribeViewModel2;

      @KeepFieldType
      TestViewModel com_peldebex_bebocam_module_setting_viewmodel_TestViewModel2;

      private LazyClassKeyProvider() {
      }
    }

    /**
     * Builds the ViewModel for its id on every get(), with no caching.
     */
    public static final class SwitchingProvider<T> implements dagger.internal.Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        switch (id) {
          case 0: // com.peldebex.bebocam.module_common.viewmodel.BaseViewModel
          // Most cases follow one pattern: create through the type's factory with any constructor
          // arguments, then set fields through the matching inject helper. For id 0 this yields a
          // BaseViewModel holding the cached database and current user.
          return (T) viewModelCImpl.injectBaseViewModel(BaseViewModel_Factory.newInstance());

          case 1: // com.peldebex.bebocam.module_home.viewmodel.CameraViewModel
          // The constructor argument is built first: a new HomeRepository whose API field is
          // already set before CameraViewModel receives it.
          return (T) viewModelCImpl.injectCameraViewModel(CameraViewModel_Factory.newInstance(viewModelCImpl.homeRepository()));

          case 2: // com.peldebex.bebocam.module_media_lib.ui.viewmodel.CollageEditViewModel
          return (T) viewModelCImpl.injectCollageEditViewModel(CollageEditViewModel_Factory.newInstance());

          case 3: // com.peldebex.bebocam.module_media_lib.ui.viewmodel.CollagePuzzleEditViewModel
          return (T) viewModelCImpl.injectCollagePuzzleEditViewModel(CollagePuzzleEditViewModel_Factory.newInstance());

          case 4: // com.peldebex.bebocam.module_media_lib.ui.viewmodel.CollageSelectPhotoViewModel
          return (T) viewModelCImpl.injectCollageSelectPhotoViewModel(CollageSelectPhotoViewModel_Factory.newInstance());

          case 5: // com.peldebex.bebocam.module_media_lib.ui.viewmodel.EditMediaViewModel
          return (T) viewModelCImpl.injectEditMediaViewModel(EditMediaViewModel_Factory.newInstance());

          case 6: // com.peldebex.bebocam.base_lib.mvvm.vm.EmptyViewModel
          // Created with its plain constructor and given no fields.
          return (T) new EmptyViewModel();

          case 7: // com.peldebex.bebocam.module_common.viewmodel.HomeViewModel
          return (T) viewModelCImpl.injectHomeViewModel(HomeViewModel_Factory.newInstance());

          case 8: // com.peldebex.bebocam.module_setting.viewmodel.LoginViewModel
          // Trace for id 8: build a new SettingApiRepository (SettingApiService and database set),
          // build a new PayRepository (CommonApiService set), pass both to LoginViewModel's
          // factory, then set the database and both current-user fields; the services, database
          // and user all come from cached singleton providers.
          return (T) viewModelCImpl.injectLoginViewModel(LoginViewModel_Factory.newInstance(viewModelCImpl.settingApiRepository(), singletonCImpl.payRepository()));

          case 9: // com.peldebex.bebocam.module_common.viewmodel.MediaBaseViewModel
          return (T) viewModelCImpl.injectMediaBaseViewModel(MediaBaseViewModel_Factory.newInstance());

          case 10: // com.peldebex.bebocam.module_media_lib.ui.viewmodel.MediaLibViewModel
          return (T) viewModelCImpl.injectMediaLibViewModel(MediaLibViewModel_Factory.newInstance());

          case 11: // com.peldebex.bebocam.module_common.viewmodel.MediaStoreViewModel
          // The only ViewModel with a constructor argument derived from applicationContextModule,
          // in this case through ApplicationContextModule_ProvideApplicationFactory.provideApplication.
          return (T) viewModelCImpl.injectMediaStoreViewModel(MediaStoreViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule)));

          case 12: // com.peldebex.bebocam.module_media_lib.ui.viewmodel.PreviewViewModel
          return (T) viewModelCImpl.injectPreviewViewModel(PreviewViewModel_Factory.newInstance());

          case 13: // com.peldebex.bebocam.module_setting.viewmodel.SettingViewModel
          // SettingViewModel receives a new SettingApiRepository in its constructor, then the base
          // fields, a new SettingDBRepository and the current user.
          return (T) viewModelCImpl.injectSettingViewModel(SettingViewModel_Factory.newInstance(viewModelCImpl.settingApiRepository()));

          case 14: // com.peldebex.bebocam.module_common.viewmodel.SubscribeViewModel
          // The PayRepository comes from the singleton component's uncached payRepository(), so
          // each SubscribeViewModel gets its own repository.
          return (T) viewModelCImpl.injectSubscribeViewModel(SubscribeViewModel_Factory.newInstance(singletonCImpl.payRepository()));

          case 15: // com.peldebex.bebocam.module_setting.viewmodel.TestViewModel
          return (T) viewModelCImpl.injectTestViewModel(TestViewModel_Factory.newInstance());

          // Only ids 0 to 15 are passed by initialize(); any other id throws with that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Component for one Service; it keeps only its singleton parent and has no inject methods, so
  // services receive no fields from it.
  public static final class ServiceCImpl extends AppApplicationBebo_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }
}
