/*
 * Course screen fragment on BaseFragment that inflates its own layout and binds its own views,
 * with its click, error and data hooks left empty.
 */
package com.talvitia.mongo.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.flyclass.studant.R;
import com.talvitia.mongo.base.BasePresenter;
import com.talvitia.mongo.presenter.DataModelPresenter;
import com.talvitia.mongo.view.ErrorView;

public class CourseFragment extends BaseFragment implements ErrorView, View.OnClickListener {

    private Unbinder unbinder;

    DataModelPresenter presenter;

    /**
     * Replaces the base onCreateView without calling it, so the base binding, initData,
     * createPresenter and attachView do not run here; the layout is fragment_course, inflated with
     * no parent.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = View.inflate(this.getActivity(), R.layout.fragment_course, null);
        unbinder = ButterKnife.bind(this, view);
        initView(view);
        initViews();
        bindListeners();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding made in onCreateView; the base unbinder stays null for this class,
        // so the base onDestroyView skips its own unbind.
        unbinder.unbind();
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void createPresenter() {
        presenter = new DataModelPresenter();
    }

    private void initView(View view) {

    }

    private void bindListeners() {
    }

    private void initViews() {

    }

    @Override
    public void showError(int errorCode, String message) {

    }

    @Override
    protected void initData(Bundle bundle) {

    }

    /**
     * Not read by this class, whose onCreateView inflates fragment_course directly.
     */
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void onClick(View v) {

    }
}
