/*
 * Builds a form inside one LinearLayout from a list of collection items and shows or hides rows on
 * request. bindItemViews picks one holder per item by its mapped show type, and rows are later
 * found by view tag, with each row's data tag giving its index into items. Construction registers
 * this object with the EventBus, so relate events reach showHideComponent until release. release
 * runs on ON_DESTROY once this object is added as a lifecycle observer, and it unregisters from
 * the bus.
 */
package com.app.hongxinglin.mvp.ui.adapter

import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.collect.holder.AddressItemView
import app.collect.holder.CollectMatrixView
import app.collect.holder.DateItemView
import app.collect.holder.InputItemView
import app.collect.holder.ParagraphHolder
import app.collect.holder.PlaceholderItemView
import app.collect.holder.RadioHolder
import app.collect.holder.RadioInputHolder
import app.collect.holder.RemarkHolder
import app.collect.holder.ScoreItemView
import app.collect.holder.SelectHolder
import app.collect.holder.TextAreaItemView
import app.collect.holder.TitleHolder
import app.util.hide
import app.util.show
import com.app.hongxinglin.R
import com.app.hongxinglin.mvp.model.entity.CollectionDetail
import com.app.hongxinglin.mvp.presenter.PayPresenter
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class CollectInfoAdapter(val rootView : LinearLayout, var items : MutableList<CollectionDetail.Item>?, val mPresenter: PayPresenter) : LifecycleObserver {
    init {
        EventBus.getDefault().register(this)
    }

    /**
     * Holders are created in list order and their return values are dropped, so any work happens
     * in their constructors. A show type with no matching branch gets no row. Only the radio and
     * checkbox holders receive the index.
     */
    fun bindItemViews(){
        items?.forEachIndexed { index, item ->
            when(item.showTypeMapper()){
                "input" -> InputItemView(rootView, item)
                "address" -> AddressItemView(rootView, item)
                "date" -> DateItemView(rootView, item)
                "select" -> SelectHolder(rootView, item)
                "title" -> TitleHolder(rootView, item)
                "matrix" -> CollectMatrixView(rootView, item)
                "imgUpload" -> ImgUploadHolder(rootView, item, mPresenter)
                "line" -> PlaceholderItemView(rootView)
                "grade" -> ScoreItemView(rootView, item)
                "paragraph" -> ParagraphHolder(rootView, item)
                "remarks" -> RemarkHolder(rootView, item)
                "radio" ->  RadioHolder(rootView, item, index)
                "radio_old", "checkbox_old" -> CheckOldHolder(rootView, item)
                "radioInput" -> RadioInputHolder(rootView, item)
                "checkbox" -> CheckBoxHolder(rootView, item, index)
                "text_area" -> TextAreaItemView(rootView, item)
            }
        }
    }

    /**
     * Clears the model before emptying the layout, then unregisters so later relate events no
     * longer reach this object.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun release(){
        items?.clear()
        items = null
        rootView.removeAllViews()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Hiding runs before showing, so a tag related to both an unselected option and the selected
     * one ends up visible. Example: option A relates x and y, option B relates y and z, and
     * showPosition is 1. First x and y are hidden, then y and z are shown, leaving only x hidden.
     */
    @Subscriber(tag = "collect_info_relates")
    fun showHideComponent(config : CollectionDetail.Item.Config){
        config.options?.filterIndexed { index, option ->
            index != config.showPosition
        }?.forEach { option ->
            option.relates?.forEach {
                setComponentHidden(it, true)
            }
        }
        config.options?.get(config.showPosition)?.relates?.forEach{
            setComponentHidden(it, false)
        }
    }

    fun setComponentHidden(componentTag : String, hidden : Boolean){
        rootView.findViewWithTag<View>(componentTag)?.let { view ->
            // the data tag holds the item's position in the list
            val position = view.getTag(R.id.data_tag)
            // Writing isHide keeps the item's config in step with the screen. A view without an
            // Int data tag is still hidden or shown, but no item is updated.
            if(position is Int){
                items?.get(position)?.config?.isHide = hidden
            }
            if(hidden){
                view.hide()
            }else{
                view.show()
            }
        }
    }
}
