/*
 * Binds the dialog_bottom_test layout with no variables. The constructor maps the tree into three
 * slots, passes the content panel in slot 1 and the title in slot 2 to the parent class, and keeps
 * slot 0 as the root FrameLayout. Rebinding uses a single dirty flag guarded by the instance lock:
 * it is set by invalidateAll, tested by hasPendingBindings, and zeroed by executeBindings.
 */
package com.evbevel.liangjing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evbevel.liangjing.R;

public class DialogBottomTestBindingImpl extends DialogBottomTestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 0 stays reserved for the root, so the views with ids start at 1 and must match the
        // casts below.
        sViewsWithIds.put(R.id.contentPanel, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public DialogBottomTestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 3 covers the root and both views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogBottomTestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            );
        // The root is cast to FrameLayout, while the content panel is a LinearLayout; the two are
        // distinct slots.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flag at 1 and asks for a rebind, so a pending binding exists right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Always returns true and stores nothing, because no bound variable exists.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind, since no view value depends on state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
