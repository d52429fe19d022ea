package common;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import o.BankCardTemplate;
import o.NoVariableBinding;

/** A card page of the bank card picker (view_bank_card_picker_item): the card's image, face, number and tap area. */
public abstract class BankCardItemBinding extends NoVariableBinding {
    public final FrameLayout cardContainer;
    public final FrameLayout cardContent;
    public final ImageView cardImage;
    public final TextView cardNumber;
    public final View clickArea;
    protected BankCardTemplate mCard;

    protected BankCardItemBinding(Object bindingComponent, View root, FrameLayout cardContainer, FrameLayout cardContent, ImageView cardImage, TextView cardNumber, View clickArea) {
        super(bindingComponent, root, 0);
        this.cardContainer = cardContainer;
        this.cardContent = cardContent;
        this.cardImage = cardImage;
        this.cardNumber = cardNumber;
        this.clickArea = clickArea;
    }

    public abstract void setCard(BankCardTemplate card);
}
