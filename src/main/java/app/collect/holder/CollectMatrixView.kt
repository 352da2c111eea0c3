/*
 * Builds one matrix question inside a collection form: a header row of labels from the config's x
 * data, then, for each y entry, a label followed by a row of check cells that line up under those
 * headers. The constructor inflates the item layout and attaches it to the given container
 * straight away, and init then fills it. Each y entry also stores that row's answer. Its xKey and
 * xLable are seeded from the saved submitValue and overwritten whenever the user checks another
 * cell, so the answers are read back from those fields.
 */
package app.collect.holder

import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import app.util.DensityUtils
import app.util.ViewUtils
import com.app.hongxinglin.R
import com.app.hongxinglin.databinding.ItemCollectInfoMatrixBinding
import com.app.hongxinglin.mvp.model.entity.CollectionDetail
import com.app.hongxinglin.view.checkgroup.CheckGroup
import com.app.hongxinglin.view.checkgroup.entity.CheckOption
import com.app.hongxinglin.view.checkgroup.entity.OptionWrapper
import com.jess.arms.utils.ArmsUtils
/**
 * item stays public; its y entries are changed in place as the user answers.
 */
class CollectMatrixView(
    rootView: LinearLayout,
    val item: CollectionDetail.Item
) {
    private val binding: ItemCollectInfoMatrixBinding =
        ItemCollectInfoMatrixBinding.bind(
            LayoutInflater.from(rootView.context).inflate(
                R.layout.item_collect_info_matrix, rootView, false
            ).apply {
                // Attaching during field initialization puts the view in the container before init
                // runs. Its layoutParams come from inflating against rootView with attachToRoot
                // false.
                rootView.addView(this, layoutParams)
            })

    init {
        if (item.isRequired) {
            ViewUtils.show(binding.layTitle.txtRequire)
        } else {
            ViewUtils.hide(binding.layTitle.txtRequire)
        }
        binding.layTitle.txtTitle.text = item.title
        // If either axis is null or empty, a toast is shown and only the title is left, with no
        // rows. This check also keeps the grid span count below at one or more.
        if (item.config.xData.isNullOrEmpty() || item.config.yData.isNullOrEmpty()) {
            ArmsUtils.show(binding.layTitle.txtTitle.context, "x or y data is empty")
        } else {
            item.config.xData.forEach { xItem ->
                val txt = TextView(rootView.context).apply {
                    setTextColor(ContextCompat.getColor(this.context, R.color.color_text_sub))
                    textSize = 14f
                    text = xItem.lable
                    gravity = Gravity.CENTER_HORIZONTAL
                    // Zero width with weight 1 splits the header evenly across the x entries,
                    // matching the grid's one span per x entry, so each label sits over its
                    // column.
                    layoutParams = LinearLayout.LayoutParams(
                        0,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        weight = 1f
                        rightMargin = DensityUtils.dp(6)
                        leftMargin = DensityUtils.dp(6)
                    }
                }
                binding.laySubTitleContainer.addView(txt)
            }
            item.config.yData.forEachIndexed { yIndex, yItem ->
                TextView(rootView.context).apply {
                    setTextColor(ContextCompat.getColor(this.context, R.color.color_text_sub))
                    textSize = 16f
                    text = yItem.lable
                    layoutParams =
                        LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        ).apply {
                            rightMargin = DensityUtils.dp(16)
                            leftMargin = DensityUtils.dp(16)
                            topMargin = DensityUtils.dp(16)
                        }
                    binding.layContentContainer.addView(this)
                }
                CheckGroup(rootView.context).apply {
                    layoutParams =
                        LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        ).apply {
                            topMargin = DensityUtils.dp(10)
                            // Only the last row gets a bottom margin: with three rows, indices 0
                            // and 1 get 0 and index 2 gets 10dp.
                            bottomMargin = if (yIndex == item.config.yData.size - 1)
                                DensityUtils.dp(10) else 0
                        }
                    layoutManager = GridLayoutManager(this.context, item.config.xData.size)
                    defaultItem = R.layout.item_collect_option_check
                    binding.layContentContainer.addView(this, this.layoutParams)
                    // submitValue holds one x key per row, comma-separated, in yData order; e.g.
                    // "a,c" with two rows selects key a in row 0 and key c in row 1. Rows with
                    // no matching part start with nothing selected.
                    val submitValue = item.submitValue?.split(",")
                    // getOrNull leaves rows beyond the saved parts unselected instead of throwing;
                    // with "a" saved and two rows, row 1 gets null.
                    val selectedXKey = if (submitValue == null) null else submitValue.getOrNull(yIndex)
                    optionWrapper = OptionWrapper(true).apply {
                        options =
                            item.config.xData.map {
                                // A preselected cell also copies its key and label into the row
                                // entry, so a row the user never touches already reports its saved
                                // answer.
                                if (selectedXKey == it.key) {
                                    yItem.xKey = it.key
                                    yItem.xLable = it.lable
                                }
                                CheckOption("", selectedXKey == it.key)
                            }
                    }
                    setOnChangeListener { groupView, left, right ->
                        yItem.xKey = item.config.xData[left].key
                        yItem.xLable = item.config.xData[left].lable
                    }
                }
            }
        }
    }
}
