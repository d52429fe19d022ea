package o;

/** The variable (id 24) of the expanded promo banner's content binding (PromoBannerExpandedContentBindingImpl). */
public interface PromoBannerContentPresenter {
}
