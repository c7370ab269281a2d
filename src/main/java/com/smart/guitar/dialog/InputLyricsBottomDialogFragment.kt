/*
 * Bottom sheet that edits one block of lyrics text and hands it back through InputLyricsCallback
 * together with a position. getInstance stores the starting text and position in the arguments
 * bundle, and the lazy fields read them back once the view exists. onViewCreated fills the editor
 * and adds a watcher that relabels the submit button and keeps the text within the limits applied
 * by LyricsLineLengthUtils. Tapping the submit view passes the current text and the unchanged
 * position to the callback, then closes the sheet.
 */
package com.smart.guitar.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.smart.guitar.R
import com.smart.guitar.databinding.DialogInputLyricsBinding
import com.smart.guitar.utils.LyricsLineLengthUtils

class InputLyricsBottomDialogFragment(val callback: InputLyricsCallback? = null) :
    BottomSheetDialogFragment() {

    /**
     * Read lazily because getInstance sets the arguments only after construction; reading them
     * before they are set makes requireArguments throw.
     */
    private val mContent by lazy {
        requireArguments().getString("key_content")
    }

    /**
     * Defaults to -1 from getInstance; it is never interpreted here, only passed back to the
     * callback.
     */
    private val mPosition by lazy {
        requireArguments().getInt("key_position")
    }

    private lateinit var mBinding: DialogInputLyricsBinding

    companion object {
        fun getInstance(
            position: Int = -1, content: String = "",
            callback: InputLyricsCallback
        ) = InputLyricsBottomDialogFragment(callback).apply {
            arguments = bundleOf("key_content" to content, "key_position" to position)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate<DialogInputLyricsBinding>(inflater,
            R.layout.dialog_input_lyrics,
            container,
            false)

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = mBinding
        binding.etLyrics.setText(mContent)
        binding.etLyrics.requestFocus()
        // Empty text is submitted too, so the callback can receive an empty string.
        binding.tvInsert.setOnClickListener {
            val content = binding.etLyrics.text.toString()
            Log.e("TAG", "onViewCreated: $content")

            callback?.content(content, mPosition)
            dismiss()
        }

        binding.etLyrics.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // The label follows emptiness: any text shows the insert-lyrics string, and empty text
            // shows the insert-interlude string, so the same tap has two meanings.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString().isNotEmpty()) {
                    binding.tvInsert.text = getText(R.string.text_insert_lyrics)
                } else {
                    binding.tvInsert.text = getText(R.string.text_insert_interlude)
                }
            }

            override fun afterTextChanged(s: Editable?) {
                val source = s ?: return
                val clamped = LyricsLineLengthUtils.clampMultilineLyrics(source.toString())
                // The text is replaced only when clamping changed it, which avoids resetting the
                // editor on every keystroke; after a replacement the cursor is moved to the end of
                // the new text.
                if (clamped != source.toString()) {
                    // Detach while replacing the text so this watcher is not re-triggered
                    binding.etLyrics.removeTextChangedListener(this)
                    binding.etLyrics.setText(clamped)
                    binding.etLyrics.setSelection(clamped.length)
                    binding.etLyrics.addTextChangedListener(this)
                }
            }

        })
    }

    fun show(manager: FragmentManager) {
        super.show(manager, "InputLyrics")
    }
}
