/*
 * Shows one picture-book page: its image loaded with Glide, its paraphrase text, and a button that
 * plays the page's audio with a MediaPlayer. The page data comes in through the three-argument
 * constructor and is read when the view is created. After the base onCreateView binds the views,
 * initView fills them, and the play button routes through onClick to playAudio. The player belongs
 * to this fragment and is released on the next tap or in onDestroyView.
 */
package com.talvitia.mongo.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.flyclass.studant.R;
import com.talvitia.mongo.base.BasePresenter;
import com.talvitia.mongo.presenter.DataModelPresenter;
import com.talvitia.mongo.view.ErrorView;

import java.io.IOException;

/**
 * Suppresses Android lint's check against fragments with non-default constructors, which the
 * three-argument constructor below would trip.
 */
@SuppressLint("ValidFragment")
public class ListenPictureFragment extends BaseFragment implements ErrorView, View.OnClickListener {

    private Context context;
    private String imageUrl;
    private String audioUrl;
    private String paraphrase;
    /**
     * The current player, or null when none is alive; replaced on each tap.
     */
    private MediaPlayer player;

    DataModelPresenter presenter;

    ImageView iv_fragment_listen_picture;
    RelativeLayout rl_listen_picture_fragment;
    ImageView iv_listen_picture_fragment_play_audio;
    TextView tv_fragment_listen_picture_paraphrase;

    public ListenPictureFragment() {
    }

    /**
     * The page to show: its picture, its sound and its paraphrase.
     */
    public ListenPictureFragment(String imageUrl, String audioUrl, String paraphrase) {
        this.imageUrl = imageUrl;
        this.audioUrl = audioUrl;
        this.paraphrase = paraphrase;
    }

    private void initView(View view) {
        iv_listen_picture_fragment_play_audio.setOnClickListener(this);
        // context is the host activity, set in onCreateView right before this call.
        Glide.with(context).load(imageUrl).into(iv_fragment_listen_picture);
        tv_fragment_listen_picture_paraphrase.setText(""+paraphrase);
    }

    private void attachPresenter() {
        createPresenter();
        if (null != getPresenter()) {
            getPresenter().attachView(this);
        }
    }

    private void playAudio() {
        // A page with no sound plays nothing. Each tap releases the player of the tap before, and
        // onDestroyView the last. prepareAsync loads the source off the UI thread and the player
        // starts once it is ready; an IOException is only logged, and that player released.
        if (audioUrl == null) {
            return;
        }
        if (player != null) {
            player.release();
        }
        player = new MediaPlayer();
        try {
            player.setDataSource(audioUrl);
            // MediaPlayer::start fits the OnPreparedListener signature, taking the prepared player
            // as its argument.
            player.setOnPreparedListener(MediaPlayer::start);
            player.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
            player.release();
            player = null;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_listen_picture_fragment_play_audio:
                playAudio();
                break;
            default:
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base call binds the views and creates and attaches a presenter before initView
        // touches them.
        View view=super.onCreateView(inflater, container, savedInstanceState);
        context = getActivity();
        initView(view);
        // Calls createPresenter again, so the presenter from the base onCreateView is replaced by
        // a new DataModelPresenter, which is then attached.
        attachPresenter();
        initData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the player from the last tap when the view goes away.
        if (player != null) {
            player.release();
            player = null;
        }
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
        // Checks attachment before the message, so a detached fragment throws even for a null or
        // empty message.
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
        return R.layout.fragment_listen_picture;
    }
}
