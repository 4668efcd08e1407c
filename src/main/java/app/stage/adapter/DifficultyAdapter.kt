/*
 * Shows a RecyclerView list that mixes three difficulty rows with native-ad rows, and diffs
 * updates through DiffUtil by item id and content. Each Item's type doubles as its view type and
 * picks both the layout and the binding branch. Its data is a Data for difficulty rows, or a
 * UnifiedNativeAd or anything else for ad rows. Tapping a difficulty row turns its type into a
 * starting index of 0, 100 or 200 and hands it to OnSelectListener. Ad rows show the template view
 * for a native ad, or else a fixed house promotion whose button opens a store link.
 */
package app.stage.adapter

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.AdBigBinding
import app.databinding2.ItemDifficultyBinding
import com.google.android.ads.nativetemplates.NativeTemplateStyle
import app.ad.AdTemplateHelper
import app.ad.StoreLinkListener
import com.google.android.gms.ads.formats.MediaView
import com.google.android.gms.ads.formats.UnifiedNativeAd
import norvetec.slitherloop.R
import java.util.Locale

class DifficultyAdapter(
    val context: Context,
    val listener: OnSelectListener
) : ListAdapter<DifficultyAdapter.Item, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<DifficultyAdapter.Item>() {
    /**
     * Rows with the same id count as the same row, so a new type or data under that id is animated
     * as a content change instead of a remove and insert.
     */
    override fun areItemsTheSame(oldItem: DifficultyAdapter.Item, newItem: DifficultyAdapter.Item): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: DifficultyAdapter.Item, newItem: DifficultyAdapter.Item): Boolean {
        // Data-class equality compares id, type and data; for ad rows this is reference equality
        // unless the ad class overrides equals.
        return oldItem == newItem
    }
}) {
    // Created on the first native-ad bind and reused by every later one; assigning it before
    // binding supplies custom styles instead of the default.
    var adStyles: NativeTemplateStyle? = null

    override fun getItemViewType(position: Int): Int {
        // The stored type is passed straight through, so Items must use the values 10, 11, 12 or
        // TYPE_AD_NATIVE to get a matching layout.
        return getItem(position).type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_EASY,
            TYPE_NORMAL,
            TYPE_HARD                -> DifficultyViewHolder(
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.item_difficulty,
                    parent,
                    false
                )
            )

            Item.TYPE_AD_NATIVE -> AdViewHolder(
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.item_difficulty_ad_big,
                    parent,
                    false
                )
            )

            else                     -> DifficultyViewHolder(
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.item_difficulty,
                    parent,
                    false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
        // The destructured type is ignored because holder.itemViewType already carries the same
        // value.
        val (_, type, data) = getItem(pos)
        when (holder.itemViewType) {
            // If data is not a Data, nothing is set, and a recycled holder keeps whatever text and
            // listener it had before.
            TYPE_EASY -> if (holder is DifficultyViewHolder && data is Data) {
                holder.binding.itemDifficulty.text = "EASY 7x7"
                holder.binding.itemPuzzles.text = "${data.total} puzzles"
                // The listener captures the row type, not the position, so the index it reports
                // does not change when rows move.
                holder.binding.rootLayout.setOnClickListener(DifficultyClickListener(TYPE_EASY, this))
            }
            TYPE_NORMAL -> if (holder is DifficultyViewHolder && data is Data) {
                holder.binding.itemDifficulty.text = "NORMAL 7x7"
                holder.binding.itemPuzzles.text = "${data.total} puzzles"
                holder.binding.rootLayout.setOnClickListener(DifficultyClickListener(TYPE_NORMAL, this))
            }
            TYPE_HARD -> if (holder is DifficultyViewHolder && data is Data) {
                holder.binding.itemDifficulty.text = "HARD 7x7"
                holder.binding.itemPuzzles.text = "${data.total} puzzles"
                holder.binding.rootLayout.setOnClickListener(DifficultyClickListener(TYPE_HARD, this))
            }
            Item.TYPE_AD_NATIVE -> {
                if (holder is AdViewHolder) {
                    val binding = holder.binding
                    val templateView = binding.templateView
                    val adBigView = binding.adView
                    (data as? UnifiedNativeAd)?.let { nativeAd ->
                        if (templateView.visibility != View.VISIBLE) {
                            templateView.visibility = View.VISIBLE
                            adBigView.visibility = View.GONE
                        }

                        val styles = adStyles ?: NativeTemplateStyle().also {
                            adStyles = it
                        }
                        templateView.setStyles(styles)
                        // Hands the ad to the template, which fills its own views from it.
                        templateView.setNativeAd(nativeAd)
                    } ?: run {
                        // With no native ad, the template is hidden and the big view takes its
                        // place.
                        if (templateView.visibility == View.VISIBLE) {
                            templateView.visibility = View.GONE
                            adBigView.visibility = View.VISIBLE
                        }
                    }

                    // Without a native ad, the big view is filled with the house ad.
                    if (data !is UnifiedNativeAd) {
                        adBigView.run {
                            // Qualified so the adapter's context is used instead of the View's own
                            // context property, which run brings into scope.
                            val context = this@DifficultyAdapter.context
                            // The same package name drives both the house-ad setup and the store
                            // link opened by the button.
                            val packageName = context.getString(R.string.gnt_chronia_package_name)
                            AdTemplateHelper.setup(
                                context,
                                this,
                                packageName,
                                context.getString(R.string.gnt_chronia_primary),
                                context.getString(R.string.gnt_chronia_name),
                                context.getString(R.string.gnt_chronia_body),
                                R.drawable.gnt_chronia
                            )

                            val ctaButton = findViewById<Button>(R.id.cta)
                            val installLabel = context.getString(R.string.install)
                            // The button label is shown in upper case using the device's default
                            // locale.
                            ctaButton.text = installLabel.uppercase(Locale.getDefault())
                            val iconDrawable = ContextCompat.getDrawable(
                                context,
                                R.drawable.gnt_outline_launch_24
                            )
                            iconDrawable?.run {
                                // SRC_IN tints the launch icon with the button color while keeping
                                // its shape.
                                colorFilter = PorterDuffColorFilter(
                                    ContextCompat.getColor(context, R.color.gnt_ad_button),
                                    PorterDuff.Mode.SRC_IN
                                )
                                // Places the tinted icon in the end slot of the button (left, top,
                                // right, bottom order).
                                ctaButton.setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    this,
                                    null
                                )
                            }
                            ctaButton.setOnClickListener(
                                StoreLinkListener(installLabel, context, packageName)
                            )

                            // Safe calls skip either view if the layout does not contain it; the
                            // static image replaces the media view for the house ad.
                            findViewById<MediaView>(R.id.media_view)?.also { v ->
                                v.visibility = View.GONE
                            }

                            findViewById<ImageView>(R.id.image_view)?.also { v ->
                                v.visibility = View.VISIBLE
                                v.setImageResource(R.drawable.gnt_chronia_big)
                            }
                        }
                    }
                }
            }
        }
    }

    class DifficultyViewHolder(val binding: ItemDifficultyBinding) : RecyclerView.ViewHolder(binding.root)

    class AdViewHolder(val binding: AdBigBinding) : RecyclerView.ViewHolder(binding.root)

    // id is the DiffUtil identity, type is the view type, and data is the payload the bind branch
    // casts.
    data class Item(
        var id: Int = 0,
        var type: Int = 0,
        var data: Any? = null
    ) {
        companion object {
            /**
             * 4 stays clear of the difficulty values 10 to 12, so ad rows never share a view type
             * with them.
             */
            const val TYPE_AD_NATIVE = 4
        }
    }

    // total is shown as the row's "N puzzles" count.
    data class Data(
        var total: Int = 0
    )

    interface OnSelectListener {
        /**
         * Receives the starting index of the chosen difficulty, not its adapter position.
         */
        fun onSelected(index: Int)
    }

    private class DifficultyClickListener(val type: Int, val adapter: DifficultyAdapter) : View.OnClickListener {
        override fun onClick(v: View) {
            // Each difficulty is mapped to a block of 100 indices, so tapping NORMAL reports 100;
            // any other type throws.
            when (type) {
                TYPE_EASY -> adapter.listener.onSelected(0)
                TYPE_NORMAL -> adapter.listener.onSelected(100)
                TYPE_HARD -> adapter.listener.onSelected(200)
                else -> throw NullPointerException()
            }
        }
    }

    companion object {
        /**
         * These values are private, so code outside the class that builds difficulty Items must
         * repeat the same numbers in type.
         */
        private const val TYPE_EASY = 10
        private const val TYPE_NORMAL = 11
        private const val TYPE_HARD = 12
    }
}
