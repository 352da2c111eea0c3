/*
 * Implements Dagger's Factory for RxPermissions. get() pulls a CurriculumView2 from the stored
 * provider and hands it through proxyProvidePermissions to
 * ViewPermissionModule.providePermissions. create only wraps the provider, and since nothing is
 * cached, each get() builds a new RxPermissions.
 */
package app.di.factory;

import com.tbruyelle.rxpermissions2.RxPermissions;

import app.contract.CurriculumView2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ViewPermissionModule_ProvidePermissionsFactory implements Factory<RxPermissions> {
    public final Provider<CurriculumView2> provider;

    public ViewPermissionModule_ProvidePermissionsFactory(Provider<CurriculumView2> provider) {
        this.provider = provider;
    }

    @Override
    public RxPermissions get() {
        return proxyProvidePermissions(provider.get());
    }

    public static ViewPermissionModule_ProvidePermissionsFactory create(Provider<CurriculumView2> provider) {
        return new ViewPermissionModule_ProvidePermissionsFactory(provider);
    }

    public static RxPermissions proxyProvidePermissions(CurriculumView2 instance) {
        // If the module yields null, Dagger's checkNotNull throws a NullPointerException carrying
        // this message.
        return Preconditions
                .checkNotNull(ViewPermissionModule.providePermissions(instance), "Cannot return null from a non-@Nullable @Provides method");
    }
}
