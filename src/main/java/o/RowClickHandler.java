package o;

/** Told when the country row (o.CountryRowBinding) is clicked. */
public interface RowClickHandler {
    void onRowClicked();
}
