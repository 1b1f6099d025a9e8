/*
 * Makes a trim-path shape's end, start and offset values animate as float keyframe animations and
 * passes their changes on. The constructor builds the three animations from the trim path, hands
 * each to layer.i, and subscribes itself to each. An update from any of them then goes through
 * onValueChanged to every listener registered with addListener. hidden and type are copied once
 * from the trim path and are final.
 */
package app.shape;

import com.airbnb.lottie.model.content.ShapeTrimPath;
import com.airbnb.lottie.model.layer.a_2;

import java.util.ArrayList;
import java.util.List;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;

public final class TrimPathContent implements Content, BaseKeyframeAnimation.AnimationListener {
    public final FloatKeyframeAnimation end;
    public final boolean hidden;
    public final FloatKeyframeAnimation offset;
    public final FloatKeyframeAnimation start;
    public final ShapeTrimPath.Type type;
    /**
     * Raw list of AnimationListener objects; listeners are notified in the order addListener added
     * them.
     */
    public final ArrayList listeners = new ArrayList();

    public TrimPathContent(a_2 layer, ShapeTrimPath trimPath) {
        this.hidden = trimPath.isHidden();
        this.type = trimPath.getType();
        FloatKeyframeAnimation createAnimation = (FloatKeyframeAnimation) trimPath.getEnd().createAnimation();
        this.end = createAnimation;
        FloatKeyframeAnimation createAnimation2 = (FloatKeyframeAnimation) trimPath.getStart().createAnimation();
        this.start = createAnimation2;
        FloatKeyframeAnimation createAnimation3 = (FloatKeyframeAnimation) trimPath.getOffset().createAnimation();
        this.offset = createAnimation3;
        layer.i(createAnimation);
        layer.i(createAnimation2);
        layer.i(createAnimation3);
        createAnimation.addUpdateListener(this);
        createAnimation2.addUpdateListener(this);
        createAnimation3.addUpdateListener(this);
    }

    public final void addListener(BaseKeyframeAnimation.AnimationListener listener) {
        this.listeners.add(listener);
    }

    @Override
    public final void onValueChanged() {
        // Size is read again on every pass, so a listener added during a notification is also
        // called in the same round.
        for (int i = 0; i < this.listeners.size(); i++) {
            ((BaseKeyframeAnimation.AnimationListener) this.listeners.get(i)).onValueChanged();
        }
    }

    /**
     * Ignores both lists; this content takes no part in linking with other contents.
     */
    @Override
    public final void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
    }
}
