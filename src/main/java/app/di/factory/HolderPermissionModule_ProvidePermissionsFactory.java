/*
 * Implements Dagger's Factory for RxPermissions. get() obtains an OrderDetailView from the stored
 * provider and passes it via proxyProvidePermissions to HolderPermissionModule.providePermissions.
 * create just wraps the provider, and with no caching each get() yields a new RxPermissions.
 */
package app.di.factory;

import com.tbruyelle.rxpermissions2.RxPermissions;

import app.contract.OrderDetailView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HolderPermissionModule_ProvidePermissionsFactory implements Factory<RxPermissions> {
    public final Provider<OrderDetailView> provider;

    public HolderPermissionModule_ProvidePermissionsFactory(Provider<OrderDetailView> provider) {
        this.provider = provider;
    }

    @Override
    public RxPermissions get() {
        return proxyProvidePermissions(provider.get());
    }

    public static HolderPermissionModule_ProvidePermissionsFactory create(Provider<OrderDetailView> provider) {
        return new HolderPermissionModule_ProvidePermissionsFactory(provider);
    }

    public static RxPermissions proxyProvidePermissions(OrderDetailView instance) {
        // If the module returns null, Dagger's checkNotNull throws a NullPointerException with
        // this message.
        return Preconditions
                .checkNotNull(HolderPermissionModule.providePermissions(instance), "Cannot return null from a non-@Nullable @Provides method");
    }
}
