// Stand-in for AndEngine's TimerHandler: calls back once.
package org.andengine.engine.handler.timer;

public class TimerHandler {

	private final ITimerCallback mTimerCallback;
	private float mSecondsLeft;

	public TimerHandler(float pTimerSeconds, ITimerCallback pTimerCallback) {
		mSecondsLeft = pTimerSeconds;
		mTimerCallback = pTimerCallback;
	}

	public void onUpdate(float pSecondsElapsed) {
		// Zero-second timers never fire here, unlike AndEngine's.
		if (mSecondsLeft > 0 && (mSecondsLeft -= pSecondsElapsed) <= 0) {
			mTimerCallback.onTimePassed(this);
		}
	}
}
