/*
 * Inflates the phone-binding layout with DataBindingUtil and attaches a BindingUserViewModel built
 * from an intent that carries a LoginResponce. It then checks both directions of the binding. A
 * phone set on the model shows in the phone field. Text typed into the fields reaches the model's
 * phone and vcode, and the clear icon empties the phone.
 */
package com.app.shanjiang.databinding;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;

import com.app.shanjiang.R;
import com.app.shanjiang.model.LoginResponce;
import com.app.shanjiang.user.viewmodel.BindingUserViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The phone-binding page: its layout comes through DataBindingUtil and the mapper, and its fields
 * follow the view model's user model.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityBindingUserBindingTest {
    private ActivityBindingUserBinding binding;
    private BindingUserViewModel viewModel;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The binding has no parent and is not attached, so the view is never added to the
        // activity.
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.activity_binding_user,
                null, false);
        LoginResponce login = new LoginResponce();
        login.setUserId("7");
        login.setUserName("qq_user");
        // The login travels under the other_login extra, which the view model reads.
        viewModel = new BindingUserViewModel(binding, new Intent().putExtra("other_login", login));
        binding.setViewModel(viewModel);
        // Running the pending bindings now means the fields show the model's state before any test
        // starts.
        binding.executePendingBindings();
    }

    @Test
    public void phoneSetOnTheModelShowsInTheField() {
        viewModel.getUserModel().getPhone().set("13800138000");
        // Bindings are applied lazily, so they are run before the field is read.
        binding.executePendingBindings();

        assertEquals("13800138000", binding.editPhone.getText().toString());
    }

    @Test
    public void typedCodeAndClearedPhoneReachTheModel() {
        binding.editPhone.setText("13800138000");
        binding.editCode.setText("4321");
        // No executePendingBindings call is needed in this direction: the model holds the text
        // right after setText.
        assertEquals("13800138000", viewModel.getUserModel().getPhone().get());
        assertEquals("4321", viewModel.getUserModel().getVCode().get());

        binding.clearIv.performClick();

        // The cleared phone is an empty string, not null.
        assertEquals("", viewModel.getUserModel().getPhone().get());
    }
}
