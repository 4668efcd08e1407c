/*
 * Shows the puzzles as a RecyclerView list of tiles, each numbered from one and marked with a
 * check when solved or a play arrow when not. Whole lists are submitted at once. DiffUtil matches
 * old and new items by id and redraws a tile only when its Item fields, including Data, change.
 * onCreateViewHolder inflates the item_level binding, onBindViewHolder fills it for view type 0
 * items that carry Data, and taps go to the OnItemClickListener.
 */
package app.levelselect

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ItemIconBinding
import norvetec.slitherloop.R

class LevelListAdapter(private val context: Context, private val listener: OnItemClickListener) :
    ListAdapter<LevelListAdapter.Item, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<LevelListAdapter.Item>() {
        override fun areItemsTheSame(
            oldItem: LevelListAdapter.Item,
            newItem: LevelListAdapter.Item
        ): Boolean {
            // Items are treated as the same tile when their ids match, whatever their type or
            // data.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: LevelListAdapter.Item,
            newItem: LevelListAdapter.Item
        ): Boolean {
            // This is data class equality, so it compares id, type and data; Data is itself a data
            // class, so a change in solved or time counts as changed content.
            return oldItem == newItem
        }

    }) {

    override fun getItemViewType(position: Int): Int = getItem(position).type

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        val puzzleIndex = item.id
        val data = item.data
        // Only view type 0 is filled in. A holder of any other type, or an item whose data is not
        // Data, is left as inflated.
        when (holder.itemViewType) {

            // Puzzle
            0 -> { if (holder is ItemViewHolder && data is Data) holder.apply {
                data.let {
                    binding.itemIcon.setImageResource(if (it.solved) R.drawable.baseline_check_24 else R.drawable.outline_play_arrow_24)
                    binding.itemIcon.setColorFilter(
                                PorterDuffColorFilter(ContextCompat.getColor(context, if (it.solved) R.color.colorAccent else R.color.toolbar_icon), PorterDuff.Mode.SRC_IN)
                    )
                }
                // Tiles are numbered one-based, so position 0 shows "1".
                binding.itemIndex.apply { text = (position + 1).toString() }
                // Passes the position captured at bind time. In the list PuzzleLoader builds,
                // item.id equals the index, so this matches the puzzle index.
                binding.rootLayout.setOnClickListener { listener.onItemClick(position) }
            } }
        }
    }

    class ItemViewHolder(val binding: ItemIconBinding) : RecyclerView.ViewHolder(binding.root)

    // Solved state and best time of a puzzle
    data class Data(var solved : Boolean = false, var time : Long = 0)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        /**
         * Both branches inflate the same layout, so any type value yields a working holder.
         */
        val viewHolder = when (viewType) {
            // Puzzle
            0 -> { ItemViewHolder(DataBindingUtil.inflate<ItemIconBinding>(inflater, R.layout.item_level, parent, false)) }
            else -> {ItemViewHolder(DataBindingUtil.inflate<ItemIconBinding>(inflater, R.layout.item_level, parent, false))}
        }

        return viewHolder
    }

    data class Item(var id: Int = 0, var type: Int = 0, var data : Any? = null)
    interface OnItemClickListener { fun onItemClick(puzzleIndex: Int) }
}
