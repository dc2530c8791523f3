package android.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * The mapper the data-binding build tools normally generate. DataBindingUtil creates a plain
 * instance and asks it for bindings; a plain instance hands every call on to the app's mapper,
 * com.app.shanjiang.DataBinderMapperImpl, which extends this class and overrides each method.
 */
public class DataBinderMapper {
    /** The app's minSdkVersion; ViewDataBinding reads it to decide how views are tagged. */
    public static final int TARGET_MIN_SDK = 19;

    private DataBinderMapper mAppMapper;

    public DataBinderMapper() {
    }

    /**
     * The app's mapper, created on first use. Subclasses (the app's mapper itself, the library's)
     * get none, so creating one never recurses.
     */
    private DataBinderMapper appMapper() {
        if (mAppMapper == null && getClass() == DataBinderMapper.class) {
            mAppMapper = new com.app.shanjiang.DataBinderMapperImpl();
        }
        return mAppMapper;
    }

    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        DataBinderMapper mapper = appMapper();
        return mapper == null ? null : mapper.getDataBinder(component, view, layoutId);
    }

    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        DataBinderMapper mapper = appMapper();
        return mapper == null ? null : mapper.getDataBinder(component, views, layoutId);
    }

    public int getLayoutId(String tag) {
        DataBinderMapper mapper = appMapper();
        return mapper == null ? 0 : mapper.getLayoutId(tag);
    }

    public String convertBrIdToString(int id) {
        DataBinderMapper mapper = appMapper();
        return mapper == null ? null : mapper.convertBrIdToString(id);
    }

    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
