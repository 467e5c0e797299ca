package com.pelverel.fling.ui.chat;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelverel.fling.R;

public class GroupChatActivity_ViewBinding implements Unbinder {
    private GroupChatActivity target;
    private View viewIvAttachment;

    public GroupChatActivity_ViewBinding(final GroupChatActivity target, View source) {
        this.target = target;

        // Fails if the view is missing or has the wrong type; the quoted field name is used in
        // that error message.
        target.rvMessageList = Utils.findRequiredViewAsType(source, R.id.rvMessageList1, "field 'rvMessageList'", RecyclerView.class);

        target.btSendMessage = Utils.findRequiredViewAsType(source, R.id.btSendMessage, "field 'btSendMessage'", Button.class);

        target.edChat = Utils.findRequiredViewAsType(source, R.id.edChat, "field 'edChat'", EditText.class);

        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", ProgressBar.class);

        View view;
        view = Utils.findRequiredView(source, R.id.ivAttachment, "method 'pickImage'");
        // The attachment view is kept only so that unbind can detach its click listener.
        viewIvAttachment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.pickImage();
            }
        });
    }

    @Override
    public void unbind() {
        GroupChatActivity target = this.target;
        // Once target is nulled, a second unbind throws instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvMessageList = null;
        target.btSendMessage = null;
        target.edChat = null;
        target.progressBar = null;

        viewIvAttachment.setOnClickListener(null);
        viewIvAttachment = null;
    }
}
