/*
 * Fills the member center screen from the server reply. On success it stores the member protocol
 * and sets the VIP code, the SVIP discount text and image, and the stipulation text. It then
 * prepares the member info: the display name comes from the cached nickname or a formatted user
 * name. For VIP or SVIP members it formats the explanation with the discount and picks the card
 * and title bar backgrounds. Finally it hands the info to the view model, sets the submit text
 * from isMemberUser, and binds type items unless showTypeItems is set.
 */
package app.user.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;

import com.app.shanjiang.R;
import com.app.shanjiang.http.CommonObserver;
import com.app.shanjiang.net.APIManager;
import com.app.shanjiang.tool.Util;
import com.app.shanjiang.user.common.MemberTypeEnum;
import com.app.shanjiang.user.common.UserInfoCache;
import com.app.shanjiang.user.model.MemberCenterBean;
import com.app.shanjiang.user.viewmodel.MemberCenterViewModel;

import java.text.MessageFormat;

public class MemberCenterObserver extends CommonObserver<MemberCenterBean> {

    public final MemberCenterViewModel viewModel;
    public final boolean showTypeItems;

    public MemberCenterObserver(MemberCenterViewModel viewModel, Context context, Dialog loadingDialog,
                                boolean showTypeItems) {
        super(context, loadingDialog);
        this.viewModel = viewModel;
        this.showTypeItems = showTypeItems;
    }

    @Override
    public void onSuccess(MemberCenterBean response) {
        if (response != null){
            if(response.success()){
                viewModel.memberProtocol = response.getMemberProtocol();
                viewModel.binding.myVipCode.setText(response.getsVipCode());
                // Both server texts go through Html.fromHtml, so their markup is rendered as
                // styled text rather than shown raw.
                viewModel.binding.stipulationTv1.setText(Html.fromHtml(response.getSvipDiscountText()));
                APIManager.loadUrlImage(response.getSvipDiscountImg(), viewModel.binding.ivImage);
                viewModel.binding.stipulationTv.setText(Html.fromHtml(response.getStipulation()));
                String userName = UserInfoCache.getInstance().getUserName(mContext);
                String nikeName = UserInfoCache.getInstance().getNikeName(mContext);
                // The cached nickname is preferred; an empty nickname falls back to the formatted
                // login user name.
                if(Util.isEmpty(nikeName)) {
                    nikeName = Util.getFormatUserName(userName);
                }
                // initVipCode receives the member info before its user name and explanation are
                // rewritten below.
                viewModel.initVipCode(response.getMemberInfo());
                response.getMemberInfo().setUserName(nikeName);
                int memberType = response.getMemberInfo().getMemberType();
                // Other member types keep the server's explanation unformatted and the backgrounds
                // unchanged.
                if(memberType == MemberTypeEnum.VIP.getValue() || memberType == MemberTypeEnum.SVIP.getValue()){
                    // The explanation is a MessageFormat pattern whose {0} receives the discount;
                    // for example, the pattern "Save {0}" with discount "9.5" becomes "Save 9.5".
                    MessageFormat format = new MessageFormat(response.getMemberInfo().getMemberExplain());
                    String explain = format.format(new Object[]{response.getMemberInfo().getDiscount()});
                    response.getMemberInfo().setMemberExplain(explain);
                    if(memberType == MemberTypeEnum.VIP.getValue()){
                        viewModel.binding.cardLayout.setBackgroundResource(R.drawable.vip_bg);
                        viewModel.binding.titleBarLayout.titleBarLayout.setBackgroundResource(R.drawable.vip_title_bg);
                    }else if(memberType == MemberTypeEnum.SVIP.getValue()){
                        viewModel.binding.cardLayout.setBackgroundResource(R.drawable.svip_bg);
                        viewModel.binding.titleBarLayout.titleBarLayout.setBackgroundResource(R.drawable.svip_title_bg);
                    }
                }
                // The info is handed to the view model only after its name and explanation are
                // rewritten, so the final version is what gets set.
                viewModel.getMemberInfo().set(response.getMemberInfo());
                viewModel.setSubmitBg();
                if(viewModel.isMemberUser()) {
                    viewModel.binding.submitBtn.setText(mContext.getResources().getString(R.string.renewals_now));
                }else{
                    viewModel.binding.submitBtn.setText(mContext.getResources().getString(R.string.become_vip_member));
                }
                if(!showTypeItems) {
                    viewModel.bindingMemberTypeItems(response);
                }
            }
        }
    }
}
