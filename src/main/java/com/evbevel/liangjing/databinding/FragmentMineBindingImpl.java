/*
 * Connects twelve TextViews of fragment_mine to click handlers on a TabMineFragment. setPage
 * stores the fragment, sets dirty bit 0x1 and requests a rebind. executeBindings then reads mPage
 * and, for each handler, reuses a cached listener object, points it at the current fragment and
 * installs it on its view. Two dirty bits drive this: 0x1 for a page change and 0x2 for a full
 * invalidate, and a pass acts when either is set. A null page produces null listeners, so the
 * twelve views lose their click handlers. adContainer and tvVersion are found by id and passed to
 * the base class without further handling.
 */
package com.evbevel.liangjing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evbevel.liangjing.BR;
import com.evbevel.liangjing.R;
import com.evbevel.liangjing.ui.main.fragment.TabMineFragment;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the two id'd views are listed. They take slots 13 and 14, leaving slots 0 to 12 for
        // the root and the twelve views mapBindings finds by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adContainer, 13);
        sViewsWithIds.put(R.id.tvVersion, 14);
    }
    @NonNull
    private final ScrollView mboundView0;
    /**
     * mboundView1 through mboundView12 are the clickable TextViews, each given exactly one
     * listener per pass in executeBindings.
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    // listeners
    private OnClickListenerImpl mPageOnClickAboutAndroidViewViewOnClickListener;
    /**
     * Each field caches one listener instance, created on the first pass with a non-null page and
     * reused afterwards, so later rebinds allocate nothing.
     */
    private OnClickListenerImpl1 mPageOnClickClearCacheAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mPageOnClickRateAppAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mPageOnClickCopyEmailAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mPageOnClickFeedbackAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mPageOnClickLoginAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mPageOnClickOrderListAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mPageOnClickUpdateUserInfoAndroidViewViewOnClickListener;
    private OnClickListenerImpl8 mPageOnClickPrivacyAndroidViewViewOnClickListener;
    private OnClickListenerImpl9 mPageOnClickCheckUpdateAndroidViewViewOnClickListener;
    private OnClickListenerImpl10 mPageOnClickVipAndroidViewViewOnClickListener;
    private OnClickListenerImpl11 mPageOnClickVipComplaintAndroidViewViewOnClickListener;

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 15-slot array: index 0 is the root ScrollView, 1 to 12 are the
        // tagged TextViews, 13 is adContainer and 14 is tvVersion.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A _localFieldCount of 0 means no observable fields are tracked, which is why
        // onFieldChange never triggers a rebind.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[13]
            , (TextView) bindings[14]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        // Each captured view has its mapping tag cleared; setRootTag afterwards re-tags the root
        // with this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        setRootTag(root);
        // Queues a first pass even if setPage is never called. With mPage still null, that pass
        // installs null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. It overwrites any pending bits instead of OR-ing,
                // which is harmless because the 0x3 test in executeBindings matches either bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while either bit 0x1 or 0x2 is waiting for executeBindings to clear it.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.page is handled; any other id returns false.
        if (BR.page == variableId) {
            // The cast throws ClassCastException if variable is not a TabMineFragment. A null
            // variable passes and clears the page.
            setPage((TabMineFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPage(@Nullable TabMineFragment page) {
        // The field is written before the flag is raised, so the pass the flag triggers reads the
        // new fragment.
        this.mPage = page;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 bit, so a single pass serves both the invalidate and the
            // page change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.page);
        // requestRebind schedules executeBindings rather than running it at once, so several
        // setPage calls in quick succession normally end in one pass with the last page.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A setPage that arrives during this pass
        // raises fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals stay null when page is null, and installing null clears each view's click
        // listener.
        android.view.View.OnClickListener pageOnClickAboutAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener pageOnClickClearCacheAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener pageOnClickRateAppAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener pageOnClickCopyEmailAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener pageOnClickFeedbackAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener pageOnClickLoginAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener pageOnClickOrderListAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener pageOnClickUpdateUserInfoAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener pageOnClickPrivacyAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener pageOnClickCheckUpdateAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener pageOnClickVipAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener pageOnClickVipComplaintAndroidViewViewOnClickListener = null;
        // Read once so all twelve listeners target the same fragment, even if mPage changes while
        // the pass runs.
        TabMineFragment page = mPage;

        // 0x3 covers the page bit and the invalidate bit. For example, after setPage the flags are
        // 0x1, and 0x1 & 0x3 = 1, so the listeners are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {
                // read page::onClickX
            if (page != null) {
                // Creates OnClickListenerImpl on first use and caches it in the field. setValue
                // points it at page and returns the same instance, which becomes mboundView1's
                // listener.
                pageOnClickAboutAndroidViewViewOnClickListener = (((mPageOnClickAboutAndroidViewViewOnClickListener == null) ? (mPageOnClickAboutAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPageOnClickAboutAndroidViewViewOnClickListener).setValue(page));
                // The same lazy-create-then-setValue step repeats for the other eleven handlers;
                // only the listener class and the fragment method differ.
                pageOnClickClearCacheAndroidViewViewOnClickListener = (((mPageOnClickClearCacheAndroidViewViewOnClickListener == null) ? (mPageOnClickClearCacheAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPageOnClickClearCacheAndroidViewViewOnClickListener).setValue(page));
                pageOnClickRateAppAndroidViewViewOnClickListener = (((mPageOnClickRateAppAndroidViewViewOnClickListener == null) ? (mPageOnClickRateAppAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mPageOnClickRateAppAndroidViewViewOnClickListener).setValue(page));
                pageOnClickCopyEmailAndroidViewViewOnClickListener = (((mPageOnClickCopyEmailAndroidViewViewOnClickListener == null) ? (mPageOnClickCopyEmailAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mPageOnClickCopyEmailAndroidViewViewOnClickListener).setValue(page));
                pageOnClickFeedbackAndroidViewViewOnClickListener = (((mPageOnClickFeedbackAndroidViewViewOnClickListener == null) ? (mPageOnClickFeedbackAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mPageOnClickFeedbackAndroidViewViewOnClickListener).setValue(page));
                pageOnClickLoginAndroidViewViewOnClickListener = (((mPageOnClickLoginAndroidViewViewOnClickListener == null) ? (mPageOnClickLoginAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mPageOnClickLoginAndroidViewViewOnClickListener).setValue(page));
                pageOnClickOrderListAndroidViewViewOnClickListener = (((mPageOnClickOrderListAndroidViewViewOnClickListener == null) ? (mPageOnClickOrderListAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mPageOnClickOrderListAndroidViewViewOnClickListener).setValue(page));
                pageOnClickUpdateUserInfoAndroidViewViewOnClickListener = (((mPageOnClickUpdateUserInfoAndroidViewViewOnClickListener == null) ? (mPageOnClickUpdateUserInfoAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mPageOnClickUpdateUserInfoAndroidViewViewOnClickListener).setValue(page));
                pageOnClickPrivacyAndroidViewViewOnClickListener = (((mPageOnClickPrivacyAndroidViewViewOnClickListener == null) ? (mPageOnClickPrivacyAndroidViewViewOnClickListener = new OnClickListenerImpl8()) : mPageOnClickPrivacyAndroidViewViewOnClickListener).setValue(page));
                pageOnClickCheckUpdateAndroidViewViewOnClickListener = (((mPageOnClickCheckUpdateAndroidViewViewOnClickListener == null) ? (mPageOnClickCheckUpdateAndroidViewViewOnClickListener = new OnClickListenerImpl9()) : mPageOnClickCheckUpdateAndroidViewViewOnClickListener).setValue(page));
                pageOnClickVipAndroidViewViewOnClickListener = (((mPageOnClickVipAndroidViewViewOnClickListener == null) ? (mPageOnClickVipAndroidViewViewOnClickListener = new OnClickListenerImpl10()) : mPageOnClickVipAndroidViewViewOnClickListener).setValue(page));
                pageOnClickVipComplaintAndroidViewViewOnClickListener = (((mPageOnClickVipComplaintAndroidViewViewOnClickListener == null) ? (mPageOnClickVipComplaintAndroidViewViewOnClickListener = new OnClickListenerImpl11()) : mPageOnClickVipComplaintAndroidViewViewOnClickListener).setValue(page));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(pageOnClickAboutAndroidViewViewOnClickListener);
            // Listeners go to views in the order they were built: mboundView1 gets the
            // onClickAbout listener and mboundView12 the onClickVipComplaint one.
            this.mboundView2.setOnClickListener(pageOnClickClearCacheAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(pageOnClickRateAppAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(pageOnClickCopyEmailAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(pageOnClickFeedbackAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(pageOnClickLoginAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(pageOnClickOrderListAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(pageOnClickUpdateUserInfoAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(pageOnClickPrivacyAndroidViewViewOnClickListener);
            this.mboundView10.setOnClickListener(pageOnClickCheckUpdateAndroidViewViewOnClickListener);
            this.mboundView11.setOnClickListener(pageOnClickVipAndroidViewViewOnClickListener);
            // Both blocks share one condition, so a pass with neither bit set leaves the installed
            // listeners untouched.
            this.mboundView12.setOnClickListener(pageOnClickVipComplaintAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The fragment this listener forwards to, replaced on every pass that has a non-null page.
         */
        private TabMineFragment value;
        public OnClickListenerImpl setValue(TabMineFragment value) {
            this.value = value;
            // Returns null for a null fragment so that no listener gets installed. Within this
            // class setValue is only called with a non-null page, so value is set whenever onClick
            // can run.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Installed on mboundView1; forwards the clicked view to the fragment.
            this.value.onClickAbout(arg0);
        }
    }
    /**
     * OnClickListenerImpl1 to OnClickListenerImpl11 share this setValue and onClick shape, each
     * forwarding to a different TabMineFragment method.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private TabMineFragment value;
        public OnClickListenerImpl1 setValue(TabMineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Installed on mboundView2.
            this.value.onClickClearCache(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private TabMineFragment value;
        public OnClickListenerImpl2 setValue(TabMineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Installed on mboundView3.
            this.value.onClickRateApp(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private TabMineFragment value;
        public OnClickListenerImpl3 setValue(TabMineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Installed on mboundView4.
            this.value.onClickCopyEmail(arg0);
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private TabMineFragment value;
        public OnClickListenerImpl4 setValue(TabMineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Installed on mboundView5.
            this.value.onClickFeedback(arg0);
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private TabMineFragment value;
        public OnClickListenerImpl5 setValue(TabMineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Installed on mboundView6.
            this.value.onClickLogin(arg0);
        }
    }
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private TabMineFragment value;
        public OnClickListenerImpl6 setValue(TabMineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Installed on mboundView7.
            this.value.onClickOrderList(arg0);
        }
    }
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private TabMineFragment value;
        public OnClickListenerImpl7 setValue(TabMineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Installed on mboundView8.
            this.value.onClickUpdateUserInfo(arg0);
        }
    }
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private TabMineFragment value;
        public OnClickListenerImpl8 setValue(TabMineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Installed on mboundView9.
            this.value.onClickPrivacy(arg0);
        }
    }
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        private TabMineFragment value;
        public OnClickListenerImpl9 setValue(TabMineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Installed on mboundView10.
            this.value.onClickCheckUpdate(arg0);
        }
    }
    public static class OnClickListenerImpl10 implements android.view.View.OnClickListener{
        private TabMineFragment value;
        public OnClickListenerImpl10 setValue(TabMineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Installed on mboundView11.
            this.value.onClickVip(arg0);
        }
    }
    public static class OnClickListenerImpl11 implements android.view.View.OnClickListener{
        private TabMineFragment value;
        public OnClickListenerImpl11 setValue(TabMineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Installed on mboundView12, the last of the twelve.
            this.value.onClickVipComplaint(arg0);
        }
    }
    /**
     * The all-ones start value is overwritten with 0x2 by the constructor's invalidateAll; after
     * that only bits 0x1 and 0x2 are ever set.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
