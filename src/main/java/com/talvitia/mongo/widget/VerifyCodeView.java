/*
 * Six-box code entry in which each edit text takes one character and the boxes act as a single
 * field. The view itself is the text watcher, focus listener and key listener of every box. After
 * any change it restyles the boxes by how many characters are filled and moves focus to the first
 * empty box. A delete key-down clears the last filled box, and any box that gains focus redirects
 * it to the first empty one. The listener hears every change and, once the last box holds a
 * character, the complete code.
 */
package com.talvitia.mongo.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.KeyboardUtils;
import com.flyclass.studant.R;
import com.talvitia.mongo.util.LogUtils;

public class VerifyCodeView extends RelativeLayout implements
        TextWatcher, View.OnFocusChangeListener, View.OnKeyListener {

    /**
     * Boxes in digit order. getResult and both focus searches depend on this index order.
     */
    private EditText[] codeEditTexts;

    private OnCodeFinishListener finishListener;

    /**
     * Number of boxes; the six findViewById calls in the constructor must match it.
     */
    private static int CODE_LENGTH = 6;

    public VerifyCodeView(Context context) {
        this(context, null);
    }

    public VerifyCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerifyCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View.inflate(context, R.layout.view_verify_code, this);
        codeEditTexts = new EditText[CODE_LENGTH];
        codeEditTexts[0] = findViewById(R.id.verif_code_et_0);
        codeEditTexts[1] = findViewById(R.id.verif_code_et_1);
        codeEditTexts[2] = findViewById(R.id.verif_code_et_2);
        codeEditTexts[3] = findViewById(R.id.verif_code_et_3);
        codeEditTexts[4] = findViewById(R.id.verif_code_et_4);
        codeEditTexts[5] = findViewById(R.id.verif_code_et_5);

        for (EditText editText : codeEditTexts) {
            editText.setCursorVisible(false);
            editText.setMaxEms(1);
            editText.setMaxLines(1);
            // The length filter limits each box to one character.
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            editText.addTextChangedListener(this);
            editText.setOnFocusChangeListener(this);
            editText.setOnKeyListener(this);
            editText.setLongClickable(false);
            editText.setTextIsSelectable(false);
            // onCreateActionMode returns false, so the selection action mode never starts.
            // Together with long click and text selection being turned off, no copy or paste popup
            // can open on a box.
            editText.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
                @Override
                public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
                    return false;
                }

                @Override
                public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
                    return false;
                }

                @Override
                public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
                    return false;
                }

                @Override
                public void onDestroyActionMode(ActionMode actionMode) {

                }
            });
        }
        codeEditTexts[1].setFocusable(true);
        codeEditTexts[1].setCursorVisible(true);
    }

    private void clearLastDigit() {
        // Scans from the last box backward and empties the first non-empty box it finds. For
        // example, with "1234" in boxes 0 to 3, box 3 is cleared and focused. If all boxes are
        // empty, nothing happens.
        for (int i = CODE_LENGTH - 1; i >= 0; i--) {
            EditText editText = codeEditTexts[i];
            if (editText.getText().length() >= 1) {
                editText.setText("");
                editText.setCursorVisible(true);
                editText.setBackgroundResource(R.drawable.bg_verify_code_view_textview_selected);
                editText.requestFocus();
                break;
            }
        }
    }

    private void focusFirstEmpty() {
        // Walks forward, hides the cursor on each filled box, and focuses the first empty one.
        // When all six are filled, focus stays on the last box.
        for (int i = 0; i < CODE_LENGTH; i++) {
            EditText editText = codeEditTexts[i];
            if (editText.getText().length() < 1) {
                editText.setCursorVisible(true);
                editText.setBackgroundResource(R.drawable.bg_verify_code_view_textview_selected);
                editText.requestFocus();
                break;
            } else {
                editText.setCursorVisible(false);
                if (i == CODE_LENGTH - 1) {
                    editText.requestFocus();
                }
            }
        }
    }

    private String getResult() {
        // Empty boxes add nothing, so the result's length is the number of filled boxes; for
        // example, two filled boxes give "12".
        StringBuilder buf = new StringBuilder();
        for (int i = 0; i < CODE_LENGTH; i++) {
            buf.append(codeEditTexts[i].getText());
        }
        return buf.toString();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        LogUtils.logDebug("result=" + getResult() + "changdu:" + getResult().length());
        // Boxes with an index below the result length get the selected background and the rest the
        // plain one. This matches the filled boxes because focus handling makes them fill from the
        // front; for example, with three filled, boxes 0 to 2 are selected.
        for (int i = 0; i < CODE_LENGTH; i++) {
            if (i < getResult().length()) {
                codeEditTexts[i].setBackgroundResource(R.drawable.bg_verify_code_view_textview_selected);
            } else {
                codeEditTexts[i].setBackgroundResource(R.drawable.bg_verify_code_view_textview);
            }
        }
        // After a deletion s is empty, so focus is not moved here. clearLastDigit has already
        // focused the cleared box.
        if (s.length() != 0) {
            focusFirstEmpty();
        }
        if (finishListener != null) {
            finishListener.onCodeChanged(this, getResult());
            // Completion is judged by the last box alone.
            if (codeEditTexts[CODE_LENGTH - 1].getText().length() > 0) {
                finishListener.onCodeComplete(this, getResult());
            }
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // A box that gains focus, for example by a tap, passes it on to the first empty box, so
        // input cannot start in the middle.
        if (hasFocus) {
            KeyboardUtils.showSoftInput(v);
            focusFirstEmpty();
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the key-down acts, so one press clears one box. An empty box has nothing of its own
        // to delete, so this is what carries backspace across boxes. Returning false lets the box
        // still handle the key itself.
        if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
            clearLastDigit();
        }
        return false;
    }

    public void setOnCodeFinishListener(OnCodeFinishListener onCodeFinishListener) {
        finishListener = onCodeFinishListener;
    }

    public interface OnCodeFinishListener {
        void onCodeChanged(View view, String content);

        void onCodeComplete(View view, String content);
    }

}
