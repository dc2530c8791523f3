/*
 * Wraps Android SharedPreferences as static getters and setters for app flags, user profile
 * fields, invoice details, notice codes and display sizes. Values live in three preference files:
 * "com.app.shanjiang.main.user", "com.app.shanjiang" and "com.app.shanjiang.main.config". A getter
 * sees only what its setter wrote when both name the same file and key. Some methods go through
 * SpUtil.getParam and setParam and cast the result to the expected type. Others call the
 * preferences API directly and write with commit, which stores synchronously.
 */
package com.app.shanjiang.util;

import android.content.Context;

import com.app.shanjiang.tool.Util;

import static com.app.shanjiang.tool.SpUtil.getParam;
import static com.app.shanjiang.tool.SpUtil.setParam;

public class SharedSetting {

    /**
     * Key for the first-open flag, read and written in the user file.
     */
    public final static String IS_FIRST_OPEN = "isFirstOpen";

    /**
     * 是否是第一次打开APP
     * @param context
     * @return
     */
    public static boolean isFirstOpen(Context context) {
        // The default true means a fresh install or cleared data counts as a first open until
        // false is stored.
        return context.getSharedPreferences("com.app.shanjiang.main.user",Context.MODE_PRIVATE).getBoolean(IS_FIRST_OPEN, true);
    }

    /**
     * 设置是否第一次打开app
     * @param context
     * @param isFirstOpen
     */
    public static void setFirstOpen(Context context, boolean isFirstOpen) {
        // commit writes synchronously and returns whether it succeeded; that result is ignored
        // here.
        context.getSharedPreferences("com.app.shanjiang.main.user",Context.MODE_PRIVATE).edit()
                .putBoolean(IS_FIRST_OPEN, isFirstOpen)
                .commit();
    }

    public static void setLogin(Context context, Object login) {
        // Stored under "isLoginUpdate". isLogin casts the value to Boolean, so only booleans may be
        // passed.
        setParam(context, "isLoginUpdate", login, "com.app.shanjiang.main.user");
    }

    public static boolean isLogin(Context context, Object defaultValue) {
        // The cast expects a Boolean under "isLoginUpdate"; a value of another type throws
        // ClassCastException.
        return (Boolean) getParam(context, "isLoginUpdate", defaultValue, "com.app.shanjiang.main.user");
    }

    public static long getStartTime(Context context) {
        // Passes 1 as the default to getParam and unboxes the result to long, so the stored value
        // must be a Long, as setStartTime writes. Start and end times use the "com.app.shanjiang"
        // file, not the user file.
        return (long) getParam(context, "startTime", new Long(1), "com.app.shanjiang");
    }

    public static void setStartTime(Context context, long startTime) {
        setParam(context, "startTime", startTime, "com.app.shanjiang");
    }

    public static long getEndTime(Context context){
        // Same contract as getStartTime: 1 is the default, and a Long must be stored under
        // "endTime".
        return (long)getParam(context,"endTime",new Long(1),"com.app.shanjiang");
    }

    public static void setEndTime(Context context, Long time){
        setParam(context,"endTime",time,"com.app.shanjiang");
    }

    public static void setNoticeShow(Context context,Object isNoticeShow){
        setParam(context,"isNoticeShow",isNoticeShow,"com.app.shanjiang");
    }

    public static boolean isNoticeShow(Context context,Object defaultValue){
        // The result is cast to boolean; isNoticeShow and setNoticeShow both use the
        // "com.app.shanjiang" file.
        return (boolean)getParam(context,"isNoticeShow",defaultValue,"com.app.shanjiang");
    }

    public static String getTimestamp(Context context, Object defaultValue) {
        // Returns "" until setTimestamp has stored a value in the "com.app.shanjiang" file.
        return context.getSharedPreferences("com.app.shanjiang",Context.MODE_PRIVATE).getString("timestamp","");
    }

    public static void setTimestamp(Context context, String timestamp) {
        context.getSharedPreferences("com.app.shanjiang",Context.MODE_PRIVATE).edit().putString("timestamp",timestamp)
                .commit();
    }

    public static String getUser_name(Context context, Object defaultValue) {
        return (String) getParam(context, "user_name", defaultValue, "com.app.shanjiang.main.user");
    }

    public static String getMyWealth(Context context){
        // Wealth, stock, new stock and share price are all read from the user file with "" as the
        // default and cast to String, so their setters must be given strings.
        return (String)getParam(context,"myWealth","","com.app.shanjiang.main.user");
    }

    public static void setMyWealth(Context context,Object myWealth){
        setParam(context, "myWealth", myWealth, "com.app.shanjiang.main.user");
    }

