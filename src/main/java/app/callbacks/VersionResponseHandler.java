/*
 * Checks the version reply on the home screen and decides whether to offer an update. It clears
 * any stored version info, then drops replies that lack a version string or whose version matches
 * the installed name. Otherwise it builds a VersionInfo with the remarks joined, and stores it
 * only when the type is non-zero. A dialog follows only if a marked version does not block it, the
 * new version compares newer than the app version, and the type is not 1.
 */
package app.callbacks;

import android.content.Context;

import com.app.shanjiang.data.VersionInfo;
import com.app.shanjiang.main.HomeActivity;
import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.model.VersionInfoResponce;
import com.app.shanjiang.net.FastJsonHttpResponseHandler;
import com.app.shanjiang.tool.Util;
import com.app.shanjiang.util.VersionManage;

import org.apache.http.Header;

public class VersionResponseHandler extends FastJsonHttpResponseHandler<VersionInfoResponce> {

    public final HomeActivity activity;

    public VersionResponseHandler(HomeActivity activity, Context context, Class clazz) {
        super(context, clazz);
        this.activity = activity;
    }

    @Override
    public void onSuccess(int i, Header[] headers, VersionInfoResponce responce) {
        if (responce==null || !responce.success()){
            return;
        }
        // Cleared first, so every early return below leaves no earlier version info in the app.
        MainApp.getAppInstance().setVersionInfo(null);
        //最新的版本号
        String now = responce.getData().getNow();
        if(Util.isEmpty(now)){
            return;
        }
        //当前已安装的版本号
        String v = Util.getVersionName(activity.context);
        // This is a case-insensitive string match against the installed version name, not a
        // numeric comparison.
        if(now.equalsIgnoreCase(v)){
            return;
        }
        String[] remarks = responce.getData().getRemark();
        String remark = "";
        // Pieces are joined with <p> between them and none after the last. For example ["a","b"]
        // gives "a<p>b", and an empty array gives "".
        for(int ii=0; ii<remarks.length; ii++){
            if(ii==remarks.length-1){
                remark += remarks[ii];
            }else{
                remark += remarks[ii]+"<p>";
            }
        }
        String title = responce.getData().getTitle();
        String address = responce.getData().getAddress();
        int type = 0;
        if(responce.getData().getType()!=0){
            type = responce.getData().getType();
        }

        VersionInfo versionInfo = new VersionInfo();
        versionInfo.setNow(now);
        versionInfo.setType(type);
        versionInfo.setTitle(title);
        versionInfo.setRemark(remark);
        versionInfo.setAddress(address);
        // With type 0 the info is built but neither stored nor shown.
        if(type==0){
            return;
        }
        MainApp.getAppInstance().setVersionInfo(versionInfo);
        int isAttetion = activity.settings.getInt("isAttetion", 0);
        String attVersion = activity.settings.getString("version", "");
        // When isAttetion is 1, the dialog is skipped unless compare_version reports now against
        // the saved version as true.
        if (isAttetion==1 && !Util.compare_version(now, attVersion)) {
            return;
        }
        // Type 1 never shows the dialog here, though its info has already been stored above.
        if (Util.compare_version(now, MainApp.getVersion()) && type!=1) {
            new VersionManage(activity).showDialogMethod(activity, versionInfo);
        }
    }
}
