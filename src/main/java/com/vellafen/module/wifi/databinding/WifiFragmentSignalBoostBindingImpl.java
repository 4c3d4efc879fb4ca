/*
 * Concrete signal-boost binding that follows the same dirty-flag scheme as the security-check one,
 * over five slots. mapBindings resolves the root, the header include and three views with ids. The
 * header binding is observed as local field 0, and executeBindings only clears the mask and runs
 * the header's pending bindings, because the layout has no variables or expressions of its own.
 */
package com.vellafen.module.wifi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import unnamed.WifiBR;

public class WifiFragmentSignalBoostBindingImpl extends WifiFragmentSignalBoostBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root ConstraintLayout, 1 is the header include, and 2 to 4 are the
        // Lottie view, the percent text and the tip text.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The header include is a direct child of slot 0 and goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"wifi_include_header"},
            new int[] {1},
            new int[] {com.vellafen.app.R.layout.wifi_include_header});
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-to-slot pairs that mapBindings uses to place views that have ids.
        sViewsWithIds.put(com.vellafen.app.R.id.signal_boost_lottie, 2);
        sViewsWithIds.put(com.vellafen.app.R.id.signal_boost_percent_tv, 3);
        sViewsWithIds.put(com.vellafen.app.R.id.signal_boost_tip_tv, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WifiFragmentSignalBoostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 must match the IncludedLayouts size above, or slots would be missing.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WifiFragmentSignalBoostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here slot order and argument order match. The 1 is the one observed field, the header.
        super(bindingComponent, root, 1
            , (com.vellafen.module.wifi.databinding.WifiIncludeHeaderBinding) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // After this, a rebind requested by the header is routed through this binding.
        setContainedBinding(this.headerLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the whole layout dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 (0x2), which clears the all-ones start value, then cascades to the
                // header.
                mDirtyFlags = 0x2L;
        }
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first; the header is consulted only when the mask is 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are held; every id is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header must share the owner for any observation inside it.
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is the header registered by setContainedBinding.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderLayout((com.vellafen.module.wifi.databinding.WifiIncludeHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderLayout(com.vellafen.module.wifi.databinding.WifiIncludeHeaderBinding HeaderLayout, int fieldId) {
        // _all sets bit 0x1, so 0x2 becomes 0x3; a specific field id is ignored and returns false.
        if (fieldId == WifiBR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing first means changes that arrive mid-pass still schedule another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
