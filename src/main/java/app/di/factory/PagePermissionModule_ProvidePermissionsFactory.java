/*
 * Implements Dagger's Factory for RxPermissions. get() fetches a ClockExamView from the stored
 * provider and passes it through proxyProvidePermissions to
 * PagePermissionModule.providePermissions. create only wraps the provider, and nothing is cached,
 * so every get() builds a new RxPermissions.
 */
package app.di.factory;

import com.tbruyelle.rxpermissions2.RxPermissions;

import app.contract.ClockExamView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PagePermissionModule_ProvidePermissionsFactory implements Factory<RxPermissions> {
    public final Provider<ClockExamView> provider;

    public PagePermissionModule_ProvidePermissionsFactory(Provider<ClockExamView> provider) {
        this.provider = provider;
    }

    @Override
    public RxPermissions get() {
        return proxyProvidePermissions(provider.get());
    }

    public static PagePermissionModule_ProvidePermissionsFactory create(Provider<ClockExamView> provider) {
        return new PagePermissionModule_ProvidePermissionsFactory(provider);
    }

    public static RxPermissions proxyProvidePermissions(ClockExamView instance) {
        // A null from the module makes Dagger's checkNotNull throw a NullPointerException with
        // this message.
        return Preconditions
                .checkNotNull(PagePermissionModule.providePermissions(instance), "Cannot return null from a non-@Nullable @Provides method");
    }
}
