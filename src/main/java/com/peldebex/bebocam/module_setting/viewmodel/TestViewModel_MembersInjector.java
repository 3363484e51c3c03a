/*
 * Injects the four fields of an already constructed TestViewModel from stored providers.
 * injectMembers takes one value from each provider per call. It assigns the two base-class fields
 * through BaseViewModel_MembersInjector and the two TestViewModel fields through this class's
 * static helpers. Those helpers write the fields directly, so the fields must be reachable from
 * this package, and TestViewModel_Factory.get also calls them when it builds new instances.
 */
package com.peldebex.bebocam.module_setting.viewmodel;

import dagger.MembersInjector;

import com.camera.bebocam.lib_common.user.CurrentUser;
import com.peldebex.bebocam.module_common.database.AppDatabase;
import com.peldebex.bebocam.module_common.viewmodel.BaseViewModel_MembersInjector;
import com.peldebex.bebocam.module_setting.repo.SettingDBRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class TestViewModel_MembersInjector implements MembersInjector<TestViewModel> {
    private final Provider<AppDatabase> appDatabaseProvider;

    private final Provider<CurrentUser> curUserProvider;

    /**
     * This second CurrentUser provider is separate from curUserProvider and fills
     * TestViewModel.currentUser, not the base field.
     */
    private final Provider<CurrentUser> currentUserProvider;

    private final Provider<SettingDBRepository> mRepositoryProvider;

    public TestViewModel_MembersInjector(Provider<AppDatabase> appDatabaseProvider,
            Provider<CurrentUser> curUserProvider, Provider<CurrentUser> currentUserProvider,
            Provider<SettingDBRepository> mRepositoryProvider) {
        this.appDatabaseProvider = appDatabaseProvider;
        this.curUserProvider = curUserProvider;
        this.currentUserProvider = currentUserProvider;
        this.mRepositoryProvider = mRepositoryProvider;
    }

    /**
     * Returns the injector typed as MembersInjector, so callers see only injectMembers.
     */
    public static MembersInjector<TestViewModel> create(
            Provider<AppDatabase> appDatabaseProvider, Provider<CurrentUser> curUserProvider,
            Provider<CurrentUser> currentUserProvider,
            Provider<SettingDBRepository> mRepositoryProvider) {
        return new TestViewModel_MembersInjector(appDatabaseProvider, curUserProvider, currentUserProvider, mRepositoryProvider);
    }

    @Override
    public void injectMembers(TestViewModel instance) {
        // Base fields are set first and subclass fields second, matching the order in
        // TestViewModel_Factory.get.
        BaseViewModel_MembersInjector.injectAppDatabase(instance, appDatabaseProvider.get());
        BaseViewModel_MembersInjector.injectCurUser(instance, curUserProvider.get());
        injectCurrentUser(instance, currentUserProvider.get());
        injectMRepository(instance, mRepositoryProvider.get());
    }

    @InjectedFieldSignature("com.peldebex.bebocam.module_setting.viewmodel.TestViewModel.currentUser")
    public static void injectCurrentUser(TestViewModel instance, CurrentUser currentUser) {
        // This is a plain field write with no null check, so a null CurrentUser is stored as is.
        instance.currentUser = currentUser;
    }

    @InjectedFieldSignature("com.peldebex.bebocam.module_setting.viewmodel.TestViewModel.mRepository")
    public static void injectMRepository(TestViewModel instance, SettingDBRepository mRepository) {
        instance.mRepository = mRepository;
    }
}
