/*
 * Composite countdown view that inflates two layouts into itself: a single text line, and separate
 * hour, minute and second boxes with separator dots. Each setTimer overload cancels any running
 * timer and starts a new one-second CountDownTimer from a count of seconds. On every tick it
 * writes the remaining time into one layout and hides the other. The timer field holds at most one
 * timer, shared by the overloads and cancelTimer. The caller's listener gets the remaining seconds
 * before the display is updated.
 */
package com.torvelio.mifengwangnew.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvelio.mifengwangnew.R;
import com.yang.base.utils.log.LogUtil;

import java.text.DecimalFormat;

public class CountDownTimerView extends LinearLayout {
    /**
     * Single-line display used by the seconds-only and isUnit overloads; its color comes from
     * setTextColor.
     */
    private TextView              mCountdownTimer;
    private CountDownTimer        timer;
    /**
     * Digit boxes written by the typed setTimer overload and restyled by setColor.
     */
    private TextView timer_hour;
    private TextView timer_minutes;
    private TextView timer_second;
    private TextView timer_hour_dot;
    private TextView timer_minutes_dot;

    public CountDownTimerView(Context context) {
        this(context, null);
    }

    public CountDownTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Both layouts are attached to this LinearLayout, so the following findViewById calls
        // search across both of them.
        inflater.inflate(R.layout.view_countdowntimer, this);
        mCountdownTimer = findViewById(R.id.countdown_timer);

