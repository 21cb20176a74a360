/*
 * Binds splash_screen_layout by mapping mainLogo to index 1 and bottomImage to index 2, then
 * letting mapBindings fill a three-slot array whose slot 0 is the root RelativeLayout. The layout
 * has no variables, so the dirty flag only marks whether a rebind was requested, and
 * executeBindings resets it without touching any view; the flag is guarded by synchronized(this).
 */
package com.torriren.airtelmyplan.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.torriren.airtelmyplan.R;

public class SplashScreenLayoutBindingImpl extends SplashScreenLayoutBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.mainLogo, 1);
		sViewsWithIds.put(R.id.bottomImage, 2);
	}
	// views
	@NonNull
	private final RelativeLayout mboundView0;

	public SplashScreenLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 3 is the slot count: the root at 0 plus the two mapped indexes.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}

	private SplashScreenLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot 2 goes first because the parent takes bottomImage before mainLogo; swapping the two
		// would fail its casts at runtime.
		super(bindingComponent, root, 0
				, (RelativeLayout) bindings[2]
				, (ImageView) bindings[1]
		);
		this.mboundView0 = (RelativeLayout) bindings[0];
		// Clears the root's own tag so setRootTag can store this binding on it.
		this.mboundView0.setTag(null);

		setRootTag(root);
		invalidateAll();
	}
	
	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Bit 0 becomes the only pending flag before requestRebind schedules
				// executeBindings.
				mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
			return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
