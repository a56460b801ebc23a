/*
 * Holds the decoration state of one owner view and applies it in three ways. Setters store values
 * in fields and in arrays indexed by side number, and every radius and shadow setter funnels into
 * the five-argument setRadiusAndShadow, which pushes elevation, outline and shadow colour onto the
 * owner. The spec methods shrink a MeasureSpec to the width or height limit, either before a
 * measure or for a second one. drawDividers and dispatchRoundBorderDraw paint onto a canvas using
 * the owner's size. The block of methods near the end only forwards to these under other names.
 */
package com.tapsdk.tapad.popup.core.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;

/**
 * Draws the dividers and border of its owner view, gives it rounded corners and a shadow through
 * a PopupOutlineProvider, and keeps its size within the width and height limits. Sides are
 * numbered as in hideRadiusSide: 1 top, 2 right, 3 bottom, 4 left.
 */
public class PopupView implements PopupLayout {

    /**
     * Side numbers double as indexes into the five-slot arrays below; slot 0 is never written by
     * the divider or inset setters.
     */
    public static final int SIDE_TOP = 1;
    public static final int SIDE_RIGHT = 2;
    public static final int SIDE_BOTTOM = 3;
    public static final int SIDE_LEFT = 4;

    private final View owner;
    /**
     * One paint serves both draw methods, and each of them sets the style and colour it needs
     * before drawing, so neither relies on what the other left behind.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused across draws: dispatchRoundBorderDraw resets it to the owner's full bounds at the
     * start of each call, before shrinking it for the border.
     */
    private final RectF rect = new RectF();

    /**
     * A radius of 0 means square corners and no clipping to the outline.
     */
    private int radius;
    private int hideRadiusSide;
    private int shadowElevation;
    /**
     * Defaults are a fully opaque shadow alpha and an opaque black shadow colour, kept until a
     * radius-and-shadow setter replaces them.
     */
    private float shadowAlpha = 1f;
    private int shadowColor = 0xff000000;
    /**
     * Colour painted outside the rounded corners; 0 turns that fill off.
     */
    private int outerNormalColor;
    private int borderColor;
    /**
     * A width of 0 or less means no border: hasBorder returns false and dispatchRoundBorderDraw
     * skips the stroke.
     */
    private int borderWidth;
    private boolean showBorderOnlyBeforeL;
    private boolean outlineExcludePadding;
    /**
     * Outline insets by side number, read only through the static getters.
     */
    private final int[] outlineInset = new int[5];
    /**
     * Measured sizes above these limits are cut down; 0 or less leaves that dimension unlimited.
     */
    private int widthLimit;
    private int heightLimit;

    /** Per side: the inset at its start, at its end, its thickness, colour and alpha. */
    private final int[] dividerStart = new int[5];
    private final int[] dividerEnd = new int[5];
    private final int[] dividerSize = new int[5];
    private final int[] dividerColor = new int[5];
    /**
     * Alpha per side starts at 255, fully opaque. drawDividers applies it after the colour, so
     * this value, not the colour's own alpha byte, decides how opaque the divider is.
     */
    private final int[] dividerAlpha = {255, 255, 255, 255, 255};

    /**
     * The owner receives invalidate calls and, from Lollipop on, elevation and outline calls from
     * the setters, so it must not be null.
     */
    public PopupView(View owner) {
        this.owner = owner;
    }

    // Read by PopupOutlineProvider.
    public static int getCornerRadius(PopupView view) {
        return view.radius;
    }

    public static int getShadowElevation(PopupView view) {
        return view.shadowElevation;
    }

    public static float getShadowAlpha(PopupView view) {
        return view.shadowAlpha;
    }

    /**
     * Any nonzero value counts here, even one outside 1 to 4, which cornerRadii treats as no
     * hidden side.
     */
    public static boolean hasHiddenRadiusSide(PopupView view) {
        return view.hideRadiusSide != 0;
    }

