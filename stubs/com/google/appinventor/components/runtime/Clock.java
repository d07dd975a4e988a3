package com.google.appinventor.components.runtime;

import java.util.Timer;
import java.util.TimerTask;

/** Stand-in for the App Inventor Clock: while enabled it fires Timer every interval, on a daemon thread. */
public class Clock extends BaseComponent {
  private static final Timer timer = new Timer(true);
  private boolean enabled = true;
  private int interval = 1000;
  private TimerTask task;

  public Clock(Form form, String name) {
    super(form, name);
    schedule();
  }

  public void TimerEnabled(boolean enabled) {
    this.enabled = enabled;
    print("TimerEnabled = " + enabled);
    schedule();
  }

  public void TimerInterval(int interval) {
    this.interval = interval;
    print("TimerInterval = " + interval);
    schedule();
  }

  private void schedule() {
    if (task != null) {
      task.cancel();
    }
    task = new TimerTask() {
      @Override
      public void run() {
        // Runs on the daemon timer thread; App Inventor's Clock fires Timer on the app's main
        // thread instead.
        EventDispatcher.dispatchEvent(Clock.this, "Timer");
      }
    };
    if (enabled) {
      timer.schedule(task, interval, interval);
    }
  }
}
