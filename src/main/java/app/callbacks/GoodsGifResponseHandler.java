/*
 * Receives the raw bytes of the home pull-to-refresh GIF over HTTP. It saves them as a temporary
 * file, passing the style's loading GIF value, then decodes the same bytes into a GifDrawable
 * shown in the refresh view. An IOException from either step is printed and the view is left
 * unchanged. A save failure skips the decode too.
 */
package app.callbacks;

import com.app.shanjiang.main.GoodsFragment;
import com.app.shanjiang.tool.ImageUtil;
import com.loopj.android.http.BinaryHttpResponseHandler;

import java.io.IOException;

import org.apache.http.Header;

import pl.droidsonroids.gif.GifDrawable;

/**
 * 首页下拉刷新的加载动图。
 */
public class GoodsGifResponseHandler extends BinaryHttpResponseHandler {

    public final GoodsFragment fragment;

    public GoodsGifResponseHandler(GoodsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        try {
            ImageUtil.saveGifTemp(fragment.getActivity(), responseBody, fragment.style.getLoadingGif());
            GifDrawable gifFromBytes = new GifDrawable(responseBody);
            fragment.mPullToRefreshView.getGifImage().setImageDrawable(gifFromBytes);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * A failed download leaves the refresh view as it was.
     */
    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
    }
}
