package o;

import app.ImageModel;

/** A list row with an image and a text, as o.LabelItemBindingImpl binds it (item_label rows). */
public class ListItemModel {
    public final ImageModel image;
    public final MarkupSource text;

    public ListItemModel(ImageModel image, MarkupSource text) {
        this.image = image;
        this.text = text;
    }
}
