package o;

/**
 * A promo item of the bank card picker (the promo card face, o.AmountParser1): its title and subtitle, shown
 * unless the item is on top.
 */
public class PromoCardItem {
    public MarkupSource title;
    public MarkupSource subtitle;
    public boolean isTop;
}
