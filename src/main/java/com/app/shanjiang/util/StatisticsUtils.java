/*
 * Sends statistics GET requests for mall entrance and banner views. getInstance lazily creates one
 * shared instance on the application context. Each log method appends its query to
 * JsonRequest.HOST and hands the URL and the stored context to JsonRequest.get with a response
 * handler.
 */
package com.app.shanjiang.util;

import Ma.MallBannerLogHandler;
import Ma.MallEntranceLogHandler;

import android.content.Context;

import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.net.JsonRequest;

public class StatisticsUtils {

  public static StatisticsUtils mUtilsInstance = null;
  public static Context mContext;

  /**
   * The context is static, so constructing any new instance replaces the context that every
   * instance uses.
   */
  public StatisticsUtils(Context context){
    mContext=context;
  }

  public static StatisticsUtils getInstance(){
    if(mUtilsInstance ==null){
      mUtilsInstance =newInstance(MainApp.getAppInstance());
    }
    return mUtilsInstance;
  }

  public static StatisticsUtils newInstance(Context context){
    return new StatisticsUtils(context);
  }

  public void mallEntranceLog(){
    StringBuffer url_re=new StringBuffer().append(JsonRequest.HOST).append("m=statistics&a=mall");

    JsonRequest.get(mContext, url_re.toString(), new MallEntranceLogHandler(this));
  }

  public void mallBrannerLog(String brannrId){
    // The banner id is appended exactly as given, with no URL encoding.
    StringBuffer url_re=new StringBuffer().append(JsonRequest.HOST).append("m=statistics&a=mallBanner").append("&brannrId=").append(brannrId);

    JsonRequest.get(mContext, url_re.toString(), new MallBannerLogHandler(this));
  }
}
