/*
 * Bottom-sheet dialog with two share targets, friend and moment, plus a close button. bindView
 * wires three click handlers, and each one dismisses the dialog first. The two target handlers
 * then call the listener given to setShareListener, if one is set. clearShareListener removes the
 * listener, so after that a tap on a target only closes the dialog.
 */
package com.talvitia.mongo.widget;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.flyclass.studant.R;
import com.talvitia.mongo.util.ClickUtils;

import me.shaohui.bottomdialog.BaseBottomDialog;

public class DialogWeChatShareChoose extends BaseBottomDialog {


    /**
     * Receives the chosen target. It may be null, in which case a tap on either target only closes
     * the dialog.
     */
    private ShareChooseListener shareListener;


    public DialogWeChatShareChoose() {
        getActivity();
    }


    @Override
    public int getLayoutRes() {
        return R.layout.dialog_wechat_share_choose;
    }

    @Override
    public void bindView(View rootView) {


        Button button = rootView.findViewById(R.id.dialog_wechat_share_choose_btn_close);

        ClickUtils.bindThrottleClick(v -> {
            dismiss();
        }, button);


        LinearLayout friendLayout = rootView.findViewById(R.id.dialog_wechat_share_choose_ll_friend);

        // dismiss is requested before the callback runs, so the listener is invoked while the
        // dialog is already closing.
        ClickUtils.bindThrottleClick(v -> {
            dismiss();
            if (shareListener != null) {
                shareListener.onShareToFriend();
            }

        }, friendLayout);

        LinearLayout momentLayout = rootView.findViewById(R.id.dialog_wechat_share_choose_ll_moment);

        ClickUtils.bindThrottleClick(v -> {
            dismiss();
            if (shareListener != null) {
                shareListener.onShareToMoment();
            }
        }, momentLayout);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void onDetach() {
        super.onDetach();

    }

    public void clearShareListener() {
        this.shareListener = null;
    }

    public void setShareListener(ShareChooseListener shareListener) {
        this.shareListener = shareListener;
    }

    /**
     * One callback per share target, called from the click handlers wired in bindView.
     */
    public interface ShareChooseListener {

        void onShareToFriend();

        void onShareToMoment();

    }
}
