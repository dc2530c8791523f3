/*
 * Keeps the phone-binding screen in step with BindingUserViewModel through a mask of dirty bits.
 * Model text reaches the EditTexts in executeBindings, and three inverse listeners copy typed text
 * back into the user model's observable fields. Bits 0 to 2 mark the phone, code and referrer
 * fields as changed, bit 3 a new view model and bit 4 the one-time watcher setup. Setters and
 * field callbacks set bits under the object lock, and executeBindings takes and clears them.
 */
package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.shanjiang.BR;
import com.app.shanjiang.R;
import com.app.shanjiang.user.model.BindingUserModel;
import com.app.shanjiang.user.viewmodel.BindingUserViewModel;

/**
 * Created by DataBinderMapperImpl for activity_binding_user. The phone, code and referrer-phone
 * fields and the view model's user model follow each other both ways; the code, show-password and
 * clear icons call the view model.
 */
public class ActivityBindingUserBindingImpl extends ActivityBindingUserBinding {
    /**
     * Maps view ids to slots 1 to 8 of the mapBindings array; slot 0 is the root, which is why
     * nine slots are requested.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_phone, 1);
        sViewsWithIds.put(R.id.clear_iv, 2);
        sViewsWithIds.put(R.id.edit_code, 3);
        sViewsWithIds.put(R.id.get_code_tv, 4);
        sViewsWithIds.put(R.id.password, 5);
        sViewsWithIds.put(R.id.hide_iv, 6);
        sViewsWithIds.put(R.id.edit_recommend_phone, 7);
        sViewsWithIds.put(R.id.submit_btn, 8);
    }

    /**
     * Writes the phone box's text into the user model's phone field, and does nothing while no
     * view model is set.
     */
    private final InverseBindingListener mPhoneListener = () -> {
        if (mViewModel != null) {
            mViewModel.getUserModel().getPhone()
                    .set(TextViewBindingAdapter.getTextString(editPhone));
        }
    };
    private final InverseBindingListener mCodeListener = () -> {
        if (mViewModel != null) {
            mViewModel.getUserModel().getVCode()
                    .set(TextViewBindingAdapter.getTextString(editCode));
        }
    };
    private final InverseBindingListener mRecommendPhoneListener = () -> {
        if (mViewModel != null) {
            mViewModel.getUserModel().getRecommendPhone()
                    .set(TextViewBindingAdapter.getTextString(editRecommendPhone));
        }
    };
    /**
     * Starts with every bit set, so the first pass binds all text, click listeners and watchers.
     */
    private long mDirtyFlags = -1;

    public ActivityBindingUserBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ActivityBindingUserBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The three observable local fields are registered as 0 to 2 in executeBindings; each cast
        // follows the slot number given in sViewsWithIds.
        super(bindingComponent, root, 3, (EditText) bindings[1], (ImageView) bindings[2],
                (EditText) bindings[3], (TextView) bindings[4], (EditText) bindings[5],
                (ImageView) bindings[6], (EditText) bindings[7], (TextView) bindings[8]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = -1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, whether from a setter, a field change or invalidateAll, counts as
            // pending until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable is known; any other id returns false, so the caller can tell
        // it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((BindingUserViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(BindingUserViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            // Bit 3 is part of every text mask (0x9, 0xa, 0xc) and of the click-listener mask, so
            // a new view model rebinds all three fields and all three icons.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields 0 to 2 are the user model's phone, code and referrer phone.
        if (fieldId == BR._all) {
            synchronized (this) {
                // Example: a change to the referrer field (local id 2) sets 1 << 2 = 0x4, which
                // only the 0xc mask matches, so only editRecommendPhone is rewritten.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Snapshot into a final local so the click lambdas below capture the view model this pass
        // used.
        final BindingUserViewModel viewModel = mViewModel;
        ObservableField<String> phone = null;
        ObservableField<String> code = null;
        ObservableField<String> recommendPhone = null;
        if (viewModel != null) {
            BindingUserModel userModel = viewModel.getUserModel();
            phone = userModel.getPhone();
            code = userModel.getVCode();
            recommendPhone = userModel.getRecommendPhone();
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Moves the observation of slot 0 to the current phone field (or drops it when null),
            // so later set calls on that field reach onFieldChange.
            updateRegistration(0, phone);
            TextViewBindingAdapter.setText(editPhone, phone == null ? null : phone.get());
        }
        if ((dirtyFlags & 0xaL) != 0) {
            updateRegistration(1, code);
            TextViewBindingAdapter.setText(editCode, code == null ? null : code.get());
        }
        if ((dirtyFlags & 0xcL) != 0) {
            updateRegistration(2, recommendPhone);
            TextViewBindingAdapter.setText(editRecommendPhone,
                    recommendPhone == null ? null : recommendPhone.get());
        }
        if ((dirtyFlags & 0x8L) != 0) {
            getCodeTv.setOnClickListener(
                    viewModel == null ? null : v -> viewModel.getVerificationCode());
            hideIv.setOnClickListener(viewModel == null ? null : v -> viewModel.setPasswordHide());
            clearIv.setOnClickListener(viewModel == null ? null : v -> viewModel.clearInputPhone());
        }
        // Only invalidateAll sets 0x10, so the text watchers go on once.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(editPhone, null, null, null, mPhoneListener);
            TextViewBindingAdapter.setTextWatcher(editCode, null, null, null, mCodeListener);
            TextViewBindingAdapter.setTextWatcher(editRecommendPhone, null, null, null,
                    mRecommendPhoneListener);
        }
    }
}
