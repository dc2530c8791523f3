/*
 * Turns a JumpPageData into the start of an activity. Goods open the detail page. Specials and
 * brands share one page and are told apart by a boolean extra. Every other type opens
 * PromotionDetailActivity with the URL. A deep link is first converted into JumpPageData by
 * matching its type name, and then goes through the same path.
 */
package com.app.shanjiang.tool;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.app.shanjiang.data.JumpPageData;
import com.app.shanjiang.goods.activity.GoodsDetailActivity;
import com.app.shanjiang.main.PromotionDetailActivity;
import com.app.shanjiang.main.SpecialGoodsActivity;
import com.app.shanjiang.model.SchemeBean;

/**
 * Opens the page a banner or a deep link leads to.
 */
public class CommJumpPage {

    /** Opens the target of pageData, with any further extras; a data without a target opens nothing. */
    public static void JumpTo(Context context, JumpPageData pageData, Bundle extras) {
        if (pageData == null || pageData.jumpType == null) {
            return;
        }
        // Any fromType other than TREND, including null, gets the second label.
        String from = pageData.fromType == JumpPageData.FromType.TREND ? "潮流" : "商城";
        Intent intent;
        switch (pageData.jumpType) {
            case GOODS:
                intent = new Intent(context, GoodsDetailActivity.class);
                intent.putExtra("GoodsDetailActivity_gsId", pageData.id);
                intent.putExtra("fromPage", from);
                break;
            case SPECIAL:
            case BRAND:
                intent = new Intent(context, SpecialGoodsActivity.class);
                intent.putExtra("fromType", from);
                intent.putExtra("SpecialGoodsActivity_gsId", pageData.id);
                // True only for BRAND, so SPECIAL is given false.
                intent.putExtra("SpecialGoodsActivity_isBrand", pageData.jumpType == JumpPageData.JumpType.BRAND);
                intent.putExtra("SpecialGoodsActivity_title", pageData.title);
                break;
            default:
                // Returning here skips the extras and the new-task flag below, which only apply to
                // the two intents built above.
                PromotionDetailActivity.start(context, pageData.url, "");
                return;
        }
        // Extras are added last, so any key they share with the extras set above overrides those
        // values.
        if (extras != null) {
            intent.putExtras(extras);
        }
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Opens the target of a deep link; a link of no known kind opens nothing. */
    public static void startFromWebActivity(Activity activity, SchemeBean scheme) {
        JumpPageData pageData = new JumpPageData();
        for (JumpPageData.JumpType type : JumpPageData.JumpType.values()) {
            // The match ignores case, so "goods" selects GOODS. There is no break, so every
            // constant is checked; since enum names are unique, at most one can match.
            if (type.name().equalsIgnoreCase(scheme.getType())) {
                pageData.jumpType = type;
            }
        }
        pageData.id = scheme.getId();
        pageData.url = scheme.getUrl();
        pageData.title = scheme.getTitle();
        // fromType is never set on this path, so the target page always gets the non-TREND label.
        JumpTo(activity, pageData, null);
    }
}
