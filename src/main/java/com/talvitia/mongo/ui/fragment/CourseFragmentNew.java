/*
 * Course screen with pull-to-refresh that asks SettingsPresenter to load once when the view is
 * created and again on each pull. The base onCreateView binds mRefreshLayout and creates the
 * presenter, so both are ready before initView runs.
 */
package com.talvitia.mongo.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.flyclass.studant.R;
import com.talvitia.mongo.base.BasePresenter;
import com.talvitia.mongo.base.contract.EmptyContentView;
import com.talvitia.mongo.presenter.SettingsPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class CourseFragmentNew extends BaseFragment implements EmptyContentView {

    SettingsPresenter presenter;

    RefreshLayout mRefreshLayout;

    private void initView() {
        // Sets the refresh header's primary color from a color resource id.
        mRefreshLayout.setPrimaryColorsId(new int[]{R.color.col_b1b1b1});
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            presenter.load();
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Must come first: it binds mRefreshLayout and creates presenter, which initView and load
        // both use.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        initView();
        presenter.load();
        return view;
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void createPresenter() {
        presenter = new SettingsPresenter(this);
    }

    @Override
    protected void initData(Bundle bundle) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_course_new;
    }
}
