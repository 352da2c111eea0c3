/*
 * Implements Dagger's Factory for RxPermissions. get() asks the stored provider for a HomeView and
 * routes it through proxyProvidePermissions to HostPermissionModule.providePermissions. create
 * only wraps the provider, and no result is kept, so each get() makes a new instance.
 */
package app.di.factory;

import com.tbruyelle.rxpermissions2.RxPermissions;

import app.contract.HomeView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HostPermissionModule_ProvidePermissionsFactory implements Factory<RxPermissions> {
    public final Provider<HomeView> provider;

    public HostPermissionModule_ProvidePermissionsFactory(Provider<HomeView> provider) {
        this.provider = provider;
    }

    @Override
    public RxPermissions get() {
        return proxyProvidePermissions(provider.get());
    }

    public static HostPermissionModule_ProvidePermissionsFactory create(Provider<HomeView> provider) {
        return new HostPermissionModule_ProvidePermissionsFactory(provider);
    }

    public static RxPermissions proxyProvidePermissions(HomeView instance) {
        // Dagger's checkNotNull rejects a null module result with a NullPointerException carrying
        // this message.
        return Preconditions
                .checkNotNull(HostPermissionModule.providePermissions(instance), "Cannot return null from a non-@Nullable @Provides method");
    }
}
