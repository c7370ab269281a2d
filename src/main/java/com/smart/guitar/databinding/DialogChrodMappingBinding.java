/*
 * Holds the LinearLayout timepicker, three text views and two WheelView widgets from the
 * contrarywind library, all from R.layout.dialog_chrod_mapping. It also offers the inflate and
 * bind factories that create the binding for that layout. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which either
 * inflate a new tree through inflateInternal or wrap an existing tree through bind.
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

public abstract class DialogChrodMappingBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout timepicker;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvLeft;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvRight;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;

    /**
     * wvLeft and wvRight share a type, so only the constructor's parameter order decides which
     * wheel each field holds.
     */
    @NonNull
    public final com.contrarywind.view.WheelView wvLeft;

    @NonNull
    public final com.contrarywind.view.WheelView wvRight;

    /**
     * Assigns views in parameter order after the base constructor runs. Because the text views and
     * the wheels repeat types, an ordering mistake in a subclass is not caught at compile time.
     */
    protected DialogChrodMappingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout timepicker, androidx.appcompat.widget.AppCompatTextView tvLeft, androidx.appcompat.widget.AppCompatTextView tvRight
        , androidx.appcompat.widget.AppCompatTextView tvTitle, com.contrarywind.view.WheelView wvLeft, com.contrarywind.view.WheelView wvRight
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.timepicker = timepicker;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
        this.wvLeft = wvLeft;
        this.wvRight = wvRight;
    }

    @NonNull
    public static DialogChrodMappingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only provides layout parameters, and the caller attaches
        // the returned root view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogChrodMappingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads reach inflateInternal with the dialog_chrod_mapping layout id,
        // here or in the parentless variant.
        return ViewDataBinding.<DialogChrodMappingBinding>inflateInternal(inflater, R.layout.dialog_chrod_mapping, root, attachToRoot, component);
    }

    @NonNull
    public static DialogChrodMappingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, the same as passing null and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogChrodMappingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogChrodMappingBinding>inflateInternal(inflater, R.layout.dialog_chrod_mapping, null, false, component);
    }

    @NonNull
    public static DialogChrodMappingBinding bind(@NonNull View view) {
        // Wraps views that were already inflated from dialog_chrod_mapping rather than creating
        // new ones.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogChrodMappingBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, which relies on bind matching the dialog_chrod_mapping
        // layout id.
        return (DialogChrodMappingBinding)bind(component, view, R.layout.dialog_chrod_mapping);
    }
}
