/*
 * Plays a video through AliyunVodPlayerView for a CartoonBean passed in the launching Intent.
 * onCreate reads the bean, sets up the player and asks PlayAuthPresenter for play authorization by
 * video number. The presenter answers in showPlayAuth, which gives the auth and video id to the
 * player and switches it to full screen. Rotations are handled in onConfigurationChanged by
 * resizing the player and toggling the full-screen window flags. Lifecycle callbacks are forwarded
 * to the player until onDestroy releases it.
 */
package com.talvitia.mongo.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.aliyun.player.source.VidAuth;
import com.flyclass.studant.R;
import com.talvitia.mongo.base.BasePresenter;
import com.talvitia.mongo.base.contract.PlayAuthView;
import com.talvitia.mongo.model.VO.CartoonBean;
import com.talvitia.mongo.model.VO.PlayAuthDto;
import com.talvitia.mongo.presenter.PlayAuthPresenter;
import com.talvitia.mongo.util.LogUtils;
import com.talvitia.mongo.util.ScreenUtils;
import com.talvitia.mongo.widget.videoPlayer.AliyunScreenMode;
import com.talvitia.mongo.widget.videoPlayer.AliyunVodPlayerView;

public class VideoPlayerActivity extends BaseActivity implements PlayAuthView {
    /**
     * Read from the "cartoon_bean" extra in onCreate; initPlayer uses its title.
     */
    private CartoonBean cartoonBean;
    private long videoNumber;

    AliyunVodPlayerView mAliyunVodPlayerView;

    private PlayAuthPresenter presenter;

    private void initPlayer() {
        mAliyunVodPlayerView.setKeepScreenOn(true);
        mAliyunVodPlayerView.setEnableHardwareDecoder(true);
        mAliyunVodPlayerView.setTitlebarText(cartoonBean.getTitle());
    }


    /**
     * The extra key here must match the one onCreate reads.
     */
    public static void start(Context context,CartoonBean cartoonBean) {
        Intent intent = new Intent(context, VideoPlayerActivity.class);
        intent.putExtra("cartoon_bean",cartoonBean);
        context.startActivity(intent);
    }

    @Override
    public void initPresenter() {
        presenter = new PlayAuthPresenter(this);
    }

    /**
     * Matches Build.DEVICE against a fixed list, where two entries also require a manufacturer,
     * and logs the result; a match skips the full-screen window flags in landscape.
     */
    protected boolean isStrangeDevice() {

        boolean isStrange = "mx5".equalsIgnoreCase(Build.DEVICE) ||
                "Redmi Note2".equalsIgnoreCase(Build.DEVICE) ||
                "Z00A_1".equalsIgnoreCase(Build.DEVICE) ||
                "hwH60-L02".equalsIgnoreCase(Build.DEVICE) ||
                "hermes".equalsIgnoreCase(Build.DEVICE) ||
                ("V4".equalsIgnoreCase(Build.DEVICE) && "Meitu".equalsIgnoreCase(Build.MANUFACTURER)) ||
                ("m1metal".equalsIgnoreCase(Build.DEVICE) && "Meizu".equalsIgnoreCase(Build.MANUFACTURER));
        LogUtils.logError(" Build.Device = " + Build.DEVICE + " , isStrange = " + isStrange);
        return isStrange;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LinearLayout.LayoutParams layoutParams;

        if (mAliyunVodPlayerView != null) {
            // Reads the orientation from the current resources; any orientation other than
            // portrait or landscape leaves the layout unchanged.
            int currentOrientation = getResources().getConfiguration().orientation;
            if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                mAliyunVodPlayerView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                layoutParams = (LinearLayout.LayoutParams) mAliyunVodPlayerView.getLayoutParams();
                // Height keeps a 16:9 ratio to the screen width; a width of 1080 gives 607.5,
                // truncated to 607 pixels.
                layoutParams.height = (int) (ScreenUtils.getScreenWidth(this) * 9.0f / 16);
                layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
            } else if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                // On the listed devices the window flags are left alone, but the player still
                // fills the parent below.
                if (!isStrangeDevice()) {
                    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                            WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    mAliyunVodPlayerView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                }
                layoutParams = (LinearLayout.LayoutParams) mAliyunVodPlayerView.getLayoutParams();
                layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
                layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_play);
        cartoonBean = (CartoonBean) getIntent().getSerializableExtra("cartoon_bean");
        // Assumes the extra is present, since getVideoNumber is called at once. presenter must
        // already have been set by initPresenter when loadPlayAuth runs.
        videoNumber=cartoonBean.getVideoNumber();
        initPlayer();
        presenter.loadPlayAuth(videoNumber);

    }

    @Override
    protected boolean isBaseLayoutEnabled() {
        // Returns false to the base activity's layout hook.
        return false;
    }

    @Override
    protected void onDestroy() {
        // The player is released before super.onDestroy. Nulling it makes the null checks in the
        // other lifecycle callbacks skip it afterwards.
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.onDestroy();
            mAliyunVodPlayerView = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.onResume();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.onStop();
        }
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void showPlayAuth(PlayAuthDto dto) {
        VidAuth vidAuth = new VidAuth();
        // The auth string and the video id from the presenter's result both go into a single
        // VidAuth handed to the player.
        vidAuth.setPlayAuth(dto.getAuth());
        vidAuth.setVid(dto.getVideoId());
        mAliyunVodPlayerView.setAuthInfo(vidAuth);
        // Switches the player to full screen as soon as authorization arrives.
        mAliyunVodPlayerView.changeScreenMode(AliyunScreenMode.Full,false);
    }
}
