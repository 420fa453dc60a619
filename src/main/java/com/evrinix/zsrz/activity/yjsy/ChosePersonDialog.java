/*
 * Specialises the Select_Dialog picker for choosing a person. The constructor replaces the
 * superclass listener so that confirming a selection writes into MyApplication's static user_id
 * and name fields. It then fires the caller's positive listener. Builder-style methods return this
 * typed as ChosePersonDialog so calls can chain. The title and button setters use fields filled by
 * ChosePersonDialog_ViewBinding, so they only work after that binding has run.
 */
package com.evrinix.zsrz.activity.yjsy;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.evrinix.zsrz.MyApplication;
import com.evrinix.zsrz.R;
import com.evrinix.zsrz.dialog.Select_Dialog;

/**
 * 选人对话框（Select_Dialog 加标题和按钮事件）：确定时选中的 id 放入 MyApplication.user_id，姓名放入 MyApplication.name
 */
public class ChosePersonDialog extends Select_Dialog {
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.alert_cancel)
    Button btNegative;
    @BindView(R.id.alert_ensure)
    Button btPositive;
    private View.OnClickListener positiveListener;

    public ChosePersonDialog(Context context) {
        // null goes to the superclass and mListener is assigned right after, so this callback
        // takes the listener's place.
        super(context, null);
        mListener = new OnSureClickListener() {
            @Override
            public void getText(String id, String name) {
                // user_id is read from getReceivePerson(), while name comes from the callback
                // argument.
                MyApplication.user_id = getReceivePerson();
                MyApplication.name = name;
                // The positive listener is optional; when set, it is called with btPositive as its
                // view.
                if (positiveListener != null) {
                    positiveListener.onClick(btPositive);
                }
            }
        };
    }

    /**
     * These overrides only narrow the return type so chained calls keep access to setTitle and the
     * button setters.
     */
    @Override
    public ChosePersonDialog readData(String url) {
        super.readData(url);
        return this;
    }

    @Override
    public ChosePersonDialog builder() {
        super.builder();
        return this;
    }

    public ChosePersonDialog setTitle(String title) {
        txtTitle.setText(title);
        return this;
    }

    @Override
    public ChosePersonDialog setCancelable(boolean cancel) {
        super.setCancelable(cancel);
        return this;
    }

    /**
     * A click dismisses the dialog first and then calls listener, which must be non-null or the
     * click throws after dismissal.
     */
    public ChosePersonDialog setNegativeButton(String text, final View.OnClickListener listener) {
        btNegative.setText(text);
        btNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.onClick(v);
            }
        });
        return this;
    }

    /**
     * The listener is only stored here, not attached to btPositive; it runs from mListener after
     * the selection is written.
     */
    public ChosePersonDialog setPositiveButton(String text, View.OnClickListener listener) {
        btPositive.setText(text);
        positiveListener = listener;
        return this;
    }
}
