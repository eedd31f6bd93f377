/*
 * Parcelable creator that rebuilds a ContextChooseContent from a Parcel and makes typed
 * ContextChooseContent arrays for Android's unparceling.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.gamingservices.model.ContextChooseContent;

import app.util2.g_2;

public final class ContextChooseContentCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        g_2.f(parcel, "parcel");
        return new ContextChooseContent(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ContextChooseContent[i];
    }
}