    public static String getMyStock(Context context){
        return (String)getParam(context,"myStock","","com.app.shanjiang.main.user");
    }

    public static void setMyStock(Context context,Object myStock){
        setParam(context, "myStock", myStock, "com.app.shanjiang.main.user");
    }

    public static String getNewStock(Context context){
        return (String)getParam(context,"newStock","","com.app.shanjiang.main.user");
    }


    public static String getSharePrice(Context context){
        return (String)getParam(context,"sharePrice","","com.app.shanjiang.main.user");
    }

    public static void setSharePrice(Context context,Object sharePrice){
        setParam(context, "sharePrice", sharePrice, "com.app.shanjiang.main.user");
    }

    public static void setNewStock(Context context,Object newStock){
        setParam(context, "newStock", newStock, "com.app.shanjiang.main.user");
    }

    public static String getUser_id(Context context, Object defaultValue) {
        // Reads "mkf_user_id", the same key that setUser_id writes and getNowDayAndUserid reads
        // directly.
        return (String) getParam(context, "mkf_user_id", defaultValue, "com.app.shanjiang.main.user");
    }

    public static String getUserPhone(Context context, Object defaultValue) {
        return (String) getParam(context, "u_phone", defaultValue, "com.app.shanjiang.main.user");
    }

    public static String getUserChatIcon(Context context){
        return (String)getParam(context,"mkf_user_icon","","com.app.shanjiang.main.user");
    }

    public static void setUserChatIcon(Context context,Object data){
        setParam(context, "mkf_user_icon", data, "com.app.shanjiang.main.user");
    }

    public static void setUserPhone(Context context, Object phone) {
        setParam(context, "u_phone", phone, "com.app.shanjiang.main.user");
    }

    public static boolean isFirstOrder(Context context){
        // firstOrder and firstQiuyuIm pass true as the default, so they read as first-time until
        // false is stored; like_brand and alert_stock below pass false instead.
        return (boolean)getParam(context,"firstOrder",true,"com.app.shanjiang.main.user");
    }
    public static void setFirstOrder(Context context,boolean isFirst){
        setParam(context, "firstOrder", isFirst, "com.app.shanjiang.main.user");
    }

    public static boolean isFirstQiuyuIM(Context context){
        return (boolean)getParam(context,"firstQiuyuIm",true,"com.app.shanjiang.main.user");
    }
    public static void setFirstQiuyuIM(Context context,boolean isFirst){
        setParam(context, "firstQiuyuIm", isFirst, "com.app.shanjiang.main.user");
    }

    public static boolean isShowBrand(Context context){
        return (boolean)getParam(context,"like_brand",false,"com.app.shanjiang.main.user");
    }
    public static void setShowBrand(Context context,boolean isShow){
        setParam(context, "like_brand", isShow, "com.app.shanjiang.main.user");
    }

    public static  boolean isShowAlertStock(Context context){
        return (boolean)getParam(context,"alert_stock",false,"com.app.shanjiang.main.user");
    }

    public static void setShowAlertStock(Context context,boolean isShow){
        setParam(context,"alert_stock",isShow,"com.app.shanjiang.main.user");
    }

    public static void setShop_id(Context context, Object shopId) {
        setParam(context, "mkf_shop_id", shopId, "com.app.shanjiang.main.user");
    }

    public static void setUser_id(Context context, Object userId) {
        setParam(context, "mkf_user_id", userId, "com.app.shanjiang.main.user");
    }

    public static void setUser_name(Context context, Object userName) {
        setParam(context, "user_name", userName, "com.app.shanjiang.main.user");
    }

    public static void setNick_name(Context context, Object nickName) {
        setParam(context, "nick_name", nickName, "com.app.shanjiang.main.user");
    }

    public static String getNick_name(Context context, Object defaultValue) {
        return (String) getParam(context, "nick_name", defaultValue, "com.app.shanjiang.main.user");
    }

    public static  boolean spered(Context context){
        // True only when the stored int is exactly 1; the default 0 and any other number, such as
        // 2, give false.
        return context.getSharedPreferences("com.app.shanjiang.main.user",Context.MODE_PRIVATE)
                .getInt("spered",0)==1?true:false;
    }

    public static  void setSpered(Context context,int invoice){
        context.getSharedPreferences("com.app.shanjiang.main.user",Context.MODE_PRIVATE)
                .edit()
                .putInt("spered",invoice)
                .commit();
    }

