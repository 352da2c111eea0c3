package app.core;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import k.l.a.a.f.e_2;

public class EmptyModuleInitializer implements e_2 {

    @Override
    public void a(@NonNull Context context) {
    }


    @Override
    public void a(@NonNull Application application) {

    }

    @Override
    public void b(@NonNull Application application) {

    }
}
