package app;

import o.MarkupSource;

/**
 * A bank card as the card picker's faces show it (app.DefaultCardBinding, app.BrandCardBinding): its texts, the
 * brand logo, and the flags that show the icon and the marker or hide the texts.
 */
public class CardModel {
    public MarkupSource title;
    public MarkupSource subtitle;
    public MarkupSource caption;
    public MarkupSource detail;
    public MarkupSource note;
    public ImageModel logo;
    public boolean markerVisible;
    public boolean iconVisible;
    public boolean detailsHidden;
}
