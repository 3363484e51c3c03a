/*
 * Creates TestViewModel objects and fills their injected fields from four providers held for the
 * factory's lifetime. Each get call builds a new object through the no-argument constructor, sets
 * the two fields declared on the base view model and then the two declared on TestViewModel, and
 * pulls one value from each provider per call. create is the static entry that wires the providers
 * in, and newInstance builds an object without any injection.
 */
package com.peldebex.bebocam.module_setting.viewmodel;

import com.camera.bebocam.lib_common.user.CurrentUser;
import com.peldebex.bebocam.module_common.database.AppDatabase;
import com.peldebex.bebocam.module_common.viewmodel.BaseViewModel_MembersInjector;
import com.peldebex.bebocam.module_setting.repo.SettingDBRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Factory;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TestViewModel_Factory implements Factory<TestViewModel> {
    private final Provider<AppDatabase> appDatabaseProvider;

    private final Provider<CurrentUser> curUserProvider;

    /**
     * This provider is separate from curUserProvider although both yield CurrentUser. It feeds
     * TestViewModel's own currentUser field, while the other feeds the base-class field.
     */
    private final Provider<CurrentUser> currentUserProvider;

    private final Provider<SettingDBRepository> mRepositoryProvider;

    public TestViewModel_Factory(Provider<AppDatabase> appDatabaseProvider,
            Provider<CurrentUser> curUserProvider, Provider<CurrentUser> currentUserProvider,
            Provider<SettingDBRepository> mRepositoryProvider) {
        this.appDatabaseProvider = appDatabaseProvider;
        this.curUserProvider = curUserProvider;
        this.currentUserProvider = currentUserProvider;
        this.mRepositoryProvider = mRepositoryProvider;
    }

    @Override
    public TestViewModel get() {
        TestViewModel instance = newInstance();
        // Base-class fields are set before subclass fields, the same order
        // TestViewModel_MembersInjector.injectMembers uses.
        BaseViewModel_MembersInjector.injectAppDatabase(instance, appDatabaseProvider.get());
        BaseViewModel_MembersInjector.injectCurUser(instance, curUserProvider.get());
        TestViewModel_MembersInjector.injectCurrentUser(instance, currentUserProvider.get());
        TestViewModel_MembersInjector.injectMRepository(instance, mRepositoryProvider.get());
        return instance;
    }

    public static TestViewModel_Factory create(Provider<AppDatabase> appDatabaseProvider,
            Provider<CurrentUser> curUserProvider, Provider<CurrentUser> currentUserProvider,
            Provider<SettingDBRepository> mRepositoryProvider) {
        return new TestViewModel_Factory(appDatabaseProvider, curUserProvider, currentUserProvider, mRepositoryProvider);
    }

    /**
     * Leaves every injected field unset, so the object must have its members injected before it is
     * used.
     */
    public static TestViewModel newInstance() {
        return new TestViewModel();
    }
}
