/*
 * Holds the inflated swatch binding for ColorAdapter and keeps a reference to that adapter, which
 * the swatch click listener receives on each bind.
 */
package app.keyboard.ui2;

import androidx.recyclerview.widget.RecyclerView;

import app.layoutbinding.ImageBinding;

public final class ColorItemHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final ColorAdapter adapter;
    public final ImageBinding binding;

    public ColorItemHolder(ColorAdapter adapter, ImageBinding binding) {
        super(binding.getConstraintRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
