// Stand-in for MVPArms (com.jess.arms) EventBusManager: registers screens and presenters with the
// app's event bus (AndroidEventBus, org.simple.eventbus) when it is on the classpath.
package com.jess.arms.integration;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * The bus is looked up by name, as MVPArms does, so the framework does not need it to build.
 */
public final class EventBusManager {
    private static final EventBusManager INSTANCE = new EventBusManager();

    private EventBusManager() {
    }

    public static EventBusManager getInstance() {
        return INSTANCE;
    }

    public void register(Object subscriber) {
        call("register", subscriber);
    }

    public void unregister(Object subscriber) {
        call("unregister", subscriber);
    }

    private void call(String name, Object subscriber) {
        Object bus;
        Method method;
        try {
            Class<?> busClass = Class.forName("org.simple.eventbus.EventBus");
            bus = busClass.getMethod("getDefault").invoke(null);
            method = busClass.getMethod(name, Object.class);
        } catch (ClassNotFoundException e) {
            return; // no event bus in this build
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        try {
            method.invoke(bus, subscriber);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new IllegalStateException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
