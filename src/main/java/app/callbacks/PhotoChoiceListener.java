/*
 * Handles the photo-source choice for ReleaseSingleActivity2. Choice 1 creates a temp image file,
 * records its path, and starts the camera with a FileProvider URI as output under request code 1.
 * Any other choice sets MainApp.topPicNum to 7 and opens SelectPhotoActivity under request code 0.
 * Both launches first report an AspectJ join point to PageAspect, and every choice ends by storing
 * pathList's size in MainApp.
 */
package app.callbacks;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.widget.Toast;

import com.analysis.statistics.aop.aspect.PageAspect;
import com.app.shanjiang.R;
import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.main.ReleaseSingleActivity2;
import com.app.shanjiang.photo.SelectPhotoActivity;
import com.app.shanjiang.tool.FileUtils;
import com.app.shanjiang.util.PictureUtil;

import java.io.File;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * 选择处理
 */
public class PhotoChoiceListener implements DialogInterface.OnClickListener {

	/**
	 * These two share one method signature, one per launch branch, and are built once by
	 * initJoinPoints when the class loads.
	 */
	public static JoinPoint.StaticPart cameraJoinPoint = null;
	public static JoinPoint.StaticPart albumJoinPoint = null;

	public final ReleaseSingleActivity2 activity;

	static {
		initJoinPoints();
	}

	public PhotoChoiceListener(ReleaseSingleActivity2 activity) {
		this.activity = activity;
	}

	// Static join points for the woven startActivityForResult calls
	public static void initJoinPoints() {
		Factory factory = new Factory("ReleaseSingleActivity2.java", PhotoChoiceListener.class);
		cameraJoinPoint = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "startActivityForResult", "com.app.shanjiang.main.ReleaseSingleActivity2",
				"android.content.Intent:int", "intent:requestCode", "", "void"), 365);
		albumJoinPoint = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "startActivityForResult", "com.app.shanjiang.main.ReleaseSingleActivity2",
				"android.content.Intent:int", "intent:requestCode", "", "void"), 377);
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if(which == 1){//拍照
			try {
				// currentThreadTimeMillis is the CPU time of this thread, not wall-clock time. The
				// resulting file path is stored in both mCurrentPhotoPath and photoPath.
				activity.localTempImgFileName = "upload_img_"+SystemClock.currentThreadTimeMillis();
				File file = PictureUtil.createImageFile(activity.localTempImgDir, activity.localTempImgFileName);
				activity.mCurrentPhotoPath = file.getAbsolutePath();
				activity.photoPath = file.getAbsolutePath();
				Uri uriForFile = FileUtils.getUriByFileProvider(activity.context, file);
				Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
				// The read grant lets the camera app open the content URI, and EXTRA_OUTPUT asks
				// it to write the full photo to that file.
				intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
				intent.putExtra(MediaStore.EXTRA_OUTPUT,uriForFile);
				intent.putExtra("orientation", 0);
				JoinPoint point = Factory.makeJP(cameraJoinPoint, this, activity, intent, Conversions.intObject(1));
				PageAspect.aspectOf().onStartActivityForResultJoinPoint(point);
				activity.startActivityForResult(intent, 1);
			} catch (ActivityNotFoundException anfe) {
				Toast.makeText(activity, activity.getString(R.string.no_camera_app),
						Toast.LENGTH_LONG).show();
			}
		}else{
			MainApp.getAppInstance();
			MainApp.topPicNum = 7;
			Intent intent = new Intent(activity.context,SelectPhotoActivity.class);
			JoinPoint point = Factory.makeJP(albumJoinPoint, this, activity, intent, Conversions.intObject(0));
			PageAspect.aspectOf().onStartActivityForResultJoinPoint(point);
			activity.startActivityForResult(intent, 0);
		}
		MainApp.getAppInstance().setPhotoNum(activity.pathList.size());
	}
}
