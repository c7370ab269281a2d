/*
 * A FrameLayout that wraps one content child and adds error, loading, empty and custom state views
 * around it, plus a centred ProgressBar. All of these are built in onFinishInflate, so no show
 * method can be called before inflation finishes. Each show method turns one state visible, mostly
 * by first making every other child INVISIBLE through hideAllChild. Click listeners are stored in
 * fields and only attached to the error and empty views when those views are shown.
 */
package com.smart.lib_base.view

import android.content.Context
import android.text.Html
import android.text.SpannableString
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.smart.lib_base.R

/**
 * 页面状态
 *
 * 自定义状态需要在layout_state_custom文件添加
 */
class StateLayout : FrameLayout {

    private lateinit var mProgressbar: ProgressBar
    private lateinit var stateLoading: View
    private lateinit var stateError: View
    private lateinit var contentView: View
    private lateinit var customView: View
    private lateinit var customTextView: AppCompatTextView
    private lateinit var customImageView: AppCompatImageView
    private lateinit var errorTextView: AppCompatTextView
    private lateinit var emptyView: View
    private var progressDialog: View? = null
    private var onErrorClickListener: OnClickListener? = null
    private var onEmptyClickListener: OnClickListener? = null

    private var mContext: Context? = null
    private lateinit var inflater: LayoutInflater

    constructor(context: Context) : super(context) {
        mContext = context
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mContext = context
        init()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        mContext = context
        init()
    }


    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        init()
    }

    private fun init() {
        inflater = LayoutInflater.from(context)
    }

    /**
     * Builds the state views after XML inflation. The order of the inserts sets the final child
     * order to custom, empty, error, content, loading, progress bar. FrameLayout draws later
     * children on top, so the loading view and progress bar overlay the content.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        // Only the XML child is counted here, because the state views are added after this check.
        if (childCount > 1) {
            throw IllegalStateException("StateLayout can host only one direct child")
        }

        contentView = getChildAt(0)

        setErrorView()
        setLoadingView()
        setEmptyView()
        setCustomView()
    }

    private fun setCustomView() {
        customView = inflater.inflate(R.layout.layout_state_custom, this, false)
        customView.visibility = View.GONE
        customTextView = customView.findViewById(R.id.tv_custom_content)
        customImageView = customView.findViewById(R.id.iv_custom_pic)
        addView(customView, 0)
    }

    private fun setLoadingView() {
        stateLoading = inflater.inflate(R.layout.layout_state_loading, this, false)
        stateLoading.visibility = View.GONE
        addView(stateLoading, -1)
        mProgressbar = ProgressBar(context)
        mProgressbar.visibility = View.GONE
        addView(
            mProgressbar,
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER
            )
        )
    }

    private fun setErrorView() {
        stateError = inflater.inflate(R.layout.layout_state_error, this, false)
        stateError.visibility = View.GONE
        errorTextView = stateError.findViewById(R.id.tv_error_content) as AppCompatTextView
        errorTextView.text = Html.fromHtml(context.resources.getString(R.string.text_net_errors))
        // The stored listener is usually still null at this point, so showLoadErrorView attaches
        // it again when the error view is shown.
        errorTextView.setOnClickListener(onErrorClickListener)
        addView(stateError, 0)
    }

    /**
     * 设置空布局
     */
    private fun setEmptyView() {
        emptyView = inflater.inflate(R.layout.layout_state_empty, this, false)
        emptyView.visibility = View.GONE
        emptyView.setOnClickListener(onEmptyClickListener)
        addView(emptyView, 0)
    }

    /**
     * 显示小进度条
     */
    fun showProgressBar() {
        mProgressbar.visibility = View.VISIBLE
    }

    /**
     * 隐藏进度条
     */
    fun dismissProgressbar() {
        mProgressbar.visibility = View.GONE
    }

    /**
     * 显示内容布局
     */
    fun showContentView() {
        // Passing contentView exempts it, and every other child, including the loading view and
        // progress bar, becomes INVISIBLE.
        hideAllChild(contentView)
        contentView.visibility = View.VISIBLE
    }

    /**
     * 共同显示加载中布局和内容布局
     */
    fun showLoadingView() {
        // Leaves the content visible. The loading view draws above it because it was added after
        // the content.
        stateLoading.visibility = View.VISIBLE
    }

    /**
     * 隐藏加载中布局
     */
    fun hideLoadingView() {
        stateLoading.visibility = View.GONE
    }

    /**
     * 单独显示加载中布局
     */
    fun singleShowLoadingView() {
        hideAllChild()
        stateLoading.visibility = View.VISIBLE
    }

    /**
     * 显示加载异常布局
     */
    fun showLoadErrorView() {
        hideAllChild()
        // Uses the listener current at show time, so a listener set after this call applies only
        // on the next show.
        errorTextView.setOnClickListener(onErrorClickListener)
        stateError.visibility = View.VISIBLE
    }

    /**
     * 显示空布局
     */
    fun showEmptyView() {
        hideAllChild()
        emptyView.setOnClickListener(onEmptyClickListener)
        emptyView.visibility = View.VISIBLE
    }

    /**
     * Only a String or SpannableString replaces the text. Any other type keeps the previous text.
     * A resId of -1 hides the image, and any other value loads that drawable and shows it.
     */
    fun showCustomView(content: Any = "", resId: Int = -1) {
        if (content is String) {
            customTextView.text = content
        } else if (content is SpannableString) {
            customTextView.text = content
        }

        if (resId == -1) {
            customImageView.visibility = View.GONE
        } else {
            customImageView.setImageResource(resId)
            customImageView.visibility = View.VISIBLE
        }
        hideAllChild()
        customView.visibility = View.VISIBLE
    }

    /**
     * Hidden children become INVISIBLE, not GONE, so they keep their place in layout. For example,
     * with two exempt views, those stay VISIBLE and the other four children are hidden.
     */
    private fun hideAllChild(vararg exceptViews: View) {
        val childCount = childCount
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val nextState =
                if (listOf(*exceptViews).contains(child)) View.VISIBLE else View.INVISIBLE

            child.visibility = nextState
        }
    }

    /**
     * Stored only, and applied the next time showEmptyView runs.
     */
    fun setOnEmptyClickListener(listener: OnClickListener) {
        onEmptyClickListener = listener
    }

    fun setOnErrorClickListener(listener: OnClickListener) {
        onErrorClickListener = listener
    }

}
