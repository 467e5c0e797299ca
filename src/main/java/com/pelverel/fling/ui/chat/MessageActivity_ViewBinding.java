/*
 * Looks up each bound view of MessageActivity by id under a root view, assigns it to the matching
 * field, and wires the attachment icon to pickImage. unbind later clears those fields and the
 * listener.
 */
package com.pelverel.fling.ui.chat;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelverel.fling.R;

public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;
  /**
   * Kept so unbind can detach the click listener it set.
   */
  private View viewIvAttachment;

  /**
   * Fails when any required id is missing or has the wrong type, so the layout must contain all
   * six views.
   */
  public MessageActivity_ViewBinding(final MessageActivity target, View view) {
    this.target = target;
    target.rvMessageList = Utils.castView(Utils.findRequiredView(view, R.id.rvMessageList1, "field 'rvMessageList'"), R.id.rvMessageList1, "field 'rvMessageList'", RecyclerView.class);
    target.edChat = Utils.castView(Utils.findRequiredView(view, R.id.edChat, "field 'edChat'"), R.id.edChat, "field 'edChat'", EditText.class);
    target.btSendMessage = Utils.castView(Utils.findRequiredView(view, R.id.btSendMessage, "field 'btSendMessage'"), R.id.btSendMessage, "field 'btSendMessage'", Button.class);
    target.banner_container = Utils.castView(Utils.findRequiredView(view, R.id.banner_container, "field 'banner_container'"), R.id.banner_container, "field 'banner_container'", LinearLayout.class);
    target.progressBar = Utils.castView(Utils.findRequiredView(view, R.id.progressbar, "field 'progressBar'"), R.id.progressbar, "field 'progressBar'", ProgressBar.class);
    View view2 = Utils.findRequiredView(view, R.id.ivAttachment, "field 'ivAttachment' and method 'pickImage'");
    target.ivAttachment = Utils.castView(view2, R.id.ivAttachment, "field 'ivAttachment'", ImageView.class);
    viewIvAttachment = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.pickImage();
      }
    });
  }

  /**
   * A second call throws because target is already null. Clearing the listener drops its reference
   * to the activity.
   */
  @Override
  public void unbind() {
    MessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMessageList = null;
    target.edChat = null;
    target.btSendMessage = null;
    target.banner_container = null;
    target.progressBar = null;
    target.ivAttachment = null;

    viewIvAttachment.setOnClickListener(null);
    viewIvAttachment = null;
  }
}
