/*
 * Shows a splash screen whose yellow progress bar is filled by a background Timer, with a
 * five-second SplashCountdownTimer running alongside. Every 40 ms the timer task posts a
 * ProgressUpdater to the UI thread and raises the shared progress field, cancelling itself once
 * progress reaches 100.
 */
package com.evbero.free.magic_wand.main

import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.widget.ProgressBar
import android.widget.TextView
import app.ui.ProgressUpdater
import app.ui.SplashCountdownTimer
import com.evbero.free.magic_wand.R
import appcompat.BaseActivity
import java.util.Timer
import java.util.TimerTask

class SplashActivity : BaseActivity() {
    lateinit var progressBar: ProgressBar
    lateinit var timer: Timer
    @JvmField var progress: Int = 0
    lateinit var textView: TextView
    @JvmField var startTime: Long = 0L
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        try {
            // The non-null assertion throws NullPointerException when there is no action bar, and
            // the catch lets the screen continue without hiding one.
            actionBarCompat!!.apply {
                hide()
            }
        } catch (e: NullPointerException) {
            // Do nothing
        }

        setContentView(R.layout.splash_activity)

        progressBar = findViewById(R.id.progressBar)
        progressBar.progressDrawable?.setColorFilter(Color.YELLOW, PorterDuff.Mode.SRC_IN)
        progressBar.setProgress(0)

        textView = findViewById(R.id.textView)
        textView.setText("")
        timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                // Starting from 0, 100 ticks at 40 ms take about four seconds before a tick
                // cancels the timer.
                if (progress < 100) {
                    runOnUiThread(ProgressUpdater(this@SplashActivity))
                    progress++
                    progressBar.progress = progress
                } else {
                    timer.cancel()
                }
            }
        }, 0, 40)

        var view3: TextView = findViewById(R.id.timer)
        // 5L * 1000 gives a 5000 millisecond duration.
        var countDownTimer = SplashCountdownTimer(this, view3, 5L * 1000)
        countDownTimer.start()
    }

}
