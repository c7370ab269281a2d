/*
 * Declares the views of R.layout.activity_video_details as public final fields and provides the
 * static factories that create a binding for that layout. The inflate overloads build a new view
 * tree through ViewDataBinding.inflateInternal, while bind wraps a tree that already exists. Each
 * overload without a component argument forwards with DataBindingUtil.getDefaultComponent() to its
 * deprecated twin, which makes the actual call. The class is abstract, so a subclass such as
 * ActivityVideoDetailsBindingImpl must supply the views to the protected constructor in its
 * parameter order.
 */
package com.smart.guitar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.guitar.R;

public abstract class ActivityVideoDetailsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout flPerson;
    @NonNull
    public final android.widget.FrameLayout flVideo;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBack;

    @NonNull
    public final android.widget.TextView tvDesc;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvLook;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvStatus;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvType;

    @NonNull
    public final com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer videoPlayer;

    /**
     * Stores the views in parameter order. Five parameters share the AppCompatTextView type, so a
     * subclass that swaps them still compiles but fills the wrong fields. _localFieldCount is
     * passed straight through to ViewDataBinding.
     */
    protected ActivityVideoDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flPerson, android.widget.FrameLayout flVideo, androidx.appcompat.widget.AppCompatImageView ivBack
        , android.widget.TextView tvDesc, androidx.appcompat.widget.AppCompatTextView tvLook, androidx.appcompat.widget.AppCompatTextView tvStatus
        , androidx.appcompat.widget.AppCompatTextView tvTitle, androidx.appcompat.widget.AppCompatTextView tvType, com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer videoPlayer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flPerson = flPerson;
        this.flVideo = flVideo;
        this.ivBack = ivBack;
        this.tvDesc = tvDesc;
        this.tvLook = tvLook;
        this.tvStatus = tvStatus;
        this.tvTitle = tvTitle;
        this.tvType = tvType;
        this.videoPlayer = videoPlayer;
    }

    @NonNull
    public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new tree is added to root; with false, root only supplies
        // layout parameters, and the caller adds the returned root view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both inflate families end either here or in the parentless variant below, each passing
        // the activity_video_details layout id to inflateInternal.
        return ViewDataBinding.<ActivityVideoDetailsBinding>inflateInternal(inflater, R.layout.activity_video_details, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the tree has no parent, so no container
        // layout parameters are applied at inflation.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityVideoDetailsBinding>inflateInternal(inflater, R.layout.activity_video_details, null, false, component);
    }

    @NonNull
    public static ActivityVideoDetailsBinding bind(@NonNull View view) {
        // Wraps views already inflated from activity_video_details; no new views are created.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVideoDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the base bind returning a binding for this layout id.
        return (ActivityVideoDetailsBinding)bind(component, view, R.layout.activity_video_details);
    }
}
