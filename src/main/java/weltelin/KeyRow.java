/*
 * Holds one keyboard row parsed from layout XML or, through the numeric constructors, produces a
 * sequence of string ids. Integer.MIN_VALUE marks both an absent keyset and an id not yet
 * generated, and getId refuses to answer until generateNewId2 has run once.
 */
package weltelin;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Xml;

import com.cutekeyboard.emojikeyboard.aitheme.R;
import kotlin.math.MathKt;

import app.listeners.StyleAttrs;
import cache.support.StringUtils;
import kotlin.jvm.internal.Intrinsics;
import prefs.AppPrefs;

import java.io.Serializable;
import java.util.ArrayList;

public final class KeyRow {
    public final Serializable keys2;
    public final int baseId;
    public final int idStep;
    public int currentId;
    public Object idValue;

    /**
     * Reads row attributes from the XML tag with the parent's width and gaps as inputs. idStep
     * becomes the row height that KeyboardLayout adds to its running y: the key_height dimension
     * times the parent scale, so 50 px at scale 1.2 rounds to 60.
     */
    public KeyRow(Resources res, KeyboardLayout parent, XmlResourceParser parser) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        this.keys2 = new ArrayList();
        this.idValue = parent;
        TypedArray typedArray = res.obtainAttributes(Xml.asAttributeSet(parser), StyleAttrs.primaryAttrs);
        Intrinsics.checkNotNull(typedArray);
        int horizontalGap = parent.horizontalGap;
        int width = parent.width;
        this.baseId = AppPrefs.getDimensionOrFraction(typedArray, 1, width, horizontalGap);
        this.idStep = MathKt.roundToInt(res.getDimension(R.dimen.key_height) * ((KeyboardLayout) this.idValue).scale);
        this.currentId = AppPrefs.getDimensionOrFraction(typedArray, 0, width, parent.verticalGap);
        typedArray.recycle();
    }

    /**
     * The first call yields baseId and each later call adds idStep; with the two-argument
     * constructor, base 100 and step 10 give "100", "110", then "120".
     */
    public final void generateNewId2() {
        int id = this.currentId;
        this.currentId = id == Integer.MIN_VALUE ? this.baseId : id + this.idStep;
        this.idValue = ((String) this.keys2) + this.currentId;
    }

    public final String getId() {
        checkIdGenerated();
        return (String) this.idValue;
    }

    public final void checkIdGenerated() {
        if (this.currentId == Integer.MIN_VALUE) {
            throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
        }
    }

    public KeyRow(int baseId, int idStep) {
        this(Integer.MIN_VALUE, baseId, idStep);
    }

    public KeyRow(int keysetId, int baseId, int idStep) {
        this.keys2 = keysetId != Integer.MIN_VALUE ? StringUtils.concat(keysetId, "/") : "";
        this.baseId = baseId;
        this.idStep = idStep;
        this.currentId = Integer.MIN_VALUE;
        this.idValue = "";
    }

}
