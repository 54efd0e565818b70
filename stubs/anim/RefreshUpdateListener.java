// Stand-in for SmartRefreshLayout's content-scroll update listener (obfuscated): follows the offset animation.
package anim;

import android.animation.ValueAnimator;

public interface RefreshUpdateListener extends ValueAnimator.AnimatorUpdateListener {
}