    public static int getHideRadiusSide(PopupView view) {
        return view.hideRadiusSide;
    }

    public static boolean isOutlineExcludePadding(PopupView view) {
        return view.outlineExcludePadding;
    }

    /**
     * The inset getters read by side number, so left comes from slot 4 and top from slot 1.
     */
    public static int getInsetLeft(PopupView view) {
        return view.outlineInset[SIDE_LEFT];
    }

    public static int getInsetTop(PopupView view) {
        return view.outlineInset[SIDE_TOP];
    }

    public static int getInsetRight(PopupView view) {
        return view.outlineInset[SIDE_RIGHT];
    }

    public static int getInsetBottom(PopupView view) {
        return view.outlineInset[SIDE_BOTTOM];
    }

    /**
     * Stores a divider's geometry without touching its alpha or invalidating the owner; the next
     * draw picks it up.
     */
    private void setDivider(int side, int start, int end, int size, int color) {
        dividerStart[side] = start;
        dividerEnd[side] = end;
        dividerSize[side] = size;
        dividerColor[side] = color;
    }

    /**
     * Clears only the thickness of every side, so the other dividers keep their insets and colours
     * and draw again once a later update gives them a size.
     */
    private void showOnly(int side, int start, int end, int size, int color) {
        for (int s = SIDE_TOP; s <= SIDE_LEFT; s++) {
            dividerSize[s] = 0;
        }
        setDivider(side, start, end, size, color);
    }

    @Override
    public void updateTopDivider(int leftInset, int rightInset, int height, int color) {
        // For top and bottom, the two insets shorten the divider from its left and right ends;
        // drawDividers traces an example.
        setDivider(SIDE_TOP, leftInset, rightInset, height, color);
    }

    @Override
    public void updateBottomDivider(int leftInset, int rightInset, int height, int color) {
        setDivider(SIDE_BOTTOM, leftInset, rightInset, height, color);
    }

    @Override
    public void updateLeftDivider(int topInset, int bottomInset, int width, int color) {
        // For left and right, the insets shorten the divider from its top and bottom ends.
        setDivider(SIDE_LEFT, topInset, bottomInset, width, color);
    }

    @Override
    public void updateRightDivider(int topInset, int bottomInset, int width, int color) {
        setDivider(SIDE_RIGHT, topInset, bottomInset, width, color);
    }

    @Override
    public void onlyShowTopDivider(int leftInset, int rightInset, int height, int color) {
        showOnly(SIDE_TOP, leftInset, rightInset, height, color);
    }

    @Override
    public void onlyShowBottomDivider(int leftInset, int rightInset, int height, int color) {
        showOnly(SIDE_BOTTOM, leftInset, rightInset, height, color);
    }

    @Override
    public void onlyShowLeftDivider(int topInset, int bottomInset, int width, int color) {
        showOnly(SIDE_LEFT, topInset, bottomInset, width, color);
    }

    @Override
    public void onlyShowRightDivider(int topInset, int bottomInset, int width, int color) {
        showOnly(SIDE_RIGHT, topInset, bottomInset, width, color);
    }

    @Override
    public void setTopDividerAlpha(int dividerAlpha) {
        // Expected in the 0 to 255 range that Paint.setAlpha takes.
        this.dividerAlpha[SIDE_TOP] = dividerAlpha;
    }

    @Override
    public void setBottomDividerAlpha(int dividerAlpha) {
        this.dividerAlpha[SIDE_BOTTOM] = dividerAlpha;
    }

    @Override
    public void setLeftDividerAlpha(int dividerAlpha) {
        this.dividerAlpha[SIDE_LEFT] = dividerAlpha;
    }

    @Override
    public void setRightDividerAlpha(int dividerAlpha) {
        this.dividerAlpha[SIDE_RIGHT] = dividerAlpha;
    }

