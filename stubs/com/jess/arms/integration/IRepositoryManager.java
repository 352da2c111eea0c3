// Stand-in for MVPArms (com.jess.arms) IRepositoryManager: hands out the Retrofit services.
package com.jess.arms.integration;

import androidx.annotation.NonNull;

public interface IRepositoryManager {

    /** The Retrofit service for the given API interface, created once and then reused. */
    @NonNull
    <T> T obtainRetrofitService(@NonNull Class<T> service);

    /** Same as {@link #obtainRetrofitService}; some models call it by this name. */
    @NonNull
    <T> T getService(@NonNull Class<T> service);
}
