package o;

/**
 * The order amount screen's model as its rows (item_order_detail_info) bind it: each row's state holds the amount it
 * shows.
 */
public final class AmountScreen {
    public static final class Model {
        public static final class State {
            public AmountValue value;
        }
    }
}
