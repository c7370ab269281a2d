package com.smart.guitar.view

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * 显示富文本（HTML）
 */
class RichTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    WebView(context, attrs) {

    fun loadRichText(content: String) {
        loadDataWithBaseURL(
            null,
            "<html><head><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">" +
                    "<style>img{max-width:100%;height:auto}</style></head><body>$content</body></html>",
            "text/html",
            "utf-8",
            null
        )
    }
}
