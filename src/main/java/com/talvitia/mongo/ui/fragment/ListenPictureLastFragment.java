/*
 * Final page of a picture book, showing a background image loaded with Glide under a play icon;
 * clicks on the icon and on the whole layout go to onClick. The image URL arrives through the
 * one-argument constructor. The base onCreateView binds the views and makes a presenter; this
 * class then fills the image, sets the listeners and attaches a fresh presenter.
 */
package com.talvitia.mongo.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.flyclass.studant.R;
import com.talvitia.mongo.base.BasePresenter;
import com.talvitia.mongo.presenter.DataModelPresenter;
import com.talvitia.mongo.view.ErrorView;

/**
 * Suppresses Android lint's check against fragments with non-default constructors, which the
 * one-argument constructor below would trip.
 */
@SuppressLint("ValidFragment")
public class ListenPictureLastFragment extends BaseFragment implements ErrorView, View.OnClickListener {

    private Context context;
    private String imageUrl;

    DataModelPresenter presenter;

    RelativeLayout rl_listen_picture_last_fragment;
    ImageView iv_fragment_listen_picture_last_play;
    FrameLayout fl_fragment_listen_picture_last_play;
    ImageView iv_fragment_listen_picture_last_play_bg;

    public ListenPictureLastFragment() {
    }

    /**
     * The background picture to show.
     */
    public ListenPictureLastFragment(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    private void initView(View view) {
        // context must already be set; onCreateView assigns it just before calling initView.
        Glide.with(context).load(imageUrl).into(iv_fragment_listen_picture_last_play_bg);
        iv_fragment_listen_picture_last_play.setOnClickListener(this);
        rl_listen_picture_last_fragment.setOnClickListener(this);

    }

    /**
     * createPresenter here replaces the presenter made by the base onCreateView with a new
     * DataModelPresenter before attaching it.
     */
    private void attachPresenter() {
        createPresenter();
        if (null != getPresenter()) {
            getPresenter().attachView(this);
        }
    }

    @Override
    public void onClick(View v) {
        // The play icon and the root layout share this listener and are told apart by view id.
        switch (v.getId()) {
            case R.id.iv_fragment_listen_picture_last_play:
                break;
            case R.id.rl_listen_picture_last_fragment:
                break;
            default:
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Base setup binds the four view fields first, and initView needs them.
        View view=super.onCreateView(inflater, container, savedInstanceState);
        context = getActivity();
        initView(view);
        attachPresenter();
        initData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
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
    public void showError(int errorCode, String message) {
        // Throws before looking at the message when detached; a null or empty message returns
        // without posting anything.
        checkActivityAttached();
        if (null == message || "".equals(message)) return;

        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    private void initData() {

    }

    @Override
    protected void initData(Bundle bundle) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_listen_picture_last;
    }
}
