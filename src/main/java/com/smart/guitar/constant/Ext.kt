/*
 * Supplies extension helpers: back-press handlers tied to a lifecycle owner, a text-change stream,
 * a Gson-based copy and a lenient string-to-int parse.
 */
package com.smart.guitar.constant

import android.text.Editable
import android.text.TextWatcher
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * The callback is bound to this fragment's lifecycle, so it is dropped when the fragment is
 * destroyed; while enabled, it replaces the default back action.
 */
fun Fragment.onBackPressed(backPressedCallback: () -> Unit) {
    requireActivity().onBackPressedDispatcher.addCallback(this,
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                backPressedCallback()
            }
        }
    )
}

fun AppCompatActivity.onBackPressed(backPressedCallback: () -> Unit) {
    onBackPressedDispatcher.addCallback(this,
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                backPressedCallback()
            }
        }
    )
}

/**
 * The listener is attached only while the flow is collected; trySend never suspends, and null text
 * is sent as empty.
 */
fun AppCompatEditText.textChanges(): Flow<CharSequence> = callbackFlow {
    val listener = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {}
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            trySend(s ?: "")
        }
    }

    addTextChangedListener(listener)

    awaitClose { removeTextChangedListener(listener) }
}

/**
 * Copies by a JSON round trip into T's own class, so a subclass instance comes back as T.
 */
inline fun <reified T : Any> deepCopy(original: T): T {
    val gson = Gson()
    val json = gson.toJson(original)
    return gson.fromJson(json, T::class.java)
}

/**
 * Null, blank, " 12" or "1.5" all yield default; "12" yields 12.
 */
fun String?.toIntOrDefault(default: Int = 0): Int {
    return if (!this.isNullOrBlank()) {
        this.toIntOrNull() ?: default
    } else {
        default
    }
}
