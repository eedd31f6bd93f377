/*
 * Holds fixed arrays of attribute ids; final fixes only the references, so a write to any element
 * is seen everywhere.
 */
package app.listeners;

/**
 * Styleable attribute id arrays.
 */
public abstract class StyleAttrs {

    public static final int[] primaryAttrs = {2130969260, 2130969337};

    public static final int[] secondaryAttrs = {2130969336};

    public static final int[] extraAttrs = {2130968876, 2130969298, 2130969332, 2130969333, 2130969334, 2130969668, 2130969669,
            2130970042};
}
