/*
 * Serializable wallpaper entry: a number stt, a type and the list of detail image strings, with
 * the first image cached in firstImage, plus mutable selection, download and time fields. Identity
 * for equals and hashCode is stt, type and imgDetail alone.
 */
package com.example.keyboardcute.model;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.List;
import java.util.UUID;


public final class WallpaperModel implements Serializable {
    public boolean isDownloaded;
    public final int stt;
    public final String type;
    public String firstImage;
    public final List<String> imgDetail;
    /**
     * Boxed Boolean, set to false by the constructor, so it is null only if reassigned.
     */
    public Boolean isSelected;
    public long timestamp;
    // Room key and order of the history table historyWallpaperRoom; a new model gets a fresh id
    public String id = UUID.randomUUID().toString();
    public long timeAdded;

    public WallpaperModel(int stt, String type, List<String> imgDetail) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(imgDetail, "imgDetail");
        this.stt = stt;
        this.type = type;
        this.imgDetail = imgDetail;
        // Reads element 0, so an empty imgDetail makes the constructor throw; firstImage can later
        // be reassigned independently of the list.
        this.firstImage = imgDetail.get(0);
        this.isSelected = false;
    }

    @Override
    public final String toString() {
        return "WallpaperModel(stt=" + this.stt + ", type=" + this.type + ", imgDetail=" + this.imgDetail + ")";
    }

    @Override
    public final int hashCode() {
        // Starts from stt itself; List.hashCode depends on the elements in order, matching the
        // element-wise List equality used in equals.
        int result = this.stt;
        result = result * 31 + this.type.hashCode();
        return result * 31 + this.imgDetail.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof WallpaperModel)) {
            return false;
        } else {
            WallpaperModel model = (WallpaperModel)other;
            if (this.stt != model.stt) {
                return false;
            } else if (!Intrinsics.areEqual(this.type, model.type)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.imgDetail, model.imgDetail);
            }
        }
    }
}
