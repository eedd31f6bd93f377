/*
 * Row holder for a text pair that writes either a body line or a header into the second text view,
 * the mode being fixed by which constructor built it.
 */
package app.adapter;

import app.layoutbinding.TextPairBinding;

import app.util2.g_2;

public final class TextViewHolder extends BaseViewHolder {
    // 0 binds body lines, 1 binds headers
    public final int kind;
    public final TextPairBinding binding;

    public TextViewHolder(TextPairBinding bodyBinding) {
        // The first text view serves as the holder's item view.
        super(bodyBinding.firstText);
        g_2.e(bodyBinding.firstText, "bodyBinding.root");
        this.kind = 0;
        this.binding = bodyBinding;
    }

    public TextViewHolder(TextPairBinding headerBinding, int viewType) {
        super(headerBinding.firstText);
        g_2.e(headerBinding.firstText, "headerBinding.root");
        this.kind = 1;
        this.binding = headerBinding;
    }

    @Override
    public final void bind(ListItem item) {
        // An item that does not match the mode, such as a HeaderItem given to a body holder,
        // leaves the text unchanged.
        switch (this.kind) {
            case 0:
                if (item instanceof BodyItem) {
                    this.binding.secondText.setText(((BodyItem) item).text);
                }
                return;
            default:
                if (item instanceof HeaderItem) {
                    this.binding.secondText.setText(((HeaderItem) item).text);
                }
                return;
        }
    }
}
