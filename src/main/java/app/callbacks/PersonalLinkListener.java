/*
 * Receives the loaded personal link list and hands it to the fragment. It calls
 * updatePersoneLinkView when built with isUpdate set, and setPersoneLinkView otherwise.
 */
package app.callbacks;

import com.app.shanjiang.main.MeFragment;
import com.app.shanjiang.model.PersonalLinkBean;
import com.app.shanjiang.util.PersonalLinkUtils;

import java.util.List;

public class PersonalLinkListener implements PersonalLinkUtils.OnLoadDataListener {

    public final MeFragment fragment;
    public final boolean isUpdate;

    public PersonalLinkListener(MeFragment fragment, boolean isUpdate) {
        this.fragment = fragment;
        this.isUpdate = isUpdate;
    }

    @Override
    public void execute(List<PersonalLinkBean> list) {
        // A null list is ignored, so neither view method runs; an empty list is still passed on.
        if (list != null) {
            if (isUpdate) {
                fragment.updatePersoneLinkView(list);
            } else {
                fragment.setPersoneLinkView(list);
            }
        }
    }
}
