/*
 * Builds a star-rating row with one label and one rating bar for each option in the item's config.
 * Each option's starting score is parsed from submitValue into option.gradeValue, and rating
 * changes are written back only to that option.
 */
package app.collect.holder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.util.DensityUtils
import app.util.ViewUtils
import com.app.hongxinglin.R
import com.app.hongxinglin.databinding.ItemCollectInfoStarScoreBinding
import com.app.hongxinglin.mvp.model.entity.CollectionDetail
import com.app.hongxinglin.view.ratingbar.AndRatingBar

@SuppressLint("WrongConstant")
class ScoreItemView(rootView: LinearLayout, item: CollectionDetail.Item) {

    lateinit var binding: ItemCollectInfoStarScoreBinding

    init {
        val holder = LayoutInflater.from(rootView.context)
            .inflate(R.layout.item_collect_info_star_score, rootView, false) as ViewGroup
        rootView.addView(holder, holder.layoutParams)
        binding = ItemCollectInfoStarScoreBinding.bind(holder)
        binding.layTitle.txtTitle.text = item.title
        if (item.isRequired) {
            ViewUtils.show(binding.layTitle.txtRequire)
        } else {
            ViewUtils.hide(binding.layTitle.txtRequire)
        }
        // A null options list adds nothing below the title.
        item.config.options?.forEach { option ->
            val selected = item.submitValue?.let {
                if (it.contains(option.key))
                    it.substringAfter("${option.key}+").substringBefore(",").toFloatOrNull() else 0f
            } ?: 0f
            // A score that does not parse as a float becomes 0f.
            option.gradeValue = selected ?: 0f

            val lable = TextView(holder.context)
            lable.layoutParams =
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            lable.setTextColor(ContextCompat.getColor(holder.context, R.color._44))
            lable.textSize = 16f
            lable.text = option.lable
            (lable.layoutParams as ViewGroup.MarginLayoutParams).topMargin = DensityUtils.dp(10)
            holder.addView(lable, lable.layoutParams)

            val scoreView =
                LayoutInflater.from(holder.context).inflate(R.layout.item_rating_score, holder, false) as AndRatingBar
            holder.addView(scoreView, scoreView.layoutParams)
            // The rating is set from the parsed score, and the bar is limited to five stars.
            scoreView.rating = option.gradeValue
            scoreView.numStars = 5
            // Only option.gradeValue changes here; item.submitValue is not updated.
            scoreView.setOnRatingChangeListener { ratingBar, rating, fromUser ->
                option.gradeValue = rating
            }
        }
    }
}
