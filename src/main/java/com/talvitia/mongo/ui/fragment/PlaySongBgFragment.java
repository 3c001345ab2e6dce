/*
 * Inflates the fragment_play_song_bg layout, binds its image view, loads the img_animation
 * resource into a field with a linear interpolator, and attaches a DataModelPresenter to itself,
 * all in that order inside onCreateView. onDestroyView releases the view binding. Errors with a
 * null or empty message are ignored; any other error posts an empty task to the UI thread.
 */
package com.talvitia.mongo.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.flyclass.studant.R;
import com.talvitia.mongo.base.BasePresenter;
import com.talvitia.mongo.presenter.DataModelPresenter;
import com.talvitia.mongo.view.ErrorView;

@SuppressLint("ValidFragment")
public class PlaySongBgFragment extends BaseFragment implements ErrorView, View.OnClickListener {
    private Unbinder unbinder;

    ImageView iv_play_song_bg;

    private Context context;

    private Animation animation;

    DataModelPresenter presenter;

    /**
     * The platform needs an empty public constructor to recreate the fragment.
     */
    @SuppressLint("ValidFragment")
    public PlaySongBgFragment() {
    }


    private void initAnimation(View view) {
        animation = AnimationUtils.loadAnimation(context, R.anim.img_animation);// 加载动画资源文件
        // A LinearInterpolator keeps the animation rate constant, with no speed-up at the start or
        // slow-down at the end.
        animation.setInterpolator(new LinearInterpolator());   //设置插值器
    }

    private void attachPresenter() {
        // The presenter is created first so getPresenter has something to return; the null check
        // only matters if createPresenter leaves it unset.
        createPresenter();
        if (this.getPresenter() != null) {
            this.getPresenter().attachView(this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = View.inflate(getActivity(), R.layout.fragment_play_song_bg, null);
        unbinder = ButterKnife.bind(this, view);

        // context must be set before initAnimation, which loads the animation resource through it.
        context = getActivity();

        initAnimation(view);

        //挂载UI层的presenter
        attachPresenter();
        //初始化数据
        initData();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinds after super.onDestroyView; a second unbind on the same binding would throw.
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

    @Override
    public void showError(int errorNum, String msg) {
        // Runs before getActivity() is dereferenced below.
        checkActivityAttached();

        // Null and empty messages return early; any other text posts the runnable.
        if (msg == null || "".equals(msg)) return;

        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {

            }
        });
    }


    private void initData() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public int getLayoutId() {
        return 0;//这里是为了屏蔽掉父类的布局
    }
}
