package com.peldebex.bebocam.module_common.viewmodel

import android.app.Activity
import androidx.lifecycle.ViewModel
import app.payment.GooglePayManagerEntryPoint
import com.camera.bebocam.lib_common.user.AppEntryPoint
import com.camera.bebocam.lib_common.user.CurrentUser
import com.peldebex.bebocam.base_lib.BeboBaseApplication
import com.peldebex.bebocam.module_common.database.AppDatabase
import com.peldebex.bebocam.module_common.di.DIDataBaseModule
import com.peldebex.bebocam.module_common.ui.SubscribeActivity
import com.peldebex.bebocam.module_common.ui.SubscribeActivity_GeneratedInjector
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import javax.inject.Provider

/**
 * The application of the view model, payment and subscribe page tests. It starts like the app's
 * base application and hands out what the app's singleton component does for these classes: the
 * database, the current user and, for the subscribe page, an activity component whose view models
 * get the component's fields.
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
        }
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

    private val activityComponent =
        object : ActivityComponent, GeneratedComponent, SubscribeActivity_GeneratedInjector,
            DefaultViewModelFactories.ActivityEntryPoint {
            override fun injectSubscribeActivity(subscribeActivity: SubscribeActivity) {}

            // The factory's constructor is package-private in Hilt
            override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
                DefaultViewModelFactories.InternalFactoryFactory::class.java.declaredConstructors.single()
                    .apply { isAccessible = true }
                    .newInstance(viewModels.mapValues { true }, viewModelComponentBuilder)
                    as DefaultViewModelFactories.InternalFactoryFactory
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
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
        override fun appDatabase() = this@PayTestApp.appDatabase
        override fun currentUser() = this@PayTestApp.currentUser
        override fun retainedComponentBuilder() = object : ActivityRetainedComponentBuilder {
            override fun savedStateHandleHolder(holder: SavedStateHandleHolder) = this
            override fun build(): ActivityRetainedComponent = retainedComponent
        }
    }

    override fun generatedComponent(): Any = component
}
