/*
 * Concrete header binding with no includes, variables or observed fields. mapBindings resolves
 * three slots, and the root LinearLayout is handed to the parent as headerLayout. The dirty mask
 * is set by invalidateAll and cleared by executeBindings, which has nothing else to do. When this
 * binding is contained in a fragment binding, that binding calls invalidateAll and executeBindings
 * on it.
 */
package com.vellafen.module.wifi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class WifiIncludeHeaderBindingImpl extends WifiIncludeHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nothing is nested, so there is no include table.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The inset view takes slot 1 and the toolbar slot 2; slot 0 is the root.
        sViewsWithIds.put(com.vellafen.app.R.id.header_auto_inset, 1);
        sViewsWithIds.put(com.vellafen.app.R.id.header_toolbar, 2);
    }

    public WifiIncludeHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WifiIncludeHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields; the root LinearLayout in slot 0 becomes the headerLayout field.
        super(bindingComponent, root, 0
            , (com.tz.gg.pipe.view.AutoInsetView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // The root here is headerLayout, so its tag is cleared before setRootTag stores this
        // binding on it.
        this.headerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 (0x1) is the only flag and means the whole layout is dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending only while the mask is nonzero, that is, between invalidateAll and
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist; every id is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the mask, since the layout has no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
