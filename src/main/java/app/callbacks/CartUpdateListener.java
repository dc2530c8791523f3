/*
 * Applies a cart update response to one cart section and one item, using the special id, goods key
 * and views captured when the listener was built. If the section's special is still in the
 * response, it refreshes the section's name and the stock of the matching goods. In every case it
 * then updates the activity's price and activity views from the same response.
 */
package app.callbacks;

import com.app.shanjiang.main.CartItemView;
import com.app.shanjiang.main.CartSpecialView;
import com.app.shanjiang.main.OrderNewActivity;
import com.app.shanjiang.model.CartItemResponce;
import com.app.shanjiang.model.CartSpecilal;
import com.app.shanjiang.model.GoodsData;

import java.util.List;

public class CartUpdateListener implements OrderNewActivity.OnUpdatedClickListener {

    public final OrderNewActivity activity;
    public final CartSpecialView specialView;
    public final String specialId;
    public final String goodsId;
    public final CartItemView itemView;

    public CartUpdateListener(OrderNewActivity activity, CartSpecialView specialView, String specialId, String goodsId, CartItemView itemView) {
        this.activity = activity;
        this.specialView = specialView;
        this.specialId = specialId;
        this.goodsId = goodsId;
        this.itemView = itemView;
    }

    @Override
    public void execute(CartItemResponce responce) {
        List<CartSpecilal> specials = responce.getSpecials();
        // When the special is gone from the response, the section's events are removed and no
        // per-goods refresh happens, but price and activity views are still updated before
        // returning.
        if (!specialView.existSpecialId(specialId, specials)) {
            specialView.removeEvents();
            activity.updatePrice(responce);
            activity.updateActivityView(responce.getActivitys());
            return;
        }
        int num = specials.size();
        for (int j = 0; j < num; j++) {
            CartSpecilal cpd = specials.get(j);
            // Only the special whose id equals specialId renames the section, yet the goods loop
            // below runs for every special in the response.
            if (specialId.equals(cpd.getSpecialId())) {
                specialView.updateSpecialName(cpd.getEvents());
            }
            List<GoodsData> list_goods = cpd.getGoods();
            int num2 = list_goods.size();
            for (int k = 0; k < num2; k++) {
                GoodsData item = list_goods.get(k);
                // goodsId is compared with the goods id and spec id joined as strings; for example
                // goods "12" with spec "3" gives "123", so goodsId must hold that joined form to
                // match.
                if (goodsId.equals(item.getGoodsId() + item.getSpecId())) {
                    itemView.updateGoodsStockNum(item);
                }
            }
        }
        activity.updatePrice(responce);
        activity.updateActivityView(responce.getActivitys());
    }
}
