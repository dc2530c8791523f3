/*
 * Click listener that forwards any click on the view it is attached to to the given cart item
 * view's showDialog.
 */
package app.callbacks;

import android.view.View;

import com.app.shanjiang.main.CartItemView;

public class CartItemDialogClick implements View.OnClickListener {
    public final CartItemView cartItemView;

    public CartItemDialogClick(CartItemView cartItemView) {
        this.cartItemView = cartItemView;
    }

    @Override
    public void onClick(View view) {
        cartItemView.showDialog();
    }
}
