/*
 * Implements Dagger's Factory for RxPermissions. get() takes an AppManager from the stored
 * provider and passes it through proxyProvidePermissions to
 * BaseFragmentPermissionModule.providePermissions. create only wraps a provider in a new factory,
 * and this factory caches nothing, so each get() call builds a new RxPermissions.
 */
package app.di.factory;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.jess.arms.integration.AppManager;
import javax.inject.Provider;

public final class BaseFragmentPermissionModule_ProvidePermissionsFactory implements Factory<RxPermissions> {
    /**
     * Asked for a new AppManager on every get(); set once in the constructor.
     */
    public final Provider<AppManager> provider;

    public BaseFragmentPermissionModule_ProvidePermissionsFactory(Provider<AppManager> provider) {
        this.provider = provider;
    }

    @Override
    public RxPermissions get() {
        return proxyProvidePermissions(provider.get());
    }

    public static BaseFragmentPermissionModule_ProvidePermissionsFactory create(Provider<AppManager> provider) {
        return new BaseFragmentPermissionModule_ProvidePermissionsFactory(provider);
    }

    public static RxPermissions proxyProvidePermissions(AppManager instance) {
        // Dagger's checkNotNull throws a NullPointerException with this message if the module
        // returns null.
        return Preconditions
                .checkNotNull(BaseFragmentPermissionModule.providePermissions(instance), "Cannot return null from a non-@Nullable @Provides method");
    }
}
