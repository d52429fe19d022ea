package support;

import app.ImageModel;

/**
 * A contact of the contact picker as its row shows it: the text, its colour (a colour string, or none for the
 * default) and the icon before it.
 */
public class LabelItem {
    public ImageModel icon;
    public String text;
    public String textColor;
}
