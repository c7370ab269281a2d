/*
 * Exposes the image view and four text views of R.layout.dialog_collect_song_list as public final
 * fields, and provides the factories that produce the binding for that layout. Inflate creates a
 * fresh tree, and bind wraps one already created. Each short overload supplies
 * DataBindingUtil.getDefaultComponent() and delegates to a deprecated overload that makes the
 * ViewDataBinding call.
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

public abstract class DialogCollectSongListBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivPic;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCancel;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCancelCollect;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSinger;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSongName;

    /**
     * Fields are assigned strictly by parameter position. Four parameters are AppCompatTextView,
     * so a subclass that supplies them in the wrong order still compiles but mixes up tvCancel,
     * tvCancelCollect, tvSinger and tvSongName.
     */
    protected DialogCollectSongListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivPic, androidx.appcompat.widget.AppCompatTextView tvCancel, androidx.appcompat.widget.AppCompatTextView tvCancelCollect
        , androidx.appcompat.widget.AppCompatTextView tvSinger, androidx.appcompat.widget.AppCompatTextView tvSongName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPic = ivPic;
        this.tvCancel = tvCancel;
        this.tvCancelCollect = tvCancelCollect;
        this.tvSinger = tvSinger;
        this.tvSongName = tvSongName;
    }

    @NonNull
    public static DialogCollectSongListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; attachToRoot true adds the new tree to root, and
        // false uses root only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogCollectSongListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both inflate families end in inflateInternal with the dialog_collect_song_list layout
        // id.
        return ViewDataBinding.<DialogCollectSongListBinding>inflateInternal(inflater, R.layout.dialog_collect_song_list, root, attachToRoot, component);
    }

    @NonNull
    public static DialogCollectSongListBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflation, equivalent to inflate(inflater, null, false).
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogCollectSongListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogCollectSongListBinding>inflateInternal(inflater, R.layout.dialog_collect_song_list, null, false, component);
    }

    @NonNull
    public static DialogCollectSongListBinding bind(@NonNull View view) {
        // For a tree already inflated from dialog_collect_song_list; no views are created.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogCollectSongListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on bind having produced a binding for this layout id.
        return (DialogCollectSongListBinding)bind(component, view, R.layout.dialog_collect_song_list);
    }
}
