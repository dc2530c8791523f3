/*
 * Maps each of 140 app layout resources to the binding class that wraps an inflated view of it,
 * checking the root view's tag against the one expected "layout/<name>_0" string. A layout
 * resource id is first turned into a local number from 1 to 140 through INTERNAL_LAYOUT_ID_LOOKUP.
 * getDataBinder then splits those numbers into blocks of 50 and hands each to one of three private
 * helpers. Each helper is a switch that builds a new binding or throws on a mismatched tag.
 * getLayoutId runs the other way, from a tag string to a layout resource id, and
 * convertBrIdToString turns a small variable id into its name; both read static tables held in
 * nested classes.
 */
package com.app.shanjiang;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.app.shanjiang.databinding.ActivityBaskSingleBindingImpl;
import com.app.shanjiang.databinding.ActivityBindingUserBindingImpl;
import com.app.shanjiang.databinding.ActivityBrandGoodsBindingImpl;
import com.app.shanjiang.databinding.ActivityClassifyGoodsBindingImpl;
import com.app.shanjiang.databinding.ActivityCollocationGoodsBindingImpl;
import com.app.shanjiang.databinding.ActivityCreateRetailBindingImpl;
import com.app.shanjiang.databinding.ActivityFashionBrandListBindingImpl;
import com.app.shanjiang.databinding.ActivityFavorBindingImpl;
import com.app.shanjiang.databinding.ActivityHistorySearchBindingImpl;
import com.app.shanjiang.databinding.ActivityMallClassifyBindingImpl;
import com.app.shanjiang.databinding.ActivityMallSaleTopBindingImpl;
import com.app.shanjiang.databinding.ActivityMemberCenterBindingImpl;
import com.app.shanjiang.databinding.ActivityMessageCenterBindingImpl;
import com.app.shanjiang.databinding.ActivityOrderListBindingImpl;
import com.app.shanjiang.databinding.ActivityProblemOrderBindingImpl;
import com.app.shanjiang.databinding.ActivityReferrerBindingImpl;
import com.app.shanjiang.databinding.ActivityRetailBindCardBindingImpl;
import com.app.shanjiang.databinding.ActivityRetailBindingImpl;
import com.app.shanjiang.databinding.ActivityRetailInvalidBindingImpl;
import com.app.shanjiang.databinding.ActivityRetailOrderDetailBindingImpl;
import com.app.shanjiang.databinding.ActivityRetailOrderListBindingImpl;
import com.app.shanjiang.databinding.ActivityRetailPlusPriceBindingImpl;
import com.app.shanjiang.databinding.ActivityRetailProductActionBindingImpl;
import com.app.shanjiang.databinding.ActivityRetailShareBindingImpl;
import com.app.shanjiang.databinding.ActivityRetailUsrInfoBindingImpl;
import com.app.shanjiang.databinding.ActivityRetailWithdrawBindingImpl;
import com.app.shanjiang.databinding.ActivitySelectProductListBindingImpl;
import com.app.shanjiang.databinding.ActivitySystemMessageBindingImpl;
import com.app.shanjiang.databinding.ActivityTradeMessageBindingImpl;
import com.app.shanjiang.databinding.ActivityUserAddressDetailBindingImpl;
import com.app.shanjiang.databinding.ActivityWithdrawDepositBindingImpl;
import com.app.shanjiang.databinding.DialogCommonPopBindingImpl;
import com.app.shanjiang.databinding.DialogNewclientBootsBindingImpl;
import com.app.shanjiang.databinding.DialogPaySuccessLayoutBindingImpl;
import com.app.shanjiang.databinding.DialogPayWayBindingImpl;
import com.app.shanjiang.databinding.DialogRenewalsBindingImpl;
import com.app.shanjiang.databinding.DialogRetailPopBindingImpl;
import com.app.shanjiang.databinding.DialogRetailPopDialogBindingImpl;
import com.app.shanjiang.databinding.DialogRetailPopInputBindingImpl;
import com.app.shanjiang.databinding.EmptyListViewBindingImpl;
import com.app.shanjiang.databinding.EmptyMsgViewBindingImpl;
import com.app.shanjiang.databinding.FloatingActionBindingImpl;
import com.app.shanjiang.databinding.FragmentBaskSingleBindingImpl;
import com.app.shanjiang.databinding.FragmentCompeProductsBindingImpl;
import com.app.shanjiang.databinding.FragmentCompensateMessageBindingImpl;
import com.app.shanjiang.databinding.FragmentFashionFavBindingImpl;
import com.app.shanjiang.databinding.FragmentFashionShopBindingImpl;
import com.app.shanjiang.databinding.FragmentFavoriteGoodsBindingImpl;
import com.app.shanjiang.databinding.FragmentLogisticsBindingImpl;
import com.app.shanjiang.databinding.FragmentMallClassifyBindingImpl;
import com.app.shanjiang.databinding.FragmentOrderListBindingImpl;
import com.app.shanjiang.databinding.FragmentProductListBindingImpl;
import com.app.shanjiang.databinding.FragmentRetailOrderListBindingImpl;
import com.app.shanjiang.databinding.FragmentReturnGoodsBindingImpl;
import com.app.shanjiang.databinding.FragmentSaleTopBindingImpl;
import com.app.shanjiang.databinding.FragmentSessionListBindingImpl;
import com.app.shanjiang.databinding.GoodsItemBindingImpl;
import com.app.shanjiang.databinding.HeadHistorySearchBindingImpl;
import com.app.shanjiang.databinding.HeadRetailViewBindingImpl;
import com.app.shanjiang.databinding.HomeTypeItem1BindingImpl;
import com.app.shanjiang.databinding.HomeTypeItem2BindingImpl;
import com.app.shanjiang.databinding.HomeTypeItem3BindingImpl;
import com.app.shanjiang.databinding.HomeTypeItem4BindingImpl;
import com.app.shanjiang.databinding.HomeTypeItem5BindingImpl;
import com.app.shanjiang.databinding.HomeTypeItem6BindingImpl;
import com.app.shanjiang.databinding.HomeTypeItemBindingImpl;
import com.app.shanjiang.databinding.IncludeItemRetailProductBindingImpl;
import com.app.shanjiang.databinding.IncludeRetailShareShopCardBindingImpl;
import com.app.shanjiang.databinding.ItemBrandFavBindingImpl;
import com.app.shanjiang.databinding.ItemBrandGoodsFilterBindingImpl;
import com.app.shanjiang.databinding.ItemBrandSneceBindingImpl;
import com.app.shanjiang.databinding.ItemBrandStyleBindingImpl;
import com.app.shanjiang.databinding.ItemCatTypeBindingImpl;
import com.app.shanjiang.databinding.ItemCatTypeCenterBindingImpl;
import com.app.shanjiang.databinding.ItemCatTypeLeftBindingImpl;
import com.app.shanjiang.databinding.ItemCatTypeRightBindingImpl;
import com.app.shanjiang.databinding.ItemCompensateMessageBindingImpl;
import com.app.shanjiang.databinding.ItemEmptyBrandBindingImpl;
import com.app.shanjiang.databinding.ItemFashionBannerBindingImpl;
import com.app.shanjiang.databinding.ItemFashionBrandListBindingImpl;
import com.app.shanjiang.databinding.ItemFashionBrandStyleBindingImpl;
import com.app.shanjiang.databinding.ItemFavEmptyBindingImpl;
import com.app.shanjiang.databinding.ItemFavoriteGoodsBindingImpl;
import com.app.shanjiang.databinding.ItemFavoriteTitleBindingImpl;
import com.app.shanjiang.databinding.ItemGoodFriendAssistanceTeamBindingImpl;
import com.app.shanjiang.databinding.ItemGoodsInfoBindingImpl;
import com.app.shanjiang.databinding.ItemGoodsSaleTopBindingImpl;
import com.app.shanjiang.databinding.ItemGoodsSortBindingImpl;
import com.app.shanjiang.databinding.ItemHotBrandBindingImpl;
import com.app.shanjiang.databinding.ItemKeywordBindingImpl;
import com.app.shanjiang.databinding.ItemLogisticsBindingImpl;
import com.app.shanjiang.databinding.ItemMemberLabelBindingImpl;
import com.app.shanjiang.databinding.ItemMemberPaymentBindingImpl;
import com.app.shanjiang.databinding.ItemMemberTypeBindingImpl;
import com.app.shanjiang.databinding.ItemMoreBrandBindingImpl;
import com.app.shanjiang.databinding.ItemOrderGoodsViewBindingImpl;
import com.app.shanjiang.databinding.ItemOrderViewBindingImpl;
import com.app.shanjiang.databinding.ItemProblemOrderBindingImpl;
import com.app.shanjiang.databinding.ItemProblemOrderGoodsViewBindingImpl;
import com.app.shanjiang.databinding.ItemRetailActionBindingImpl;
import com.app.shanjiang.databinding.ItemRetailInvalidBindingImpl;
import com.app.shanjiang.databinding.ItemRetailOrderBindingImpl;
import com.app.shanjiang.databinding.ItemRetailOrderProductBindingImpl;
import com.app.shanjiang.databinding.ItemRetailProduct2BindingImpl;
import com.app.shanjiang.databinding.ItemRetailSelectProductViewBindingImpl;
import com.app.shanjiang.databinding.ItemRetailShareVpBindingImpl;
import com.app.shanjiang.databinding.ItemReturnGoodsMessageBindingImpl;
import com.app.shanjiang.databinding.ItemRvBaskSingleBindingImpl;
import com.app.shanjiang.databinding.ItemRvMessageTypeBindingImpl;
import com.app.shanjiang.databinding.ItemRvPickGoodsBindingImpl;
import com.app.shanjiang.databinding.ItemRvSessionListBindingImpl;
import com.app.shanjiang.databinding.ItemSelectOrderGoodsViewBindingImpl;
import com.app.shanjiang.databinding.ItemShareWxminiprogramBindingImpl;
import com.app.shanjiang.databinding.ItemSpecBrandiconBindingImpl;
import com.app.shanjiang.databinding.ItemSpecialEmptyGoodsBindingImpl;
import com.app.shanjiang.databinding.ItemSysMsgInfoBindingImpl;
import com.app.shanjiang.databinding.ItemSystemMsgBindingImpl;
import com.app.shanjiang.databinding.ItemTempMemberPaymentBindingImpl;
import com.app.shanjiang.databinding.ItemTemplatesBrandBindingImpl;
import com.app.shanjiang.databinding.ItemTypeTitleBindingImpl;
import com.app.shanjiang.databinding.ItemWithdrawDepositBindingImpl;
import com.app.shanjiang.databinding.KeywordGoodsSpecialBindingImpl;
import com.app.shanjiang.databinding.LayoutShareNewWithdrawDepositBindingImpl;
import com.app.shanjiang.databinding.LayoutShareWithdrawDepositBindingImpl;
import com.app.shanjiang.databinding.MallFloatingActionBindingImpl;
import com.app.shanjiang.databinding.MallTypeTitleBindingImpl;
import com.app.shanjiang.databinding.MemberPaymentPupwindowBindingImpl;
import com.app.shanjiang.databinding.OrderEmptyViewBindingImpl;
import com.app.shanjiang.databinding.OrderEmptyViewFeedbackBindingImpl;
import com.app.shanjiang.databinding.OrderFooterBindingImpl;
import com.app.shanjiang.databinding.PaySuccessWithdrawDepositLayoutBindingImpl;
import com.app.shanjiang.databinding.PopCommonFilterBindingImpl;
import com.app.shanjiang.databinding.RecomGoodItemBindingImpl;
import com.app.shanjiang.databinding.RemarkViewBindingImpl;
import com.app.shanjiang.databinding.RetailOrderEmptyViewBindingImpl;
import com.app.shanjiang.databinding.RetailSelectProductEmptyViewBindingImpl;
import com.app.shanjiang.databinding.SpGvIndexLayoutBindingImpl;
import com.app.shanjiang.databinding.SpecialRecommedGoodsBindingImpl;
import com.app.shanjiang.databinding.TitleBarBindingImpl;
import com.app.shanjiang.databinding.WithdrawDepositDetailLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Everything this class reads is in static tables, so every instance answers the same way. The
 * binding library calls its overrides with a layout resource id, a tag string or a variable id,
 * and gets back a binding, a layout id or a name. Lookups that miss yield null or 0 rather than
 * throwing. The case that throws is a known layout whose view has a null or wrong tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 and run without gaps to 140, in the order the layouts are listed.
   * Zero is never assigned, which matters because SparseIntArray.get returns 0 for an absent key,
   * and getDataBinder reads 0 as a layout it does not handle. The value also picks the helper: (n
   * - 1) / 50 gives 0 for 1 to 50, 1 for 51 to 100 and 2 for 101 to 140.
   */
  public static final int LAYOUT_ACTIVITYBASKSINGLE = 1;

  public static final int LAYOUT_ACTIVITYBINDINGUSER = 2;

  public static final int LAYOUT_ACTIVITYBRANDGOODS = 3;

  public static final int LAYOUT_ACTIVITYCLASSIFYGOODS = 4;

  public static final int LAYOUT_ACTIVITYCOLLOCATIONGOODS = 5;

  public static final int LAYOUT_ACTIVITYCREATERETAIL = 6;

  public static final int LAYOUT_ACTIVITYFASHIONBRANDLIST = 7;

  public static final int LAYOUT_ACTIVITYFAVOR = 8;

  public static final int LAYOUT_ACTIVITYHISTORYSEARCH = 9;

  public static final int LAYOUT_ACTIVITYMALLCLASSIFY = 10;

  public static final int LAYOUT_ACTIVITYMALLSALETOP = 11;

  public static final int LAYOUT_ACTIVITYMEMBERCENTER = 12;

  public static final int LAYOUT_ACTIVITYMESSAGECENTER = 13;

  public static final int LAYOUT_ACTIVITYORDERLIST = 14;

  public static final int LAYOUT_ACTIVITYPROBLEMORDER = 15;

  public static final int LAYOUT_ACTIVITYREFERRER = 16;

  public static final int LAYOUT_ACTIVITYRETAIL = 17;

  public static final int LAYOUT_ACTIVITYRETAILBINDCARD = 18;

  public static final int LAYOUT_ACTIVITYRETAILINVALID = 19;

  public static final int LAYOUT_ACTIVITYRETAILORDERDETAIL = 20;

  public static final int LAYOUT_ACTIVITYRETAILORDERLIST = 21;

  public static final int LAYOUT_ACTIVITYRETAILPLUSPRICE = 22;

  public static final int LAYOUT_ACTIVITYRETAILPRODUCTACTION = 23;

  public static final int LAYOUT_ACTIVITYRETAILSHARE = 24;

  public static final int LAYOUT_ACTIVITYRETAILUSRINFO = 25;

  public static final int LAYOUT_ACTIVITYRETAILWITHDRAW = 26;

  public static final int LAYOUT_ACTIVITYSELECTPRODUCTLIST = 27;

  public static final int LAYOUT_ACTIVITYSYSTEMMESSAGE = 28;

  public static final int LAYOUT_ACTIVITYTRADEMESSAGE = 29;

  public static final int LAYOUT_ACTIVITYUSERADDRESSDETAIL = 30;

  /**
   * 31 is the last activity layout. Like every number from 1 to 50, it is built by
   * internalGetViewDataBinding0, since (31 - 1) / 50 = 0.
   */
  public static final int LAYOUT_ACTIVITYWITHDRAWDEPOSIT = 31;

  /**
   * Dialog layouts take 32 to 39. Changing one of these numbers means changing the table entry and
   * the helper case together, and keeping the number inside the same block of 50. Otherwise
   * getDataBinder would route it to a helper with no case for it, and the call would return null.
   */
  public static final int LAYOUT_DIALOGCOMMONPOP = 32;

  public static final int LAYOUT_DIALOGNEWCLIENTBOOTS = 33;

  public static final int LAYOUT_DIALOGPAYSUCCESSLAYOUT = 34;

  public static final int LAYOUT_DIALOGPAYWAY = 35;

  public static final int LAYOUT_DIALOGRENEWALS = 36;

  public static final int LAYOUT_DIALOGRETAILPOP = 37;

  public static final int LAYOUT_DIALOGRETAILPOPDIALOG = 38;

  public static final int LAYOUT_DIALOGRETAILPOPINPUT = 39;

  /**
   * 40 and its neighbour 41 are the two layouts whose bindings are built from an array of views.
   * They are the only cases in the View[] overload of getDataBinder, and the single-view path
   * wraps its view in a one-element array for them.
   */
  public static final int LAYOUT_EMPTYLISTVIEW = 40;

  /**
   * 41 shares the array handling of 40. Both sit in the first block, so a single view of either
   * layout goes through internalGetViewDataBinding0.
   */
  public static final int LAYOUT_EMPTYMSGVIEW = 41;

  public static final int LAYOUT_FLOATINGACTION = 42;

  public static final int LAYOUT_FRAGMENTBASKSINGLE = 43;

  public static final int LAYOUT_FRAGMENTCOMPEPRODUCTS = 44;

  public static final int LAYOUT_FRAGMENTCOMPENSATEMESSAGE = 45;

  public static final int LAYOUT_FRAGMENTFASHIONFAV = 46;

  public static final int LAYOUT_FRAGMENTFASHIONSHOP = 47;

  public static final int LAYOUT_FRAGMENTFAVORITEGOODS = 48;

  public static final int LAYOUT_FRAGMENTLOGISTICS = 49;

  /**
   * 50 is the last number of the first block: (50 - 1) / 50 = 0. Inserting a layout before it
   * would shift every later number, so the case lists of all three helpers would have to shift
   * with it.
   */
  public static final int LAYOUT_FRAGMENTMALLCLASSIFY = 50;

  /**
   * 51 opens the second block, since (51 - 1) / 50 = 1. fragment_order_list and the 49 layouts
   * after it, up to 100, are built in internalGetViewDataBinding1.
   */
  public static final int LAYOUT_FRAGMENTORDERLIST = 51;

  public static final int LAYOUT_FRAGMENTPRODUCTLIST = 52;

  public static final int LAYOUT_FRAGMENTRETAILORDERLIST = 53;

  public static final int LAYOUT_FRAGMENTRETURNGOODS = 54;

  public static final int LAYOUT_FRAGMENTSALETOP = 55;

  public static final int LAYOUT_FRAGMENTSESSIONLIST = 56;

  public static final int LAYOUT_GOODSITEM = 57;

  public static final int LAYOUT_HEADHISTORYSEARCH = 58;

  public static final int LAYOUT_HEADRETAILVIEW = 59;

  /**
   * home_type_item takes 60 and its numbered variants take 61 to 66. The plain name comes first,
   * and its tag "layout/home_type_item_0" is a different string from "layout/home_type_item1_0",
   * so each variant must match its own case.
   */
  public static final int LAYOUT_HOMETYPEITEM = 60;

  public static final int LAYOUT_HOMETYPEITEM1 = 61;

  public static final int LAYOUT_HOMETYPEITEM2 = 62;

  public static final int LAYOUT_HOMETYPEITEM3 = 63;

  public static final int LAYOUT_HOMETYPEITEM4 = 64;

  public static final int LAYOUT_HOMETYPEITEM5 = 65;

  /**
   * 66 closes the home_type_item variants; all seven of them, 60 to 66, sit in the second block.
   */
  public static final int LAYOUT_HOMETYPEITEM6 = 66;

  public static final int LAYOUT_INCLUDEITEMRETAILPRODUCT = 67;

  public static final int LAYOUT_INCLUDERETAILSHARESHOPCARD = 68;

  public static final int LAYOUT_ITEMBRANDFAV = 69;

  public static final int LAYOUT_ITEMBRANDGOODSFILTER = 70;

  public static final int LAYOUT_ITEMBRANDSNECE = 71;

  public static final int LAYOUT_ITEMBRANDSTYLE = 72;

  public static final int LAYOUT_ITEMCATTYPE = 73;

  public static final int LAYOUT_ITEMCATTYPECENTER = 74;

  public static final int LAYOUT_ITEMCATTYPELEFT = 75;

  public static final int LAYOUT_ITEMCATTYPERIGHT = 76;

  public static final int LAYOUT_ITEMCOMPENSATEMESSAGE = 77;

  public static final int LAYOUT_ITEMEMPTYBRAND = 78;

  public static final int LAYOUT_ITEMFASHIONBANNER = 79;

  public static final int LAYOUT_ITEMFASHIONBRANDLIST = 80;

  public static final int LAYOUT_ITEMFASHIONBRANDSTYLE = 81;

  public static final int LAYOUT_ITEMFAVEMPTY = 82;

  public static final int LAYOUT_ITEMFAVORITEGOODS = 83;

  public static final int LAYOUT_ITEMFAVORITETITLE = 84;

  public static final int LAYOUT_ITEMGOODFRIENDASSISTANCETEAM = 85;

  public static final int LAYOUT_ITEMGOODSINFO = 86;

  public static final int LAYOUT_ITEMGOODSSALETOP = 87;

  public static final int LAYOUT_ITEMGOODSSORT = 88;

  public static final int LAYOUT_ITEMHOTBRAND = 89;

  public static final int LAYOUT_ITEMKEYWORD = 90;

  public static final int LAYOUT_ITEMLOGISTICS = 91;

  public static final int LAYOUT_ITEMMEMBERLABEL = 92;

  public static final int LAYOUT_ITEMMEMBERPAYMENT = 93;

  public static final int LAYOUT_ITEMMEMBERTYPE = 94;

  public static final int LAYOUT_ITEMMOREBRAND = 95;

  public static final int LAYOUT_ITEMORDERGOODSVIEW = 96;

  public static final int LAYOUT_ITEMORDERVIEW = 97;

  public static final int LAYOUT_ITEMPROBLEMORDER = 98;

  public static final int LAYOUT_ITEMPROBLEMORDERGOODSVIEW = 99;

  /**
   * 100 is the last number of the second block: (100 - 1) / 50 = 1. That makes item_retail_action
   * the final case of internalGetViewDataBinding1.
   */
  public static final int LAYOUT_ITEMRETAILACTION = 100;

  /**
   * 101 starts the third block, since (101 - 1) / 50 = 2. internalGetViewDataBinding2 handles
   * every number from here up to 140.
   */
  public static final int LAYOUT_ITEMRETAILINVALID = 101;

  public static final int LAYOUT_ITEMRETAILORDER = 102;

  public static final int LAYOUT_ITEMRETAILORDERPRODUCT = 103;

  /**
   * The layout behind 104 is item_retail_product_2, so its expected tag ends in "_2_0". The
   * trailing "_0" is appended after the full layout name; it does not replace the name's digit.
   */
  public static final int LAYOUT_ITEMRETAILPRODUCT2 = 104;

  public static final int LAYOUT_ITEMRETAILSELECTPRODUCTVIEW = 105;

  public static final int LAYOUT_ITEMRETAILSHAREVP = 106;

  public static final int LAYOUT_ITEMRETURNGOODSMESSAGE = 107;

  public static final int LAYOUT_ITEMRVBASKSINGLE = 108;

  public static final int LAYOUT_ITEMRVMESSAGETYPE = 109;

  public static final int LAYOUT_ITEMRVPICKGOODS = 110;

  public static final int LAYOUT_ITEMRVSESSIONLIST = 111;

  public static final int LAYOUT_ITEMSELECTORDERGOODSVIEW = 112;

  public static final int LAYOUT_ITEMSHAREWXMINIPROGRAM = 113;

  public static final int LAYOUT_ITEMSPECBRANDICON = 114;

  public static final int LAYOUT_ITEMSPECIALEMPTYGOODS = 115;

  public static final int LAYOUT_ITEMSYSMSGINFO = 116;

  public static final int LAYOUT_ITEMSYSTEMMSG = 117;

  public static final int LAYOUT_ITEMTEMPMEMBERPAYMENT = 118;

  public static final int LAYOUT_ITEMTEMPLATESBRAND = 119;

  public static final int LAYOUT_ITEMTYPETITLE = 120;

  public static final int LAYOUT_ITEMWITHDRAWDEPOSIT = 121;

  public static final int LAYOUT_KEYWORDGOODSSPECIAL = 122;

  public static final int LAYOUT_LAYOUTSHARENEWWITHDRAWDEPOSIT = 123;

  public static final int LAYOUT_LAYOUTSHAREWITHDRAWDEPOSIT = 124;

  public static final int LAYOUT_MALLFLOATINGACTION = 125;

  public static final int LAYOUT_MALLTYPETITLE = 126;

  public static final int LAYOUT_MEMBERPAYMENTPUPWINDOW = 127;

  public static final int LAYOUT_ORDEREMPTYVIEW = 128;

  public static final int LAYOUT_ORDEREMPTYVIEWFEEDBACK = 129;

  public static final int LAYOUT_ORDERFOOTER = 130;

  public static final int LAYOUT_PAYSUCCESSWITHDRAWDEPOSITLAYOUT = 131;

  public static final int LAYOUT_POPCOMMONFILTER = 132;

  public static final int LAYOUT_RECOMGOODITEM = 133;

  public static final int LAYOUT_REMARKVIEW = 134;

  public static final int LAYOUT_RETAILORDEREMPTYVIEW = 135;

  public static final int LAYOUT_RETAILSELECTPRODUCTEMPTYVIEW = 136;

  public static final int LAYOUT_SPGVINDEXLAYOUT = 137;

  public static final int LAYOUT_SPECIALRECOMMEDGOODS = 138;

  public static final int LAYOUT_TITLEBAR = 139;

  /**
   * 140 is the highest number and equals the initial capacity given to INTERNAL_LAYOUT_ID_LOOKUP
   * and to the tag table. Since (140 - 1) / 50 = 2, it is handled by the last helper.
   */
  public static final int LAYOUT_WITHDRAWDEPOSITDETAILLAYOUT = 140;

  /**
   * Translates a layout resource id into the local number above, which every getDataBinder path
   * uses as its switch key. The capacity of 140 matches the number of entries put in the static
   * block. An id that was never put reads back as 0, and both getDataBinder overloads answer that
   * with null.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(140);

  static {
    // Each put pairs one layout resource id with its local number. The table is filled once, when
    // the class is initialized, before any getDataBinder call can read it. A layout left out here
    // is never bound by this mapper, even if a helper has a case for it, because the lookup would
    // return 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.activity_bask_single, LAYOUT_ACTIVITYBASKSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.activity_binding_user, LAYOUT_ACTIVITYBINDINGUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.activity_brand_goods, LAYOUT_ACTIVITYBRANDGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.activity_classify_goods, LAYOUT_ACTIVITYCLASSIFYGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.activity_collocation_goods, LAYOUT_ACTIVITYCOLLOCATIONGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.activity_create_retail, LAYOUT_ACTIVITYCREATERETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.activity_fashion_brand_list, LAYOUT_ACTIVITYFASHIONBRANDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.activity_favor, LAYOUT_ACTIVITYFAVOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.activity_history_search, LAYOUT_ACTIVITYHISTORYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.activity_mall_classify, LAYOUT_ACTIVITYMALLCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.activity_mall_sale_top, LAYOUT_ACTIVITYMALLSALETOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.activity_member_center, LAYOUT_ACTIVITYMEMBERCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.activity_message_center, LAYOUT_ACTIVITYMESSAGECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.activity_order_list, LAYOUT_ACTIVITYORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.activity_problem_order, LAYOUT_ACTIVITYPROBLEMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.activity_referrer, LAYOUT_ACTIVITYREFERRER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.activity_retail, LAYOUT_ACTIVITYRETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.activity_retail_bind_card, LAYOUT_ACTIVITYRETAILBINDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.activity_retail_invalid, LAYOUT_ACTIVITYRETAILINVALID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.activity_retail_order_detail, LAYOUT_ACTIVITYRETAILORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.activity_retail_order_list, LAYOUT_ACTIVITYRETAILORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.activity_retail_plus_price, LAYOUT_ACTIVITYRETAILPLUSPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.activity_retail_product_action, LAYOUT_ACTIVITYRETAILPRODUCTACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.activity_retail_share, LAYOUT_ACTIVITYRETAILSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.activity_retail_usr_info, LAYOUT_ACTIVITYRETAILUSRINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.activity_retail_withdraw, LAYOUT_ACTIVITYRETAILWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.activity_select_product_list, LAYOUT_ACTIVITYSELECTPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.activity_system_message, LAYOUT_ACTIVITYSYSTEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.activity_trade_message, LAYOUT_ACTIVITYTRADEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.activity_user_address_detail, LAYOUT_ACTIVITYUSERADDRESSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.activity_withdraw_deposit, LAYOUT_ACTIVITYWITHDRAWDEPOSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.dialog_common_pop, LAYOUT_DIALOGCOMMONPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.dialog_newclient_boots, LAYOUT_DIALOGNEWCLIENTBOOTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.dialog_pay_success_layout, LAYOUT_DIALOGPAYSUCCESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.dialog_pay_way, LAYOUT_DIALOGPAYWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.dialog_renewals, LAYOUT_DIALOGRENEWALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.dialog_retail_pop, LAYOUT_DIALOGRETAILPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.dialog_retail_pop_dialog, LAYOUT_DIALOGRETAILPOPDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.dialog_retail_pop_input, LAYOUT_DIALOGRETAILPOPINPUT);
    // empty_list_view and empty_msg_view map to 40 and 41 like any other layout. What sets them
    // apart comes later, when their bindings are built from View arrays.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.empty_list_view, LAYOUT_EMPTYLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.empty_msg_view, LAYOUT_EMPTYMSGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.floating_action, LAYOUT_FLOATINGACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.fragment_bask_single, LAYOUT_FRAGMENTBASKSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.fragment_compe_products, LAYOUT_FRAGMENTCOMPEPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.fragment_compensate_message, LAYOUT_FRAGMENTCOMPENSATEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.fragment_fashion_fav, LAYOUT_FRAGMENTFASHIONFAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.fragment_fashion_shop, LAYOUT_FRAGMENTFASHIONSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.fragment_favorite_goods, LAYOUT_FRAGMENTFAVORITEGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.fragment_logistics, LAYOUT_FRAGMENTLOGISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.fragment_mall_classify, LAYOUT_FRAGMENTMALLCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.fragment_order_list, LAYOUT_FRAGMENTORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.fragment_product_list, LAYOUT_FRAGMENTPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.fragment_retail_order_list, LAYOUT_FRAGMENTRETAILORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.fragment_return_goods, LAYOUT_FRAGMENTRETURNGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.fragment_sale_top, LAYOUT_FRAGMENTSALETOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.fragment_session_list, LAYOUT_FRAGMENTSESSIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.goods_item, LAYOUT_GOODSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.head_history_search, LAYOUT_HEADHISTORYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.head_retail_view, LAYOUT_HEADRETAILVIEW);
    // The plain home_type_item and its six numbered variants each have their own resource id and
    // local number, so a view inflated from home_type_item3 resolves to 63, never to 60.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.home_type_item, LAYOUT_HOMETYPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.home_type_item1, LAYOUT_HOMETYPEITEM1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.home_type_item2, LAYOUT_HOMETYPEITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.home_type_item3, LAYOUT_HOMETYPEITEM3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.home_type_item4, LAYOUT_HOMETYPEITEM4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.home_type_item5, LAYOUT_HOMETYPEITEM5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.home_type_item6, LAYOUT_HOMETYPEITEM6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.include_item_retail_product, LAYOUT_INCLUDEITEMRETAILPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.include_retail_share_shop_card, LAYOUT_INCLUDERETAILSHARESHOPCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.item_brand_fav, LAYOUT_ITEMBRANDFAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.item_brand_goods_filter, LAYOUT_ITEMBRANDGOODSFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.item_brand_snece, LAYOUT_ITEMBRANDSNECE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.item_brand_style, LAYOUT_ITEMBRANDSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.item_cat_type, LAYOUT_ITEMCATTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.item_cat_type_center, LAYOUT_ITEMCATTYPECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.item_cat_type_left, LAYOUT_ITEMCATTYPELEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.item_cat_type_right, LAYOUT_ITEMCATTYPERIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.item_compensate_message, LAYOUT_ITEMCOMPENSATEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.item_empty_brand, LAYOUT_ITEMEMPTYBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.item_fashion_banner, LAYOUT_ITEMFASHIONBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.item_fashion_brand_list, LAYOUT_ITEMFASHIONBRANDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.item_fashion_brand_style, LAYOUT_ITEMFASHIONBRANDSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.item_fav_empty, LAYOUT_ITEMFAVEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.item_favorite_goods, LAYOUT_ITEMFAVORITEGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.item_favorite_title, LAYOUT_ITEMFAVORITETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.item_good_friend_assistance_team, LAYOUT_ITEMGOODFRIENDASSISTANCETEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.item_goods_info, LAYOUT_ITEMGOODSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.item_goods_sale_top, LAYOUT_ITEMGOODSSALETOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.item_goods_sort, LAYOUT_ITEMGOODSSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.item_hot_brand, LAYOUT_ITEMHOTBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.item_keyword, LAYOUT_ITEMKEYWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.item_logistics, LAYOUT_ITEMLOGISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.item_member_label, LAYOUT_ITEMMEMBERLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.item_member_payment, LAYOUT_ITEMMEMBERPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.item_member_type, LAYOUT_ITEMMEMBERTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.item_more_brand, LAYOUT_ITEMMOREBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.item_order_goods_view, LAYOUT_ITEMORDERGOODSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.item_order_view, LAYOUT_ITEMORDERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.item_problem_order, LAYOUT_ITEMPROBLEMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.item_problem_order_goods_view, LAYOUT_ITEMPROBLEMORDERGOODSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.item_retail_action, LAYOUT_ITEMRETAILACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.item_retail_invalid, LAYOUT_ITEMRETAILINVALID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.item_retail_order, LAYOUT_ITEMRETAILORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.item_retail_order_product, LAYOUT_ITEMRETAILORDERPRODUCT);
    // item_retail_product_2 maps to LAYOUT_ITEMRETAILPRODUCT2. The underscore before the digit is
    // part of the resource name but not of the constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.item_retail_product_2, LAYOUT_ITEMRETAILPRODUCT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.item_retail_select_product_view, LAYOUT_ITEMRETAILSELECTPRODUCTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.item_retail_share_vp, LAYOUT_ITEMRETAILSHAREVP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.item_return_goods_message, LAYOUT_ITEMRETURNGOODSMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.item_rv_bask_single, LAYOUT_ITEMRVBASKSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.item_rv_message_type, LAYOUT_ITEMRVMESSAGETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.item_rv_pick_goods, LAYOUT_ITEMRVPICKGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.item_rv_session_list, LAYOUT_ITEMRVSESSIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.item_select_order_goods_view, LAYOUT_ITEMSELECTORDERGOODSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.item_share_wxminiprogram, LAYOUT_ITEMSHAREWXMINIPROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.item_spec_brandicon, LAYOUT_ITEMSPECBRANDICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.item_special_empty_goods, LAYOUT_ITEMSPECIALEMPTYGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.item_sys_msg_info, LAYOUT_ITEMSYSMSGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.item_system_msg, LAYOUT_ITEMSYSTEMMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.item_temp_member_payment, LAYOUT_ITEMTEMPMEMBERPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.item_templates_brand, LAYOUT_ITEMTEMPLATESBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.item_type_title, LAYOUT_ITEMTYPETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.item_withdraw_deposit, LAYOUT_ITEMWITHDRAWDEPOSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.keyword_goods_special, LAYOUT_KEYWORDGOODSSPECIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.layout_share_new_withdraw_deposit, LAYOUT_LAYOUTSHARENEWWITHDRAWDEPOSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.layout_share_withdraw_deposit, LAYOUT_LAYOUTSHAREWITHDRAWDEPOSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.mall_floating_action, LAYOUT_MALLFLOATINGACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.mall_type_title, LAYOUT_MALLTYPETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.member_payment_pupwindow, LAYOUT_MEMBERPAYMENTPUPWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.order_empty_view, LAYOUT_ORDEREMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.order_empty_view_feedback, LAYOUT_ORDEREMPTYVIEWFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.order_footer, LAYOUT_ORDERFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.pay_success_withdraw_deposit_layout, LAYOUT_PAYSUCCESSWITHDRAWDEPOSITLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.pop_common_filter, LAYOUT_POPCOMMONFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.recom_good_item, LAYOUT_RECOMGOODITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.remark_view, LAYOUT_REMARKVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.retail_order_empty_view, LAYOUT_RETAILORDEREMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.retail_select_product_empty_view, LAYOUT_RETAILSELECTPRODUCTEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.sp_gv_index_layout, LAYOUT_SPGVINDEXLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.special_recommed_goods, LAYOUT_SPECIALRECOMMEDGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.title_bar, LAYOUT_TITLEBAR);
    // Last of the 140 entries; once this block has run, the table holds one local number for each
    // listed layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.shanjiang.R.layout.withdraw_deposit_detail_layout, LAYOUT_WITHDRAWDEPOSITDETAILLAYOUT);
  }

  /**
   * Builds the binding for a single root view. The layout resource id is first translated to a
   * local number. If that number is known, the view's tag must be present, and the number selects
   * one of three helpers, which checks the tag text and constructs the binding. Unknown ids return
   * null rather than throwing. Example: activity_favor maps to 8, (8 - 1) / 50 = 0, and
   * internalGetViewDataBinding0 matches the tag "layout/activity_favor_0" and returns a new
   * ActivityFavorBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get with no default yields 0 for a resource id not in the table, so any
    // layout outside this list ends up as 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only numbers 1 to 140 pass this test. A 0 goes straight to the null return without touching
    // the view.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be in the table. Calling getTag on a null
      // view here would throw NullPointerException, so callers must pass a view.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be checked against its expected
      // "layout/<name>_0" string. This fails with a RuntimeException instead of returning null, so
      // the helpers only ever see non-null tags.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled by helpers in blocks of 50, numbered from 1
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Because numbers are limited to 1..140, methodIndex is always 0, 1 or 2. For example, 50
      // gives 49 / 50 = 0, 51 gives 50 / 50 = 1, and 140 gives 139 / 50 = 2. Any other index would
      // fall through to the null return.
      switch(methodIndex) {
        // Numbers 1 to 50: the activities, the dialogs, the two array-built empty views,
        // floating_action and the first fragments.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Numbers 51 to 100: the remaining fragments, goods_item, the header views, the
        // home_type_item variants and the item layouts up to item_retail_action.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Numbers 101 to 140: the rest of the item layouts, from item_retail_invalid through
        // withdraw_deposit_detail_layout.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP; no tag is inspected in
    // that case.
    return null;
  }

  /**
   * Lists the other mappers the library should also query; here that is a single mapper from the
   * base adapters package.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity is 1 because exactly one mapper is added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new mapper instance is created on each call; this class keeps no instance of it.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Each call builds a fresh ArrayList, so a caller that modifies the returned list does not
    // affect later calls.
    return result;
  }

  /**
   * Maps a root tag such as "layout/title_bar_0" back to its layout resource id, the inverse of
   * the tag checks in the helpers. That id can then be passed to getDataBinder, which turns it
   * into local number 139 and routes it to the third helper. Unknown and null tags both yield 0,
   * the same sentinel the local lookup uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // A HashMap get with a null key would return null here anyway. The early return also avoids
    // touching InnerLayoutIdLookup, whose table is built the first time that class is used.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys runs that nested class's static initializer on first use.
    // The 140 tag entries are therefore built on the first call, not when this mapper is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw, so an unknown tag is turned into 0 explicitly before
    // the value is returned as an int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a local variable id into its name through InnerBrLookup; for example, 25 gives "item"
   * and 43 gives "viewModel".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0..47, so callers get null rather than an
    // exception for an unknown id. As with the tag table, the first call initializes the nested
    // holder class.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Handles bindings whose root is several views. The tag is taken from the first view only, and
   * just two layouts are handled here: empty_list_view and empty_msg_view. Any other known layout
   * still needs a tag on views[0], then finds no case and returns null. Example: views from
   * empty_msg_view with tag "layout/empty_msg_view_0" on views[0] give local number 41 and a new
   * EmptyMsgViewBindingImpl over the whole array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array yields null before any lookup. This guard also keeps the views[0]
    // access below from failing.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload; 0 means the layout is not in the table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; tags on the other views play no part in choosing or checking
      // the binding.
      final Object tag = views[0].getTag();
      // Mirrors the single-view overload: a known layout with no tag on its first view throws
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Switches on the local number directly, with no block split, because only two cases exist
      // here.
      switch(localizedLayoutId) {
        // For 40, the expected tag is compared with String.equals called on the literal. A tag
        // that is not a String never matches and falls through to the exception.
        case  LAYOUT_EMPTYLISTVIEW: {
          // The whole array, including views[0], is handed to the binding's constructor.
          if ("layout/empty_list_view_0".equals(tag)) {
            return new EmptyListViewBindingImpl(component, views);
          }
          // A tag that is present but names another layout means the views do not belong to
          // empty_list_view. String concatenation puts the received tag into the message.
          throw new IllegalArgumentException("The tag for empty_list_view is invalid. Received: " + tag);
        }
        // 41 follows the same rule as 40, with the expected tag "layout/empty_msg_view_0".
        case  LAYOUT_EMPTYMSGVIEW: {
          if ("layout/empty_msg_view_0".equals(tag)) {
            return new EmptyMsgViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for empty_msg_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached for ids not in the table, and for known layouts other than the two array-built ones.
    return null;
  }

  /**
   * Builds bindings for local numbers 1 to 50. Each case compares the tag with the one expected
   * string for its layout. It then either constructs a new binding around the view or throws
   * IllegalArgumentException naming the layout and the tag received. getDataBinder has already
   * rejected a null tag, so tag is never null when this is called from there.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Every number from 1 to 50 has a case below, so a number routed here by getDataBinder always
    // ends in a return or a throw inside the switch.
    switch(localizedLayoutId) {
      // Case 1 shows the pattern every case repeats. The literal is "layout/" plus the layout name
      // plus "_0", and because equals is called on the literal, a tag of any other type or text
      // simply fails the test.
      case  LAYOUT_ACTIVITYBASKSINGLE: {
        // A matching tag yields a fresh binding object. Nothing is cached, so two calls with the
        // same view build two bindings.
        if ("layout/activity_bask_single_0".equals(tag)) {
          return new ActivityBaskSingleBindingImpl(component, view);
        }
        // Throwing rather than returning null tells the caller the view was inflated from a
        // different layout than the id it passed. For example, tag "layout/activity_favor_0" with
        // layout 1 gives "The tag for activity_bask_single is invalid. Received:
        // layout/activity_favor_0".
        throw new IllegalArgumentException("The tag for activity_bask_single is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDINGUSER: {
        if ("layout/activity_binding_user_0".equals(tag)) {
          return new ActivityBindingUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_binding_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBRANDGOODS: {
        if ("layout/activity_brand_goods_0".equals(tag)) {
          return new ActivityBrandGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_brand_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLASSIFYGOODS: {
        if ("layout/activity_classify_goods_0".equals(tag)) {
          return new ActivityClassifyGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_classify_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOLLOCATIONGOODS: {
        if ("layout/activity_collocation_goods_0".equals(tag)) {
          return new ActivityCollocationGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_collocation_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATERETAIL: {
        if ("layout/activity_create_retail_0".equals(tag)) {
          return new ActivityCreateRetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_retail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFASHIONBRANDLIST: {
        if ("layout/activity_fashion_brand_list_0".equals(tag)) {
          return new ActivityFashionBrandListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fashion_brand_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFAVOR: {
        if ("layout/activity_favor_0".equals(tag)) {
          return new ActivityFavorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_favor is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHISTORYSEARCH: {
        if ("layout/activity_history_search_0".equals(tag)) {
          return new ActivityHistorySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_history_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMALLCLASSIFY: {
        if ("layout/activity_mall_classify_0".equals(tag)) {
          return new ActivityMallClassifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mall_classify is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMALLSALETOP: {
        if ("layout/activity_mall_sale_top_0".equals(tag)) {
          return new ActivityMallSaleTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mall_sale_top is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEMBERCENTER: {
        if ("layout/activity_member_center_0".equals(tag)) {
          return new ActivityMemberCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_member_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGECENTER: {
        if ("layout/activity_message_center_0".equals(tag)) {
          return new ActivityMessageCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERLIST: {
        if ("layout/activity_order_list_0".equals(tag)) {
          return new ActivityOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROBLEMORDER: {
        if ("layout/activity_problem_order_0".equals(tag)) {
          return new ActivityProblemOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_problem_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREFERRER: {
        if ("layout/activity_referrer_0".equals(tag)) {
          return new ActivityReferrerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_referrer is invalid. Received: " + tag);
      }
      // activity_retail (17) is checked against "layout/activity_retail_0" exactly. Tags of longer
      // names such as "layout/activity_retail_share_0" do not match, because equals compares the
      // whole string, not a prefix.
      case  LAYOUT_ACTIVITYRETAIL: {
        if ("layout/activity_retail_0".equals(tag)) {
          return new ActivityRetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_retail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRETAILBINDCARD: {
        if ("layout/activity_retail_bind_card_0".equals(tag)) {
          return new ActivityRetailBindCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_retail_bind_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRETAILINVALID: {
        if ("layout/activity_retail_invalid_0".equals(tag)) {
          return new ActivityRetailInvalidBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_retail_invalid is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRETAILORDERDETAIL: {
        if ("layout/activity_retail_order_detail_0".equals(tag)) {
          return new ActivityRetailOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_retail_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRETAILORDERLIST: {
        if ("layout/activity_retail_order_list_0".equals(tag)) {
          return new ActivityRetailOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_retail_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRETAILPLUSPRICE: {
        if ("layout/activity_retail_plus_price_0".equals(tag)) {
          return new ActivityRetailPlusPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_retail_plus_price is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRETAILPRODUCTACTION: {
        if ("layout/activity_retail_product_action_0".equals(tag)) {
          return new ActivityRetailProductActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_retail_product_action is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRETAILSHARE: {
        if ("layout/activity_retail_share_0".equals(tag)) {
          return new ActivityRetailShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_retail_share is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRETAILUSRINFO: {
        if ("layout/activity_retail_usr_info_0".equals(tag)) {
          return new ActivityRetailUsrInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_retail_usr_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRETAILWITHDRAW: {
        if ("layout/activity_retail_withdraw_0".equals(tag)) {
          return new ActivityRetailWithdrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_retail_withdraw is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTPRODUCTLIST: {
        if ("layout/activity_select_product_list_0".equals(tag)) {
          return new ActivitySelectProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_product_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSYSTEMMESSAGE: {
        if ("layout/activity_system_message_0".equals(tag)) {
          return new ActivitySystemMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_system_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRADEMESSAGE: {
        if ("layout/activity_trade_message_0".equals(tag)) {
          return new ActivityTradeMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_trade_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERADDRESSDETAIL: {
        if ("layout/activity_user_address_detail_0".equals(tag)) {
          return new ActivityUserAddressDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_address_detail is invalid. Received: " + tag);
      }
      // 31 is the last activity case. The cases follow the numeric order of the constants, which
      // keeps each one inside the block its number selects.
      case  LAYOUT_ACTIVITYWITHDRAWDEPOSIT: {
        if ("layout/activity_withdraw_deposit_0".equals(tag)) {
          return new ActivityWithdrawDepositBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdraw_deposit is invalid. Received: " + tag);
      }
      // Dialog cases 32 to 39 follow the same tag rule, and like the activities their bindings are
      // built from the single root view.
      case  LAYOUT_DIALOGCOMMONPOP: {
        if ("layout/dialog_common_pop_0".equals(tag)) {
          return new DialogCommonPopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_pop is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNEWCLIENTBOOTS: {
        if ("layout/dialog_newclient_boots_0".equals(tag)) {
          return new DialogNewclientBootsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_newclient_boots is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPAYSUCCESSLAYOUT: {
        if ("layout/dialog_pay_success_layout_0".equals(tag)) {
          return new DialogPaySuccessLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pay_success_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPAYWAY: {
        if ("layout/dialog_pay_way_0".equals(tag)) {
          return new DialogPayWayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pay_way is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRENEWALS: {
        if ("layout/dialog_renewals_0".equals(tag)) {
          return new DialogRenewalsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_renewals is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRETAILPOP: {
        if ("layout/dialog_retail_pop_0".equals(tag)) {
          return new DialogRetailPopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_retail_pop is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRETAILPOPDIALOG: {
        if ("layout/dialog_retail_pop_dialog_0".equals(tag)) {
          return new DialogRetailPopDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_retail_pop_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRETAILPOPINPUT: {
        if ("layout/dialog_retail_pop_input_0".equals(tag)) {
          return new DialogRetailPopInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_retail_pop_input is invalid. Received: " + tag);
      }
      // 40 in the single-view path: this binding's constructor takes a View array, so the one root
      // view is wrapped in a new one-element array. The View[] overload of getDataBinder passes
      // its array unchanged instead.
      case  LAYOUT_EMPTYLISTVIEW: {
        if ("layout/empty_list_view_0".equals(tag)) {
          // A fresh array is built on each call, holding only the given view.
          return new EmptyListViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for empty_list_view is invalid. Received: " + tag);
      }
      // 41 is wrapped the same way as 40, with its own expected tag.
      case  LAYOUT_EMPTYMSGVIEW: {
        if ("layout/empty_msg_view_0".equals(tag)) {
          return new EmptyMsgViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for empty_msg_view is invalid. Received: " + tag);
      }
      // From 42 onward the cases go back to the plain single-view constructor.
      case  LAYOUT_FLOATINGACTION: {
        if ("layout/floating_action_0".equals(tag)) {
          return new FloatingActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for floating_action is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBASKSINGLE: {
        if ("layout/fragment_bask_single_0".equals(tag)) {
          return new FragmentBaskSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bask_single is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMPEPRODUCTS: {
        if ("layout/fragment_compe_products_0".equals(tag)) {
          return new FragmentCompeProductsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_compe_products is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMPENSATEMESSAGE: {
        if ("layout/fragment_compensate_message_0".equals(tag)) {
          return new FragmentCompensateMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_compensate_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFASHIONFAV: {
        if ("layout/fragment_fashion_fav_0".equals(tag)) {
          return new FragmentFashionFavBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fashion_fav is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFASHIONSHOP: {
        if ("layout/fragment_fashion_shop_0".equals(tag)) {
          return new FragmentFashionShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fashion_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFAVORITEGOODS: {
        if ("layout/fragment_favorite_goods_0".equals(tag)) {
          return new FragmentFavoriteGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favorite_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGISTICS: {
        if ("layout/fragment_logistics_0".equals(tag)) {
          return new FragmentLogisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_logistics is invalid. Received: " + tag);
      }
      // 50 is the last case of this block. getDataBinder never sends 51 or above to this helper.
      case  LAYOUT_FRAGMENTMALLCLASSIFY: {
        if ("layout/fragment_mall_classify_0".equals(tag)) {
          return new FragmentMallClassifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mall_classify is invalid. Received: " + tag);
      }
    }
    // Returns null for any number that has no case, that is, anything outside 1 to 50.
    return null;
  }

  /**
   * Builds bindings for local numbers 51 to 100, with the same tag check and exception as the
   * first helper. Each case returns a new binding when the tag equals its expected string and
   * throws IllegalArgumentException otherwise.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The cases cover every number from 51 to 100 in order, so a number routed here always matches
    // one of them.
    switch(localizedLayoutId) {
      // 51 is the first number of this block: (51 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTORDERLIST: {
        if ("layout/fragment_order_list_0".equals(tag)) {
          return new FragmentOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTLIST: {
        if ("layout/fragment_product_list_0".equals(tag)) {
          return new FragmentProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRETAILORDERLIST: {
        if ("layout/fragment_retail_order_list_0".equals(tag)) {
          return new FragmentRetailOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_retail_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRETURNGOODS: {
        if ("layout/fragment_return_goods_0".equals(tag)) {
          return new FragmentReturnGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_return_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSALETOP: {
        if ("layout/fragment_sale_top_0".equals(tag)) {
          return new FragmentSaleTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sale_top is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSESSIONLIST: {
        if ("layout/fragment_session_list_0".equals(tag)) {
          return new FragmentSessionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_session_list is invalid. Received: " + tag);
      }
      // goods_item (57) has no prefix such as item_ or fragment_; its tag is just
      // "layout/goods_item_0".
      case  LAYOUT_GOODSITEM: {
        if ("layout/goods_item_0".equals(tag)) {
          return new GoodsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADHISTORYSEARCH: {
        if ("layout/head_history_search_0".equals(tag)) {
          return new HeadHistorySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for head_history_search is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADRETAILVIEW: {
        if ("layout/head_retail_view_0".equals(tag)) {
          return new HeadRetailViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for head_retail_view is invalid. Received: " + tag);
      }
      // 60 is the unnumbered home_type_item. Its tag "layout/home_type_item_0" differs from
      // "layout/home_type_item1_0" in case 61, so the equals test cannot confuse the seven
      // variants.
      case  LAYOUT_HOMETYPEITEM: {
        if ("layout/home_type_item_0".equals(tag)) {
          return new HomeTypeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_type_item is invalid. Received: " + tag);
      }
      // 61 to 66 repeat the rule, keeping the digit before "_0"; for example, 63 expects
      // "layout/home_type_item3_0".
      case  LAYOUT_HOMETYPEITEM1: {
        if ("layout/home_type_item1_0".equals(tag)) {
          return new HomeTypeItem1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_type_item1 is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMETYPEITEM2: {
        if ("layout/home_type_item2_0".equals(tag)) {
          return new HomeTypeItem2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_type_item2 is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMETYPEITEM3: {
        if ("layout/home_type_item3_0".equals(tag)) {
          return new HomeTypeItem3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_type_item3 is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMETYPEITEM4: {
        if ("layout/home_type_item4_0".equals(tag)) {
          return new HomeTypeItem4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_type_item4 is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMETYPEITEM5: {
        if ("layout/home_type_item5_0".equals(tag)) {
          return new HomeTypeItem5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_type_item5 is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMETYPEITEM6: {
        if ("layout/home_type_item6_0".equals(tag)) {
          return new HomeTypeItem6BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_type_item6 is invalid. Received: " + tag);
      }
      // 67 and 68 are the layouts named with include_; they are bound the same way, from their own
      // root view and tag.
      case  LAYOUT_INCLUDEITEMRETAILPRODUCT: {
        if ("layout/include_item_retail_product_0".equals(tag)) {
          return new IncludeItemRetailProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_item_retail_product is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDERETAILSHARESHOPCARD: {
        if ("layout/include_retail_share_shop_card_0".equals(tag)) {
          return new IncludeRetailShareShopCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_retail_share_shop_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBRANDFAV: {
        if ("layout/item_brand_fav_0".equals(tag)) {
          return new ItemBrandFavBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_brand_fav is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBRANDGOODSFILTER: {
        if ("layout/item_brand_goods_filter_0".equals(tag)) {
          return new ItemBrandGoodsFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_brand_goods_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBRANDSNECE: {
        if ("layout/item_brand_snece_0".equals(tag)) {
          return new ItemBrandSneceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_brand_snece is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBRANDSTYLE: {
        if ("layout/item_brand_style_0".equals(tag)) {
          return new ItemBrandStyleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_brand_style is invalid. Received: " + tag);
      }
      // 73 to 76 are the four item_cat_type layouts, each with its own expected tag. For example,
      // 75 expects "layout/item_cat_type_left_0" and throws if handed a view tagged for 73.
      case  LAYOUT_ITEMCATTYPE: {
        if ("layout/item_cat_type_0".equals(tag)) {
          return new ItemCatTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cat_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCATTYPECENTER: {
        if ("layout/item_cat_type_center_0".equals(tag)) {
          return new ItemCatTypeCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cat_type_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCATTYPELEFT: {
        if ("layout/item_cat_type_left_0".equals(tag)) {
          return new ItemCatTypeLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cat_type_left is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCATTYPERIGHT: {
        if ("layout/item_cat_type_right_0".equals(tag)) {
          return new ItemCatTypeRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cat_type_right is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMPENSATEMESSAGE: {
        if ("layout/item_compensate_message_0".equals(tag)) {
          return new ItemCompensateMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_compensate_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEMPTYBRAND: {
        if ("layout/item_empty_brand_0".equals(tag)) {
          return new ItemEmptyBrandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_empty_brand is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFASHIONBANNER: {
        if ("layout/item_fashion_banner_0".equals(tag)) {
          return new ItemFashionBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fashion_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFASHIONBRANDLIST: {
        if ("layout/item_fashion_brand_list_0".equals(tag)) {
          return new ItemFashionBrandListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fashion_brand_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFASHIONBRANDSTYLE: {
        if ("layout/item_fashion_brand_style_0".equals(tag)) {
          return new ItemFashionBrandStyleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fashion_brand_style is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFAVEMPTY: {
        if ("layout/item_fav_empty_0".equals(tag)) {
          return new ItemFavEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fav_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFAVORITEGOODS: {
        if ("layout/item_favorite_goods_0".equals(tag)) {
          return new ItemFavoriteGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_favorite_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFAVORITETITLE: {
        if ("layout/item_favorite_title_0".equals(tag)) {
          return new ItemFavoriteTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_favorite_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGOODFRIENDASSISTANCETEAM: {
        if ("layout/item_good_friend_assistance_team_0".equals(tag)) {
          return new ItemGoodFriendAssistanceTeamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_good_friend_assistance_team is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGOODSINFO: {
        if ("layout/item_goods_info_0".equals(tag)) {
          return new ItemGoodsInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGOODSSALETOP: {
        if ("layout/item_goods_sale_top_0".equals(tag)) {
          return new ItemGoodsSaleTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_sale_top is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGOODSSORT: {
        if ("layout/item_goods_sort_0".equals(tag)) {
          return new ItemGoodsSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_sort is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOTBRAND: {
        if ("layout/item_hot_brand_0".equals(tag)) {
          return new ItemHotBrandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hot_brand is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMKEYWORD: {
        if ("layout/item_keyword_0".equals(tag)) {
          return new ItemKeywordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_keyword is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOGISTICS: {
        if ("layout/item_logistics_0".equals(tag)) {
          return new ItemLogisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_logistics is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEMBERLABEL: {
        if ("layout/item_member_label_0".equals(tag)) {
          return new ItemMemberLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_member_label is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEMBERPAYMENT: {
        if ("layout/item_member_payment_0".equals(tag)) {
          return new ItemMemberPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_member_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEMBERTYPE: {
        if ("layout/item_member_type_0".equals(tag)) {
          return new ItemMemberTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_member_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOREBRAND: {
        if ("layout/item_more_brand_0".equals(tag)) {
          return new ItemMoreBrandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_more_brand is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERGOODSVIEW: {
        if ("layout/item_order_goods_view_0".equals(tag)) {
          return new ItemOrderGoodsViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_goods_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERVIEW: {
        if ("layout/item_order_view_0".equals(tag)) {
          return new ItemOrderViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROBLEMORDER: {
        if ("layout/item_problem_order_0".equals(tag)) {
          return new ItemProblemOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_problem_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROBLEMORDERGOODSVIEW: {
        if ("layout/item_problem_order_goods_view_0".equals(tag)) {
          return new ItemProblemOrderGoodsViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_problem_order_goods_view is invalid. Received: " + tag);
      }
      // 100 is the final case of this block, since (100 - 1) / 50 = 1; 101 goes to the third
      // helper.
      case  LAYOUT_ITEMRETAILACTION: {
        if ("layout/item_retail_action_0".equals(tag)) {
          return new ItemRetailActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_retail_action is invalid. Received: " + tag);
      }
    }
    // Returns null for any number that has no case, that is, anything outside 51 to 100.
    return null;
  }

  /**
   * Builds bindings for local numbers 101 to 140, the last block, following the same rule as the
   * other two helpers. An exact tag match builds a new binding; any other tag throws
   * IllegalArgumentException with the tag in its message.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // All forty numbers from 101 to 140 have a case, in ascending order.
    switch(localizedLayoutId) {
      // 101 is the first number of this block: (101 - 1) / 50 = 2.
      case  LAYOUT_ITEMRETAILINVALID: {
        if ("layout/item_retail_invalid_0".equals(tag)) {
          return new ItemRetailInvalidBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_retail_invalid is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRETAILORDER: {
        if ("layout/item_retail_order_0".equals(tag)) {
          return new ItemRetailOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_retail_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRETAILORDERPRODUCT: {
        if ("layout/item_retail_order_product_0".equals(tag)) {
          return new ItemRetailOrderProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_retail_order_product is invalid. Received: " + tag);
      }
      // 104 expects "layout/item_retail_product_2_0". A tag of "layout/item_retail_product_0"
      // would fail here and throw.
      case  LAYOUT_ITEMRETAILPRODUCT2: {
        if ("layout/item_retail_product_2_0".equals(tag)) {
          return new ItemRetailProduct2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_retail_product_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRETAILSELECTPRODUCTVIEW: {
        if ("layout/item_retail_select_product_view_0".equals(tag)) {
          return new ItemRetailSelectProductViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_retail_select_product_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRETAILSHAREVP: {
        if ("layout/item_retail_share_vp_0".equals(tag)) {
          return new ItemRetailShareVpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_retail_share_vp is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRETURNGOODSMESSAGE: {
        if ("layout/item_return_goods_message_0".equals(tag)) {
          return new ItemReturnGoodsMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_return_goods_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVBASKSINGLE: {
        if ("layout/item_rv_bask_single_0".equals(tag)) {
          return new ItemRvBaskSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_bask_single is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVMESSAGETYPE: {
        if ("layout/item_rv_message_type_0".equals(tag)) {
          return new ItemRvMessageTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_message_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVPICKGOODS: {
        if ("layout/item_rv_pick_goods_0".equals(tag)) {
          return new ItemRvPickGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_pick_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVSESSIONLIST: {
        if ("layout/item_rv_session_list_0".equals(tag)) {
          return new ItemRvSessionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_session_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTORDERGOODSVIEW: {
        if ("layout/item_select_order_goods_view_0".equals(tag)) {
          return new ItemSelectOrderGoodsViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_order_goods_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHAREWXMINIPROGRAM: {
        if ("layout/item_share_wxminiprogram_0".equals(tag)) {
          return new ItemShareWxminiprogramBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_share_wxminiprogram is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPECBRANDICON: {
        if ("layout/item_spec_brandicon_0".equals(tag)) {
          return new ItemSpecBrandiconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spec_brandicon is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPECIALEMPTYGOODS: {
        if ("layout/item_special_empty_goods_0".equals(tag)) {
          return new ItemSpecialEmptyGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_special_empty_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSYSMSGINFO: {
        if ("layout/item_sys_msg_info_0".equals(tag)) {
          return new ItemSysMsgInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sys_msg_info is invalid. Received: " + tag);
      }
      // 116 and 117 are item_sys_msg_info and item_system_msg, two separate layouts with separate
      // tags and binding classes.
      case  LAYOUT_ITEMSYSTEMMSG: {
        if ("layout/item_system_msg_0".equals(tag)) {
          return new ItemSystemMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_system_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEMPMEMBERPAYMENT: {
        if ("layout/item_temp_member_payment_0".equals(tag)) {
          return new ItemTempMemberPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_temp_member_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEMPLATESBRAND: {
        if ("layout/item_templates_brand_0".equals(tag)) {
          return new ItemTemplatesBrandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_templates_brand is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTYPETITLE: {
        if ("layout/item_type_title_0".equals(tag)) {
          return new ItemTypeTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_type_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWITHDRAWDEPOSIT: {
        if ("layout/item_withdraw_deposit_0".equals(tag)) {
          return new ItemWithdrawDepositBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_withdraw_deposit is invalid. Received: " + tag);
      }
      // 122, keyword_goods_special, starts a run of layouts without an item_ prefix that lasts to
      // the end of the block.
      case  LAYOUT_KEYWORDGOODSSPECIAL: {
        if ("layout/keyword_goods_special_0".equals(tag)) {
          return new KeywordGoodsSpecialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for keyword_goods_special is invalid. Received: " + tag);
      }
      // 123 and 124 differ only by "new_" in the name. Their tags are distinct strings, so a view
      // from one layout never passes the other's check.
      case  LAYOUT_LAYOUTSHARENEWWITHDRAWDEPOSIT: {
        if ("layout/layout_share_new_withdraw_deposit_0".equals(tag)) {
          return new LayoutShareNewWithdrawDepositBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_share_new_withdraw_deposit is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSHAREWITHDRAWDEPOSIT: {
        if ("layout/layout_share_withdraw_deposit_0".equals(tag)) {
          return new LayoutShareWithdrawDepositBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_share_withdraw_deposit is invalid. Received: " + tag);
      }
      case  LAYOUT_MALLFLOATINGACTION: {
        if ("layout/mall_floating_action_0".equals(tag)) {
          return new MallFloatingActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mall_floating_action is invalid. Received: " + tag);
      }
      case  LAYOUT_MALLTYPETITLE: {
        if ("layout/mall_type_title_0".equals(tag)) {
          return new MallTypeTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mall_type_title is invalid. Received: " + tag);
      }
      case  LAYOUT_MEMBERPAYMENTPUPWINDOW: {
        if ("layout/member_payment_pupwindow_0".equals(tag)) {
          return new MemberPaymentPupwindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for member_payment_pupwindow is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDEREMPTYVIEW: {
        if ("layout/order_empty_view_0".equals(tag)) {
          return new OrderEmptyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_empty_view is invalid. Received: " + tag);
      }
      // 129 expects "layout/order_empty_view_feedback_0". Case 128's shorter tag is not accepted
      // by equals here, so each of the two layouts needs its own tagged view.
      case  LAYOUT_ORDEREMPTYVIEWFEEDBACK: {
        if ("layout/order_empty_view_feedback_0".equals(tag)) {
          return new OrderEmptyViewFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_empty_view_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERFOOTER: {
        if ("layout/order_footer_0".equals(tag)) {
          return new OrderFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYSUCCESSWITHDRAWDEPOSITLAYOUT: {
        if ("layout/pay_success_withdraw_deposit_layout_0".equals(tag)) {
          return new PaySuccessWithdrawDepositLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pay_success_withdraw_deposit_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_POPCOMMONFILTER: {
        if ("layout/pop_common_filter_0".equals(tag)) {
          return new PopCommonFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_common_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_RECOMGOODITEM: {
        if ("layout/recom_good_item_0".equals(tag)) {
          return new RecomGoodItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recom_good_item is invalid. Received: " + tag);
      }
      case  LAYOUT_REMARKVIEW: {
        if ("layout/remark_view_0".equals(tag)) {
          return new RemarkViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for remark_view is invalid. Received: " + tag);
      }
      case  LAYOUT_RETAILORDEREMPTYVIEW: {
        if ("layout/retail_order_empty_view_0".equals(tag)) {
          return new RetailOrderEmptyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for retail_order_empty_view is invalid. Received: " + tag);
      }
      case  LAYOUT_RETAILSELECTPRODUCTEMPTYVIEW: {
        if ("layout/retail_select_product_empty_view_0".equals(tag)) {
          return new RetailSelectProductEmptyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for retail_select_product_empty_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SPGVINDEXLAYOUT: {
        if ("layout/sp_gv_index_layout_0".equals(tag)) {
          return new SpGvIndexLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sp_gv_index_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SPECIALRECOMMEDGOODS: {
        if ("layout/special_recommed_goods_0".equals(tag)) {
          return new SpecialRecommedGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for special_recommed_goods is invalid. Received: " + tag);
      }
      // 139 is title_bar. getLayoutId("layout/title_bar_0") returns the same resource id that
      // leads to this case.
      case  LAYOUT_TITLEBAR: {
        if ("layout/title_bar_0".equals(tag)) {
          return new TitleBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_bar is invalid. Received: " + tag);
      }
      // 140 is the highest number: (140 - 1) / 50 = 2, so this is the final case any getDataBinder
      // call can reach.
      case  LAYOUT_WITHDRAWDEPOSITDETAILLAYOUT: {
        if ("layout/withdraw_deposit_detail_layout_0".equals(tag)) {
          return new WithdrawDepositDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for withdraw_deposit_detail_layout is invalid. Received: " + tag);
      }
    }
    // Returns null for any number that has no case, that is, anything outside 101 to 140.
    return null;
  }

  /**
   * Keeps the id-to-name table for convertBrIdToString in its own nested class. The table is
   * filled by this class's static initializer the first time sKeys is read, not when the outer
   * class loads.
   */
  private static class InnerBrLookup {
    /**
     * Keys are the ints 0 to 47. SparseArray keeps them sorted and answers get with a binary
     * search, returning null for any other key.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(49);

    static {
      // Id 0 maps to "_all"; ids 1 to 47 each map to one variable name.
      sKeys.put(0, "_all");
      sKeys.put(1, "bestTime");
      sKeys.put(2, "orderShow");
      sKeys.put(3, "select");
      sKeys.put(4, "keyViewModel");
      sKeys.put(5, "showWithdrawDetail");
      sKeys.put(6, "attributeSelected");
      sKeys.put(7, "goodsListener");
      sKeys.put(8, "listener");
      sKeys.put(9, "show");
      sKeys.put(10, "isRead");
      sKeys.put(11, "sceneViewModel");
      sKeys.put(12, "choose");
      sKeys.put(13, "recommend");
      sKeys.put(14, "delete");
      sKeys.put(15, "orderState");
      sKeys.put(16, "paySuccess");
      sKeys.put(17, "number");
      sKeys.put(18, "titleBar");
      sKeys.put(19, "fullAreaName");
      sKeys.put(20, "dataViewModel");
      sKeys.put(21, "model");
      sKeys.put(22, "unReadCount");
      sKeys.put(23, "bean");
      // Ids 23 to 25 map to "bean", "info" and "item", so convertBrIdToString(24) returns "info".
      sKeys.put(24, "info");
      sKeys.put(25, "item");
      sKeys.put(26, "read");
      sKeys.put(27, "consignee");
      sKeys.put(28, "address");
      sKeys.put(29, "like");
      sKeys.put(30, "lastMessage");
      sKeys.put(31, "mobile");
      sKeys.put(32, "showDeleteBt");
      sKeys.put(33, "priceModel");
      sKeys.put(34, "sessionTime");
      sKeys.put(35, "viewMode");
      sKeys.put(36, "baskSingleType");
      sKeys.put(37, "praise");
      sKeys.put(38, "queryType");
      sKeys.put(39, "templatesView");
      sKeys.put(40, "chooseBean");
      sKeys.put(41, "collcation");
      sKeys.put(42, "hint");
      sKeys.put(43, "viewModel");
      sKeys.put(44, "position");
      sKeys.put(45, "memberType");
      sKeys.put(46, "showStock");
      // 47 is the highest id put, so convertBrIdToString(48) and anything above return null.
      sKeys.put(47, "maxLength");
    }
  }

  /**
   * Keeps the tag-to-resource table for getLayoutId in a nested class, so its 140 entries are
   * built on the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings the helpers compare against. A tag lookup is a HashMap get,
     * which returns null for any string not put below.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(140);

    static {
      // Each entry pairs a tag with a layout resource id. Passing that id through
      // INTERNAL_LAYOUT_ID_LOOKUP gives the local number whose helper case checks this same tag;
      // for example, "layout/activity_bask_single_0" leads to 1 and back to case 1's check.
      sKeys.put("layout/activity_bask_single_0", com.app.shanjiang.R.layout.activity_bask_single);
      sKeys.put("layout/activity_binding_user_0", com.app.shanjiang.R.layout.activity_binding_user);
      sKeys.put("layout/activity_brand_goods_0", com.app.shanjiang.R.layout.activity_brand_goods);
      sKeys.put("layout/activity_classify_goods_0", com.app.shanjiang.R.layout.activity_classify_goods);
      sKeys.put("layout/activity_collocation_goods_0", com.app.shanjiang.R.layout.activity_collocation_goods);
      sKeys.put("layout/activity_create_retail_0", com.app.shanjiang.R.layout.activity_create_retail);
      sKeys.put("layout/activity_fashion_brand_list_0", com.app.shanjiang.R.layout.activity_fashion_brand_list);
      sKeys.put("layout/activity_favor_0", com.app.shanjiang.R.layout.activity_favor);
      sKeys.put("layout/activity_history_search_0", com.app.shanjiang.R.layout.activity_history_search);
      sKeys.put("layout/activity_mall_classify_0", com.app.shanjiang.R.layout.activity_mall_classify);
      sKeys.put("layout/activity_mall_sale_top_0", com.app.shanjiang.R.layout.activity_mall_sale_top);
      sKeys.put("layout/activity_member_center_0", com.app.shanjiang.R.layout.activity_member_center);
      sKeys.put("layout/activity_message_center_0", com.app.shanjiang.R.layout.activity_message_center);
      sKeys.put("layout/activity_order_list_0", com.app.shanjiang.R.layout.activity_order_list);
      sKeys.put("layout/activity_problem_order_0", com.app.shanjiang.R.layout.activity_problem_order);
      sKeys.put("layout/activity_referrer_0", com.app.shanjiang.R.layout.activity_referrer);
      sKeys.put("layout/activity_retail_0", com.app.shanjiang.R.layout.activity_retail);
      sKeys.put("layout/activity_retail_bind_card_0", com.app.shanjiang.R.layout.activity_retail_bind_card);
      sKeys.put("layout/activity_retail_invalid_0", com.app.shanjiang.R.layout.activity_retail_invalid);
      sKeys.put("layout/activity_retail_order_detail_0", com.app.shanjiang.R.layout.activity_retail_order_detail);
      sKeys.put("layout/activity_retail_order_list_0", com.app.shanjiang.R.layout.activity_retail_order_list);
      sKeys.put("layout/activity_retail_plus_price_0", com.app.shanjiang.R.layout.activity_retail_plus_price);
      sKeys.put("layout/activity_retail_product_action_0", com.app.shanjiang.R.layout.activity_retail_product_action);
      sKeys.put("layout/activity_retail_share_0", com.app.shanjiang.R.layout.activity_retail_share);
      sKeys.put("layout/activity_retail_usr_info_0", com.app.shanjiang.R.layout.activity_retail_usr_info);
      sKeys.put("layout/activity_retail_withdraw_0", com.app.shanjiang.R.layout.activity_retail_withdraw);
      sKeys.put("layout/activity_select_product_list_0", com.app.shanjiang.R.layout.activity_select_product_list);
      sKeys.put("layout/activity_system_message_0", com.app.shanjiang.R.layout.activity_system_message);
      sKeys.put("layout/activity_trade_message_0", com.app.shanjiang.R.layout.activity_trade_message);
      sKeys.put("layout/activity_user_address_detail_0", com.app.shanjiang.R.layout.activity_user_address_detail);
      sKeys.put("layout/activity_withdraw_deposit_0", com.app.shanjiang.R.layout.activity_withdraw_deposit);
      sKeys.put("layout/dialog_common_pop_0", com.app.shanjiang.R.layout.dialog_common_pop);
      sKeys.put("layout/dialog_newclient_boots_0", com.app.shanjiang.R.layout.dialog_newclient_boots);
      sKeys.put("layout/dialog_pay_success_layout_0", com.app.shanjiang.R.layout.dialog_pay_success_layout);
      sKeys.put("layout/dialog_pay_way_0", com.app.shanjiang.R.layout.dialog_pay_way);
      sKeys.put("layout/dialog_renewals_0", com.app.shanjiang.R.layout.dialog_renewals);
      sKeys.put("layout/dialog_retail_pop_0", com.app.shanjiang.R.layout.dialog_retail_pop);
      sKeys.put("layout/dialog_retail_pop_dialog_0", com.app.shanjiang.R.layout.dialog_retail_pop_dialog);
      sKeys.put("layout/dialog_retail_pop_input_0", com.app.shanjiang.R.layout.dialog_retail_pop_input);
      // The two array-built layouts appear here like any other; getLayoutId does not depend on how
      // the binding is later constructed.
      sKeys.put("layout/empty_list_view_0", com.app.shanjiang.R.layout.empty_list_view);
      sKeys.put("layout/empty_msg_view_0", com.app.shanjiang.R.layout.empty_msg_view);
      sKeys.put("layout/floating_action_0", com.app.shanjiang.R.layout.floating_action);
      sKeys.put("layout/fragment_bask_single_0", com.app.shanjiang.R.layout.fragment_bask_single);
      sKeys.put("layout/fragment_compe_products_0", com.app.shanjiang.R.layout.fragment_compe_products);
      sKeys.put("layout/fragment_compensate_message_0", com.app.shanjiang.R.layout.fragment_compensate_message);
      sKeys.put("layout/fragment_fashion_fav_0", com.app.shanjiang.R.layout.fragment_fashion_fav);
      sKeys.put("layout/fragment_fashion_shop_0", com.app.shanjiang.R.layout.fragment_fashion_shop);
      sKeys.put("layout/fragment_favorite_goods_0", com.app.shanjiang.R.layout.fragment_favorite_goods);
      sKeys.put("layout/fragment_logistics_0", com.app.shanjiang.R.layout.fragment_logistics);
      sKeys.put("layout/fragment_mall_classify_0", com.app.shanjiang.R.layout.fragment_mall_classify);
      sKeys.put("layout/fragment_order_list_0", com.app.shanjiang.R.layout.fragment_order_list);
      sKeys.put("layout/fragment_product_list_0", com.app.shanjiang.R.layout.fragment_product_list);
      sKeys.put("layout/fragment_retail_order_list_0", com.app.shanjiang.R.layout.fragment_retail_order_list);
      sKeys.put("layout/fragment_return_goods_0", com.app.shanjiang.R.layout.fragment_return_goods);
      sKeys.put("layout/fragment_sale_top_0", com.app.shanjiang.R.layout.fragment_sale_top);
      sKeys.put("layout/fragment_session_list_0", com.app.shanjiang.R.layout.fragment_session_list);
      sKeys.put("layout/goods_item_0", com.app.shanjiang.R.layout.goods_item);
      sKeys.put("layout/head_history_search_0", com.app.shanjiang.R.layout.head_history_search);
      sKeys.put("layout/head_retail_view_0", com.app.shanjiang.R.layout.head_retail_view);
      sKeys.put("layout/home_type_item_0", com.app.shanjiang.R.layout.home_type_item);
      sKeys.put("layout/home_type_item1_0", com.app.shanjiang.R.layout.home_type_item1);
      sKeys.put("layout/home_type_item2_0", com.app.shanjiang.R.layout.home_type_item2);
      sKeys.put("layout/home_type_item3_0", com.app.shanjiang.R.layout.home_type_item3);
      sKeys.put("layout/home_type_item4_0", com.app.shanjiang.R.layout.home_type_item4);
      sKeys.put("layout/home_type_item5_0", com.app.shanjiang.R.layout.home_type_item5);
      sKeys.put("layout/home_type_item6_0", com.app.shanjiang.R.layout.home_type_item6);
      sKeys.put("layout/include_item_retail_product_0", com.app.shanjiang.R.layout.include_item_retail_product);
      sKeys.put("layout/include_retail_share_shop_card_0", com.app.shanjiang.R.layout.include_retail_share_shop_card);
      sKeys.put("layout/item_brand_fav_0", com.app.shanjiang.R.layout.item_brand_fav);
      sKeys.put("layout/item_brand_goods_filter_0", com.app.shanjiang.R.layout.item_brand_goods_filter);
      sKeys.put("layout/item_brand_snece_0", com.app.shanjiang.R.layout.item_brand_snece);
      sKeys.put("layout/item_brand_style_0", com.app.shanjiang.R.layout.item_brand_style);
      sKeys.put("layout/item_cat_type_0", com.app.shanjiang.R.layout.item_cat_type);
      sKeys.put("layout/item_cat_type_center_0", com.app.shanjiang.R.layout.item_cat_type_center);
      sKeys.put("layout/item_cat_type_left_0", com.app.shanjiang.R.layout.item_cat_type_left);
      sKeys.put("layout/item_cat_type_right_0", com.app.shanjiang.R.layout.item_cat_type_right);
      sKeys.put("layout/item_compensate_message_0", com.app.shanjiang.R.layout.item_compensate_message);
      sKeys.put("layout/item_empty_brand_0", com.app.shanjiang.R.layout.item_empty_brand);
      sKeys.put("layout/item_fashion_banner_0", com.app.shanjiang.R.layout.item_fashion_banner);
      sKeys.put("layout/item_fashion_brand_list_0", com.app.shanjiang.R.layout.item_fashion_brand_list);
      sKeys.put("layout/item_fashion_brand_style_0", com.app.shanjiang.R.layout.item_fashion_brand_style);
      sKeys.put("layout/item_fav_empty_0", com.app.shanjiang.R.layout.item_fav_empty);
      sKeys.put("layout/item_favorite_goods_0", com.app.shanjiang.R.layout.item_favorite_goods);
      sKeys.put("layout/item_favorite_title_0", com.app.shanjiang.R.layout.item_favorite_title);
      sKeys.put("layout/item_good_friend_assistance_team_0", com.app.shanjiang.R.layout.item_good_friend_assistance_team);
      sKeys.put("layout/item_goods_info_0", com.app.shanjiang.R.layout.item_goods_info);
      sKeys.put("layout/item_goods_sale_top_0", com.app.shanjiang.R.layout.item_goods_sale_top);
      sKeys.put("layout/item_goods_sort_0", com.app.shanjiang.R.layout.item_goods_sort);
      sKeys.put("layout/item_hot_brand_0", com.app.shanjiang.R.layout.item_hot_brand);
      sKeys.put("layout/item_keyword_0", com.app.shanjiang.R.layout.item_keyword);
      sKeys.put("layout/item_logistics_0", com.app.shanjiang.R.layout.item_logistics);
      sKeys.put("layout/item_member_label_0", com.app.shanjiang.R.layout.item_member_label);
      sKeys.put("layout/item_member_payment_0", com.app.shanjiang.R.layout.item_member_payment);
      sKeys.put("layout/item_member_type_0", com.app.shanjiang.R.layout.item_member_type);
      sKeys.put("layout/item_more_brand_0", com.app.shanjiang.R.layout.item_more_brand);
      sKeys.put("layout/item_order_goods_view_0", com.app.shanjiang.R.layout.item_order_goods_view);
      sKeys.put("layout/item_order_view_0", com.app.shanjiang.R.layout.item_order_view);
      sKeys.put("layout/item_problem_order_0", com.app.shanjiang.R.layout.item_problem_order);
      sKeys.put("layout/item_problem_order_goods_view_0", com.app.shanjiang.R.layout.item_problem_order_goods_view);
      sKeys.put("layout/item_retail_action_0", com.app.shanjiang.R.layout.item_retail_action);
      sKeys.put("layout/item_retail_invalid_0", com.app.shanjiang.R.layout.item_retail_invalid);
      sKeys.put("layout/item_retail_order_0", com.app.shanjiang.R.layout.item_retail_order);
      sKeys.put("layout/item_retail_order_product_0", com.app.shanjiang.R.layout.item_retail_order_product);
      // The key keeps the full resource name, so item_retail_product_2 gives
      // "layout/item_retail_product_2_0".
      sKeys.put("layout/item_retail_product_2_0", com.app.shanjiang.R.layout.item_retail_product_2);
      sKeys.put("layout/item_retail_select_product_view_0", com.app.shanjiang.R.layout.item_retail_select_product_view);
      sKeys.put("layout/item_retail_share_vp_0", com.app.shanjiang.R.layout.item_retail_share_vp);
      sKeys.put("layout/item_return_goods_message_0", com.app.shanjiang.R.layout.item_return_goods_message);
      sKeys.put("layout/item_rv_bask_single_0", com.app.shanjiang.R.layout.item_rv_bask_single);
      sKeys.put("layout/item_rv_message_type_0", com.app.shanjiang.R.layout.item_rv_message_type);
      sKeys.put("layout/item_rv_pick_goods_0", com.app.shanjiang.R.layout.item_rv_pick_goods);
      sKeys.put("layout/item_rv_session_list_0", com.app.shanjiang.R.layout.item_rv_session_list);
      sKeys.put("layout/item_select_order_goods_view_0", com.app.shanjiang.R.layout.item_select_order_goods_view);
      sKeys.put("layout/item_share_wxminiprogram_0", com.app.shanjiang.R.layout.item_share_wxminiprogram);
      sKeys.put("layout/item_spec_brandicon_0", com.app.shanjiang.R.layout.item_spec_brandicon);
      sKeys.put("layout/item_special_empty_goods_0", com.app.shanjiang.R.layout.item_special_empty_goods);
      sKeys.put("layout/item_sys_msg_info_0", com.app.shanjiang.R.layout.item_sys_msg_info);
      sKeys.put("layout/item_system_msg_0", com.app.shanjiang.R.layout.item_system_msg);
      sKeys.put("layout/item_temp_member_payment_0", com.app.shanjiang.R.layout.item_temp_member_payment);
      sKeys.put("layout/item_templates_brand_0", com.app.shanjiang.R.layout.item_templates_brand);
      sKeys.put("layout/item_type_title_0", com.app.shanjiang.R.layout.item_type_title);
      sKeys.put("layout/item_withdraw_deposit_0", com.app.shanjiang.R.layout.item_withdraw_deposit);
      sKeys.put("layout/keyword_goods_special_0", com.app.shanjiang.R.layout.keyword_goods_special);
      sKeys.put("layout/layout_share_new_withdraw_deposit_0", com.app.shanjiang.R.layout.layout_share_new_withdraw_deposit);
      sKeys.put("layout/layout_share_withdraw_deposit_0", com.app.shanjiang.R.layout.layout_share_withdraw_deposit);
      sKeys.put("layout/mall_floating_action_0", com.app.shanjiang.R.layout.mall_floating_action);
      sKeys.put("layout/mall_type_title_0", com.app.shanjiang.R.layout.mall_type_title);
      sKeys.put("layout/member_payment_pupwindow_0", com.app.shanjiang.R.layout.member_payment_pupwindow);
      sKeys.put("layout/order_empty_view_0", com.app.shanjiang.R.layout.order_empty_view);
      sKeys.put("layout/order_empty_view_feedback_0", com.app.shanjiang.R.layout.order_empty_view_feedback);
      sKeys.put("layout/order_footer_0", com.app.shanjiang.R.layout.order_footer);
      sKeys.put("layout/pay_success_withdraw_deposit_layout_0", com.app.shanjiang.R.layout.pay_success_withdraw_deposit_layout);
      sKeys.put("layout/pop_common_filter_0", com.app.shanjiang.R.layout.pop_common_filter);
      sKeys.put("layout/recom_good_item_0", com.app.shanjiang.R.layout.recom_good_item);
      sKeys.put("layout/remark_view_0", com.app.shanjiang.R.layout.remark_view);
      sKeys.put("layout/retail_order_empty_view_0", com.app.shanjiang.R.layout.retail_order_empty_view);
      sKeys.put("layout/retail_select_product_empty_view_0", com.app.shanjiang.R.layout.retail_select_product_empty_view);
      sKeys.put("layout/sp_gv_index_layout_0", com.app.shanjiang.R.layout.sp_gv_index_layout);
      sKeys.put("layout/special_recommed_goods_0", com.app.shanjiang.R.layout.special_recommed_goods);
      sKeys.put("layout/title_bar_0", com.app.shanjiang.R.layout.title_bar);
      // Last of the 140 tags. A new layout needs an entry here, in INTERNAL_LAYOUT_ID_LOOKUP and
      // in the helper its number selects, or one of the three lookups will not find it.
      sKeys.put("layout/withdraw_deposit_detail_layout_0", com.app.shanjiang.R.layout.withdraw_deposit_detail_layout);
    }
  }
}
