package com.app.shanjiang.user.model;

import android.databinding.ObservableField;

/**
 * What the phone-binding page's fields hold: phone, SMS code and referrer phone, each followed
 * both ways by activity_binding_user's binding.
 */
public class BindingUserModel {
    public final ObservableField<String> phone = new ObservableField<>();
    public final ObservableField<String> vCode = new ObservableField<>();
    public final ObservableField<String> recommendPhone = new ObservableField<>();

    public ObservableField<String> getPhone() {
        return phone;
    }

    public ObservableField<String> getVCode() {
        return vCode;
    }

    public ObservableField<String> getRecommendPhone() {
        return recommendPhone;
    }
}
