/*
 * Binds one row of lyric cells, each a LyricsInfo, inside an outer list of rows, and styles every
 * cell by where its row stands relative to the selected outer row. The owner passes in this row's
 * outer index, the selected outer index and the next outer index, and these are compared on every
 * bind. Cells in the selected row show white text, a label above and a colored background. Cells
 * in the next row show grey text, a half-transparent label and a colored bar below, and all other
 * rows show grey text only. Plain-text mode overrides every state, and the selected cell in the
 * selected row pulses.
 */
package com.smart.guitar.ui.create.adapter

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.smart.guitar.R
import com.smart.guitar.databinding.ItemPerformanceInternalBinding
import com.smart.guitar.utils.DataStoreUtils
import com.smart.guitar.utils.ParagraphI18n
import com.smart.guitar.vo.LyricsInfo
import com.smart.guitar.vo.PitchInfo

class PerformanceInteriorAdapter : BaseQuickAdapter<LyricsInfo, PerformanceInteriorAdapter.VH>() {

    /**
     * Assigned in onCreateViewHolder, which runs before any bind that reads it.
     */
    private lateinit var mContext: Context

    /**
     * Outer row index that is currently playing; -1 means none, so no row is compared as selected.
     */
    private var globalSelectedOuterPosition: Int = -1
    /**
     * Outer row index shown as the upcoming row; -1 means none.
     */
    private var globalNextSelectOuterPosition: Int = -1
    /**
     * Index of the active cell within this row. It only counts when this row is also the selected
     * outer row.
     */
    private var mCurrentSelectPosition = -1
    private val TAG = "PerformanceInteriorAdapter"
    /**
     * Outer index of the row this adapter renders, compared against both global positions on every
     * bind.
     */
    private var outerLayerPosition: Int = 0
    private var plainTextOnlyMode = false

    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): VH {
        mContext = parent.context
        val binding: ItemPerformanceInternalBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_performance_internal, parent, false
        )
        return VH(binding)
    }

    fun bindOuterLayerPosition(position: Int) {
        this.outerLayerPosition = position
    }

    fun setGlobalSelectedOuterPosition(selectedPosition: Int) {
        globalSelectedOuterPosition = selectedPosition
    }

    fun setNextPosition(position: Int) {
        globalNextSelectOuterPosition = position
    }

    /**
     * Returns early when the mode is unchanged, so toggling to the same value does not rebind
     * every cell.
     */
    fun setPlainTextOnlyMode(enabled: Boolean) {
        if (plainTextOnlyMode == enabled) {
            return
        }
        plainTextOnlyMode = enabled
        notifyDataSetChanged()
    }

    /**
     * Builds the note-name label by joining the three PitchInfo strings in upper, lower, middle
     * order.
     */
    private fun pitchLetterWithAccidental(item: PitchInfo): String =
        item.upper + item.lower + item.middle

    /**
     * Holders are recycled, so each branch resets background, visibility, alpha, size and
     * animation. Any property one branch leaves set would otherwise leak into a cell bound by
     * another branch.
     */
    override fun onBindViewHolder(holder: VH, position: Int, item: LyricsInfo?) {
        if (item == null) return

        val content = item.content
        val isRowInSelectedOuter = outerLayerPosition == globalSelectedOuterPosition
        val isNextOuter = outerLayerPosition == globalNextSelectOuterPosition
        // With mCurrentSelectPosition 3, only cell 3 of the selected outer row is active; cell 3
        // of other rows is not.
        val isThisCellActiveOnSelectedRow = position == mCurrentSelectPosition && isRowInSelectedOuter

        if (plainTextOnlyMode) {
            holder.binding.tv.background = null
            holder.binding.tv.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    if (isRowInSelectedOuter) R.color.white else R.color.COLOR_999999
                )
            )
            holder.binding.tv.minWidth = 0.dp
            holder.binding.tv.minHeight = 0.dp
            holder.binding.main.setPadding(0.dp, 0, 0, 0)
            holder.binding.vBottom.visibility = View.GONE
            holder.binding.vBottom.background = null
            holder.binding.tvTop.text = ""
            holder.binding.tvTop.visibility = View.INVISIBLE
            holder.binding.tvTop.alpha = 0f
            // Plain mode never pulses, so any running animation is cancelled and the scale reset.
            holder.stopBreathingAnimation()
        } else if (isRowInSelectedOuter) {
            holder.binding.tvTop.alpha = 1f
            holder.binding.tv.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            // Cells with neither pitch nor paragraph get no minimum size or left padding, so plain
            // lyric text packs tightly.
            if (item.pitchInfo == null && item.paragraph == null) {
                holder.binding.tv.minWidth = 0.dp
                holder.binding.tv.minHeight = 0.dp
                holder.binding.main.setPadding(0.dp, 0, 0, 0)
            } else {
                holder.binding.tv.minWidth = 27.dp
                holder.binding.tv.minHeight = 27.dp
                holder.binding.main.setPadding(5.dp, 0, 0, 0)
            }
            holder.binding.vBottom.visibility = View.GONE
            holder.binding.tvTop.visibility = View.VISIBLE
            val pitchInfo = item.pitchInfo
            if (pitchInfo != null) {
                val flag = DataStoreUtils.getSpectralFormula()
                // A chord title of "M" is shown with no suffix; any other title is appended after
                // the pitch label.
                val value = if (item.chordValue?.title == "M") {
                    ""
                } else {
                    item.chordValue?.title ?: ""
                }

                // Spectral formula 0 shows the note letters; any other value shows a 1-based
                // number, so position 0 becomes "1".
                if (flag == 0) {
                    setSpan(pitchLetterWithAccidental(pitchInfo), value, holder.binding.tvTop)
                } else {
                    setSpan(pitchInfo.position.plus(1).toString(), value, holder.binding.tvTop)
                }
            } else if (item.paragraph != null) {
                // Paragraph cells show the localized paragraph name with no suffix.
                setSpan(ParagraphI18n.getDisplayName(mContext, item.paragraph), "", holder.binding.tvTop)
            } else {
                holder.binding.tvTop.text = item.chordValue?.title ?: ""
            }
            // Background color comes from the pitch first, then the paragraph. Color.parseColor
            // throws IllegalArgumentException on a string it cannot parse.
            if (pitchInfo != null) {
                holder.binding.tv.background = createDynamicShape(
                    mContext, Color.parseColor(pitchInfo.color)
                )
            } else if (item.paragraph != null) {
                holder.binding.tv.background = createDynamicShape(
                    mContext, Color.parseColor(item.paragraph!!.color)
                )
            } else if (TextUtils.isEmpty(content)) {
                // The label gets placeholder text at label size but is hidden; INVISIBLE still
                // reserves its layout space.
                setSpan("1", "", holder.binding.tvTop)
                holder.binding.tv.background = null
                holder.binding.tvTop.visibility = View.INVISIBLE
            } else {
                holder.binding.tv.background = null
            }
        } else {
            // Next row: nothing is shown as active, so the animation is stopped below and only a
            // colored bar marks pitched or paragraph cells.
            if (isNextOuter) {
                //下一行
                Log.e(TAG, "onBindViewHolder: $item")
                holder.binding.tv.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.COLOR_999999
                    )
                )
                if (item.pitchInfo == null && item.paragraph == null) {
                    holder.binding.tv.minWidth = 0.dp
                    holder.binding.tv.minHeight = 0.dp
                    holder.binding.main.setPadding(0.dp, 0, 0, 0)
                } else {
                    holder.binding.tv.minWidth = 0.dp
                    holder.binding.tv.minHeight = 0.dp
                    holder.binding.main.setPadding(0.dp, 0, 0, 0)
                }
                // Width -2 is WRAP_CONTENT; pitched and paragraph cells use a fixed bar width
                // instead. Assigning layoutParams back triggers a new layout with the changed
                // width.
                if (item.pitchInfo == null && item.paragraph == null) {
                    holder.binding.vBottom.apply {
                        this.layoutParams = this.layoutParams.also { it.width = -2 }
                    }
                } else {
                    holder.binding.vBottom.apply {
                        this.layoutParams = this.layoutParams.also { it.width = 25.dp }
                    }
                }
                holder.binding.vBottom.visibility = if (item.pitchInfo == null && item.paragraph == null)
                    View.INVISIBLE
                else
                    View.VISIBLE

                // No else branch is needed because the bar is INVISIBLE when both pitch and
                // paragraph are null.
                if (item.pitchInfo != null) {
                    holder.binding.vBottom.background = createDynamicShape(
                        mContext, Color.parseColor(item.pitchInfo!!.color)
                    )
                } else if (item.paragraph != null) {
                    holder.binding.vBottom.background = createDynamicShape(
                        mContext, Color.parseColor(item.paragraph!!.color)
                    )
                }

                holder.binding.tvTop.text = ""
                holder.binding.tv.background = null
                holder.stopBreathingAnimation()
                //顶部音名
                holder.binding.tvTop.alpha = 0.5f
                // The same label rules as the selected row apply, drawn at alpha 0.5.
                when {
                    item.pitchInfo != null -> {
                        holder.binding.tvTop.visibility = View.VISIBLE
                        val flag = DataStoreUtils.getSpectralFormula()
                        val value = if (item.chordValue?.title == "M") {
                            ""
                        } else {
                            item.chordValue?.title ?: ""
                        }
                        if (flag == 0) {
                            setSpan(pitchLetterWithAccidental(item.pitchInfo!!), value, holder.binding.tvTop)
                        } else {
                            setSpan(item.pitchInfo!!.position.plus(1).toString(), value, holder.binding.tvTop)

                        }
                    }
                    item.paragraph != null -> {
                        holder.binding.tvTop.visibility = View.VISIBLE
                        setSpan(ParagraphI18n.getDisplayName(mContext, item.paragraph), "", holder.binding.tvTop)
                    }
                    else -> {
                        // The hidden label keeps placeholder text so it still takes the label's
                        // layout space.
                        setSpan("0", "", holder.binding.tvTop)
                        holder.binding.tvTop.visibility = View.INVISIBLE
                    }
                }

            } else {
                // Rows that are neither selected nor next lose every decoration and show grey text
                // only.
                holder.binding.tv.background = null
                holder.binding.tv.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.COLOR_999999
                    )
                )
                holder.binding.tv.minWidth = 0.dp
                holder.binding.tv.minHeight = 0
                holder.binding.main.setPadding(0.dp, 0, 0, 0)
                holder.binding.vBottom.visibility = View.GONE
                holder.binding.tvTop.visibility = View.INVISIBLE
                holder.binding.vBottom.background = null
                holder.binding.tvTop.text = ""
                //心跳动画
                holder.stopBreathingAnimation()
                if (TextUtils.isEmpty(content)) {
                    holder.binding.tv.background = null
                } else {
                    holder.binding.tv.background = null
                }
            }
        }
        // Empty content is bound as a single space rather than as empty text.
        if (TextUtils.isEmpty(content)) {
            holder.binding.tv.text = " "
        } else {
            holder.binding.tv.text = content
        }
        // Add breathing animation for current lyric line
        if (!plainTextOnlyMode && isThisCellActiveOnSelectedRow) {
            holder.startBreathingAnimation()
            // Active cells with no pitch or paragraph still need a marker. The bar is forced
            // visible with a fixed color, overriding the GONE set earlier for the selected row.
            if (item.pitchInfo == null && item.paragraph == null) {
                holder.binding.vBottom.apply {
                    visibility = View.VISIBLE // 确保 View 是可见的
                    visibility = View.VISIBLE
                    this.layoutParams = this.layoutParams.also { it.width = -2 }
                    background = createDynamicShape(
                        mContext, Color.parseColor("#FF4081")
                    )
                }
            }
        } else {
            holder.stopBreathingAnimation()
            // Plain mode clears the bar again after the animation is stopped.
            if (plainTextOnlyMode) {
                holder.binding.vBottom.visibility = View.GONE
                holder.binding.vBottom.background = null
            }
        }
    }

    /**
     * Renders `one` at 15dp, the true flag making the size density-independent, then appends `two`
     * at the view's own text size. For example, "C#" and "m" produce "C#m" with only "C#"
     * enlarged. The exclusive end keeps the appended text outside the span.
     */
    private fun setSpan(one: String, two: String, view: AppCompatTextView) {
        val spannableString = SpannableStringBuilder(one)
        val sizeSpan = AbsoluteSizeSpan(15, true)
        spannableString.setSpan(sizeSpan, 0, one.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableString.append(two)
        view.text = spannableString
    }


    /**
     * 设置选中位置
     */
    var selectedPosition: Int
        get() = mCurrentSelectPosition
        set(selectedPosition) {
            Log.e(TAG, "setSelectedPosition: $selectedPosition")
            // Rebinds the previous and new cell so the old one stops pulsing and the new one
            // starts. Setting the same index rebinds that cell twice, and -1 skips the rebind.
            val before = mCurrentSelectPosition
            mCurrentSelectPosition = selectedPosition
            if (before != -1) {
                notifyItemChanged(before)
            }
            if (mCurrentSelectPosition != -1) {
                notifyItemChanged(mCurrentSelectPosition)
            }
        }

    /**
     * Rebinds every cell so any pulsing cell stops, since the previous index is not notified on
     * its own.
     */
    fun clearSelect() {
        mCurrentSelectPosition = -1
        notifyDataSetChanged()
    }

    /**
     * Changes the selected outer row and rebinds all cells so the white, grey and next styles are
     * recomputed.
     */
    fun updateAllItem(outerLayerPosition: Int) {
        globalSelectedOuterPosition = outerLayerPosition
        notifyDataSetChanged()
    }

    /**
     * Holds the two scale animators so a later bind can cancel them on the same recycled view.
     */
    class VH(val binding: ItemPerformanceInternalBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var scaleX: ObjectAnimator? = null
        var scaleY: ObjectAnimator? = null

        // 开始呼吸动画
        fun startBreathingAnimation() {
            // Cancelling first keeps repeated binds from stacking several animators on the same
            // view.
            stopBreathingAnimation() // 先停止之前的动画
            // Each animator runs 1 → 0.7 → 1 over 500 ms, repeating forever and reversing each
            // cycle. Starting both together scales the text evenly.
            scaleX = ObjectAnimator.ofFloat(binding.tv, "scaleX", 1f, 0.7f, 1f).apply {
                repeatCount = ObjectAnimator.INFINITE
                repeatMode = ObjectAnimator.REVERSE
                duration = 500
                interpolator = AccelerateDecelerateInterpolator()
            }
            scaleY = ObjectAnimator.ofFloat(binding.tv, "scaleY", 1f, 0.7f, 1f).apply {
                repeatCount = ObjectAnimator.INFINITE
                repeatMode = ObjectAnimator.REVERSE
                duration = 500
                interpolator = AccelerateDecelerateInterpolator()
            }
            scaleX?.start()
            scaleY?.start()
        }

        // 停止呼吸动画
        fun stopBreathingAnimation() {
            // A cancelled animator leaves the view at whatever scale it had reached, so both
            // scales are reset to 1 afterwards.
            scaleX?.cancel()
            scaleY?.cancel()
            binding.tv.scaleX = 1f
            binding.tv.scaleY = 1f
        }
    }

}
