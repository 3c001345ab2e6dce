/*
 * Shows one page: a picture loaded from imageUrl with Glide, its paraphrase text and a record
 * button. onCreateView inflates and binds the layout, then initViews wires the button and fills
 * the views, and only after that is the DataModelPresenter attached. Pressing and releasing the
 * button only shows a toast and writes a log line. onDestroyView releases any recorder before
 * unbinding the views.
 */
package com.talvitia.mongo.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.flyclass.studant.R;
import com.talvitia.mongo.base.BasePresenter;
import com.talvitia.mongo.presenter.DataModelPresenter;
import com.talvitia.mongo.view.ErrorView;

@SuppressLint("ValidFragment")
public class SpeakPictureFragment extends BaseFragment implements ErrorView, View.OnClickListener {
    private Unbinder unbinder;

    //左侧显示图片
    ImageView iv_fragment_speak_picture;

    RelativeLayout rl_speak_picture_fragment;

    //按住跟读
    ImageView iv_speak_picture_fragment_record;

    //释义
    TextView tv_fragment_speak_picture_paraphrase;


    DataModelPresenter presenter;

    private Context context;
    /**
     * Released and nulled by releaseRecorder; while it is null that method does nothing.
     */
    private MediaRecorder recorder;

    /**
     * Both are set only by the two-argument constructor. A fragment the platform recreates goes
     * through the no-argument constructor, so both stay null, and the paraphrase view then shows
     * the text "null" because of the string concatenation in initViews.
     */
    private String paraphrase;
    private String imageUrl;

    public SpeakPictureFragment() {
    }

    /**
     * The page to show: its picture and its paraphrase.
     */
    public SpeakPictureFragment(String imageUrl, String paraphrase) {
        this.imageUrl = imageUrl;
        this.paraphrase = paraphrase;
    }

    /**
     * Must run after ButterKnife.bind and after context is set, since it uses the bound views and
     * passes context to Glide.
     */
    private void initViews(View view) {

        iv_speak_picture_fragment_record.setOnClickListener(this);

        //为iv_speak_picture_fragment_record添加触摸事件监听器
        iv_speak_picture_fragment_record.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //手指按住说话
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ToastUtils.showShort("开始录制");
                    Log.e("SpeakPictureFragment", "ACTION down");
                } else if (MotionEvent.ACTION_UP == event.getAction()) {        //结束按住说话
                    ToastUtils.showShort("停止录制");
                    Log.e("SpeakPictureFragment", "ACTION up");
                }
                // Returning false leaves the event unconsumed, so the view's normal touch handling
                // still runs and the click listener set above fires on release.
                return false;
            }
        });


        //imageUrl
        Glide.with(context).load(imageUrl)
                .into(iv_fragment_speak_picture);
        //paraphrase
        tv_fragment_speak_picture_paraphrase.setText("" + paraphrase);

    }

    private void attachPresenter() {
        createPresenter();
        if (this.getPresenter() != null) {
            this.getPresenter().attachView(this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.iv_speak_picture_fragment_record: {

            }
            break;

            default:
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = View.inflate(getActivity(), R.layout.fragment_speak_picture, null);
        // Binding comes before initViews, which reads the bound fields.
        unbinder = ButterKnife.bind(this, view);

        context = getActivity();

        //初始化控件
        initViews(view);
        //挂载UI层的presenter
        attachPresenter();
        //初始化数据
        initData();

        return view;
    }

    @Override
    public void onDestroyView() {
        // 设置recorder引用为null
        releaseRecorder();
        // The recorder is released before super.onDestroyView and before the views are unbound.
        super.onDestroyView();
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

    //停止录制并释放资源
    public void releaseRecorder() {
        // Returns at once when there is no recorder, so calling this more than once is a no-op.
        if (recorder == null) {
            return;
        }
        // stop comes before release, and the field is then nulled, so a later call returns at the
        // check above.
        recorder.stop();
        long stop_time = System.currentTimeMillis();
        recorder.release();
        recorder = null;
    }

    @Override
    public void showError(int errorNum, String msg) {
        checkActivityAttached();

        // Null and empty messages return early; otherwise the empty runnable is posted to the UI
        // thread.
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
