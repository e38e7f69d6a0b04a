/*
 * Tints the head fragment's middle image on each animation frame. Each frame's animated value is
 * cast to an Int color, so the animator must produce Int values.
 */
package app.ui.detail.listener

import android.animation.ValueAnimator
import android.content.res.ColorStateList
import quavetix.coffee.balance.tracker.ui.head.HeadFragment

class MiddleImageTintListener(val fragment: HeadFragment) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator?) = fragment.binding.middleImage
        .setImageTintList(ColorStateList.valueOf(animation?.animatedValue as Int))
}
