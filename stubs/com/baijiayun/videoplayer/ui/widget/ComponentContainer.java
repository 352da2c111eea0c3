// Stand-in for the Baijiayun video player UI SDK (com.baijiayun.videoplayer.ui): the layer holding the player's components (from
// createComponentManager), which passes events between them.
package com.baijiayun.videoplayer.ui.widget;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.baijiayun.videoplayer.ui.component.BaseComponent;
import com.baijiayun.videoplayer.ui.component.ComponentManager;

public class ComponentContainer extends FrameLayout {
    private ComponentManager componentManager;

    public ComponentContainer(Context context) {
        super(context);
    }

    public ComponentContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ComponentContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    protected ComponentManager createComponentManager(Context context) {
        return new ComponentManager(context);
    }

    public ComponentManager getComponentManager() {
        if (componentManager == null) {
            componentManager = createComponentManager(getContext());
            for (BaseComponent component : componentManager.getComponentMap().values()) {
                View view = component.getView();
                if (view != null && view.getParent() == null) {
                    addView(view);
                }
            }
            componentManager.getComponentChangeListeners().add(this::dispatchComponentEvent);
        }
        return componentManager;
    }

    public void dispatchComponentEvent(int eventCode, Bundle bundle) {
        for (BaseComponent component : getComponentManager().getComponentMap().values()) {
            component.onComponentEvent(eventCode, bundle);
        }
    }

    public void dispatchCustomEvent(int eventCode, Bundle bundle) {
        for (BaseComponent component : getComponentManager().getComponentMap().values()) {
            component.onCustomEvent(eventCode, bundle);
        }
    }
}
