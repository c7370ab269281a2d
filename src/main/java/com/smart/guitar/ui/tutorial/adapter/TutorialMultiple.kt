/*
 * Displays tutorial entries in one of two layouts chosen per item: entries whose xsType is 2 use
 * the graphic layout, and all others use the video layout. The init block registers a
 * create-and-bind listener for each view type, then the selector that routes each position to one
 * of them. Both binders load a rounded cover image and copy the item's text fields. They also show
 * the title passed to the constructor as the status.
 */
package com.smart.guitar.ui.tutorial.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.smart.guitar.data.retrofit.TutorialZoneInfo
import com.smart.guitar.databinding.ItemGraphicBinding
import com.smart.guitar.databinding.ItemTutorialBinding
import com.smart.guitar.ui.create.adapter.dp

/**
 * 描述 多类型
 **/
class TutorialMultiple (title: String) : BaseMultiItemAdapter<TutorialZoneInfo>() {
    companion object {
        /**
         * These are the keys that addItemType registers and that onItemViewType returns, so the
         * two must match.
         */
        const val VIDEO_TYPE = 1
        private const val GRAPHIC_TYPE = 2
    }

    /**
     * Each holder keeps its binding so that onBind can reach the views without looking them up.
     */
    class ItemVideoVH(val viewBinding: ItemTutorialBinding) :
        RecyclerView.ViewHolder(viewBinding.root)
    class ItemGraphicVH(val viewBinding: ItemGraphicBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    init {
        addItemType(GRAPHIC_TYPE,object : OnMultiItemAdapterListener<TutorialZoneInfo, ItemGraphicVH> {
            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): ItemGraphicVH {
                // attachToParent is false because the RecyclerView adds the view itself, while
                // parent is still passed so the item's layout params apply.
                val binding = ItemGraphicBinding.inflate(LayoutInflater.from(context),parent,false)
                return ItemGraphicVH(binding)
            }

            override fun onBind(holder: ItemGraphicVH, position: Int, item: TutorialZoneInfo?) {
              var viewBinding = holder.viewBinding
                // A null item leaves the recycled views showing whatever they held before.
                item?.let {
                    // The image address is a fixed prefix joined to the item's imageUrl path, and
                    // the corners are rounded by 18 dp.
                    Glide.with(context).asBitmap()
                        .load("http://cdn.tutorials.example" + it.imageUrl)
                        .transform(RoundedCorners(18.dp))
                        .into(viewBinding.ivVideo)
                    viewBinding.tvDesc.text = it.introduce
                    viewBinding.tvTitle.text = it.title
                    // title is the constructor parameter, not the item's field, so every row shows
                    // the same status text.
                    viewBinding.tvStatus.text = title
                    viewBinding.tvLikeNum.text = it.likeNum.toString()
                    viewBinding.tvType.text = it.productType
                    Log.e("TAG", "onBindHolder: ${it.content}")
                }
            }

        })
            .addItemType(VIDEO_TYPE,object : OnMultiItemAdapterListener<TutorialZoneInfo, ItemVideoVH> {
                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): ItemVideoVH {
                    val binding = ItemTutorialBinding.inflate(LayoutInflater.from(context),parent,false)
                    return ItemVideoVH(binding)
                }

                override fun onBind(holder: ItemVideoVH, position: Int, item: TutorialZoneInfo?) {
                    var viewBinding = holder.viewBinding
                    item?.let {

                        Glide.with(context).asBitmap()
                            .load("http://cdn.tutorials.example" + it.imageUrl)
                            .transform(RoundedCorners(18.dp))
                            .into(viewBinding.ivVideo)
                        viewBinding.tvDesc.text = it.introduce
                        viewBinding.tvTitle.text = it.title
                        viewBinding.tvStatus.text = title
                        // A blank or missing time shows a placeholder instead of an empty field.
                        viewBinding.tvTime.text = formatTutorialTime(it.time)
                        viewBinding.tvLikeNum.text = it.likeNum.toString()
                        viewBinding.tvType.text = it.productType
                    }
                }

                // Video rows span the full width in a grid layout, while the graphic listener
                // keeps the library default.
                override fun isFullSpanItem(itemType: Int): Boolean {
                    return true
                }
            }).onItemViewType { position, list ->
                return@onItemViewType if (list[position].xsType == 2){
                    GRAPHIC_TYPE
                }else{
                    VIDEO_TYPE
                }
            }



    }

    /**
     * For example, " 12:30 " gives "12:30", while null, "" or "  " give "--:--".
     */
    private fun formatTutorialTime(time: String?): String {
        return time?.takeIf { it.isNotBlank() }?.trim() ?: "--:--"
    }
}
