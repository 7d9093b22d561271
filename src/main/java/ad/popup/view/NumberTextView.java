/*
 * Text view that animates a number from zero to its target, placed between a prefix and a postfix.
 * It parses the number exactly and keeps the target's decimal places on every frame.
 */
package ad.popup.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.math.BigDecimal;

/**
 * The reward amount of the reward popup (RewardPopWindowActivity): counts up from zero to the number, between a prefix
 * and a postfix, over the set duration.
 */
public class NumberTextView extends AppCompatTextView {

    /**
     * Length of the count animation in milliseconds; it only affects later setNumberString calls.
     */
    private long duration = 1000;
    private String prefix = "";
    private String postfix = "";

    public NumberTextView(Context context) {
        super(context);
    }

    public NumberTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setPrefixString(String prefix) {
        this.prefix = prefix;
    }

    public void setPostfixString(String postfix) {
        this.postfix = postfix;
    }

    /** Counts up to the number, keeping its decimal places; text that is no number is shown as it is. */
    public void setNumberString(final String number) {
        final BigDecimal target;
        try {
            target = new BigDecimal(number);
        } catch (NumberFormatException e) {
            // Text that is not a number is shown once, without any animation.
            setText(prefix + number + postfix);
            return;
        }
        // A negative scale, as in "1E+3", is clamped to 0 so the count shows whole numbers.
        final int scale = Math.max(target.scale(), 0);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.addUpdateListener(animation -> {
            // Each frame shows the target times the animated fraction, truncated to the target's
            // scale. For example, "12.50" at fraction 0.5 gives 6.25. The final fraction 1 gives
            // exactly the target.
            BigDecimal value = target.multiply(BigDecimal.valueOf((float) animation.getAnimatedValue()))
                    .setScale(scale, BigDecimal.ROUND_DOWN);
            setText(prefix + value.toPlainString() + postfix);
        });
        // Zero is shown at the target's scale before the first frame, for example "0.00".
        setText(prefix + BigDecimal.ZERO.setScale(scale).toPlainString() + postfix);
        animator.start();
    }
}