    public static  boolean isInvoice(Context context){
        // Same rule as spered: only a stored 1 counts as true.
        return context.getSharedPreferences("com.app.shanjiang.main.user",Context.MODE_PRIVATE)
                .getInt("invoice",0)==1?true:false;
    }

    public static  void setIsInvoice(Context context,int invoice){
        context.getSharedPreferences("com.app.shanjiang.main.user",Context.MODE_PRIVATE)
                .edit()
                .putInt("invoice",invoice)
                .commit();
    }

    public static  String getInvoice(Context context){
        return context.getSharedPreferences("com.app.shanjiang.main.user",Context.MODE_PRIVATE)
                .getString("str_invoice","");
    }

    public static String getInvoiceCode(Context context){
        return context.getSharedPreferences("com.app.shanjiang.main.user", Context.MODE_PRIVATE).getString("invoice_code","");
    }

    public static int getInvoiceType(Context context){
        // The invoice type defaults to 1, which matches the value clearRemark writes.
        return context.getSharedPreferences("com.app.shanjiang.main.user", Context.MODE_PRIVATE).getInt("invoice_type",1);
    }

    public static  String getRemark(Context context){
        return context.getSharedPreferences("com.app.shanjiang.main.user",Context.MODE_PRIVATE)
                .getString("str_remark","");
    }

    public static  void clearRemark(Context context){
        // Resets every invoice field and the remark in one commit to the same defaults their
        // getters use (0, 1 and empty strings). After clearing, the getters return what they would
        // for keys that were never set.
        context.getSharedPreferences("com.app.shanjiang.main.user",Context.MODE_PRIVATE)
                .edit()
                .putInt("invoice",0)
                .putString("str_invoice","")
                .putInt("invoice_type",1)
                .putString("str_remark","")
                .putString("invoice_code","")
                .commit();
    }

    public static  String getNowDayAndUserid(Context context){
        // Joins the formatted day from Util.getFormatDay and the stored user id with "/"; with no
        // user id stored, the result ends in "/".
        return  Util.getFormatDay()+"/"+context.getSharedPreferences("com.app.shanjiang.main.user",Context.MODE_PRIVATE).getString("mkf_user_id","");
    }

    public  static void setNowDay(Context context,String day,String name){
        // setNowDay(ctx, d, "x") is read back by getNowDay(ctx, "x").
        context.getSharedPreferences("com.app.shanjiang.main.user",Context.MODE_PRIVATE)
                .edit()
                .putString("day_"+name,day)
                .commit();
    }

    public static String getNowDay(Context context,String name){
        // Returns "" for a name that setNowDay has never stored.
        return context.getSharedPreferences("com.app.shanjiang.main.user", Context.MODE_APPEND)
                .getString("day_"+name,"");
    }

    public static void setLevel(Context context,String user_level_name,String value){
        // The key is "level_" followed by the given level name, so each name keeps its own value;
        // getLevel reads the same key.
        context.getSharedPreferences("com.app.shanjiang.main.user",Context.MODE_PRIVATE)
                .edit().putString("level_".concat(user_level_name),value)
                .commit();
    }

    public static String getLevel(Context context,String user_level_name){
        return context.getSharedPreferences("com.app.shanjiang.main.user", Context.MODE_PRIVATE).getString("level_".concat(user_level_name),"");
    }

    public static void setSexCode(Context context,String user_sex_code){
        context.getSharedPreferences("com.app.shanjiang.main.user", Context.MODE_PRIVATE).edit().putString("sexCode",user_sex_code).commit();
    }

    public static String getSexCode(Context context){
        return context.getSharedPreferences("com.app.shanjiang.main.user", Context.MODE_PRIVATE).getString("sexCode","");
    }

    public static  boolean isInfoSubmit(Context context){
        return (boolean)getParam(context,"u_info",false,"com.app.shanjiang.main.user");
    }

    public  static void setUserInfoSubmit(Context context,boolean isSubmit){
        setParam(context,"u_info",isSubmit,"com.app.shanjiang.main.user");
    }
    public static String getNoticeCode(Context context){
        return context.getSharedPreferences("com.app.shanjiang.main.user", Context.MODE_PRIVATE).getString("noticeCode", "");
    }

    public static void setNoticeCode(Context context,String value){
        context.getSharedPreferences("com.app.shanjiang.main.user", Context.MODE_PRIVATE).edit().putString("noticeCode",value).commit();
    }
    public static void setTopNoticeCode(Context context,String code){
        context.getSharedPreferences("com.app.shanjiang.main.user", Context.MODE_PRIVATE).edit().putString("topNoticeCode",code).commit();
    }
    public static String getTopNoticeCode(Context context){
        return context.getSharedPreferences("com.app.shanjiang.main.user", Context.MODE_PRIVATE).getString("topNoticeCode","");
    }