        inflater.inflate(R.layout.view_countdowntimer2, this);
        timer_hour = findViewById(R.id.timer_hour);
        timer_minutes = findViewById(R.id.timer_minutes);
        timer_second = findViewById(R.id.timer_second);
        timer_hour_dot = findViewById(R.id.timer_hour_dot);
        timer_minutes_dot = findViewById(R.id.timer_minutes_dot);
    }

    public CountDownTimerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_countdowntimer, this);
        mCountdownTimer = findViewById(R.id.countdown_timer);

        inflater.inflate(R.layout.view_countdowntimer2, this);
        timer_hour = findViewById(R.id.timer_hour);
        timer_minutes = findViewById(R.id.timer_minutes);
        timer_second = findViewById(R.id.timer_second);
        timer_hour_dot = findViewById(R.id.timer_hour_dot);
        timer_minutes_dot = findViewById(R.id.timer_minutes_dot);
    }

    /**
     * Restyles only the digit-box layout: dark digits on a white rounded background, and white
     * separator dots. mCountdownTimer is left as it was.
     */
    public void setColor(){
        timer_hour.setTextColor(ContextCompat.getColor(getContext(),R.color.light_black));
        timer_hour.setBackgroundResource(R.drawable.white_soild_5dp_bg);

        timer_minutes.setTextColor(ContextCompat.getColor(getContext(),R.color.light_black));
        timer_minutes.setBackgroundResource(R.drawable.white_soild_5dp_bg);

        timer_second.setTextColor(ContextCompat.getColor(getContext(),R.color.light_black));
        timer_second.setBackgroundResource(R.drawable.white_soild_5dp_bg);

        timer_hour_dot.setTextColor(ContextCompat.getColor(getContext(),R.color.white));
        timer_minutes_dot.setTextColor(ContextCompat.getColor(getContext(),R.color.white));

    }

    public void setTextColor(int color) {
        mCountdownTimer.setTextColor(color);
    }

    /**
     * leftTime is in seconds and is converted to milliseconds, with one tick per second.
     * Cancelling the previous timer first keeps two countdowns from writing to the same views.
     */
    public void setTimer(final long leftTime, final CountDownTimerListener listener) {
        if (this.timer != null) {
            this.timer.cancel();
            this.timer = null;
        }
        this.timer = new CountDownTimer(leftTime * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 4,999 ms left reports 4 seconds.
                long onFinishBack = millisUntilFinished / 1000;
                if (listener != null) listener.onTick(onFinishBack);
                // Hours wrap at 24 and days are not shown. For example, 90,061 seconds (1 day
                // 1:01:01) displays as 01:01:01, and 3,725 seconds displays as 01:02:05.
                long hour = (onFinishBack % (60 * 60 * 24)) / (60 * 60);
                long minute = (onFinishBack % (60 * 60)) / 60;
                long second = (onFinishBack % (60 * 60)) % 60;
                mCountdownTimer.setText(toTwoNum(hour) + ":" + toTwoNum(minute) + ":" + toTwoNum(second));

                // Hidden on every tick, so only the single-line display shows while this countdown
                // runs.
                timer_hour.setVisibility(GONE);
                timer_minutes.setVisibility(GONE);
                timer_second.setVisibility(GONE);
                timer_hour_dot.setVisibility(GONE);
                timer_minutes_dot.setVisibility(GONE);
            }

            @Override
            public void onFinish() {
                // The listener is notified before the timer is cancelled; the text keeps whatever
                // the last tick wrote.
                if (listener != null) listener.onFinish();
                timer.cancel();
            }
        };
        this.timer.cancel();
        this.timer.start();
    }

    /**
     * Same countdown as the seconds-only overload, but the parts go into the separate digit boxes
     * and the single-line text is hidden.
     */
    public void setTimer(final long leftTime, int type, final CountDownTimerListener listener) {
        if (this.timer != null) {
            this.timer.cancel();
            this.timer = null;
        }
        LogUtil.eSuper(leftTime);
        this.timer = new CountDownTimer(leftTime * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long onFinishBack = millisUntilFinished / 1000;
                if (listener != null) listener.onTick(onFinishBack);
                long hour = (onFinishBack % (60 * 60 * 24)) / (60 * 60);
                long minute = (onFinishBack % (60 * 60)) / 60;
                long second = (onFinishBack % (60 * 60)) % 60;
                timer_hour.setText(toTwoNum(hour));
                timer_minutes.setText(toTwoNum(minute));
                timer_second.setText(toTwoNum(second));

                mCountdownTimer.setVisibility(GONE);
            }

            @Override
            public void onFinish() {
                if (listener != null) listener.onFinish();
                timer.cancel();
            }
        };
        this.timer.cancel();
        this.timer.start();
    }

    /**
     * Adds an unpadded day count in front. With isUnit the text uses day, hour and minute unit
     * labels and drops seconds. Without it the four parts are colon-separated, so 90,061 seconds
     * gives 1:01:01:01.
     */
    public void setTimer(final long leftTime, final boolean isUnit, final CountDownTimerListener listener) {
        if (this.timer != null) {
            this.timer.cancel();
            this.timer = null;
        }
        this.timer = new CountDownTimer(leftTime * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long onFinishBack = millisUntilFinished / 1000;
                if (listener != null) listener.onTick(onFinishBack);
                long day = onFinishBack / (60 * 60 * 24);
                long hour = (onFinishBack % (60 * 60 * 24)) / (60 * 60);
                long minute = (onFinishBack % (60 * 60)) / 60;
                // (x % 3600) % 60 equals x % 60, the seconds within the current minute.
                long second = (onFinishBack % (60 * 60)) % 60;
                if (isUnit) {
                    mCountdownTimer.setText(day + "天" + toTwoNum(hour) + "小时" + toTwoNum(minute) + "分");
                } else {
                    mCountdownTimer.setText(day + ":" + toTwoNum(hour) + ":" + toTwoNum(minute) + ":" + toTwoNum(second));
                }
                timer_hour.setVisibility(GONE);
                timer_minutes.setVisibility(GONE);
                timer_second.setVisibility(GONE);
                timer_hour_dot.setVisibility(GONE);
                timer_minutes_dot.setVisibility(GONE);
            }

            @Override
            public void onFinish() {
                if (listener != null) listener.onFinish();
                timer.cancel();
            }
        };
        this.timer.cancel();
        this.timer.start();
    }

    public String toTwoNum(long num) {
        // The "00" pattern pads to at least two digits without truncating: 5 gives 05, while 123
        // stays 123.
        DecimalFormat df = new DecimalFormat("00");
        return df.format(num);
    }

    /**
     * Clearing the field makes a repeated call do nothing; the views keep their last text.
     */
    public void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
