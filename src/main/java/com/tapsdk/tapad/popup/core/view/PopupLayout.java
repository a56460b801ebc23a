/*
 * Declares the drawing options of a popup's root view, per side and overall: four dividers that
 * can be updated, shown alone, recoloured and faded, a border, a corner radius with one side kept
 * square, shadow elevation, colour and alpha, outline insets, and width and height limits.
 * PopupView implements every method here, storing the values and, for radius and shadow, applying
 * them to its owner view at once.
 */
package com.tapsdk.tapad.popup.core.view;

/**
 * The dividers, border, corner radius and shadow of a popup layout: PopupRootView offers them and
 * hands each call to its PopupLayoutDelegate, which does the work.
 */
public interface PopupLayout {

    void setBottomDividerAlpha(int dividerAlpha);

    /**
     * In PopupView each onlyShow call zeroes all four divider thicknesses before setting this
     * side's, so earlier dividers stop drawing; the update calls leave the other sides alone.
     */
    void onlyShowBottomDivider(int leftInset, int rightInset, int height, int color);

    void setLeftDividerAlpha(int dividerAlpha);

    void setRightDividerAlpha(int dividerAlpha);

    void updateBottomDivider(int leftInset, int rightInset, int height, int color);

    void onlyShowTopDivider(int leftInset, int rightInset, int height, int color);

    void onlyShowLeftDivider(int topInset, int bottomInset, int width, int color);

    void updateLeftDividerColor(int color);

    void updateTopDividerColor(int color);

    void setOutlineExcludePadding(boolean excludePadding);

    void setRadius(int radius);

    boolean hasBottomDivider();

    boolean hasTopDivider();

    void updateLeftDivider(int topInset, int bottomInset, int width, int color);

    void setBorderWidth(int borderWidth);

    void setShowBorderOnlyBeforeL(boolean showBorderOnlyBeforeL);

    void setBorderColor(int borderColor);

    /**
     * Side numbers run 1 top, 2 right, 3 bottom, 4 left; the two corners on that side stay square,
     * and 0 keeps all four round.
     */
    void setHideRadiusSide(int hideRadiusSide);

    void setTopDividerAlpha(int dividerAlpha);

    void setShadowAlpha(float alpha);

    void setShadowElevation(int elevation);

    void setShadowColor(int shadowColor);

    int getRadius();

    int getHideRadiusSide();

    int getShadowElevation();

    float getShadowAlpha();

    int getShadowColor();

    void setRadiusAndShadow(int radius, int hideRadiusSide, int shadowElevation, int shadowColor, float shadowAlpha);

    void setRadiusAndShadow(int radius, int shadowElevation, float shadowAlpha);

    void setRadiusAndShadow(int radius, int hideRadiusSide, int shadowElevation, float shadowAlpha);

    void setRadius(int radius, int hideRadiusSide);

    void updateBottomDividerColor(int color);

    void updateRightDivider(int topInset, int bottomInset, int width, int color);

    void updateTopDivider(int leftInset, int rightInset, int height, int color);

    void setOutlineInset(int left, int top, int right, int bottom);

    void onlyShowRightDivider(int topInset, int bottomInset, int width, int color);

    boolean hasRightDivider();

    boolean hasLeftDivider();

    void setOuterNormalColor(int color);

    boolean hasBorder();

    /**
     * Both limit setters return true only when the stored value changed; 0 or less leaves that
     * dimension unlimited.
     */
    boolean setHeightLimit(int heightLimit);

    boolean setWidthLimit(int widthLimit);

    void updateRightDividerColor(int color);
}
