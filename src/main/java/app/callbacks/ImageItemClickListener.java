/*
 * Click handler for the picture grid of ReleaseSingleActivity2. It opens the add-picture dialog
 * when no picture is chosen, or when fewer than six are chosen and the tapped cell is the one
 * after the last picture. With six or more, clicks do nothing.
 */
package app.callbacks;

import android.view.View;
import android.widget.AdapterView;

import com.app.shanjiang.main.ReleaseSingleActivity2;

public class ImageItemClickListener implements AdapterView.OnItemClickListener {
    public final ReleaseSingleActivity2 activity;

    public ImageItemClickListener(ReleaseSingleActivity2 activity) {
        this.activity = activity;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        if(activity.pathList.size()==0){
            activity.showDialog();
        }else if(activity.pathList.size()<6){
            // the slot after the last picture is the add button
            if(position==activity.pathList.size()){
                activity.showDialog();
            }
        }
    }
}
