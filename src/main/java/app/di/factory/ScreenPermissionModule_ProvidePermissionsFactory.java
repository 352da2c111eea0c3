/*
 * Implements Dagger's Factory for RxPermissions. get() takes an OrderView from the stored provider
 * and sends it through proxyProvidePermissions to ScreenPermissionModule.providePermissions.
 * create only wraps the provider, and with nothing cached each get() produces a new instance.
 */
package app.di.factory;

import com.tbruyelle.rxpermissions2.RxPermissions;

import app.contract.OrderView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ScreenPermissionModule_ProvidePermissionsFactory implements Factory<RxPermissions> {
    public final Provider<OrderView> provider;

    public ScreenPermissionModule_ProvidePermissionsFactory(Provider<OrderView> provider) {
        this.provider = provider;
    }

    @Override
    public RxPermissions get() {
        return proxyProvidePermissions(provider.get());
    }

    public static ScreenPermissionModule_ProvidePermissionsFactory create(Provider<OrderView> provider) {
        return new ScreenPermissionModule_ProvidePermissionsFactory(provider);
    }

    public static RxPermissions proxyProvidePermissions(OrderView instance) {
        // Dagger's checkNotNull throws a NullPointerException with this message when the module
        // returns null.
        return Preconditions
                .checkNotNull(ScreenPermissionModule.providePermissions(instance), "Cannot return null from a non-@Nullable @Provides method");
    }
}
