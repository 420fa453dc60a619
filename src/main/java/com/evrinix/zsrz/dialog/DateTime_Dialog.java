/*
 * Builds a date picker above a 24-hour time picker, both seeded from the given Calendar, and shows
 * them in an alert dialog as soon as the constructor runs. The listener is read only when 确定 is
 * pressed, so setting it through the chained setter right after construction still works.
 */
package com.evrinix.zsrz.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import java.util.Calendar;

/** 日期时间选择对话框，创建即显示 */
public class DateTime_Dialog {
    private OnDateTimeSetListener listener;

    public interface OnDateTimeSetListener {
        void onDateTimeSet(DatePicker dp, TimePicker tp, int year, int month, int day, int hour, int minute);
    }

    public DateTime_Dialog(Context context, Calendar c) {
        final DatePicker dp = new DatePicker(context);
        final TimePicker tp = new TimePicker(context);
        // Calendar.MONTH and DatePicker months are both zero-based, so January goes in as 0 and
        // the listener also receives 0 for January.
        dp.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        tp.setIs24HourView(true);
        tp.setHour(c.get(Calendar.HOUR_OF_DAY));
        tp.setMinute(c.get(Calendar.MINUTE));
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(dp);
        layout.addView(tp);
        new AlertDialog.Builder(context)
                .setView(layout)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            listener.onDateTimeSet(dp, tp, dp.getYear(), dp.getMonth(), dp.getDayOfMonth(),
                                    tp.getHour(), tp.getMinute());
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    public DateTime_Dialog setOnDateTimeSetListener(OnDateTimeSetListener listener) {
        this.listener = listener;
        return this;
    }
}
