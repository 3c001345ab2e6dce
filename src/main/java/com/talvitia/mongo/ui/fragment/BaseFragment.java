/*
 * Base for fragments that pair a layout with a presenter. onCreateView inflates getLayoutId, binds
 * views with ButterKnife and runs initData. It then asks the subclass to createPresenter and
 * attaches this view to whatever getPresenter returns; onDestroyView detaches it and clears the
 * bindings. EventBus registration follows onStart and onStop when a subclass opts in through
 * isEventBusEnabled. The BaseView callbacks here only fail fast with ActivityNotAttachedException
 * once the host activity is gone.
 */
package com.talvitia.mongo.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talvitia.mongo.base.BasePresenter;
import com.talvitia.mongo.base.BaseView;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment extends Fragment implements BaseView {

    protected View rootView;
    protected Context activity;
    /**
     * Holds the ButterKnife binding made in onCreateView; unbinding in onDestroyView nulls the
     * bound view fields so they don't outlive the view.
     */
    private Unbinder unbinder;

    @Override
    public void showLoading() {
        checkActivityAttached();
    }

    @Override
    public void showToast(String msg) {
        checkActivityAttached();
    }

    @Override
    public void showEmpty() {
        checkActivityAttached();
    }

    /**
     * Throws the unchecked ActivityNotAttachedException when getActivity is null, for example
     * after the fragment is detached; callers that go on to touch the activity rely on this check
     * coming first.
     */
    public void checkActivityAttached() {
        if (getActivity() == null) {
            throw new ActivityNotAttachedException();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        rootView = inflater.inflate(getLayoutId(), container, false);
        activity = getActivity();
        // Binding comes before initData and the presenter so subclasses can use bound views in
        // both.
        unbinder = ButterKnife.bind(this, rootView);
        initData(savedInstanceState);
        createPresenter();
        // A subclass may leave getPresenter null; attach and detach are both skipped then.
        if (null != getPresenter()) {
            getPresenter().attachView(this);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (null != getPresenter()) {
            getPresenter().detachView();
        }
        if (null != unbinder) {
            unbinder.unbind();//解绑
        }
    }

    protected abstract void initData(Bundle bundle);

    //获取布局文件
    public abstract int getLayoutId();

    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered guards make repeated onStart or onStop calls harmless, since EventBus
        // rejects a second register of the same subscriber.
        if (this.isEventBusEnabled() && !EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (this.isEventBusEnabled() && EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    /* 绑定Presenter提供一个返回Presenter的抽象方法 */
    public abstract BasePresenter getPresenter();

    public abstract void createPresenter();

    @Override
    public void showError(String msg) {
        checkActivityAttached();
    }

    @Override
    public void hideLoading() {
        checkActivityAttached();
    }

    /**
     * 是否使用event bus
     * 默认不使用，如果要使用则子类复写此方法并返回true.
     */
    protected boolean isEventBusEnabled() {
        return false;
    }

    public static class ActivityNotAttachedException extends RuntimeException{
        public ActivityNotAttachedException() {
            super("Fragment has disconnected from Activity ! - -.");
        }
    }
}
