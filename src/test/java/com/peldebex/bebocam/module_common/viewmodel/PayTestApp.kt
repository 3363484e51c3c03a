package com.peldebex.bebocam.module_common.viewmodel

import android.app.Activity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.payment.GooglePayManagerEntryPoint
import com.camera.bebocam.lib_common.user.AppEntryPoint
import com.camera.bebocam.lib_common.user.CurrentUser
import com.peldebex.bebocam.base_lib.BeboBaseApplication
import com.peldebex.bebocam.module_common.database.AppDatabase
import com.peldebex.bebocam.module_common.di.DIDataBaseModule
import com.peldebex.bebocam.module_common.network.HomeRepository
import com.peldebex.bebocam.module_common.ui.SubscribeActivity
import com.peldebex.bebocam.module_common.ui.SubscribeActivity_GeneratedInjector
import com.peldebex.bebocam.module_home.customview.DE1CameraDEView
import com.peldebex.bebocam.module_home.customview.DE1CameraDEView_GeneratedInjector
import com.peldebex.bebocam.module_home.customview.DrawerContentView
import com.peldebex.bebocam.module_home.customview.DrawerContentView_GeneratedInjector
import com.peldebex.bebocam.module_home.di.CameraTypeModule
import com.peldebex.bebocam.module_home.ui.MainActivity
import com.peldebex.bebocam.module_home.ui.MainActivity_GeneratedInjector
import com.peldebex.bebocam.module_home.ui.di.fragment.MainCameraFragment
import com.peldebex.bebocam.module_home.ui.di.fragment.MainCameraFragment_GeneratedInjector
import com.peldebex.bebocam.module_home.viewmodel.CameraViewModel
import com.peldebex.bebocam.module_media_lib.ui.activity.CollagePuzzleEditActivity
import com.peldebex.bebocam.module_media_lib.ui.activity.CollagePuzzleEditActivity_GeneratedInjector
import com.peldebex.bebocam.module_media_lib.ui.activity.EditMediaActivity
import com.peldebex.bebocam.module_media_lib.ui.activity.EditMediaActivity_GeneratedInjector
import com.peldebex.bebocam.module_media_lib.ui.activity.MediaLibPreviewActivity
import com.peldebex.bebocam.module_media_lib.ui.activity.MediaLibPreviewActivity_GeneratedInjector
import com.peldebex.bebocam.module_media_lib.ui.fragment.EditMediaFragment
import com.peldebex.bebocam.module_media_lib.ui.fragment.EditMediaFragment_GeneratedInjector
import com.peldebex.bebocam.module_media_lib.ui.fragment.MediaLibFragment
import com.peldebex.bebocam.module_media_lib.ui.fragment.MediaLibFragment_GeneratedInjector
import com.peldebex.bebocam.module_media_lib.ui.view.AddTextDragView
import com.peldebex.bebocam.module_media_lib.ui.view.AddTextDragView_GeneratedInjector
import com.peldebex.bebocam.module_media_lib.ui.view.EditaBottomMenuManageView
import com.peldebex.bebocam.module_media_lib.ui.view.EditaBottomMenuManageView_GeneratedInjector
import com.peldebex.bebocam.module_media_lib.ui.view.bottomnemu.BottomAddText
import com.peldebex.bebocam.module_media_lib.ui.view.bottomnemu.BottomAddText_GeneratedInjector
import com.peldebex.bebocam.module_media_lib.ui.view.bottomnemu.BottomMenuBackground
import com.peldebex.bebocam.module_media_lib.ui.view.bottomnemu.BottomMenuBackground_GeneratedInjector
import com.peldebex.bebocam.module_media_lib.ui.view.bottomnemu.BottomMenuFilm
import com.peldebex.bebocam.module_media_lib.ui.view.bottomnemu.BottomMenuFilm_GeneratedInjector
import com.peldebex.bebocam.module_media_lib.ui.view.bottomnemu.BottomMenuFrame
import com.peldebex.bebocam.module_media_lib.ui.view.bottomnemu.BottomMenuFrame_GeneratedInjector
import com.peldebex.bebocam.module_media_lib.ui.view.bottomnemu.BottomMenuGraffiti
import com.peldebex.bebocam.module_media_lib.ui.view.bottomnemu.BottomMenuGraffiti_GeneratedInjector
import com.peldebex.bebocam.module_media_lib.ui.view.bottomnemu.BottomRotateAndCropView
import com.peldebex.bebocam.module_media_lib.ui.view.bottomnemu.BottomRotateAndCropView_GeneratedInjector
import com.peldebex.bebocam.module_media_lib.ui.viewmodel.CollagePuzzleEditViewModel
import com.peldebex.bebocam.module_media_lib.ui.viewmodel.EditMediaViewModel
import com.peldebex.bebocam.module_media_lib.ui.viewmodel.MediaLibViewModel
import com.peldebex.bebocam.module_media_lib.ui.viewmodel.PreviewViewModel
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ViewComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.components.ViewWithFragmentComponent
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ViewComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import javax.inject.Provider

