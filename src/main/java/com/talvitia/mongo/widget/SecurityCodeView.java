package com.talvitia.mongo.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.flyclass.studant.R;

public class SecurityCodeView extends RelativeLayout {

    /**
     * codeEditTexts[i] and codeTextViews[i] form slot i. The constructor fills both arrays from
     * the inflated layout before setupInputs runs, so indexes 0 to 5 must match the layout ids in
     * the same order.
     */
    private EditText[] codeEditTexts = new EditText[6];
    private TextView[] codeTextViews = new TextView[6];
    //用一个 StringBuffer 来接收 code 码
    private StringBuffer codeBuffer = new StringBuffer();

    public SecurityCodeView(Context context) {
        this(context, null);
    }

    //获取完整字符串
    private String getCompleteContent() {
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < codeTextViews.length - 1; i++) {
            buffer.append(codeTextViews[i].getText().toString().trim());
        }
        buffer.append(codeTextViews[5].getText().toString().trim().replace("\uFEFF", ""));
        return buffer.toString().replace(" ", "").replace("\uFEFF", "").trim();
    }

    /**
     * Called when the sixth slot receives a character; it may be null.
     */
    public OnCompleteListener onCompleteListener;

    public void setOnCompleteListener(OnCompleteListener onCompleteListener) {
        this.onCompleteListener = onCompleteListener;
    }

    public SecurityCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SecurityCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View.inflate(context, R.layout.view_security_code, this);
        codeEditTexts[0] = findViewById(R.id.ev_security_code_1);
        codeEditTexts[1] = findViewById(R.id.ev_security_code_2);
        codeEditTexts[2] = findViewById(R.id.ev_security_code_3);
        codeEditTexts[3] = findViewById(R.id.ev_security_code_4);
        codeEditTexts[4] = findViewById(R.id.ev_security_code_5);
        codeEditTexts[5] = findViewById(R.id.ev_security_code_6);
        codeTextViews[0] = findViewById(R.id.tv_security_code_1);
        codeTextViews[1] = findViewById(R.id.tv_security_code_2);
        codeTextViews[2] = findViewById(R.id.tv_security_code_3);
        codeTextViews[3] = findViewById(R.id.tv_security_code_4);
        codeTextViews[4] = findViewById(R.id.tv_security_code_5);
        codeTextViews[5] = findViewById(R.id.tv_security_code_6);
        setupInputs();
    }

    private void setupInputs() {
        for (int x = 0; x < codeTextViews.length; x++) {
            // Slot 0's text view starts hidden and the rest are visible. A hidden text view marks
            // the slot that currently takes input.
            if (x == 0) {
                codeTextViews[x].setVisibility(GONE);
            } else {
                codeTextViews[x].setVisibility(VISIBLE);
            }
        }

        for (EditText codeEditText : codeEditTexts) {
            // Seeding every box with the marker gives the backspace something to delete. A box
            // that looks empty therefore still fires afterTextChanged with length 0.
            codeEditText.setText("\uFEFF");
        }
        moveCursorToEnd(codeEditTexts[0]);
        codeEditTexts[0].setCursorVisible(false);

        for (int i = 0; i < codeEditTexts.length; i++) {
            // Each watcher captures its own slot index.
            final int index = i;
            codeEditTexts[index].addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {

                    String content = editable.toString();
                    Log.e("SECURITYCODEVIEW", "TEXT = " + content);
                    int length = content.length();
                    Log.e("SECURITYCODEVIEW  " ,"length = "+length);

                    if (length == 2) {
                        //在这里判定 整个 code 的模式是 输入完成的动作
                        if (index == 5) {
                            //输入第 6 位 含有 "\uFEFF"
                            codeTextViews[index].setText(editable.toString());
                            codeTextViews[index].setVisibility(VISIBLE);
                            // Resetting the box re-enters this watcher with length 1. That matches
                            // neither branch and starts with the marker, so nothing more happens.
                            codeEditTexts[index].setText("\uFEFF");
                            codeBuffer.append(editable.toString().replace("\uFEFF",""));
                            if (onCompleteListener != null) {
                                // The listener gets the joined text views, not codeBuffer.
                                onCompleteListener.onComplete(getCompleteContent());
                            }
                            Log.e("SECURITYCODEVIEW  1", "TEXT = " + content);
                            codeEditTexts[index].setCursorVisible(false);
                            moveCursorToEnd(codeEditTexts[index]);
                        } else {
                            codeBuffer.append(editable.toString().replace("\uFEFF",""));
                            codeTextViews[index].setVisibility(VISIBLE);
                            codeTextViews[index].setText(editable.toString());
                            codeEditTexts[index].setText("\uFEFF");
                            codeEditTexts[index].setCursorVisible(false);
                            // Focus moves to slot index+1 and its cursor goes after the marker, so
                            // the next key lands behind it. Hiding that slot's text view below
                            // marks it as the active one.
                            codeEditTexts[index + 1].setFocusable(true);
                            codeEditTexts[index + 1].setFocusableInTouchMode(true);
                            codeEditTexts[index + 1].requestFocus();
                            codeEditTexts[index + 1].setCursorVisible(false);
                            moveCursorToEnd(codeEditTexts[index + 1]);
                            codeTextViews[index + 1].setVisibility(GONE);
                            Log.e("SECURITYCODEVIEW  2", "TEXT = " + content);
                        }
                    }
                    else if (length == 0){
                        // Length 0 means backspace removed the marker. Slot 0 has nothing before
                        // it, so only the trailing check refills it. For slot i > 0, the buffer is
                        // cut to i−1 characters, both text views are cleared, and focus returns to
                        // slot i−1. For example, a backspace in slot 3 leaves codeBuffer with 2
                        // characters and makes slot 2 active.
                        if (index == 0) {
                            //删除第一位测试
                            int stringLength = codeBuffer.length();
                        }else{
                            //删除第 2 - 6 位测试
                            codeBuffer.setLength(index-1);
                            codeTextViews[index].setText("");
                            codeTextViews[index-1].setText("");
                            codeTextViews[index-1].setVisibility(GONE);
                            codeEditTexts[index-1].setText("\uFEFF");
                            codeEditTexts[index-1].setFocusable(true);
                            codeEditTexts[index-1].setFocusableInTouchMode(true);
                            codeEditTexts[index-1].requestFocus();
                            codeEditTexts[index-1].setCursorVisible(false);
                            moveCursorToEnd(codeEditTexts[index-1]);
                            // The slot just left is no longer active, so its now-empty text view
                            // is shown again.
                            codeTextViews[index].setVisibility(VISIBLE);
                        }
                    }
                    // Any content that does not start with the marker, such as the empty text
                    // after a deletion, is replaced by the marker alone. This restores the rule
                    // that every box begins with it.
                    if (!content.startsWith("\uFEFF")) {
                        codeEditTexts[index].setText("\uFEFF");
                    }
                }
            });
        }
    }

    /**
     * Placing the cursor after the marker makes typed characters follow it, which keeps the
     * startsWith check true.
     */
    private void moveCursorToEnd(EditText editText) {
        editText.setSelection(editText.getText().length());
    }

    public interface OnCompleteListener {
        void onComplete(String content);
    }

}