    @Override
    public void updateTopDividerColor(int color) {
        dividerColor[SIDE_TOP] = color;
        // The colour-only setters invalidate the owner so that the new colour is drawn on the next
        // frame.
        owner.invalidate();
    }

    @Override
    public void updateBottomDividerColor(int color) {
        dividerColor[SIDE_BOTTOM] = color;
        owner.invalidate();
    }

    @Override
    public void updateLeftDividerColor(int color) {
        dividerColor[SIDE_LEFT] = color;
        owner.invalidate();
    }

    @Override
    public void updateRightDividerColor(int color) {
        dividerColor[SIDE_RIGHT] = color;
        owner.invalidate();
    }

    @Override
    public boolean hasTopDivider() {
        // A divider counts as present only with a thickness above 0; its colour and alpha play no
        // part.
        return dividerSize[SIDE_TOP] > 0;
    }

    @Override
    public boolean hasBottomDivider() {
        return dividerSize[SIDE_BOTTOM] > 0;
    }

    @Override
    public boolean hasLeftDivider() {
        return dividerSize[SIDE_LEFT] > 0;
    }

    @Override
    public boolean hasRightDivider() {
        return dividerSize[SIDE_RIGHT] > 0;
    }

    @Override
    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
    }

    @Override
    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
    }

    @Override
    public void setShowBorderOnlyBeforeL(boolean showBorderOnlyBeforeL) {
        this.showBorderOnlyBeforeL = showBorderOnlyBeforeL;
    }

    @Override
    public boolean hasBorder() {
        // Looks at the width only; showBorderOnlyBeforeL can still keep the border from being
        // drawn.
        return borderWidth > 0;
    }

    @Override
    public void setOuterNormalColor(int color) {
        outerNormalColor = color;
        owner.invalidate();
    }

    @Override
    public void setRadius(int radius) {
        // Each single setter passes the other four stored values through unchanged, so changing
        // one of them rebuilds the whole outline and shadow state.
        setRadiusAndShadow(radius, hideRadiusSide, shadowElevation, shadowColor, shadowAlpha);
    }

    @Override
    public void setRadius(int radius, int hideRadiusSide) {
        setRadiusAndShadow(radius, hideRadiusSide, shadowElevation, shadowColor, shadowAlpha);
    }

    @Override
    public void setHideRadiusSide(int hideRadiusSide) {
        setRadiusAndShadow(radius, hideRadiusSide, shadowElevation, shadowColor, shadowAlpha);
    }

    @Override
    public void setShadowElevation(int elevation) {
        setRadiusAndShadow(radius, hideRadiusSide, elevation, shadowColor, shadowAlpha);
    }

    @Override
    public void setShadowAlpha(float alpha) {
        setRadiusAndShadow(radius, hideRadiusSide, shadowElevation, shadowColor, alpha);
    }

    @Override
    public void setShadowColor(int shadowColor) {
        setRadiusAndShadow(radius, hideRadiusSide, shadowElevation, shadowColor, shadowAlpha);
    }

    @Override
    public void setRadiusAndShadow(int radius, int shadowElevation, float shadowAlpha) {
        setRadiusAndShadow(radius, hideRadiusSide, shadowElevation, shadowColor, shadowAlpha);
    }

    @Override
    public void setRadiusAndShadow(int radius, int hideRadiusSide, int shadowElevation, float shadowAlpha) {
        setRadiusAndShadow(radius, hideRadiusSide, shadowElevation, shadowColor, shadowAlpha);
    }

    /** Stores the values and gives the owner the outline, elevation and shadow colour they make. */
    @Override
    public void setRadiusAndShadow(int radius, int hideRadiusSide, int shadowElevation, int shadowColor, float shadowAlpha) {
        this.radius = radius;
        this.hideRadiusSide = hideRadiusSide;
        this.shadowElevation = shadowElevation;
        this.shadowColor = shadowColor;
        this.shadowAlpha = shadowAlpha;
        // Below Lollipop the owner gets no elevation or outline, and only the painting in
        // dispatchRoundBorderDraw reflects the radius.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            owner.setElevation(shadowElevation);
            // A fresh provider is built on this object on each call.
            owner.setOutlineProvider(new PopupOutlineProvider(this));
            // A radius of 0 leaves the content unclipped.
            owner.setClipToOutline(radius > 0);
            // Outline shadow colours exist only from API 28, so older versions keep the platform's
            // default shadow colour.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                owner.setOutlineAmbientShadowColor(shadowColor);
                owner.setOutlineSpotShadowColor(shadowColor);
            }
            // The outline is recomputed because the values it is built from have just changed.
            owner.invalidateOutline();
        }
        owner.invalidate();
    }

    @Override
    public int getRadius() {
        return radius;
    }

    @Override
    public int getHideRadiusSide() {
        return hideRadiusSide;
    }

    @Override
    public int getShadowElevation() {
        return shadowElevation;
    }

    @Override
    public float getShadowAlpha() {
        return shadowAlpha;
    }

    @Override
    public int getShadowColor() {
        return shadowColor;
    }

    @Override
    public void setOutlineInset(int left, int top, int right, int bottom) {
        outlineInset[SIDE_LEFT] = left;
        outlineInset[SIDE_TOP] = top;
        outlineInset[SIDE_RIGHT] = right;
        outlineInset[SIDE_BOTTOM] = bottom;
        // Insets change only the outline, so only the outline is invalidated.
        invalidateOutline();
    }

    @Override
    public void setOutlineExcludePadding(boolean excludePadding) {
        outlineExcludePadding = excludePadding;
        invalidateOutline();
    }

    private void invalidateOutline() {
        // View.invalidateOutline exists only from API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            owner.invalidateOutline();
        }
    }

    /** Returns whether the limit changed. */
    @Override
    public boolean setWidthLimit(int widthLimit) {
        // Setting the same value returns false and changes nothing; for example, setting 600 twice
        // gives true and then false.
        if (this.widthLimit == widthLimit) {
            return false;
        }
        this.widthLimit = widthLimit;
        return true;
    }

    @Override
    public boolean setHeightLimit(int heightLimit) {
        if (this.heightLimit == heightLimit) {
            return false;
        }
        this.heightLimit = heightLimit;
        return true;
    }

    /** The spec to measure the owner with, its size cut to the width limit. */
    public int getMeasuredWidthSpec(int widthMeasureSpec) {
        return limitSpec(widthMeasureSpec, widthLimit);
    }

    public int getMeasuredHeightSpec(int heightMeasureSpec) {
        return limitSpec(heightMeasureSpec, heightLimit);
    }

    /**
     * Example with limit 600: EXACTLY 900 becomes EXACTLY 600, AT_MOST 500 stays as it is, and
     * UNSPECIFIED with size 900 becomes AT_MOST 600, because an unspecified mode would ignore the
     * new size.
     */
    private static int limitSpec(int spec, int limit) {
        if (limit <= 0 || View.MeasureSpec.getSize(spec) <= limit) {
            return spec;
        }
        int mode = View.MeasureSpec.getMode(spec);
        return View.MeasureSpec.makeMeasureSpec(limit,
                mode == View.MeasureSpec.UNSPECIFIED ? View.MeasureSpec.AT_MOST : mode);
    }

    /** The spec for a second measure when the measured width passed the limit, else the given one. */
    public int handleMiniWidth(int widthMeasureSpec, int measuredWidth) {
        // Example with limit 600: a measured width of 700 gives EXACTLY 600 for the second
        // measure, while a measured 500, or a limit of 0, returns the original spec.
        return widthLimit > 0 && measuredWidth > widthLimit
                ? View.MeasureSpec.makeMeasureSpec(widthLimit, View.MeasureSpec.EXACTLY) : widthMeasureSpec;
    }

    public int handleMiniHeight(int heightMeasureSpec, int measuredHeight) {
        return heightLimit > 0 && measuredHeight > heightLimit
                ? View.MeasureSpec.makeMeasureSpec(heightLimit, View.MeasureSpec.EXACTLY) : heightMeasureSpec;
    }

    /** Draws the dividers that have a thickness over the owner's content. */
    public void drawDividers(Canvas canvas, int width, int height) {
        paint.setStyle(Paint.Style.FILL);
        // Sides are painted in the order top, right, bottom, left, so where two dividers cross at
        // a corner the later side is drawn on top.
        for (int side = SIDE_TOP; side <= SIDE_LEFT; side++) {
            int size = dividerSize[side];
            if (size <= 0) {
                continue;
            }
            paint.setColor(dividerColor[side]);
            paint.setAlpha(dividerAlpha[side]);
            int start = dividerStart[side];
            int end = dividerEnd[side];
            // A top divider with width 300, insets 16 and 16 and size 2 gives the rect (16, 0,
            // 284, 2); the bottom one with height 100 gives (16, 98, 284, 100).
            if (side == SIDE_TOP) {
                canvas.drawRect(start, 0, width - end, size, paint);
            } else if (side == SIDE_BOTTOM) {
                canvas.drawRect(start, height - size, width - end, height, paint);
            } else if (side == SIDE_LEFT) {
                // Left and right use start and end as top and bottom insets: a left divider with
                // height 100, insets 8 and 8 and size 1 gives (0, 8, 1, 92).
                canvas.drawRect(0, start, size, height - end, paint);
            } else {
                canvas.drawRect(width - size, start, width, height - end, paint);
            }
        }
    }

    /**
     * Paints the outer colour outside the rounded corners and draws the border along them; the
     * border is left out from Lollipop on when it is to show only before it.
     */
    public void dispatchRoundBorderDraw(Canvas canvas) {
        rect.set(0, 0, owner.getWidth(), owner.getHeight());
        // Needs both a colour and a radius; INVERSE_WINDING fills everything outside the rounded
        // rect, which covers the four corner areas in the outer colour.
        if (outerNormalColor != 0 && radius > 0) {
            Path path = new Path();
            path.addRoundRect(rect, cornerRadii(), Path.Direction.CW);
            path.setFillType(Path.FillType.INVERSE_WINDING);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(outerNormalColor);
            canvas.drawPath(path, paint);
        }
        // The border is skipped when it has no width, or when it is set to show only before
        // Lollipop and the device runs Lollipop or later.
        if (borderWidth <= 0 || (showBorderOnlyBeforeL && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)) {
            return;
        }
        // A stroke is centred on its path, so the rect is pulled in by half the width to keep the
        // border inside the view: a width of 4 insets by 2, and the stroke then covers 0 to 4 from
        // each edge.
        float half = borderWidth / 2f;
        rect.inset(half, half);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(borderWidth);
        paint.setColor(borderColor);
        Path borderPath = new Path();
        borderPath.addRoundRect(rect, cornerRadii(), Path.Direction.CW);
        canvas.drawPath(borderPath, paint);
    }

    /** Corner radii for Path.addRoundRect, with the corners of the hidden side left square. */
    private float[] cornerRadii() {
        // Each corner takes two equal values, x and y, in the top-left, top-right, bottom-right,
        // bottom-left order that addRoundRect expects; radius 12 with hideRadiusSide 3 gives {12,
        // 12, 12, 12, 0, 0, 0, 0}.
        float r = radius;
        float tl = hideRadiusSide == SIDE_TOP || hideRadiusSide == SIDE_LEFT ? 0 : r;
        float tr = hideRadiusSide == SIDE_TOP || hideRadiusSide == SIDE_RIGHT ? 0 : r;
        float br = hideRadiusSide == SIDE_BOTTOM || hideRadiusSide == SIDE_RIGHT ? 0 : r;
        float bl = hideRadiusSide == SIDE_BOTTOM || hideRadiusSide == SIDE_LEFT ? 0 : r;
        return new float[]{tl, tl, tr, tr, br, br, bl, bl};
    }

    // The same operations under the names that other callers give them.

    /** Whether the top divider shows. */
    public boolean isShowing() {
        // Reports the top divider only; the other three sides are not looked at.
        return hasTopDivider();
    }

    /** Whether the owner has been given rounded corners or a shadow. */
    public boolean isCreated() {
        // True once either the radius or the elevation is above 0, whichever setter put it there.
        return radius > 0 || shadowElevation > 0;
    }

    /** Sets the height limit; returns whether it changed. */
    public boolean checkFlag(int heightLimit) {
        return setHeightLimit(heightLimit);
    }

    /** Whether the divider on this side shows. */
    public boolean isVisibleAt(int side) {
        // Sides outside 1 to 4 give false instead of indexing the arrays, and this excludes slot 0
        // as well.
        return side >= SIDE_TOP && side <= SIDE_LEFT && dividerSize[side] > 0;
    }

    /** The outline inset on this side. */
    public int getOffset(int side) {
        // Returns 0 for a side outside 1 to 4.
        return side >= SIDE_TOP && side <= SIDE_LEFT ? outlineInset[side] : 0;
    }

    public int getValue(int widthMeasureSpec, int measuredWidth) {
        return handleMiniWidth(widthMeasureSpec, measuredWidth);
    }

    public int measure(int heightMeasureSpec, int measuredHeight) {
        return handleMiniHeight(heightMeasureSpec, measuredHeight);
    }

    public int measureHeight(int heightMeasureSpec) {
        return getMeasuredHeightSpec(heightMeasureSpec);
    }

    public void draw(Canvas canvas) {
        // Draws only the outer corner fill and the border; the dividers need a separate
        // drawDividers call.
        dispatchRoundBorderDraw(canvas);
    }

    public void setTopMargin(int top) {
        // Replaces the top inset, keeps the other three as stored, then invalidates the outline.
        setOutlineInset(outlineInset[SIDE_LEFT], top, outlineInset[SIDE_RIGHT], outlineInset[SIDE_BOTTOM]);
    }

    public void setBottomMargin(int bottom) {
        setOutlineInset(outlineInset[SIDE_LEFT], outlineInset[SIDE_TOP], outlineInset[SIDE_RIGHT], bottom);
    }

    public void setMargins(int left, int top, int right, int bottom) {
        // This setter, the three after it and layout all replace every outline inset at once; none
        // of them changes the owner's padding or its position.
        setOutlineInset(left, top, right, bottom);
    }

    public void setInnerInsets(int left, int top, int right, int bottom) {
        setOutlineInset(left, top, right, bottom);
    }

    public void setOuterInsets(int left, int top, int right, int bottom) {
        setOutlineInset(left, top, right, bottom);
    }

    public void setPadding(int left, int top, int right, int bottom) {
        setOutlineInset(left, top, right, bottom);
    }

    public void layout(int left, int top, int right, int bottom) {
        setOutlineInset(left, top, right, bottom);
    }

    public void setElevation(int elevation) {
        // Goes through setShadowElevation, so the radius, hidden side, colour and alpha keep their
        // stored values.
        setShadowElevation(elevation);
    }

    public void setBounds(int radius, int hideRadiusSide, int shadowElevation, int shadowColor, float shadowAlpha) {
        setRadiusAndShadow(radius, hideRadiusSide, shadowElevation, shadowColor, shadowAlpha);
    }

    public void resize(int radius, int shadowElevation, float shadowAlpha) {
        // Keeps the stored hidden side and shadow colour.
        setRadiusAndShadow(radius, shadowElevation, shadowAlpha);
    }

    public void setPopupOffset(int radius, int hideRadiusSide) {
        // Sets the radius and hidden side and keeps the stored shadow values.
        setRadius(radius, hideRadiusSide);
    }
}
