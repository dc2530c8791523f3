/*
 * Runnable that calls startFobAction on MallTemplateFragment, so that call can be posted or
 * scheduled as a task.
 */
package app.mall.listeners;

import com.app.shanjiang.mall.fragment.MallTemplateFragment;

public class MallTemplateStartFobTask implements Runnable {
    public final MallTemplateFragment fragment;
    public MallTemplateStartFobTask(MallTemplateFragment fragment) {
        this.fragment= fragment;
    }

    @Override
    public void run() {
        fragment.startFobAction();
    }
}
