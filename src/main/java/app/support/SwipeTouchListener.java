/*
 * Turns horizontal flings on a view into word navigation on the static VocabularyActivity.vocab
 * screen. A fling to the right moves back one word and a fling to the left moves forward one,
 * wrapping around between 1 and wordCount, and loadVocabulary then shows the new word. Vertical
 * flings trigger no action.
 */
package app.support;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.gmail.bunterdickhaeuter.germancourse.VocabularyActivity;

public class SwipeTouchListener implements View.OnTouchListener {
    public final GestureDetector gestureDetector;

    public SwipeTouchListener(Context ctx) {
        gestureDetector = new GestureDetector(ctx, new SwipeGestureListener());
    }

    /**
     * Passes every touch to the detector and reports whatever the detector returns as whether the
     * event was consumed.
     */
    public final boolean onTouch(View v, MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    public final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
        private final static int SWIPE_THRESHOLD = 100;
        private final static int SWIPE_VELOCITY_THRESHOLD = 100;

        /**
         * Reports the down event as not handled, so the detector's result for it is false.
         */
        public final boolean onDown(MotionEvent event) {
            return false;
        }

        /**
         * The larger axis of movement decides the direction. A swipe counts only if it travels
         * more than 100 pixels along that axis and moves faster than 100 pixels per second along
         * it.
         */
        public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            boolean result = false;
            try {
                float diffY = e2.getY() - e1.getY();
                float diffX = e2.getX() - e1.getX();
                if (Math.abs(diffX) > Math.abs(diffY)) {
                    if (Math.abs(diffX) > SWIPE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                        // A rightward fling goes back one word, wrapping from the first to the
                        // last: with currentOrder 1 and wordCount 20, it goes to 0 and then to 20.
                        if (diffX > 0) {
                            VocabularyActivity activity = VocabularyActivity.vocab;
                            activity.currentOrder = activity.currentOrder - 1;
                            if (activity.currentOrder < 1) {
                                activity.currentOrder = activity.wordCount;
                            }
                            activity.loadVocabulary();
                        } else {
                            VocabularyActivity activity = VocabularyActivity.vocab;
                            // A leftward fling goes forward one word, wrapping from the last to
                            // the first: with currentOrder 20 and wordCount 20, it goes to 21 and
                            // then to 1.
                            activity.currentOrder = activity.currentOrder + 1;
                            if (activity.currentOrder > activity.wordCount) {
                                activity.currentOrder = 1;
                            }
                            activity.loadVocabulary();
                        }
                    }
                } else {
                    if (Math.abs(diffY) > SWIPE_THRESHOLD && Math.abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                        if (diffY > 0) {
                            // top to down
                        } else {
                            // down to top
                        }
                        result = true;
                    }
                }
                // The result is true whenever no exception occurs, even for short or slow flings.
                // Any exception, such as a null start event, is printed and the method returns
                // false.
                result = true;
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            return result;
        }
    }
}