    public static Integer getShowNotice(Context context){
        // Passes 1 as the default and casts to Integer, so the stored value must be the int that
        // setShowNotice writes.
        return (Integer) getParam(context,"notice",1,"com.app.shanjiang.main.user");
    }

    public static void setShowNotice(Context context,int status){
        setParam(context,"notice",status,"com.app.shanjiang.main.user");
    }

    public static void setUserCenterGuide(Context context,Object status){
        // The user-center guide flag lives in the "com.app.shanjiang" file, not the user file.
        setParam(context,"isUserCenterGuide",status,"com.app.shanjiang");
    }

    public static boolean isUserCenterShowGuide(Context context,Object defaultValue){
        return (boolean)getParam(context,"isUserCenterGuide",defaultValue,"com.app.shanjiang");
    }

    public static float[] getGoodsWH(Context context){
        // Returns a fixed pair, width 434 and height 302; nothing is read from preferences.
        float[] goods = new float[2];
        goods[0] = 434;
        goods[1] = 302;
        return goods;
    }

    public static void setSpecialWH(Context context,Object wh){
        // Expects the "width:height" string that getSpecialWH splits, for example "844:514"; it is
        // written to the config file.
        setParam(context,"special_wh",wh,"com.app.shanjiang.main.config");
    }

    public static float[] getSpecialWH(Context context){
        float[] wh = new float[2];
        String special_wh = (String)getParam(context,"special_wh","",
                "com.app.shanjiang.main.config");
        // A missing or empty value falls back to 844 by 514.
        if(special_wh == null || "".equals(special_wh)){
            wh[0]  = 844;
            wh[1]  = 514;
            return wh;
        }
        // "750:400" splits into "750" and "400" and parses to 750f and 400f. A string with no
        // colon throws ArrayIndexOutOfBoundsException at whs[1], and non-numeric parts throw
        // NumberFormatException; any parts after the second are ignored.
        String[] whs = special_wh.split(":");
        wh[0] =Float.parseFloat( whs[0]);
        wh[1] =Float.parseFloat(whs[1]);
        return wh;
    }

    //显示动画
    public static void setShowAnim(Context context,String code){
        context.getSharedPreferences("com.app.shanjiang.main.user",Context.MODE_PRIVATE).edit().putString("showAnim",code).commit();
    }

    public static String getShowAnim(Context context){
        return context.getSharedPreferences("com.app.shanjiang.main.user",Context.MODE_PRIVATE).getString("showAnim","");
    }

    public static void setCoinStatus(Context context, int code){
        // The coin status is stored as an int and the coin count as a string, both written
        // directly with commit.
        context.getSharedPreferences("com.app.shanjiang.main.user",Context.MODE_PRIVATE).edit().putInt("isGetCoin",code).commit();
    }

    public static int getCoinStatus(Context context){
        return context.getSharedPreferences("com.app.shanjiang.main.user",Context.MODE_PRIVATE).getInt("isGetCoin",0);
    }

    public static void setCoinNum(Context context,String num){
        context.getSharedPreferences("com.app.shanjiang.main.user",Context.MODE_PRIVATE).edit().putString("coinNum",num).commit();
    }

    public static String getCoinNum(Context context){
        return context.getSharedPreferences("com.app.shanjiang.main.user",Context.MODE_PRIVATE).getString("coinNum","");
    }

    public static void setLocationCity(Context context, Object cityId){
        // A null city id is replaced with "" before setParam, so getLocationCity's String cast is
        // not handed a stored null from this setter.
        setParam(context,"cityId",cityId == null ? "" : cityId,"com.app.shanjiang.main.user");
    }

    public static String getLocationCity(Context context){
       return (String) getParam(context,"cityId","","com.app.shanjiang.main.user");
    }

    public static void setLocationCityName(Context context,Object cityName){
        setParam(context,"cityName",cityName,"com.app.shanjiang.main.user");
    }

    public static String getLocationCityName(Context context){
        return (String) getParam(context,"cityName","","com.app.shanjiang.main.user");
    }

    /**
     * 保存版本名称
     * @param context
     * @param name
     */
    public static void setVersionName(Context context, String name){
        // Stored in the user file under "versionName"; getVersionName passes "" as its default.
        setParam(context,"versionName",name,"com.app.shanjiang.main.user");
    }

    public static String getVersionName(Context context){
        return (String) getParam(context, "versionName", "", "com.app.shanjiang.main.user");
    }
}
