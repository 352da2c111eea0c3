/*
 * Implements Dagger's Factory for RxPermissions. Each get() pulls a CourseView from the stored
 * provider and hands it through proxyProvidePermissions to
 * FragmentPermissionModule.providePermissions. create only wraps the provider, and nothing is
 * cached, so every get() builds a new instance.
 */
package app.di.factory;

import com.tbruyelle.rxpermissions2.RxPermissions;

import app.contract.CourseView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FragmentPermissionModule_ProvidePermissionsFactory implements Factory<RxPermissions> {
    public final Provider<CourseView> provider;

    public FragmentPermissionModule_ProvidePermissionsFactory(Provider<CourseView> provider) {
        this.provider = provider;
    }

    @Override
    public RxPermissions get() {
        return proxyProvidePermissions(provider.get());
    }

    public static FragmentPermissionModule_ProvidePermissionsFactory create(Provider<CourseView> provider) {
        return new FragmentPermissionModule_ProvidePermissionsFactory(provider);
    }

    public static RxPermissions proxyProvidePermissions(CourseView instance) {
        // A null result from the module makes Dagger's checkNotNull throw a NullPointerException
        // carrying this message.
        return Preconditions
                .checkNotNull(FragmentPermissionModule.providePermissions(instance), "Cannot return null from a non-@Nullable @Provides method");
    }
}
