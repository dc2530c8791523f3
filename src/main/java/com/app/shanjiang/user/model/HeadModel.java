package com.app.shanjiang.user.model;

import com.app.shanjiang.model.BaseBean;

/**
 * Reply of the avatar upload (m=Users&a=imageHead): whether it was saved, and the text to show.
 */
public class HeadModel extends BaseBean {
}
