/*
 * Drives a resend countdown on the handler of the thread that built it: start posts this runnable
 * at once, and each run lowers the count by one while it is above zero, redraws the button and
 * schedules itself again a second later until stop removes it. The count itself is kept by the
 * subclass. With a count of 2, the first run shows 1 on the off background, the next shows the
 * resend text on the on background, and later runs stay at 0.
 */
package cn.dorbevik.waffle.activity;

import android.os.Handler;
import android.widget.Button;

import cn.dorbevik.waffle.R;

/**
 * Counts a code screen's resend countdown down once a second and shows it on the resend button,
 * which turns active at 0.
 */
abstract class ResendTimer implements Runnable {

    private final Handler handler = new Handler();
    private final Button button;

    ResendTimer(Button button) {
        this.button = button;
    }

    abstract int getCountdown();

    abstract void setCountdown(int countdown);

    void start() {
        handler.post(this);
    }

    void stop() {
        handler.removeCallbacks(this);
    }

    @Override
    public void run() {
        if (getCountdown() > 0) {
            setCountdown(getCountdown() - 1);
        }
        if (getCountdown() > 0) {
            button.setBackgroundResource(R.drawable.bg_reset_password_off);
            button.setText(button.getContext().getString(R.string.bind_mobile_resend_timer, getCountdown()));
        } else {
            button.setBackgroundResource(R.drawable.bg_reset_password_on);
            button.setText(R.string.bind_mobile_resend);
        }
        handler.postDelayed(this, 1000);
    }
}
