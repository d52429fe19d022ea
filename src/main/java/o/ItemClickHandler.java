package o;

/** Handles a click on a record's action (RecordBinding). */
public interface ItemClickHandler {
    void onItemClick(RecordState.Content.Item item);
}
