package com.app.hongxinglin.mvp.ui.adapter;

import java.util.ArrayList;
import java.util.List;

import app.collect.holder.ItemType;

import com.app.hongxinglin.mvp.model.entity.EmptyDataBean;
import com.app.hongxinglin.mvp.model.entity.NoMoreBean;
import com.app.hongxinglin.mvp.ui.channeltype.EmptyItemType;
import com.app.hongxinglin.mvp.ui.channeltype.NoMoreType;

/**
 * Registry of a MultiTypeAdapter: maps each item class to its ItemType. The view type of a class
 * is the index it was registered at; registering a class again replaces its ItemType in place.
 */
public class TypeManager {

    public final List<Class<?>> classes = new ArrayList<>();
    public final List<ItemType> itemTypes = new ArrayList<>();

    /** The end-of-list and empty-list rows, which screens add to their lists without registering. */
    public TypeManager() {
        register(NoMoreBean.class, new NoMoreType(null));
        register(EmptyDataBean.class, new EmptyItemType(null));
    }

    public void register(Class<?> clazz, ItemType itemType) {
        int index = classes.indexOf(clazz);
        if (index >= 0) {
            itemTypes.set(index, itemType);
        } else {
            classes.add(clazz);
            itemTypes.add(itemType);
        }
    }

    public int getViewType(Class<?> clazz) {
        int index = classes.indexOf(clazz);
        if (index < 0) {
            throw new IllegalArgumentException("No ItemType registered for " + clazz.getName());
        }
        return index;
    }

    public ItemType getItemType(Class<?> clazz) {
        return itemTypes.get(getViewType(clazz));
    }

    public ItemType getItemTypeForViewType(int viewType) {
        return itemTypes.get(viewType);
    }
}
