/*
 * A dialog that shows the animation and message given at construction; both are put into the
 * loading_dialog layout when the dialog is first created.
 */
package com.quaritra.allbase.common.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.lhs.btsdk.R;

/**
 * 加载中对话框: the frame animation above a message. It stays cancelable (back key), so a
 * connection that fails before the screen would dismiss it does not lock the screen.
 */
public class LoadingDialog extends Dialog {

    private final String mMsg;
    private final AnimationDrawable mAnim;

    public LoadingDialog(Context context, String msg, AnimationDrawable anim) {
        super(context);
        mMsg = msg;
        // onCreate only places the animation in the dialog and never starts it; the caller decides
        // when it runs.
        mAnim = anim;
        setCancelable(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loading_dialog);
        ((ImageView) findViewById(R.id.loading_image)).setImageDrawable(mAnim);
        ((TextView) findViewById(R.id.loading_text)).setText(mMsg);
    }
}
