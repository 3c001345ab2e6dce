/*
 * Base for fragments that hand their loading, toast, empty and error display to the host activity,
 * which onCreateView casts to BaseActivity and keeps in activity. Each BaseView call first checks
 * attachment, then forwards to the same method on the activity. Unlike BaseFragment it creates no
 * presenter and does no view binding.
 */
package com.talvitia.mongo.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talvitia.mongo.base.BaseView;
import com.talvitia.mongo.ui.activity.BaseActivity;

public abstract class BaseSupportFragment extends Fragment implements BaseView {

    protected View rootView;
    protected BaseActivity activity;

    @Override
    public void showLoading() {
        checkActivityAttached();
        activity.showLoading();
    }

    @Override
    public void showToast(String msg) {
        checkActivityAttached();
        activity.showToast(msg);
    }

    @Override
    public void showEmpty() {
        checkActivityAttached();
        activity.showEmpty();
    }

    /**
     * Throws BaseFragment's exception type rather than the nested one below, so one catch covers
     * fragments of both bases.
     */
    public void checkActivityAttached() {
        if (getActivity() == null) {
            throw new BaseFragment.ActivityNotAttachedException();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        // Throws ClassCastException if the host is not a BaseActivity.
        activity = (BaseActivity) getActivity();
        initData(savedInstanceState);
        return rootView;
    }

    protected abstract void initData(Bundle bundle);

    //获取布局文件
    public abstract int getLayoutId();

    /**
     * Non-throwing form of checkActivityAttached.
     */
    protected boolean isActivityAttached() {
        return null != getActivity();
    }

    public static class ActivityNotAttachedException extends RuntimeException {
        public ActivityNotAttachedException() {
            super("Fragment has disconnected from Activity ! - -.");
        }
    }

    @Override
    public void showError(String msg) {
        checkActivityAttached();
        // Hides any loading indicator before the error is shown.
        activity.hideLoading();
        activity.showError(msg);
    }

    @Override
    public void hideLoading() {
        checkActivityAttached();
        activity.hideLoading();
    }
}
