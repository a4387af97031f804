/*
 * Lets the user pick a start date and an end date in "yyyy-MM-dd" form and returns both as
 * strings. Tapping a side highlights it, sets type to 1 or 2, and opens a picker that starts at
 * that side's current date or at the present time. PickViewUtils then calls onTimeSelect, which
 * writes the date into the side named by type only if it passes the check against the current
 * time. Delete clears both sides. "完成" returns whatever text the two fields hold, possibly empty,
 * under "start_time" and "end_time" with RESULT_OK.
 */
package com.torvelio.mifengwangnew.ui.tabMine.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.widget.StringUtil;
import com.torvelio.mifengwangnew.widget.pickview.PickViewUtils;
import com.yang.base.base.BaseActivity;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.utils.date.DateUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SelectionTimeActivity extends BaseActivity implements PickViewUtils.OnTimeSelectCallBack {
    @BindView(R.id.selection_time_start_line)
    TextView selection_time_start_line; // 开始线
    @BindView(R.id.selection_time_start_text)
    TextView selection_time_start_text; // 开始文字
    @BindView(R.id.selection_time_end_line)
    TextView selection_time_end_line; // 结束线
    @BindView(R.id.selection_time_end_text)
    TextView selection_time_end_text; // 结束文字

    /**
     * Stays 0 until a side is tapped, and with 0 onTimeSelect drops the picked date.
     */
    int type; // 1 选择开始时间 2 选择结束时间
    String dq_time; // 当前时间
    /**
     * These hold timestamps made by DateUtil.date2TimeStamp for the check in onTimeSelect; the
     * returned result reads the text fields instead.
     */
    String start_time,end_time; // 开始   结束

    @Override
    public int getLayoutId() {
        return R.layout.act_selection_time;
    }

    @Override
    public BasePresenter initPresenter() {
        // The screen makes no requests, so no presenter is created.
        return null;
    }

    @Override
    public void initView() {
        setTitleBar("选择时间");
        // Passes this activity as the OnTimeSelectCallBack that receives picked dates in
        // onTimeSelect.
        PickViewUtils.onTimeSelect(this);
        // title_bar_right_tv comes from BaseActivity; it is shown as the "完成" button and handled
        // in OnClick.
        title_bar_right_tv.setVisibility(View.VISIBLE);
        title_bar_right_tv.setText("完成");
        title_bar_right_tv.setTextColor(ContextCompat.getColor(this, R.color.theme_color));
    }

    @Override
    public void requestData() {

    }

    @OnClick({R.id.selection_time_start_liner, R.id.selection_time_end_liner, R.id.selection_time_delete,
            R.id.title_bar_right_tv})
    public void OnClick(View v) {
        // Uses the same pattern that onTimeSelect writes into the text fields, so a date shown
        // earlier can be parsed back to start the picker.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date gDateStr = null;
        switch (v.getId()) {
            case R.id.selection_time_start_liner: // 开始日期
                selection_time_start_line.setBackgroundColor(ContextCompat.getColor(this, R.color.theme_color));
                selection_time_start_text.setTextColor(ContextCompat.getColor(this, R.color.theme_color));
                selection_time_end_line.setBackgroundColor(ContextCompat.getColor(this, R.color.color_gray));
                selection_time_end_text.setTextColor(ContextCompat.getColor(this, R.color.color_gray));
                type = 1;
                // Type is set before the picker opens, so the callback knows which side to fill.
                try {
                    if (StringUtil.isNotEmpty(selection_time_start_text.getText().toString().trim())) {
                        gDateStr = sdf.parse(selection_time_start_text.getText().toString().trim());
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // An empty field also leaves gDateStr null, so a first pick starts at today.
                if (gDateStr == null) {
                    Calendar cal = Calendar.getInstance();
                    PickViewUtils.showTimePicker(this, cal);
                } else {
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(gDateStr);
                    PickViewUtils.showTimePicker(this, cal);
                }
                break;
            case R.id.selection_time_end_liner: // 结束日期
                selection_time_start_line.setBackgroundColor(ContextCompat.getColor(this, R.color.color_gray));
                selection_time_start_text.setTextColor(ContextCompat.getColor(this, R.color.color_gray));
                selection_time_end_line.setBackgroundColor(ContextCompat.getColor(this, R.color.theme_color));
                selection_time_end_text.setTextColor(ContextCompat.getColor(this, R.color.theme_color));
                type = 2;
                try {
                    if (StringUtil.isNotEmpty(selection_time_end_text.getText().toString().trim())) {
                        gDateStr = sdf.parse(selection_time_end_text.getText().toString().trim());
                    }

                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Same seeding rule as the start side, applied to the end text.
                if (gDateStr == null) {
                    Calendar cal = Calendar.getInstance();
                    PickViewUtils.showTimePicker(this, cal);
                } else {
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(gDateStr);
                    PickViewUtils.showTimePicker(this, cal);
                }
                break;
            // Type is left as it was, so the next picked date still goes to the side chosen last.
            case R.id.selection_time_delete: // 删除
                selection_time_start_line.setBackgroundColor(ContextCompat.getColor(this, R.color.color_gray));
                selection_time_start_text.setTextColor(ContextCompat.getColor(this, R.color.color_gray));
                selection_time_end_line.setBackgroundColor(ContextCompat.getColor(this, R.color.color_gray));
                selection_time_end_text.setTextColor(ContextCompat.getColor(this, R.color.color_gray));
                selection_time_start_text.setText("");
                selection_time_end_text.setText("");
                start_time = "";
                end_time = "";
                break;
            case R.id.title_bar_right_tv: // 完成
                // Fields that were never set or were cleared return empty strings.
                Intent intent = new Intent();
                intent.putExtra("start_time",selection_time_start_text.getText().toString().trim());
                intent.putExtra("end_time",selection_time_end_text.getText().toString().trim());
                setResult(Activity.RESULT_OK,intent);
                finish();
                break;
        }
    }

    @Override
    public void onTimeSelect(Date date, String dateStr) {
        if (type == 1) { // 选择开始
            dq_time = DateUtil.currentTimeStamp();
            start_time = DateUtil.date2TimeStamp(dateStr, "yyyy-MM-dd");
            // When DateUtil.TimeComparison returns false for the picked timestamp against now, the
            // date is rejected with a toast.
            if (!DateUtil.TimeComparison(start_time, dq_time)) {
                showToast("选择的时间不能大于当前时间");
                // setHint does not clear the text, so a date accepted earlier stays in the field.
                selection_time_start_text.setHint("开始时间");
            } else {
                selection_time_start_text.setText(dateStr);
            }
        } else if (type == 2) { // 选择结束
            dq_time = DateUtil.currentTimeStamp();
            end_time = DateUtil.date2TimeStamp(dateStr, "yyyy-MM-dd");
            // The end date is checked only against the current time, in the same way as the start
            // date.
            if (!DateUtil.TimeComparison(end_time, dq_time)) {
                showToast("选择的时间不能大于当前时间");
                selection_time_end_text.setHint("结束时间");
            } else {
                selection_time_end_text.setText(dateStr);
            }
        }

    }
}
