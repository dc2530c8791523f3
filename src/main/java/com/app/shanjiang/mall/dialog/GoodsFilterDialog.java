/*
 * Builds one radio button per value of every attribute, all in one RadioGroup and each tagged with
 * its attribute name, plus min and max price fields. Finish reads the checked button and both
 * prices into a GoodsSelectedAttributeBean, dismisses the dialog, and passes the bean, or null
 * when nothing was picked, to the listener. Reset clears everything without closing.
 */
package com.app.shanjiang.mall.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.app.shanjiang.R;
import com.app.shanjiang.mall.model.GoodsAttributeBean;
import com.app.shanjiang.mall.model.GoodsSelectedAttributeBean;
import com.app.shanjiang.tool.Util;

import java.util.List;

/**
 * Filter of a goods list: one attribute value and a price range. 完成 hands the choice to the
 * listener, or null when nothing is chosen; 重置 clears the choice.
 */
public class GoodsFilterDialog extends Dialog implements View.OnClickListener {

    public interface OnFinishClickListener {
        void onFinishClick(GoodsSelectedAttributeBean goodsSelectedAttributeBean);
    }

    private final List<GoodsAttributeBean> attributes;
    private final OnFinishClickListener listener;
    private RadioGroup attrGroup;
    private EditText minPrice;
    private EditText maxPrice;

    public GoodsFilterDialog(Context context, List<GoodsAttributeBean> attributes, OnFinishClickListener listener) {
        super(context);
        this.attributes = attributes;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_goods_filter);
        attrGroup = (RadioGroup) findViewById(R.id.filter_attr_group);
        minPrice = (EditText) findViewById(R.id.filter_min_price);
        maxPrice = (EditText) findViewById(R.id.filter_max_price);
        // A null list leaves only the price fields.
        if (attributes != null) {
            for (GoodsAttributeBean attribute : attributes) {
                TextView title = new TextView(getContext());
                title.setText(attribute.name);
                // Titles share the group with the buttons, so only one value can be checked across
                // all attributes, and the bean holds a single attribute type.
                attrGroup.addView(title);
                for (String value : attribute.values) {
                    RadioButton button = new RadioButton(getContext());
                    button.setText(value);
                    // The tag tells the finish handler which attribute the value belongs to.
                    button.setTag(attribute.name);
                    attrGroup.addView(button);
                }
            }
        }
        findViewById(R.id.filter_reset).setOnClickListener(this);
        findViewById(R.id.filter_finish).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Any other clicked view, which here can only be finish, falls through to building the
        // result.
        if (v.getId() == R.id.filter_reset) {
            attrGroup.clearCheck();
            minPrice.setText("");
            maxPrice.setText("");
            return;
        }
        GoodsSelectedAttributeBean bean = new GoodsSelectedAttributeBean();
        // With nothing checked the id is -1, and findViewById returns null for it.
        RadioButton checked = (RadioButton) attrGroup.findViewById(attrGroup.getCheckedRadioButtonId());
        if (checked != null) {
            bean.attributeType = (String) checked.getTag();
            bean.attributeNameValue = checked.getText().toString();
        }
        // Empty price text becomes null, and the prices stay as strings. Example: min "50" with
        // max empty gives minimumPrice "50", highestPrice null, and chosen true.
        bean.minimumPrice = Util.isEmpty(minPrice.getText().toString()) ? null : minPrice.getText().toString();
        bean.highestPrice = Util.isEmpty(maxPrice.getText().toString()) ? null : maxPrice.getText().toString();
        boolean chosen = checked != null || bean.minimumPrice != null || bean.highestPrice != null;
        // Dismissed before the callback, so the listener runs with the dialog already closed.
        dismiss();
        listener.onFinishClick(chosen ? bean : null);
    }
}
