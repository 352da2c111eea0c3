/*
 * Dagger component that injects LiveBuyCurriculumFragment; its builder binds the given
 * LiveCurriculumView instance and takes the AppComponent dependency, and both must be set before
 * build.
 */
package app.di.component

import app.contract.LiveCurriculumView
import com.app.hongxinglin.mvp.ui.live.LiveBuyCurriculumFragment
import dagger.BindsInstance
import dagger.Component
import com.jess.arms.di.component.AppComponent
@Component(dependencies = [AppComponent::class])
interface LiveBuyCurriculumComponent {
    fun inject(fragment: LiveBuyCurriculumFragment)

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun view(view: LiveCurriculumView): Builder

        fun appComponent(appComponent: AppComponent): Builder

        fun build(): LiveBuyCurriculumComponent
    }
}