/**
 * The application of the view model, payment, subscribe page, camera and media library tests. It
 * starts like the app's base application and hands out what the app's singleton component does for
 * these classes: the database, the current user and an activity component (with its fragment and
 * view components) whose view models and views get the component's fields.
 */
class PayTestApp : BeboBaseApplication(), GeneratedComponentManager<Any> {
    val appDatabase: AppDatabase by lazy { DIDataBaseModule().provideAppDatabase(this) }
    val currentUser: CurrentUser by lazy { CurrentUser() }

    /** A view model with the fields the component injects. */
    fun <T : BaseViewModel> inject(viewModel: T): T = viewModel.apply {
        appDatabase = this@PayTestApp.appDatabase
        curUser = currentUser
    }

    private val viewModels: Map<Class<*>, Provider<ViewModel>> = mapOf(
        SubscribeViewModel::class.java to Provider {
            inject(SubscribeViewModel(PayRepository())).apply { currentUser = this@PayTestApp.currentUser }
        },
        CameraViewModel::class.java to Provider { inject(CameraViewModel(HomeRepository())) },
        MediaStoreViewModel::class.java to Provider {
            MediaStoreViewModel(this).apply {
                currentUser = this@PayTestApp.currentUser
                appDatabase = this@PayTestApp.appDatabase
            }
        },
        MediaLibViewModel::class.java to Provider { inject(MediaLibViewModel()).apply { currentUser = this@PayTestApp.currentUser } },
        PreviewViewModel::class.java to Provider { inject(PreviewViewModel()).apply { mCurrentUser = currentUser } },
        CollagePuzzleEditViewModel::class.java to Provider { inject(CollagePuzzleEditViewModel()) },
        EditMediaViewModel::class.java to Provider { inject(EditMediaViewModel()).apply { mCurrentUser = currentUser } }
    )

    private val viewModelComponent = object : ViewModelComponent, GeneratedComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint {
        override fun getHiltViewModelMap() = viewModels
        override fun getHiltViewModelAssistedMap() = emptyMap<Class<*>, Any>()
    }

    private val viewModelComponentBuilder = object : ViewModelComponentBuilder {
        override fun savedStateHandle(handle: androidx.lifecycle.SavedStateHandle) = this
        override fun viewModelLifecycle(lifecycle: dagger.hilt.android.ViewModelLifecycle) = this
        override fun build(): ViewModelComponent = viewModelComponent
    }

    // The factory's constructor is package-private in Hilt
    private fun internalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
        DefaultViewModelFactories.InternalFactoryFactory::class.java.declaredConstructors.single()
            .apply { isAccessible = true }
            .newInstance(viewModels.mapValues { true }, viewModelComponentBuilder)
            as DefaultViewModelFactories.InternalFactoryFactory

    private fun View.fragmentManager() = (FragmentComponentManager.findActivity(context) as FragmentActivity).supportFragmentManager

    private val viewComponent = object : ViewComponent, ViewWithFragmentComponent, GeneratedComponent,
        DrawerContentView_GeneratedInjector, DE1CameraDEView_GeneratedInjector,
        EditaBottomMenuManageView_GeneratedInjector, AddTextDragView_GeneratedInjector, BottomMenuFilm_GeneratedInjector,
        BottomMenuFrame_GeneratedInjector, BottomMenuGraffiti_GeneratedInjector, BottomMenuBackground_GeneratedInjector,
        BottomRotateAndCropView_GeneratedInjector, BottomAddText_GeneratedInjector {
        override fun injectDrawerContentView(drawerContentView: DrawerContentView) {
            drawerContentView.currentUser = currentUser
        }

        override fun injectDE1CameraDEView(dE1CameraDEView: DE1CameraDEView) {}

        override fun injectEditaBottomMenuManageView(editaBottomMenuManageView: EditaBottomMenuManageView) {
            editaBottomMenuManageView.currentUser = currentUser
            editaBottomMenuManageView.fragmentManager = editaBottomMenuManageView.fragmentManager()
        }

        override fun injectBottomMenuFilm(bottomMenuFilm: BottomMenuFilm) {
            bottomMenuFilm.cameraTypeProvider = CameraTypeModule.provideCameraTypeProvider()
        }

        override fun injectBottomMenuFrame(bottomMenuFrame: BottomMenuFrame) {
            bottomMenuFrame.currentUser = currentUser
        }

        override fun injectBottomMenuGraffiti(bottomMenuGraffiti: BottomMenuGraffiti) {
            bottomMenuGraffiti.currentUser = currentUser
            bottomMenuGraffiti.fragmentManager = bottomMenuGraffiti.fragmentManager()
        }

        override fun injectBottomMenuBackground(bottomMenuBackground: BottomMenuBackground) {
            bottomMenuBackground.currentUser = currentUser
        }

        override fun injectAddTextDragView(addTextDragView: AddTextDragView) {}
        override fun injectBottomRotateAndCropView(bottomRotateAndCropView: BottomRotateAndCropView) {}
        override fun injectBottomAddText(bottomAddText: BottomAddText) {}
    }

