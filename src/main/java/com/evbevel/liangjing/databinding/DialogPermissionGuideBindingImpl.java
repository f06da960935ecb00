/*
 * Concrete binding for the permission guide dialog. The constructor maps the root and four id'd
 * views into a 5-slot array, hands slots 1 to 4 to DialogPermissionGuideBinding, and tags the root
 * with this binding. It then marks one rebind pending. With no variables or observables, each
 * later binding pass only resets the dirty flag.
 */
package com.evbevel.liangjing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evbevel.liangjing.R;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

public class DialogPermissionGuideBindingImpl extends DialogPermissionGuideBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids take slots 1 to 4 in alphabetical order. The super call casts bindings[1] and
        // [2] to BLTextView, so those slots must hold the two buttons.
        sViewsWithIds.put(R.id.tvCancel, 1);
        sViewsWithIds.put(R.id.tvConfirm, 2);
        sViewsWithIds.put(R.id.tvMessage, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
    }
    @NonNull
    private final BLLinearLayout mboundView0;

    public DialogPermissionGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 5 entries: the root at index 0 plus four views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogPermissionGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BLTextView) bindings[1]
            , (BLTextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        // The dialog's root must be a BLLinearLayout.
        this.mboundView0 = (BLLinearLayout) bindings[0];
        // Removes the layout tag from the root once mapping has consumed it.
        this.mboundView0.setTag(null);
        // Attaches the binding to the root for DataBindingUtil.getBinding.
        setRootTag(root);
        // Leaves a rebind pending, so hasPendingBindings is true right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one dirty bit under the lock, then asks for a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock that writes it, so a torn long is never seen.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts any variable id and keeps nothing.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This never reports a change, since no observable field exists.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no variables or expressions to apply, so clearing the flag is the whole
            // binding pass.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
