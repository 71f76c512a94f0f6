/*
 * Stand-in for JumpingBeans (net.frakbot:jumpingbeans), which no registry serves here. The app's
 * OAD screen reaches it under scrambled names (j.a.a.b: with, appendJumpingDots, build,
 * stopJumping). A small working version with those members: it appends three dots to the text
 * view's text and lights them one after another until stopJumping.
 */
package net.frakbot.jumpingbeans;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

public final class JumpingBeans {
    private static final String DOTS = "...";

    private final TextView textView;
    private final CharSequence text;
    private final ValueAnimator animator;

    private JumpingBeans(TextView textView, CharSequence text, ValueAnimator animator) {
        this.textView = textView;
        this.text = text;
        this.animator = animator;
    }

    public static Builder with(TextView textView) {
        return new Builder(textView);
    }

    /**
     * Ends the animation and leaves the text with all its dots shown.
     */
    public void stopJumping() {
        if (animator != null) {
            animator.cancel();
            textView.setText(text);
        }
    }

    public static class Builder {
        private final TextView textView;
        private boolean appendDots;

        Builder(TextView textView) {
            this.textView = textView;
        }

        public Builder appendJumpingDots() {
            appendDots = true;
            return this;
        }

        public JumpingBeans build() {
            if (!appendDots) {
                return new JumpingBeans(textView, textView.getText(), null);
            }
            CharSequence text = textView.getText() + DOTS;
            int dotsStart = text.length() - DOTS.length();
            ValueAnimator animator = ValueAnimator.ofInt(0, DOTS.length() + 1);
            animator.setDuration(1300);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.addUpdateListener(animation -> {
                int shown = Math.min((Integer) animation.getAnimatedValue(), DOTS.length());
                SpannableString spannable = new SpannableString(text);
                if (shown < DOTS.length()) {
                    spannable.setSpan(new ForegroundColorSpan(Color.TRANSPARENT), dotsStart + shown,
                            text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                textView.setText(spannable);
            });
            textView.setText(text);
            animator.start();
            return new JumpingBeans(textView, text, animator);
        }
    }
}
