// Stand-in for the Baijiayun video player UI SDK (com.baijiayun.videoplayer.ui): the player's
// components by key; generateDefaultComponentList fills it, and each component's events reach the
// listeners registered here.
package com.baijiayun.videoplayer.ui.component;

import android.content.Context;

import com.baijiayun.videoplayer.ui.listener.IComponentEventListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps components in insertion order by key; each added component gets its view built and a
 * listener that copies its events to every registered listener.
 */
public class ComponentManager {
    private final Context context;
    protected final Map<String, BaseComponent> componentMap = new LinkedHashMap<>();
    protected final List<IComponentEventListener> componentChangeListeners = new ArrayList<>();

    public ComponentManager(Context context) {
        this.context = context;
        generateDefaultComponentList();
    }

    public Context getContext() {
        return context;
    }

    public Map<String, BaseComponent> getComponentMap() {
        return componentMap;
    }

    public List<IComponentEventListener> getComponentChangeListeners() {
        return componentChangeListeners;
    }

    public void generateDefaultComponentList() {
        addComponent("loading_component", new LoadingComponent(context));
        addComponent("gesture_component", new GestureComponent(context));
        addComponent("error_component", new ErrorComponent(context));
    }

    public void addComponent(String key, BaseComponent component) {
        componentMap.put(key, component);
        component.getView();
        component.setComponentEventListener((code, bundle) -> {
            for (IComponentEventListener listener : new ArrayList<>(componentChangeListeners)) {
                listener.onReceiverEvent(code, bundle);
            }
        });
    }
}