    private val fragmentComponent = object : FragmentComponent, GeneratedComponent,
        MainCameraFragment_GeneratedInjector, MediaLibFragment_GeneratedInjector, EditMediaFragment_GeneratedInjector,
        DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint {
        override fun injectMainCameraFragment(mainCameraFragment: MainCameraFragment) {}
        override fun injectMediaLibFragment(mediaLibFragment: MediaLibFragment) {}
        override fun injectEditMediaFragment(editMediaFragment: EditMediaFragment) {}
        override fun getHiltInternalFactoryFactory() = internalFactoryFactory()
        override fun viewWithFragmentComponentBuilder() = object : ViewWithFragmentComponentBuilder {
            override fun view(view: View) = this
            override fun build(): ViewWithFragmentComponent = viewComponent
        }
    }

    val activityComponent: ActivityComponent =
        object : ActivityComponent, GeneratedComponent, SubscribeActivity_GeneratedInjector,
            MainActivity_GeneratedInjector, MediaLibPreviewActivity_GeneratedInjector,
            CollagePuzzleEditActivity_GeneratedInjector, EditMediaActivity_GeneratedInjector,
            DefaultViewModelFactories.ActivityEntryPoint,
            FragmentComponentManager.FragmentComponentBuilderEntryPoint,
            ViewComponentManager.ViewComponentBuilderEntryPoint {
            override fun injectSubscribeActivity(subscribeActivity: SubscribeActivity) {}
            override fun injectMainActivity(mainActivity: MainActivity) {}
            override fun injectMediaLibPreviewActivity(mediaLibPreviewActivity: MediaLibPreviewActivity) {}
            override fun injectEditMediaActivity(editMediaActivity: EditMediaActivity) {}
            override fun injectCollagePuzzleEditActivity(collagePuzzleEditActivity: CollagePuzzleEditActivity) {
                collagePuzzleEditActivity.currentUser = currentUser
            }
            override fun getHiltInternalFactoryFactory() = internalFactoryFactory()
            override fun fragmentComponentBuilder() = object : FragmentComponentBuilder {
                override fun fragment(fragment: Fragment) = this
                override fun build(): FragmentComponent = fragmentComponent
            }
            override fun viewComponentBuilder() = object : ViewComponentBuilder {
                override fun view(view: View) = this
                override fun build(): ViewComponent = viewComponent
            }
        }

    private val retainedComponent = object : ActivityRetainedComponent, GeneratedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
        private val lifecycle = RetainedLifecycleImpl()
        override fun getActivityRetainedLifecycle() = lifecycle
        override fun activityComponentBuilder() = object : ActivityComponentBuilder {
            override fun activity(activity: Activity) = this
            override fun build(): ActivityComponent = activityComponent
        }
    }

    private val component = object : AppEntryPoint, GooglePayManagerEntryPoint, GeneratedComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint {
        override fun getDisableFragmentGetContextFix() = emptySet<Boolean>()
        override fun appDatabase() = this@PayTestApp.appDatabase
        override fun currentUser() = this@PayTestApp.currentUser
        override fun retainedComponentBuilder() = object : ActivityRetainedComponentBuilder {
            override fun savedStateHandleHolder(holder: SavedStateHandleHolder) = this
            override fun build(): ActivityRetainedComponent = retainedComponent
        }
    }

    override fun generatedComponent(): Any = component
}

/**
 * A host of the test component for the app's fragments, as their activity is to them; it stands
 * for MainActivity while the pages beside the camera don't compile.
 */
class PayTestActivity : AppCompatActivity(), GeneratedComponentManager<Any> {
    override fun generatedComponent(): Any = (application as PayTestApp).activityComponent

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
}
