/*
 * Fragment that shows a lyrics view from its own layout. onCreateView binds the view, then builds
 * a new DataModelPresenter and attaches itself to it as the error view; onDestroyView releases the
 * binding. showError checks that the activity is attached and, for a non-null, non-empty message,
 * posts a task to the UI thread.
 */
package com.talvitia.mongo.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.flyclass.studant.R;
import com.talvitia.mongo.base.BasePresenter;
import com.talvitia.mongo.presenter.DataModelPresenter;
import com.talvitia.mongo.view.ErrorView;

import me.wcy.lrcview.LrcView;

@SuppressLint("ValidFragment")
public class LrcViewFragment extends BaseFragment implements ErrorView,View.OnClickListener{

    @BindView(R.id.lrc_view)
    LrcView lrc_view;

    private Unbinder unbinder;
    /**
     * Replaced with a fresh instance by createPresenter every time onCreateView runs; getPresenter
     * returns whatever is stored here.
     */
    DataModelPresenter presenter;

    @SuppressLint("ValidFragment")
    public LrcViewFragment() {
    }

    /**
     * 获取BasePresenter
     *
     * @return
     */
    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    /**
     * 创建Presenter
     */
    @Override
    public void createPresenter() {
        presenter = new DataModelPresenter();
    }

    /**
     * 给Presenter绑定View
     */
    private void attachPresenter() {
        // createPresenter must run first so that getPresenter returns the new instance before
        // attachView is called on it.
        createPresenter();
        if (getPresenter()!= null) {
            getPresenter().attachView(this);
        }
    }

    @Override
    public void showError(final int errorCode, final String errorMsg) {
        // Runs before getActivity() is used below; what happens when no activity is attached is
        // decided by BaseFragment.
        checkActivityAttached();
        if (errorMsg != null && !"".equals(errorMsg)){
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The layout is inflated with a null parent. ButterKnife.bind must come after this so
        // lrc_view resolves against this view.
        View view = View.inflate(getActivity(), R.layout.fragment_lrc_view_fragment, null);
        unbinder = ButterKnife.bind(this,view);
        getActivity();
        initView(view);
        attachPresenter();
        initData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is only assigned in onCreateView, so this relies on that having run for the
        // same view.
        unbinder.unbind();
    }

    /**
     * 获取Fragment的Layout
     *
     * @return
     */
    @Override
    public int getLayoutId() {
        return 0;
    }

    private void initView(View view) {

    }

    private void initData() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }
}
