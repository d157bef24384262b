/*
 * Mutable holder of styling properties, most of them nullable, with a clone method and a factory
 * for defaults. clone copies every field but gives fillLayers its own array. createDefault sets
 * version to -1, sets most of the int margin, padding and border fields to 1, sets scales, widths
 * and opacities to 1.0, and leaves several references null.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Represents all style components
 */
public final class StyleConfig implements Cloneable {
    public Float rotation;
    public StyleBlock hoverStyle;
    public Float hoverWidth;
    public String iconUrl;
    public int marginLeft;
    public String tooltip;
    public Boolean clickable;
    public Integer zIndex;
    public int marginTop;
    public int borderRight;
    public int marginRight;
    public int paddingLeft;
    public int paddingTop;
    public FillStyle fillStyle;
    public Float scaleX;
    public Float scaleY;
    public String fontFamily;
    public int marginBottom;
    public StyleBlock baseStyle;
    public ArrayList layers;
    public Boolean draggable;
    public PaintStyle[] fillLayers;
    public BillingRepository shadow;
    public int paddingRight;
    public String fontStyle;
    public int paddingBottom2;
    public int borderTop;
    public PaintStyle strokeStyle;
    public StyleBlock outlineStyle;
    public Float opacity;
    public Boolean visible;
    public Float minOpacity;
    public PaintStyle defaultFill;
    public StyleBlock selectedStyle;
    public PaintStyle fillPaint;
    public StyleBlock activeStyle;
    public Float lineWidth;
    public String label;
    /**
     * A plain constructor leaves version at 0, while createDefault sets it to -1.
     */
    public long version = 0L;

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // super.clone copies each field, so reference fields such as layers, the style blocks and
        // the paints are shared with the original.
        StyleConfig style = (StyleConfig)super.clone();

        // Only the array is duplicated; its elements are the same PaintStyle objects, so replacing
        // an element in the copy leaves the original alone but changing a PaintStyle affects both.
        if (this.fillLayers != null) {
            style.fillLayers = (PaintStyle[])this.fillLayers.clone();
        }

        return style;
    }

    public static StyleConfig createDefault() {
        StyleConfig result = new StyleConfig();
        result.version = -1L;
        
        result.baseStyle =  FillStyle.b;
 result.paddingTop =  1;
 result.scaleX =  1.0f;
 // The explicit nulls equal what a new instance already holds, so these fields stay unset in the
 // default.
 result.outlineStyle =  null;
 result.scaleY =  1.0f;
 result.fillPaint =  new PaintStyle(1.0f);
 result.paddingRight =  1;
 result.paddingBottom2 =  1;
 // rotation defaults to 4.0, while the scale, width and opacity fields default to 1.0.
 result.rotation =  4.0f;
 result.fillLayers =  null;
 result.defaultFill =  new PaintStyle(0.0f);
 result.lineWidth =  1.0f;
 result.fillStyle =  FillStyle.b;
 result.layers =  null;
 // zIndex is 400 and strokeStyle is built with two arguments, unlike the single-argument fill
 // paints.
 result.strokeStyle =  new PaintStyle(7, 12.0f);
 result.zIndex =  400;
 result.paddingLeft =  1;
 result.marginTop =  1;
 result.marginRight =  1;
 result.marginBottom =  1;
 result.visible =  true;
 result.shadow =  null;
 result.fontFamily =  null;
 result.fontStyle =  null;
 result.label =  null;
 result.clickable =  true;
 result.draggable =  true;
 result.hoverStyle =  FillStyle.b;
 result.hoverWidth =  1.0f;
 result.iconUrl =  null;
 result.marginLeft =  1;
 result.tooltip =  null;
 result.selectedStyle =  null;
 result.opacity =  1.0f;
 result.activeStyle =  null;
 result.minOpacity =  1.0f;
 result.borderTop =  1;
 result.borderRight =  1;        return result;
    }
}
