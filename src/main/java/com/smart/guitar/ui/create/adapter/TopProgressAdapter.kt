/*
 * Shows a horizontal strip of cells, each pairing a chord label with a lyric fragment, from
 * parallel per-cell lists that submit fills. On bind, a cell's width comes from the parent's width
 * times a per-cell scale. The lyric is broken into lines of at most ten units and padded with
 * full-width spaces, and tag anchors become spans that draw small labels above single characters.
 * Offsets given to submit refer to the unpadded lyric and are remapped during formatting. After
 * the lyric view is laid out, a posted task moves the indicator bar under the chord's anchor
 * character.
 */
package com.smart.guitar.ui.create.adapter

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ReplacementSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.smart.guitar.databinding.ItemTopProgressCellBinding
import kotlin.math.ceil
import kotlin.math.roundToInt

class TopProgressAdapter : RecyclerView.Adapter<TopProgressAdapter.H>() {

    companion object {
        /**
         * Line budget in width units: an English letter counts 0.5 and any other character counts
         * 1, so a line holds up to 10 Chinese characters or 20 English letters.
         */
        private const val MAX_LYRIC_UNITS = 10
        /**
         * Full-width space used as padding so short lines stretch toward the 10-unit budget.
         */
        private const val WIDE_IDEOGRAPHIC_SPACE = '\u3000'
    }

    /**
     * Parallel lists indexed by adapter position. Only chordItems sets the item count, and the
     * others are read with getOrNull, so a shorter list falls back to defaults instead of
     * throwing.
     */
    private val chordItems = mutableListOf<String>()
    private val lyricItems = mutableListOf<String>()
    private val lyricTagAnchors = mutableListOf<List<LyricTagAnchor>>()
    private val bgColors = mutableListOf<Int?>()
    /**
     * Offset into the unpadded lyric of the character the indicator should sit under.
     */
    private val lyricChordAnchorOffsets = mutableListOf<Int>()
    /**
     * Multipliers on the base cell width, stored no lower than 0.25.
     */
    private val widthScales = mutableListOf<Float>()
    /**
     * -1 means no cell is selected.
     */
    private var selected = -1

