/*
 * Builds keyframe animations for a trim path's start, end and offset from ShapeTrimPathData,
 * registers each one with the AnimationHost and subscribes itself to their updates. Any update
 * from one of those three animations arrives at onValueChanged, which forwards it to every
 * ContentListener added with addListener, in the order they were added.
 */
package app.animation.trim;

import com.airbnb.lottie.model.content.ShapeTrimPath;

import java.util.ArrayList;
import java.util.List;

import keyframe.AnimatableValue;
import keyframe.AnimationSource;
import keyframe.ContentListener;
import layer.AnimationHost;
import model.ShapeTrimPathData;

public final class ShapeTrimPathContent implements Content, ContentListener {
    public final boolean allowMerge;
    public final AnimatableValue end;
    /**
     * Holds ContentListener objects in add order; duplicates are kept and notified once per entry.
     */
    public final ArrayList listeners = new ArrayList();
    public final AnimatableValue offset;
    public final AnimatableValue start;
    public final ShapeTrimPath.Type type;

    public ShapeTrimPathContent(AnimationHost animationHost, ShapeTrimPathData trimData) {
        // Dereferences trimData first, so a null argument fails with NullPointerException before
        // any animation is created or registered.
        trimData.getClass();
        this.allowMerge = trimData.allowMerge;
        this.type = trimData.type;
        AnimationSource startAnim = trimData.start.createAnimation();
        this.start = (AnimatableValue) startAnim;
        AnimationSource endAnim = trimData.end.createAnimation();
        this.end = (AnimatableValue) endAnim;
        AnimationSource offsetAnim = trimData.offset.createAnimation();
        this.offset = (AnimatableValue) offsetAnim;
        // Each of the three animations is both added to the host and given this object as update
        // listener, so all three share the one onValueChanged entry point.
        animationHost.addAnimation(startAnim);
        animationHost.addAnimation(endAnim);
        animationHost.addAnimation(offsetAnim);
        startAnim.addUpdateListener(this);
        endAnim.addUpdateListener(this);
        offsetAnim.addUpdateListener(this);
    }

    public final void addListener(ContentListener listener) {
        this.listeners.add(listener);
    }

    @Override
    public final void onContentsChanged(List list, List list2) {
    }

    @Override
    public final void onValueChanged() {
        // The size is read again on every pass, so a listener added during dispatch is notified in
        // the same pass.
        int i = 0;
        while (true) {
            ArrayList arrayList = this.listeners;
            if (i < arrayList.size()) {
                ((ContentListener) arrayList.get(i)).onValueChanged();
                i++;
            } else {
                return;
            }
        }
    }
}
