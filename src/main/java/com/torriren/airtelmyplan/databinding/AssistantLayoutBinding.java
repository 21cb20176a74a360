/*
 * Exposes the slider pager, its circle indicator and the continue button of assistant_layout as
 * typed fields. It builds the binding either by inflating that layout or by wrapping a root
 * already inflated from it. Overloads without a component fetch DataBindingUtil's default
 * component and forward to the deprecated overload that names the layout id. The subclass passes
 * the three views in through the protected constructor.
 */
package com.torriren.airtelmyplan.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torriren.airtelmyplan.R;
import com.torriren.airtelmyplan.view.custom.CustomTextView;

import me.relex.circleindicator.CircleIndicator;

public abstract class AssistantLayoutBinding extends ViewDataBinding {

    @NonNull
    public final CustomTextView continueBtn;

    @NonNull
    public final CircleIndicator indicator;

    @NonNull
    public final ViewPager slider;

    /**
     * Parameters follow field order: continueBtn, indicator, slider. The subclass casts each array
     * slot, so handing in the wrong slot would fail only at run time, with a ClassCastException.
     */
    protected AssistantLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView continueBtn, CircleIndicator indicator, ViewPager slider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.continueBtn = continueBtn;
        this.indicator = indicator;
        this.slider = slider;
    }

    @NonNull
    public static AssistantLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AssistantLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AssistantLayoutBinding)ViewDataBinding.<AssistantLayoutBinding>inflateInternal(inflater, R.layout.assistant_layout, root, attachToRoot, component);
    }

    @NonNull
    public static AssistantLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AssistantLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false, so the root comes back detached and must be added by
        // the caller.
        return (AssistantLayoutBinding)ViewDataBinding.<AssistantLayoutBinding>inflateInternal(inflater, R.layout.assistant_layout, null, false, component);
    }

    public static AssistantLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AssistantLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a root already inflated from assistant_layout instead of inflating a new one.
        return (AssistantLayoutBinding)bind(component, view, R.layout.assistant_layout);
    }
}
