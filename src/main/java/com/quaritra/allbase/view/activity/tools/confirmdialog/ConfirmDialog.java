/*
 * Shows a caller-supplied text in an editable box with cancel and confirm buttons, and tells a
 * ConfirmDialoglistener which button was pressed. The layout and the three view ids are looked up
 * by name through ResourceUtil when the dialog is created. After that, initview fills in the text
 * and attaches the click handlers.
 */
package com.quaritra.allbase.view.activity.tools.confirmdialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import com.quaritra.allbase.common.utils.ResourceUtil;

public class ConfirmDialog extends Dialog {
    private Context context;
    private String content;
    private EditText accounttext;
    private ConfirmDialoglistener confirmDialoglistener;
    private Button cancel;
    private Button confirm;

    public ConfirmDialog(Context context, String content,ConfirmDialoglistener confirmDialoglistener) {
        super(context);
        this.context = context;
        this.content = content;
        this.confirmDialoglistener = confirmDialoglistener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Window features must be requested before setContentView adds content, so this call has
        // to stay ahead of the inflate below.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        setContentView(inflater.inflate(ResourceUtil.getLayoutId(context,"confirm_dialog"), null));
        initview();
    }


    private void initview(){
        cancel = (Button) findViewById(ResourceUtil.getId(context,"dialog_cancel"));
        confirm = (Button) findViewById(ResourceUtil.getId(context,"dialog_confirm"));
        accounttext = (EditText) findViewById(ResourceUtil.getId(context,"dialog_text"));
        // Only the button choice reaches the listener; text the user edits here is not read back.
        accounttext.setText(content);

        cancel.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The cancel path notifies before dismissing, while the confirm path below
                        // dismisses first, so confirmYes runs after dismiss has been called.
                        confirmDialoglistener.confirmNo();
                        dismiss();

                    }
                }
        );
        confirm.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dismiss();
                        confirmDialoglistener.confirmYes();
                    }
                }
        );
    }


}
