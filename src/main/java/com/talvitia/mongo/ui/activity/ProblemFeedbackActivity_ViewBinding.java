/*
 * Fills ProblemFeedbackActivity's six view fields from the source view by resource id and nulls
 * them on unbind. The three tag-button ids are the same ones onTypeSelected switches on, so
 * changing an id here requires the matching change there. A second unbind throws
 * IllegalStateException because target is cleared first.
 */
package com.talvitia.mongo.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyclass.studant.R;

public class ProblemFeedbackActivity_ViewBinding implements Unbinder {
  private ProblemFeedbackActivity target;

  @UiThread
  public ProblemFeedbackActivity_ViewBinding(ProblemFeedbackActivity target, View source) {
    this.target = target;

    // The content field is the one the activity's text watcher measures to enable or disable the
    // commit button.
    target.etFeedbackContent = Utils.findRequiredViewAsType(source, R.id.activity_feedback_et_content, "field 'etFeedbackContent'", EditText.class);
    target.radioBtnBug = Utils.findRequiredViewAsType(source, R.id.activity_feedback_bt_bug_option, "field 'radioBtnBug'", Button.class);
    target.radioBtnPmSuggest = Utils.findRequiredViewAsType(source, R.id.activity_feedback_bt_product_suggest, "field 'radioBtnPmSuggest'", Button.class);
    target.radioBtnsuggestFeedback = Utils.findRequiredViewAsType(source, R.id.activity_feedback_bt_suggest_feedback, "field 'radioBtnsuggestFeedback'", Button.class);
    target.etContactInf = Utils.findRequiredViewAsType(source, R.id.activity_feedback_et_contact_inf, "field 'etContactInf'", EditText.class);
    target.btnCommit = Utils.findRequiredViewAsType(source, R.id.activity_feedback_bt_commit, "field 'btnCommit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProblemFeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etFeedbackContent = null;
    target.radioBtnBug = null;
    target.radioBtnPmSuggest = null;
    target.radioBtnsuggestFeedback = null;
    target.etContactInf = null;
    target.btnCommit = null;
  }
}
