/*
 * Gives callers typed access to four views of R.layout.notification_details_layout:
 * notificationTitle, notificationDescription, notificationImage and notificationActionButton. It
 * also offers static ways to obtain that binding, either by inflating the layout or by binding an
 * already inflated view. Overloads without a component pass DataBindingUtil.getDefaultComponent()
 * to the deprecated overloads that take one. Those hand the layout id to ViewDataBinding and cast
 * the result. A concrete subclass finds the views and supplies them to the protected constructor.
 */
package com.torriren.airtelmyplan.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.torriren.airtelmyplan.R;
import com.torriren.airtelmyplan.view.custom.CustomTextView;

public abstract class NotificationDetailsLayoutBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView notificationActionButton;
    @NonNull
    public final CustomTextView notificationDescription;
    @NonNull
    public final ImageView notificationImage;
    @NonNull
    public final CustomTextView notificationTitle;
    /**
     * Stores the views found by the subclass. _localFieldCount is forwarded to ViewDataBinding as
     * the number of observable slots the subclass uses.
     */
    protected NotificationDetailsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomTextView notificationActionButton, CustomTextView notificationDescription, ImageView notificationImage,
        CustomTextView notificationTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.notificationActionButton = notificationActionButton;
        this.notificationDescription = notificationDescription;
        this.notificationImage = notificationImage;
        this.notificationTitle = notificationTitle;
    }
    @NonNull
    public static NotificationDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root supplies only layout parameters and the returned root view
        // is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NotificationDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on this layout id producing a NotificationDetailsLayoutBinding.
        return (NotificationDetailsLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.notification_details_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NotificationDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NotificationDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy itself.
        return (NotificationDetailsLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.notification_details_layout, null, false, bindingComponent);
    }
    public static NotificationDetailsLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NotificationDetailsLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that is already inflated from this layout and casts the binding produced
        // for it.
        return (NotificationDetailsLayoutBinding)bind(bindingComponent, view, com.torriren.airtelmyplan.R.layout.notification_details_layout);
    }
}