    class H(val binding: ItemTopProgressCellBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Replaces all data at once. An empty optional list is expanded to one default per chord (no
     * tags, no color, offset 0, scale 1), while a non-empty list is stored as given.
     */
    fun submit(
        chords: List<String>,
        lyrics: List<String>,
        lyricTags: List<List<LyricTagAnchor>> = emptyList(),
        colors: List<Int?> = emptyList(),
        anchorOffsets: List<Int> = emptyList(),
        widthScales: List<Float> = emptyList()
        ) {
        chordItems.clear(); chordItems.addAll(chords)
        lyricItems.clear(); lyricItems.addAll(lyrics)
        lyricTagAnchors.clear()
        if (lyricTags.isEmpty()) {
            repeat(chords.size) { lyricTagAnchors.add(emptyList()) }
        } else {
            lyricTagAnchors.addAll(lyricTags)
        }
        bgColors.clear(); bgColors.addAll(
            if (colors.isEmpty()) List(chords.size) { null } else colors
        )
        lyricChordAnchorOffsets.clear()
        if (anchorOffsets.isEmpty()) {
            repeat(chords.size) { lyricChordAnchorOffsets.add(0) }
        } else {
            lyricChordAnchorOffsets.addAll(anchorOffsets)
        }
        this.widthScales.clear()
        if (widthScales.isEmpty()) {
            repeat(chords.size) { this.widthScales.add(1f) }
        } else {
            // A scale of 0.1 is stored as 0.25, which limits how narrow a cell can get before the
            // 40dp floor applies.
            this.widthScales.addAll(widthScales.map { it.coerceAtLeast(0.25f) })
        }

        notifyDataSetChanged()
    }

    /**
     * Does nothing when the position is unchanged. Otherwise it rebinds only the old and new
     * cells, skipping either one if it falls outside the current items.
     */
    fun setSelected(pos: Int) {
        if (selected == pos) return
        val old = selected
        selected = pos
        if (old in 0 until chordItems.size) notifyItemChanged(old)
        if (selected in 0 until chordItems.size) notifyItemChanged(selected)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): H {
        val binding = ItemTopProgressCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return H(binding)
    }

    override fun onBindViewHolder(holder: H, position: Int) {
        val b = holder.binding
        val chordView = b.tvChord
        val lyricView = b.tvLyric
        val indicatorView = b.vLyricIndicator
        // Before attachment the item view may have no RecyclerView parent, so the screen width is
        // used instead.
        val rv = holder.itemView.parent as? RecyclerView
        val recyclerWidth = rv?.width ?: holder.itemView.resources.displayMetrics.widthPixels
        // Example: a 1080px list gives a 540px base (if that is at least 120dp), and a scale of
        // 0.5 makes the cell 270px; the width never drops below 40dp.
        val baseItemWidth = (recyclerWidth * 0.5f).toInt().coerceAtLeast(ConvertUtils.dp2px(120f))
        val itemWidth = (baseItemWidth * (widthScales.getOrNull(position) ?: 1f))
            .roundToInt()
            .coerceAtLeast(ConvertUtils.dp2px(40f))
        holder.itemView.layoutParams = holder.itemView.layoutParams.apply {
            width = itemWidth
        }
        val chord = chordItems[position]
        // Lyric, tags and anchor are looked up by position with safe defaults and then padded
        // together, so their offsets stay consistent.
        val originalLyric = lyricItems.getOrNull(position).orEmpty()
        val formatted = formatLyricForTop(
            originalText = originalLyric,
            originalTags = lyricTagAnchors.getOrNull(position).orEmpty(),
            originalAnchorOffset = lyricChordAnchorOffsets.getOrNull(position) ?: 0
        )

        val formattedLyric = formatted.text
        chordView.text = chord
        lyricView.text = buildLyricWithTagSpans(
            lyricText = formattedLyric,
            tags = formatted.tags
        )

        val color = bgColors.getOrNull(position)
        // Holders are reused, so a cell without a color must clear any background left from an
        // earlier binding.
        if (color == null) {
            chordView.background = null
        } else {
            val radius = ConvertUtils.dp2px(4f).toFloat()
            val shape = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = radius
                setColor(color)
            }
            // The 1dp left and right insets keep adjacent colored chord backgrounds from touching.
            val sideInset = ConvertUtils.dp2px(1f)
            chordView.background = InsetDrawable(shape, sideInset, 0, sideInset, 0)
        }
        chordView.alpha = 1f
        // Alpha 0 hides an empty lyric while its view keeps its place in the layout.
        lyricView.alpha = if (originalLyric.isEmpty()) 0.0f else 1.0f
        if (chord.isNotEmpty()) {
            // The indicator takes the cell's color, or a fixed color when none was given.
            val indicatorColor = color ?: Color.parseColor("#FF5A3D")
            indicatorView.background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = ConvertUtils.dp2px(2f).toFloat()
                setColor(indicatorColor)
            }

            // Center the indicator under the chord anchor once the lyric has been laid out
            lyricView.post {
                val layout = lyricView.layout ?: return@post
                // The anchor is already remapped into the padded text; clamping keeps
                // getPrimaryHorizontal within the text.
                val anchorOffset = formatted.anchorOffset.coerceIn(0, formatted.text.length)

                val anchorX = lyricView.paddingLeft + layout.getPrimaryHorizontal(anchorOffset)
                val minX = lyricView.paddingLeft
                // maxX is raised to minX when the view is narrower than the indicator, so coerceIn
                // never gets an empty range.
                val maxX = (lyricView.width - lyricView.paddingRight - indicatorView.width)
                    .coerceAtLeast(minX)
                // Example: with paddingLeft 8, the anchor at 50px and a 20px-wide indicator,
                // anchorX is 58 and the margin is 48 before clamping.
                val startMargin = (anchorX - indicatorView.width / 2f)
                    .roundToInt()
                    .coerceIn(minX, maxX)

                val lp = indicatorView.layoutParams as? LinearLayout.LayoutParams ?: return@post
                // Assigning layoutParams requests a new layout, so it happens only when the margin
                // actually changes.
                if (lp.marginStart != startMargin) {
                    lp.marginStart = startMargin
                    indicatorView.layoutParams = lp
                }
            }

            indicatorView.isVisible = true
        } else {
            indicatorView.isVisible = false
        }

    }

    override fun getItemCount(): Int = chordItems.size


    /**
     * Wraps one character per tag in a span that draws the tag above it. With no text or no tags,
     * the plain string is returned.
     */
    private fun buildLyricWithTagSpans(
        lyricText: String,
        tags: List<LyricTagAnchor>
    ): CharSequence {
        if (lyricText.isEmpty() || tags.isEmpty()) return lyricText
        val spannable = SpannableString(lyricText)
        // Each offset is clamped onto an existing character, so out-of-range tags attach to the
        // first or last character instead of failing.
        tags.forEach { anchor ->
            val pos = anchor.offset.coerceIn(0, lyricText.lastIndex)
            spannable.setSpan(
                ParagraphTopTagSpan(anchor.tag),
                pos,
                pos + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannable
    }

    private fun lyricCharUnits(ch: Char): Double = if (ch.isEnglishLetter()) 0.5 else 1.0

    /**
     * Padding may follow any non-English character. An English letter allows it only when the
     * letter ends the line or the next character is not a lowercase letter, so a word like "hello"
     * is never split by spaces.
     */
    private fun canInsertPadAfter(text: String, index: Int, lineEndExclusive: Int): Boolean {
        val c = text[index]
        if (!c.isEnglishLetter()) return true
        return index + 1 >= lineEndExclusive || !text[index + 1].isLowercaseEnglishLetter()
    }

    /**
     * Greedy split into index ranges. A line closes before the character that would push it past
     * MAX_LYRIC_UNITS, and each line takes at least one character; for example, 12 Chinese
     * characters give 0..9 and 10..11.
     */
    private fun splitLyricLines(text: String, len: Int): List<IntRange> {
        val lines = mutableListOf<IntRange>()
        var lineStart = 0
        var units = 0.0
        var i = 0
        while (i < len) {
            val next = lyricCharUnits(text[i])
            if (units + next > MAX_LYRIC_UNITS && i > lineStart) {
                lines += lineStart until i
                lineStart = i
                units = 0.0
            }
            units += next
            i++
        }
        if (lineStart < len) {
            lines += lineStart until len
        }
        return lines
    }

    // Breaks the lyric into lines of MAX_LYRIC_UNITS units, pads short lines with wide spaces
    // and remaps the anchor and tag offsets into the padded text.
    private fun formatLyricForTop(
        originalText: String,
        originalTags: List<LyricTagAnchor>,
        originalAnchorOffset: Int
    ): FormattedLyric {
        // Empty text returns at once with anchor 0.
        if (originalText.isEmpty()) return FormattedLyric("", emptyList(), 0)
        val len = originalText.length
        // mapForward[i] is the output index of original character i. The extra slot at len maps an
        // anchor just past the text to the end of the output.
        val mapForward = IntArray(len + 1)
        val out = StringBuilder()

        val lines = splitLyricLines(originalText, len)
        lines.forEachIndexed { lineIndex, range ->
            val start = range.first
            val endExclusive = range.last + 1
            val count = range.count()
            val units = range.sumOf { lyricCharUnits(originalText[it]) }
            // ceil rounds half units up: "abc" is 1.5 units and gets 9 spaces, while a full
            // 10-unit line gets none.
            val pad = if (units >= MAX_LYRIC_UNITS) 0 else ceil(MAX_LYRIC_UNITS - units).toInt()
            val extraAfter = IntArray(count)
            if (pad > 0 && count > 0) {
                val canInsert = BooleanArray(count) { idx ->
                    canInsertPadAfter(originalText, start + idx, endExclusive)
                }
                val slots = canInsert.count { it }
                // A line's last character always passes canInsertPadAfter, so slots is at least 1
                // and the round-robin loop below ends.
                if (slots > 0) {
                    var allocated = 0
                    var localIndex = 0
                    // Spaces are dealt one at a time across allowed slots in order. A
                    // two-character Chinese line with pad 8 gets 4 after each character; pad 3
                    // would give 2, then 1.
                    while (allocated < pad) {
                        if (canInsert[localIndex]) {
                            extraAfter[localIndex]++
                            allocated++
                        }
                        localIndex = (localIndex + 1) % count
                    }
                }
            }

            for (localIndex in 0 until count) {
                val realIndex = start + localIndex
                // Recorded before appending, so the offset points at the character rather than at
                // the padding after it.
                mapForward[realIndex] = out.length
                out.append(originalText[realIndex])
                repeat(extraAfter[localIndex]) { out.append(WIDE_IDEOGRAPHIC_SPACE) }
            }

            // Newlines go only between lines and are never mapped, so no offset lands on one.
            if (lineIndex < lines.lastIndex) {
                out.append('\n')
            }
        }
        mapForward[len] = out.length

        // The anchor may equal len and then maps to the end of the padded text. Tags must point at
        // an existing character and are dropped otherwise.
        val anchorOffset = mapForward[originalAnchorOffset.coerceIn(0, len)]
        val remappedTags = originalTags.mapNotNull { anchor ->
            if (anchor.offset !in 0 until len) null
            else anchor.copy(offset = mapForward[anchor.offset])
        }
        return FormattedLyric(
            text = out.toString(),
            tags = remappedTags,
            anchorOffset = anchorOffset
        )
    }

    /**
     * Only ASCII letters count as English; accented or other-script letters take the full 1 unit.
     */
    private fun Char.isEnglishLetter(): Boolean = this in 'a'..'z' || this in 'A'..'Z'

    private fun Char.isLowercaseEnglishLetter(): Boolean = this in 'a'..'z'

    private data class FormattedLyric(
        val text: String,
        val tags: List<LyricTagAnchor>,
        val anchorOffset: Int
    )

    /**
     * Draws its character normally plus a gray tag label above it, at 80% of the text size and
     * centered over the character.
     */
    private class ParagraphTopTagSpan(
        private val tag: String
    ) : ReplacementSpan() {
        override fun getSize(
            paint: android.graphics.Paint,
            text: CharSequence,
            start: Int,
            end: Int,
            fm: android.graphics.Paint.FontMetricsInt?
        ): Int {
            // Reports the covered text's own width, so a tag never changes line layout or the
            // positions used for the indicator.
            return paint.measureText(text, start, end).roundToInt()
        }

        override fun draw(
            canvas: Canvas,
            text: CharSequence,
            start: Int,
            end: Int,
            x: Float,
            top: Int,
            y: Int,
            bottom: Int,
            paint: android.graphics.Paint
        ) {
            val baseChar = text.subSequence(start, end).toString()
            canvas.drawText(baseChar, x, y.toFloat(), paint)
            if (tag.isEmpty()) return

            val tagPaint = TextPaint(paint).apply {
                color = Color.parseColor("#AAAAAA")
                textSize = paint.textSize * 0.8f
            }
            val tagWidth = tagPaint.measureText(tag)
            val charWidth = paint.measureText(baseChar)
            val tagX = x + (charWidth - tagWidth) / 2f
            // The label's baseline sits 2dp above the font ascent, so it is drawn in the space
            // above the character rather than over it.
            val tagY = y + paint.fontMetrics.ascent - ConvertUtils.dp2px(2f).toFloat()
            canvas.drawText(tag, tagX, tagY, tagPaint)
        }
    }
}
