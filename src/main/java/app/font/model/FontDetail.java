/*
 * Wraps the given list without copying it, so later changes to that list show through.
 */
package app.font.model;

import java.util.List;

/**
 * One row of font_detail: item 0 is the plain character, item K its form in font K.
 */
public class FontDetail {
    public List<String> items;

    public FontDetail(List<String> items) {
        this.items = items;
    }
}
