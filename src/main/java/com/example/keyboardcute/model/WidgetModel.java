/*
 * Serializable widget entry with final fields: a number stt, a type, and lists of detail images,
 * fonts and layout ints, each read through a getter. equals, hashCode and toString use all five
 * fields, and lists compare element by element in order.
 */
package com.example.keyboardcute.model;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.List;


public final class WidgetModel implements Serializable {
    public final int stt;
    public final String type;
    public final List<String> imgDetail;
    public final List<String> listFont;
    public final List<Integer> listLayout;

    public final int getStt() {
        return this.stt;
    }

    public final String getType() {
        return this.type;
    }

    public final List<String> getImgDetail() {
        return this.imgDetail;
    }

    public final List<String> getListFont() {
        return this.listFont;
    }

    public final List<Integer> getListLayout() {
        return this.listLayout;
    }

    /**
     * The three lists are checked non-null and stored as given, not copied; type is not checked.
     */
    public WidgetModel(int stt, String type, List imgDetail, List listFont, List listLayout) {
        Intrinsics.checkNotNullParameter(imgDetail, "imgDetail");
        Intrinsics.checkNotNullParameter(listFont, "listFont");
        Intrinsics.checkNotNullParameter(listLayout, "listLayout");
        this.stt = stt;
        this.type = type;
        this.imgDetail = imgDetail;
        this.listFont = listFont;
        this.listLayout = listLayout;
        String firstImage = (String)imgDetail.get(0);
    }

    @Override
    public final String toString() {
        return "WidgetModel(stt=" + this.stt + ", type=" + this.type + ", imgDetail=" + this.imgDetail + ", listFont=" + this.listFont + ", listLayout=" + this.listLayout + ")";
    }

    @Override
    public final int hashCode() {
        int result = this.stt;
        // type.hashCode() needs a non-null type here, whereas equals and toString accept null
        // through areEqual and concatenation.
        result = result * 31 + this.type.hashCode();
        result = result * 31 + this.imgDetail.hashCode();
        result = result * 31 + this.listFont.hashCode();
        // Each list's hash depends on its elements in order, so reordering fonts or layouts
        // changes the hash.
        return result * 31 + this.listLayout.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        // Compares stt, then type and the three lists in that order, returning false at the first
        // mismatch.
        if (this == other) {
            return true;
        } else if (!(other instanceof WidgetModel)) {
            return false;
        } else {
            WidgetModel model = (WidgetModel)other;
            if (this.stt != model.stt) {
                return false;
            } else if (!Intrinsics.areEqual(this.type, model.type)) {
                return false;
            } else if (!Intrinsics.areEqual(this.imgDetail, model.imgDetail)) {
                return false;
            } else if (!Intrinsics.areEqual(this.listFont, model.listFont)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.listLayout, model.listLayout);
            }
        }
    }
}
