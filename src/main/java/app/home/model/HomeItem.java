/*
 * Plain holder for one grid entry; the three ints are stored unchecked, and all fields stay public
 * and mutable after construction.
 */
package app.home.model;

/**
 * One category of the home grid: its title and the three drawables drawn behind it.
 */
public class HomeItem {
    public String title;
    public int backgroundResource;
    public int flagResource;
    public int shadowResource;

    public HomeItem(String title, int backgroundResource, int flagResource, int shadowResource) {
        this.title = title;
        this.backgroundResource = backgroundResource;
        this.flagResource = flagResource;
        this.shadowResource = shadowResource;
    }
}
