/*
 * Handles clicks on a fragment's permission dialog, with four behaviours chosen by variant; the
 * click argument is ignored. Variants 0 and 2 only close the dialog. Variant 1 opens this app's
 * system details page, and the default opens location settings. Every branch dismisses the dialog
 * and sets the fragment's isShowingDialog flag to false, so the flag is cleared however the dialog
 * is left.
 */
package app.widget;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PermissionDialogClickHandler implements Function1 {
    public final int variant;
    public final Dialog dialog;
    public final WidgetChildFragment fragment;

    public PermissionDialogClickHandler(Dialog dialog2, WidgetChildFragment widgetSettingsFragment, int i10) {
        this.variant = i10;
        this.dialog = dialog2;
        this.fragment = widgetSettingsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                this.dialog.dismiss();
                // Resetting the shared flag in each branch keeps it in step with the dialog having
                // been dismissed.
                this.fragment.isShowingDialog = false;
                return Unit.INSTANCE;
            case 1: {
                this.fragment.isShowingDialog = false;
                // Open this app's system settings page
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // Uri.fromParts builds a package: URI from the app's own package name, which tells
                // the details screen which app to open.
                intent.setData(Uri.fromParts("package", this.fragment.requireContext().getPackageName(), null));
                this.fragment.startActivity(intent);
                this.dialog.dismiss();
                return Unit.INSTANCE;
            }
            case 2:
                this.dialog.dismiss();
                this.fragment.isShowingDialog = false;
                return Unit.INSTANCE;
            default:
                // Any variant above 2 lands here and opens the system location settings screen.
                this.fragment.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                this.dialog.dismiss();
                this.fragment.isShowingDialog = false;
                return Unit.INSTANCE;
        }
    }

    /**
     * Fills the same fields as the other constructor, with fragment and dialog swapped in the
     * parameter list.
     */
    public PermissionDialogClickHandler(WidgetChildFragment widgetSettingsFragment, Dialog dialog2, int i10) {
        this.variant = i10;
        this.fragment = widgetSettingsFragment;
        this.dialog = dialog2;
    }
}
